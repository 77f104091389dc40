/*
 * Abstract binding for the dialog_yinsi_new layout, exposing eight views as final fields. These
 * are an ad container, a SmoothCheckBox, an allow LinearLayout and five TextViews for the title,
 * agreement, full agreement, permission description and refuse. The subclass constructor supplies
 * every field, and callers create an instance through inflate.
 */
package com.ralvolia.distance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;
import com.cssq.base.view.SmoothCheckBox;

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * SmoothCheckBox is a custom view from com.cssq.base.view, so the layout must declare that exact
   * type for the subclass cast to succeed.
   */
  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final LinearLayout llAllow;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFullAgreement;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, SmoothCheckBox checkBox, LinearLayout llAllow, TextView tvAgreement,
      TextView tvFullAgreement, TextView tvPermissionDesc, TextView tvRefuse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.checkBox = checkBox;
    this.llAllow = llAllow;
    this.tvAgreement = tvAgreement;
    this.tvFullAgreement = tvFullAgreement;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates detached, with no parent and no binding component.
   */
  @NonNull
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, null);
  }
}
