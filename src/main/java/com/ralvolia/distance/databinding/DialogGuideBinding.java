/*
 * Abstract binding for the guide dialog layout. It exposes the close and ad image views, the
 * countdown and start texts and the ad container as final fields, each set once by the subclass
 * constructor. Callers obtain an instance through inflate.
 */
package com.ralvolia.distance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;

public abstract class DialogGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btnStart, ImageView ivAd, ImageView ivClose,
      TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnStart = btnStart;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * dialog or container itself.
   */
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide, null, false, null);
  }
}
