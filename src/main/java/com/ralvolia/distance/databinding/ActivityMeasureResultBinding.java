/*
 * Holds the result screen's back, close and guide buttons, a status-bar spacer view, and text
 * views for the title, result, elevation, depression and phone height. The implementation subclass
 * sets all of them once.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView depressionText;

  @NonNull
  public final TextView elevationText;

  @NonNull
  public final TextView guideButton;

  @NonNull
  public final TextView phoneHeightText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so callers get only View methods for the status-bar spacer.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Arguments come in field order, which differs from the slot numbering the subclass uses.
   */
  protected ActivityMeasureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView closeButton, TextView depressionText, TextView elevationText,
      TextView guideButton, TextView phoneHeightText, TextView resultText, TextView titleText,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.depressionText = depressionText;
    this.elevationText = elevationText;
    this.guideButton = guideButton;
    this.phoneHeightText = phoneHeightText;
    this.resultText = resultText;
    this.titleText = titleText;
    this.vStatusBar = vStatusBar;
  }
}
