/*
 * Binds a layout with no included layouts or observed fields. The public constructor finds the
 * views once through mapBindings, and the private one casts them into the parent's fields. Rebind
 * state is one bit in dirtyFlags under the instance lock, set by invalidateAll and cleared by
 * executeBindings, which binds no values.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.counterhkfy.almighty.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This is null since no layout is included, so views are found only by the ids mapped below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vStatusBar, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.tvBack, 3);
    sViewsWithIds.put(R.id.bt_commit, 4);
    sViewsWithIds.put(R.id.et_content, 5);
    sViewsWithIds.put(R.id.et_contact, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // pending rebind flags: bit 0 = invalidate all
  private long dirtyFlags = -1L;
  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: index 0 is the root, and 1 to 6 are the views keyed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
        // Flags start at -1, with all bits set, so this reports pending work until the first
        // executeBindings.
        if(dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone replaces any earlier value, and then one rebind is scheduled.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match the parent's parameters. For example, et_content maps to 5 and
    // et_contact to 6, so bindings[5] becomes etContent and bindings[6] becomes etContact.
    super(bindingComponent, root, 0
      , (ShapeTextView) bindings[4]
      , (AppCompatEditText) bindings[6]
      , (AppCompatEditText) bindings[5]
      , (ImageView) bindings[2]
      , (TextView) bindings[3]
      , (View) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
