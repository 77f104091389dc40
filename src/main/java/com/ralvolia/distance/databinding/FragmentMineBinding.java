/*
 * Holds seven view references for a layout: one FrameLayout, five ShapeRelativeLayouts and a
 * TextView. A subclass finds the views and passes them to the protected constructor, which keeps
 * each in a public final field that is never reassigned.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout;

  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout2;

  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout3;

  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout4;

  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout5;

  @NonNull
  public final TextView textView;

  /**
   * The five ShapeRelativeLayout parameters share one type, so only their position tells them
   * apart; the subclass passes them in numbered order after flAd.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ShapeRelativeLayout shapeRelativeLayout,
      ShapeRelativeLayout shapeRelativeLayout2, ShapeRelativeLayout shapeRelativeLayout3,
      ShapeRelativeLayout shapeRelativeLayout4, ShapeRelativeLayout shapeRelativeLayout5,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.shapeRelativeLayout = shapeRelativeLayout;
    this.shapeRelativeLayout2 = shapeRelativeLayout2;
    this.shapeRelativeLayout3 = shapeRelativeLayout3;
    this.shapeRelativeLayout4 = shapeRelativeLayout4;
    this.shapeRelativeLayout5 = shapeRelativeLayout5;
    this.textView = textView;
  }
}
