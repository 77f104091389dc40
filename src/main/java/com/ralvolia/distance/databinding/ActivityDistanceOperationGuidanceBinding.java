/*
 * Holds final references to six views of one layout, among them a ViewPager, two ImageViews, two
 * ShapeTextViews and a plain View, so callers reach them without lookups; a subclass fills them
 * through the protected constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityDistanceOperationGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final ShapeTextView tvGuideStep;

  @NonNull
  public final ShapeTextView tvMeasureButton;

  @NonNull
  public final View statusBar;

  protected ActivityDistanceOperationGuidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager guideViewPager, ImageView imgBack, ImageView imgHint,
      ShapeTextView tvGuideStep, ShapeTextView tvMeasureButton, View statusBar) {
    // There is no included binding here, so the subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideViewPager = guideViewPager;
    this.imgBack = imgBack;
    this.imgHint = imgHint;
    this.tvGuideStep = tvGuideStep;
    this.tvMeasureButton = tvMeasureButton;
    this.statusBar = statusBar;
  }
}
