/*
 * Resolves a guide page's root layout and hint text view, then marks itself dirty. Because there
 * are no variables and no observed fields, executeBindings only clears that mark. The views
 * themselves are filled in by whoever inflated the page.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.counterhkfy.almighty.R;

public class ItemOperationGuideBindingImpl extends ItemOperationGuideBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The hint text takes slot 1 because mapBindings reserves slot 0 for the root.
    sViewsWithIds.put(R.id.tv_guide_hint, 1);
  }

  private long dirtyFlags = -1L;
  public ItemOperationGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the RelativeLayout root and the hint text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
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

  private ItemOperationGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[0]
      , (TextView) bindings[1]
      );
    // The root's matching tag is removed once mapBindings has resolved it; the hint view was found
    // by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
