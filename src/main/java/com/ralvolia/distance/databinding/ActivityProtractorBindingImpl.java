/*
 * Maps the protractor screen's views and its included title bar into ActivityProtractorBinding.
 * mapBindings fills six slots from sIncludes and sViewsWithIds, and the private constructor casts
 * them, adopts the toolbar as a contained binding and invalidates both bindings. executeBindings,
 * hasPendingBindings and invalidateAll each also act on the toolbar, so the parent and the include
 * stay in step.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;
import com.ralvolia.distance.ui.home.widget.HomeProtractorView;

public class ActivityProtractorBindingImpl extends ActivityProtractorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and its include_title_bar child takes slot 1; the four ids fill slots 2
    // to 5, giving six slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView, 2);
    sViewsWithIds.put(R.id.protractor_view, 3);
    sViewsWithIds.put(R.id.tv_angle, 4);
    sViewsWithIds.put(R.id.tv_reset, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;
  public ActivityProtractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    // This binding's flags are clear, so the result rests only on whether the toolbar still has
    // work.
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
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

  private ActivityProtractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (PreviewView) bindings[2]
      , (HomeProtractorView) bindings[3]
      , (IncludeTitleBarBinding) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the toolbar's container, so a rebind the toolbar requests is
    // scheduled through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }
}
