/*
 * Maps the agreement dialog's LinearLayout root and eight id-tagged views into
 * DialogAgreementStrictModeBinding. mapBindings fills a nine-slot array from sViewsWithIds, and
 * the private constructor casts each slot to its field and calls invalidateAll. With no variables,
 * includes or observed fields, executeBindings only clears dirtyFlags, and setVariable stores
 * nothing and returns true for any id.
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

import com.counterhkfy.almighty.R;
import com.cssq.base.view.SmoothCheckBox;

public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tv_title is looked up through the com.cssq.ad resource class, while the other ids come from
    // the app's R, so that id must exist there.
    sViewsWithIds.put(com.cssq.ad.R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_agreement, 2);
    sViewsWithIds.put(R.id.tv_permission_desc, 3);
    sViewsWithIds.put(R.id.check_box, 4);
    sViewsWithIds.put(R.id.tv_check_agreement, 5);
    sViewsWithIds.put(R.id.btn_allow, 6);
    sViewsWithIds.put(R.id.tv_refuse, 7);
    sViewsWithIds.put(R.id.ad_container, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;
  public DialogAgreementStrictModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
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

  private DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in field order, so for example slot 8 (ad_container) becomes adContainer
    // and slot 1 (tv_title) becomes tvTitle.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[8]
      , (TextView) bindings[6]
      , (SmoothCheckBox) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[7]
      , (TextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
