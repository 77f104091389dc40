/*
 * Holds sixteen view references for a layout: one FrameLayout, seven ImageViews, seven
 * LinearLayouts and one plain View. A subclass locates the views and passes them to the protected
 * constructor, which stores each in a public final field so callers reach the views directly
 * instead of looking them up by id. No field changes after construction.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imgPlayerCompass;

  @NonNull
  public final ImageView imgPlayerHorizontalMeasure;

  @NonNull
  public final ImageView imgPlayerMagnifier;

  @NonNull
  public final ImageView imgPlayerMeasureArea;

  @NonNull
  public final ImageView imgPlayerMeasureDistance;

  @NonNull
  public final ImageView imgPlayerProtractor;

  @NonNull
  public final ImageView imgPlayerRuler;

  @NonNull
  public final LinearLayout layoutCompass;

  @NonNull
  public final LinearLayout layoutHorizontalMeasure;

  @NonNull
  public final LinearLayout layoutMagnifier;

  @NonNull
  public final LinearLayout layoutMeasureDistance;

  @NonNull
  public final LinearLayout layoutMeasureHeight;

  @NonNull
  public final LinearLayout layoutProtractor;

  @NonNull
  public final LinearLayout layoutRuler;

  @NonNull
  public final View statusBarView;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order used by the
   * subclass, so FragmentHomeBindingImpl must pass each view at the matching position; swapping
   * two ImageView arguments would still compile but put the wrong view in a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView imgPlayerCompass, ImageView imgPlayerHorizontalMeasure,
      ImageView imgPlayerMagnifier, ImageView imgPlayerMeasureArea,
      ImageView imgPlayerMeasureDistance, ImageView imgPlayerProtractor, ImageView imgPlayerRuler,
      LinearLayout layoutCompass, LinearLayout layoutHorizontalMeasure,
      LinearLayout layoutMagnifier, LinearLayout layoutMeasureDistance,
      LinearLayout layoutMeasureHeight, LinearLayout layoutProtractor, LinearLayout layoutRuler,
      View statusBarView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgPlayerCompass = imgPlayerCompass;
    this.imgPlayerHorizontalMeasure = imgPlayerHorizontalMeasure;
    this.imgPlayerMagnifier = imgPlayerMagnifier;
    this.imgPlayerMeasureArea = imgPlayerMeasureArea;
    this.imgPlayerMeasureDistance = imgPlayerMeasureDistance;
    this.imgPlayerProtractor = imgPlayerProtractor;
    this.imgPlayerRuler = imgPlayerRuler;
    this.layoutCompass = layoutCompass;
    this.layoutHorizontalMeasure = layoutHorizontalMeasure;
    this.layoutMagnifier = layoutMagnifier;
    this.layoutMeasureDistance = layoutMeasureDistance;
    this.layoutMeasureHeight = layoutMeasureHeight;
    this.layoutProtractor = layoutProtractor;
    this.layoutRuler = layoutRuler;
    this.statusBarView = statusBarView;
  }
}
