/*
 * Holds final references to seven views of one layout, among them a ShapeTextView and an included
 * title bar binding, so callers reach them without lookups; a subclass fills them all through the
 * protected constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final ShapeTextView tvPosition;

  @NonNull
  public final TextView tvStatus;

  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompass, IncludeTitleBarBinding titleBar, TextView tvAltitude,
      TextView tvLatitude, TextView tvLongitude, ShapeTextView tvPosition, TextView tvStatus) {
    // The subclass passes a local field count of 1, the one slot used for the title bar, and the
    // base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompass = ivCompass;
    this.titleBar = titleBar;
    this.tvAltitude = tvAltitude;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvPosition = tvPosition;
    this.tvStatus = tvStatus;
  }
}
