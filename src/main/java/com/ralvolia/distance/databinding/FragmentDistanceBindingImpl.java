/*
 * Wires up view references for a layout whose root is a FrameLayout with four id-tagged children.
 * The public constructor has mapBindings fill a five-slot array using sViewsWithIds, then the
 * private constructor passes slots 1 to 4 to the superclass, keeps slot 0 as the root, tags the
 * root and calls invalidateAll. dirtyFlags is the only mutable state, and since no variables or
 * observed fields exist, a binding pass only clears it.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.counterhkfy.almighty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentDistanceBindingImpl extends FragmentDistanceBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, hence an
    // array size of 5 for four ids.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.layout_empty, 3);
    sViewsWithIds.put(R.id.fl_ad, 4);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * -1L has every bit set, so hasPendingBindings is true until the first executeBindings sets it
   * to 0.
   */
  private long dirtyFlags = -1L;
  public FragmentDistanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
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

  private FragmentDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[4]
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[2]
      , (SmartRefreshLayout) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
