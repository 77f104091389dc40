/*
 * Holds the agreement dialog's title, agreement and permission texts, a check box with its label,
 * allow and refuse buttons, and an ad container. It also offers a static inflate that builds a
 * detached instance straight from the dialog layout.
 */
package com.ralvolia.distance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;
import com.cssq.base.view.SmoothCheckBox;

public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCheckAgreement;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  protected DialogAgreementStrictModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btnAllow, SmoothCheckBox checkBox, TextView tvAgreement,
      TextView tvCheckAgreement, TextView tvPermissionDesc, TextView tvRefuse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnAllow = btnAllow;
    this.checkBox = checkBox;
    this.tvAgreement = tvAgreement;
    this.tvCheckAgreement = tvCheckAgreement;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates dialog_agreement_strict_mode with no parent, without attaching it, and with a null
   * binding component. The caller must therefore add the root view itself.
   */
  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, null);
  }
}
