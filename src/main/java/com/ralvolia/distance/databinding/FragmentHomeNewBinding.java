/*
 * Holds ten view references for a layout: one FrameLayout, four ImageViews, four LinearLayouts and
 * a plain View named titleBar. The protected constructor, called by a subclass that has already
 * found the views, stores each one in a public final field and never reassigns it, so callers read
 * the views straight from the binding.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imgPlayerHorizontal;

  @NonNull
  public final ImageView imgPlayerMeasureArea;

  @NonNull
  public final ImageView imgPlayerMeasureDistance;

  @NonNull
  public final ImageView imgPlayerRuler;

  @NonNull
  public final LinearLayout layoutHorizontal;

  @NonNull
  public final LinearLayout layoutMeasureDistance;

  @NonNull
  public final LinearLayout layoutMeasureHeight;

  @NonNull
  public final LinearLayout layoutRuler;

  @NonNull
  public final View titleBar;

  /**
   * Arguments are in alphabetical order of field name; the subclass must pass each view at the
   * matching position, because swapped views of the same type would still compile.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView imgPlayerHorizontal, ImageView imgPlayerMeasureArea,
      ImageView imgPlayerMeasureDistance, ImageView imgPlayerRuler, LinearLayout layoutHorizontal,
      LinearLayout layoutMeasureDistance, LinearLayout layoutMeasureHeight,
      LinearLayout layoutRuler, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgPlayerHorizontal = imgPlayerHorizontal;
    this.imgPlayerMeasureArea = imgPlayerMeasureArea;
    this.imgPlayerMeasureDistance = imgPlayerMeasureDistance;
    this.imgPlayerRuler = imgPlayerRuler;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutMeasureDistance = layoutMeasureDistance;
    this.layoutMeasureHeight = layoutMeasureHeight;
    this.layoutRuler = layoutRuler;
    this.titleBar = titleBar;
  }
}
