/*
 * Connects the magnifier screen's inflated views to the fields of ActivityMagnifierBinding and
 * passes rebind work on to the included title bar. The public constructor walks the view tree once
 * through mapBindings, which fills a six-slot array using the static include and id tables. The
 * private constructor then casts each slot into a superclass field, adopts the title bar as a
 * contained binding and marks everything dirty. There are no variables or observed fields, so a
 * rebind only clears dirtyFlags and runs the title bar's own bindings.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;

public class ActivityMagnifierBindingImpl extends ActivityMagnifierBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the include_title_bar layout under it fills slot 1. The four
    // id-matched views take slots 2 to 5, making six slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView, 2);
    sViewsWithIds.put(R.id.iv_lock, 3);
    sViewsWithIds.put(R.id.zoom_seek_bar, 4);
    sViewsWithIds.put(R.id.iv_flashlight, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit starts set, so hasPendingBindings reports true until executeBindings first runs.
   */
  private long dirtyFlags = -1L;
  public ActivityMagnifierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags are clear, so the answer depends only on the title bar's pending
    // work, read outside the lock.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    titleBar.invalidateAll();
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

  private ActivityMagnifierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[5]
      , (ImageView) bindings[3]
      , (PreviewView) bindings[2]
      , (SeekBar) bindings[4]
      , (IncludeTitleBarBinding) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the title bar's container, so a rebind the title bar requests is
    // scheduled through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }
}
