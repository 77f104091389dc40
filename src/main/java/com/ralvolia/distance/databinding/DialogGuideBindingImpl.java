/*
 * Concrete binding for the guide dialog layout. A static id table tells mapBindings which view
 * goes into which slot of the bindings array, and the private constructor casts those slots into
 * the base class fields. There are no variables or expressions, so executeBindings only resets
 * dirtyFlags.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.counterhkfy.almighty.R;

public class DialogGuideBindingImpl extends DialogGuideBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot. Slot 0 is kept for the root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_countdown, 2);
    sViewsWithIds.put(R.id.btn_start, 3);
    sViewsWithIds.put(R.id.iv_ad, 4);
    sViewsWithIds.put(R.id.ad_container, 5);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long dirtyFlags = -1L;
  public DialogGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids in the table.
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

  private DialogGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. For example, adContainer
    // comes from slot 5 and ivClose from slot 1.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[5]
      , (TextView) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
