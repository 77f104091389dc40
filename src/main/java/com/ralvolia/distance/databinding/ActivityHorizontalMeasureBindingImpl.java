/*
 * Binds one layout that includes a title bar. The public constructor scans the root once through
 * mapBindings into seven slots, and the private one casts them into the parent's fields and links
 * the title bar as a child binding. Pending work is a bit mask in dirtyFlags under the instance
 * lock. invalidateAll, executeBindings and hasPendingBindings each handle this binding first and
 * then the title bar.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeTextView;
import com.counterhkfy.almighty.R;
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMeasureView;
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMesaureH;
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMesaureV;

public class ActivityHorizontalMeasureBindingImpl extends ActivityHorizontalMeasureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root, 1 is the included title bar, and 2 to 6 are the views
    // listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_measure_h, 2);
    sViewsWithIds.put(R.id.layout_measure_v, 3);
    sViewsWithIds.put(R.id.layout_horizontal_measure, 4);
    sViewsWithIds.put(R.id.tv_horizontal, 5);
    sViewsWithIds.put(R.id.tv_vertical, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // pending rebind flags: bit 0 = title bar changed, bit 1 = invalidate all
  private long dirtyFlags = -1L;
  public ActivityHorizontalMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Only field id 0 sets bit 0 and reports true; every other id returns false, so no rebind
   * follows.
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
        // Because the flags start at -1, this is true until the first executeBindings.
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
        // Bit 1 replaces any earlier bits; the title bar is then invalidated and one rebind is
        // requested.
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

  private ActivityHorizontalMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the parent's parameter order. For example, layout_horizontal_measure
    // maps to 4, so bindings[4] becomes horizontalMeasureView, and layout_measure_h maps to 2, so
    // bindings[2] becomes measureH.
    super(bindingComponent, root, 1
      , (HomeHorizontalMeasureView) bindings[4]
      , (HomeHorizontalMesaureH) bindings[2]
      , (HomeHorizontalMesaureV) bindings[3]
      , (IncludeTitleBarBinding) bindings[1]
      , (ShapeTextView) bindings[5]
      , (ShapeTextView) bindings[6]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

}
