/*
 * Concrete binding for the operation guide hint dialog. mapBindings walks the root using the
 * static id table to fill four slots. The private constructor casts slots 1 to 3 into the base
 * fields and slot 0 into the root FrameLayout. With nothing to bind, executeBindings only resets
 * dirtyFlags.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.counterhkfy.almighty.R;

public class DialogOperationGuideHintBindingImpl extends DialogOperationGuideHintBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // layout_hint, btn_close and btn_confirm take slots 1, 2 and 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_hint, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.btn_confirm, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long dirtyFlags = -1L;
  public DialogOperationGuideHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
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

  private DialogOperationGuideHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnClose comes from slot 2, btnConfirm from slot 3 and layoutHint from slot 1. A wrong index
    // here would either throw ClassCastException or bind the wrong view.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[3]
      , (LinearLayout) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
