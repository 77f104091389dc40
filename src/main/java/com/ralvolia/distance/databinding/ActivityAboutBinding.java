/*
 * Holds final references to six views of one layout, among them an included title bar binding, so
 * callers reach them without lookups; a subclass fills them all through the protected constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUserLicense;

  @NonNull
  public final LinearLayout llUserPrivate;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUserLicense, LinearLayout llUserPrivate, IncludeTitleBarBinding titleBar,
      TextView tvChannel, TextView tvName, TextView tvVersion) {
    // The subclass passes a local field count of 1 here, the one slot used for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.llUserLicense = llUserLicense;
    this.llUserPrivate = llUserPrivate;
    this.titleBar = titleBar;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }
}
