/*
 * Concrete binding for a layout whose only mapped view is its root FrameLayout, with no variables
 * or bound expressions. The constructor maps the view tree, tags the root and calls invalidateAll,
 * so a rebind is requested from the start. executeBindings then only clears the dirty state.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogCommonListBindingImpl extends DialogCommonListBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * All bits are set, so hasPendingBindings reports true until the first executeBindings clears
   * it.
   */
  private long dirtyFlags = -1L;
  public DialogCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: index 0 holds the root, and no views are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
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
        return dirtyFlags != 0;
    }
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  private DialogCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
