/*
 * Maps the ruler screen's views and its included title bar into ActivityRulerBinding. mapBindings
 * fills five slots using sIncludes and sViewsWithIds, and the private constructor casts each slot,
 * makes the toolbar a contained binding and invalidates everything. Later, executeBindings clears
 * dirtyFlags and then runs the toolbar's own pending bindings.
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

import com.counterhkfy.almighty.R;
import com.ralvolia.distance.ui.home.widget.HomeRulerView;

public class ActivityRulerBindingImpl extends ActivityRulerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // IncludedLayouts(5): the root sits at 0 and the title bar include at 1, then ruler_view,
    // layout_res and tv_res at 2, 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ruler_view, 2);
    sViewsWithIds.put(R.id.layout_res, 3);
    sViewsWithIds.put(R.id.tv_res, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;
  public ActivityRulerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's flags are zero; any pending toolbar work still counts.
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // Invalidates the toolbar too, so its views are rebound in the same pass that requestRebind
    // schedules.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  private ActivityRulerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[3]
      , (HomeRulerView) bindings[2]
      , (IncludeTitleBarBinding) bindings[1]
      , (TextView) bindings[4]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the toolbar's container, so toolbar rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }
}
