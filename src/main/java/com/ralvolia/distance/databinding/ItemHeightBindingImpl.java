/*
 * Resolves a height row's views and keeps a dirty flag but binds no data: setVariable stores
 * nothing and onFieldChange never reports a change, so executeBindings only clears the flag.
 * Construction runs mapBindings, hands the three views to the superclass, then calls
 * invalidateAll.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeRelativeLayout;
import com.counterhkfy.almighty.R;

public class ItemHeightBindingImpl extends ItemHeightBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
    // two text views take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_height, 1);
    sViewsWithIds.put(com.cssq.ad.R.id.tv_time, 2);
  }

  private long dirtyFlags = -1L;
  public ItemHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root container plus the two text views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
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

  private ItemHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ShapeRelativeLayout) bindings[0]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    // Only the root's tag is cleared; the text views were found by id, not by tag.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
