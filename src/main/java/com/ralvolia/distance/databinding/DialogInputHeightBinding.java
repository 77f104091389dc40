/*
 * Abstract binding for the height input dialog, exposing the height EditText and the cancel and
 * confirm texts as final fields filled by the subclass constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;

public abstract class DialogInputHeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etHeight;

  protected DialogInputHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText etHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etHeight = etHeight;
  }

  /**
   * Creates the binding from the dialog_input_height layout with no parent, so the returned root
   * is not attached anywhere.
   */
  @NonNull
  public static DialogInputHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_height, null, false, null);
  }
}
