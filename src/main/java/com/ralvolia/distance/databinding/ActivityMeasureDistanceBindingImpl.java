/*
 * Maps the distance screen's FrameLayout root and five id-tagged views into
 * ActivityMeasureDistanceBinding. mapBindings fills a six-slot array from sViewsWithIds, and the
 * private constructor casts each slot to its field and calls invalidateAll. After that,
 * executeBindings only clears dirtyFlags, because there are no variables or observed fields.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.counterhkfy.almighty.R;

public class ActivityMeasureDistanceBindingImpl extends ActivityMeasureDistanceBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because slot 0 holds the root; five views plus the root make the
    // size 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.layout_back, 2);
    sViewsWithIds.put(R.id.layout_edit, 3);
    sViewsWithIds.put(R.id.tv_height, 4);
    sViewsWithIds.put(R.id.layout_add_point, 5);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  public ActivityMeasureDistanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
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

  private ActivityMeasureDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[3]
      , (PreviewView) bindings[1]
      , (TextView) bindings[4]
      );
    // The root here is a FrameLayout, so this cast has to follow the layout's root element if that
    // element changes.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
