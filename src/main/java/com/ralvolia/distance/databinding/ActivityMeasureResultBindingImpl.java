/*
 * Maps the result screen's LinearLayout root and nine id-tagged views into
 * ActivityMeasureResultBinding. mapBindings fills a ten-slot array from sViewsWithIds, and the
 * private constructor casts each slot into the matching superclass field and calls invalidateAll.
 * With no variables or observed fields, executeBindings only resets dirtyFlags.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.counterhkfy.almighty.R;

public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The nine ids take slots 1 to 9 after the root at slot 0, so mapBindings gets an array size
    // of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vStatusBar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.guide_button, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.result_text, 5);
    sViewsWithIds.put(R.id.elevation_text, 6);
    sViewsWithIds.put(R.id.depression_text, 7);
    sViewsWithIds.put(R.id.phone_height_text, 8);
    sViewsWithIds.put(R.id.close_button, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits start set, so hasPendingBindings is true until executeBindings first runs.
   */
  private long dirtyFlags = -1L;
  public ActivityMeasureResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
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

  private ActivityMeasureResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast in the superclass's parameter order. For example, slot 9 (close_button)
    // becomes closeButton, and slot 1 (vStatusBar) stays a plain View.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[9]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (View) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
