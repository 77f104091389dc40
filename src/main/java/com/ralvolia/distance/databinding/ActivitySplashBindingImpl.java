/*
 * Maps the splash screen's root, its included loading layout and the ad container into
 * ActivitySplashBinding. mapBindings fills three slots from sIncludes and sViewsWithIds, and the
 * private constructor casts them, registers the loading layout as a contained binding and
 * invalidates both. Each later executeBindings clears this binding's flags and then runs the
 * loading layout's pending bindings.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at 0, the include_splash_layout_loading include at 1, and
    // splashAdContainer at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"include_splash_layout_loading"}, new int[] {1}, new int[] {R.layout.include_splash_layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splashAdContainer, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;
  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(loadingLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    // Falls through to the loading layout only when this binding's own flags are zero.
    return loadingLayout.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // Marks the included layout dirty too, so one scheduled rebind refreshes both.
    loadingLayout.invalidateAll();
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

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (IncludeSplashLayoutLoadingBinding) bindings[1]
      , (FrameLayout) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the loading layout's container, so its rebind requests are scheduled
    // through this binding.
    setContainedBinding(this.loadingLayout);
    setRootTag(root);
    invalidateAll();
  }
}
