/*
 * Binds one layout that includes a title bar. The public constructor scans the root once through
 * mapBindings, and the private one casts the found views into the parent's fields and links the
 * title bar as a child binding. Rebind state is a bit mask in dirtyFlags, guarded by the instance
 * lock. invalidateAll, executeBindings and hasPendingBindings each act on this binding first and
 * then on the title bar.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.counterhkfy.almighty.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: index 0 is the root, and its child slot 1 is filled from the
    // include_title_bar layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cssq.ad.R.id.tv_name, 2);
    sViewsWithIds.put(R.id.ll_user_private, 3);
    sViewsWithIds.put(R.id.tv_version, 4);
    sViewsWithIds.put(R.id.ll_user_license, 5);
    sViewsWithIds.put(R.id.tv_channel, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // pending rebind flags: bit 0 = title bar changed, bit 1 = invalidate all
  private long dirtyFlags = -1L;
  /**
   * mapBindings returns an array of 7, with slots 2 to 6 found through the ids keyed in
   * sViewsWithIds.
   */
  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Only field id 0 sets bit 0 and reports true; any other id returns false, so no rebind follows.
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
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Execute Title Bar
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Flags start at -1, with all bits set, so this stays true until the first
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
        // Any earlier bits are replaced by bit 1 alone, before the title bar is invalidated and a
        // rebind is scheduled.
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
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the parent's parameter order. For example, tv_name maps to 2 in
    // sViewsWithIds, so bindings[2] becomes tvName.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[3]
      , (IncludeTitleBarBinding) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

}
