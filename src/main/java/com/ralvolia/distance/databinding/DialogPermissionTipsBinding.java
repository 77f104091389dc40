/*
 * Abstract binding for the permission tips dialog, exposing its single content TextView, which is
 * set once by the subclass constructor and never reassigned.
 */
package com.ralvolia.distance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;

public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Inflates dialog_permission_tips with no parent and without attaching it, returning the
   * concrete binding.
   */
  @NonNull
  public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, null);
  }
}
