/*
 * Binds one layout that includes a title bar. The public constructor scans the root once through
 * mapBindings into eight slots, and the private one casts them into the parent's fields and links
 * the title bar as a child binding. dirtyFlags holds pending work under the instance lock.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding first and then on
 * the title bar.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeTextView;
import com.counterhkfy.almighty.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots: 0 is the root, 1 is the included title bar, and 2 to 7 are the views
    // listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_position, 2);
    sViewsWithIds.put(R.id.iv_compass, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_latitude, 5);
    sViewsWithIds.put(R.id.tv_longitude, 6);
    sViewsWithIds.put(R.id.tv_altitude, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // pending rebind flags: bit 0 = title bar changed, bit 1 = invalidate all
  private long dirtyFlags = -1L;
  public ActivityCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * Only field id 0 sets bit 0 and reports true; other ids return false, so no rebind follows.
   */
  private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared under the lock before the title bar runs its own pending bindings.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Execute Title Bar
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Because the flags start at -1, with all bits set, this stays true until the first
        // executeBindings.
        if(dirtyFlags != 0) {
            return true;
        }
    }
    if(titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any earlier bits are replaced by bit 1 alone; then the title bar is invalidated and a
        // single rebind is requested.
        dirtyFlags = 2;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The title bar gets the same owner, so its observers follow the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  private ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the parent's parameter order. For example, iv_compass maps to 3, so
    // bindings[3] is cast to ImageView for ivCompass.
    super(bindingComponent, root, 1
      , (ImageView) bindings[3]
      , (IncludeTitleBarBinding) bindings[1]
      , (TextView) bindings[7]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (ShapeTextView) bindings[2]
      , (TextView) bindings[4]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

}
