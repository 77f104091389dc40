/*
 * Finds the seven id-tagged views of a LinearLayout-rooted layout and hands them to
 * FragmentMineBinding. mapBindings returns an eight-slot array from sViewsWithIds, whose slot 0 is
 * the root; the private constructor passes slot 7 first as flAd, then slots 1 to 6 in order,
 * before clearing the root tag, calling setRootTag and invalidateAll. No variables or observed
 * fields exist, so executeBindings only sets dirtyFlags to 0.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeRelativeLayout;
import com.counterhkfy.almighty.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.shape_relative_layout through shape_relative_layout5 take slots 1 to 5, matching
    // shapeRelativeLayout through shapeRelativeLayout5 in the superclass.
    sViewsWithIds.put(R.id.shape_relative_layout, 1);
    sViewsWithIds.put(R.id.shape_relative_layout2, 2);
    sViewsWithIds.put(R.id.shape_relative_layout3, 3);
    sViewsWithIds.put(R.id.shape_relative_layout4, 4);
    sViewsWithIds.put(R.id.shape_relative_layout5, 5);
    sViewsWithIds.put(R.id.text_view, 6);
    sViewsWithIds.put(R.id.fl_ad, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1L so a binding pass counts as pending until executeBindings first runs.
   */
  private long dirtyFlags = -1L;
  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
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

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[7]
      , (ShapeRelativeLayout) bindings[1]
      , (ShapeRelativeLayout) bindings[2]
      , (ShapeRelativeLayout) bindings[3]
      , (ShapeRelativeLayout) bindings[4]
      , (ShapeRelativeLayout) bindings[5]
      , (TextView) bindings[6]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
