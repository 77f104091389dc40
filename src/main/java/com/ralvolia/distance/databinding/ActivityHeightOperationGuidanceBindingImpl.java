/*
 * Binds a layout without included layouts or observed fields. The public constructor scans the
 * root through mapBindings, and the private one casts the found views into the parent's fields. A
 * single dirty bit, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings, which assigns no values to views.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeTextView;
import com.counterhkfy.almighty.R;

public class ActivityHeightOperationGuidanceBindingImpl extends ActivityHeightOperationGuidanceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This is null because no other layout is pulled in, so only the ids below are used to find
    // views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vStatusBar, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.img_hint, 3);
    sViewsWithIds.put(R.id.tv_guide_step, 4);
    sViewsWithIds.put(R.id.guide_viewpager, 5);
    sViewsWithIds.put(R.id.tv_measure_button, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // pending rebind flags: bit 0 = invalidate all
  private long dirtyFlags = -1L;
  public ActivityHeightOperationGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots: index 0 is the root, and 1 to 6 are the views keyed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial -1 keeps this true until the first executeBindings clears the flags.
        if(dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change report returns false and triggers no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  private ActivityHeightOperationGuidanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0. Each index must match the parent's parameter order; for example,
    // guide_viewpager maps to 5, so bindings[5] is cast to ViewPager.
    super(bindingComponent, root, 0
      , (ViewPager) bindings[5]
      , (ImageView) bindings[2]
      , (ImageView) bindings[3]
      , (ShapeTextView) bindings[4]
      , (ShapeTextView) bindings[6]
      , (View) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
