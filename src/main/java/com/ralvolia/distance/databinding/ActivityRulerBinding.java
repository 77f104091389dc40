/*
 * Holds the ruler screen's HomeRulerView, a result row with its text, and the binding of the
 * included title bar. The implementation subclass sets them once through the protected
 * constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralvolia.distance.ui.home.widget.HomeRulerView;

public abstract class ActivityRulerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRes;

  @NonNull
  public final HomeRulerView rulerView;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvRes;

  /**
   * Arguments follow field order, with the toolbar passed as a binding rather than a view.
   */
  protected ActivityRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRes, HomeRulerView rulerView, IncludeTitleBarBinding toolbar,
      TextView tvRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRes = layoutRes;
    this.rulerView = rulerView;
    this.toolbar = toolbar;
    this.tvRes = tvRes;
  }
}
