/*
 * Holds final references to six views of one layout, among them two AppCompatEditText fields and a
 * ShapeTextView, so callers reach them without lookups; a subclass fills them through the
 * protected constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btCommit;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View statusBar;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btCommit, AppCompatEditText etContact, AppCompatEditText etContent,
      ImageView imgBack, TextView tvBack, View statusBar) {
    // No included binding exists here, so the subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.tvBack = tvBack;
    this.statusBar = statusBar;
  }
}
