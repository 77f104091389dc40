/*
 * Holds nine view references for a layout: a LinearLayout, a TextView, an ImageView and a plain
 * View for each of two groups named distance and height, plus a statusBar View. The protected
 * constructor stores each view once in a public final field for callers.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout distanceTab;

  @NonNull
  public final TextView distanceTabText;

  @NonNull
  public final LinearLayout heightTab;

  @NonNull
  public final TextView heightTabText;

  @NonNull
  public final ImageView imgTabDistance;

  @NonNull
  public final ImageView imgTabHeight;

  @NonNull
  public final View lineTabDistance;

  @NonNull
  public final View lineTabHeight;

  @NonNull
  public final View statusBar;

  /**
   * Parameters are in alphabetical field order, and three of them are plain Views, so
   * lineTabDistance, lineTabHeight and statusBar are told apart only by position.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout distanceTab, TextView distanceTabText, LinearLayout heightTab,
      TextView heightTabText, ImageView imgTabDistance, ImageView imgTabHeight,
      View lineTabDistance, View lineTabHeight, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTab = distanceTab;
    this.distanceTabText = distanceTabText;
    this.heightTab = heightTab;
    this.heightTabText = heightTabText;
    this.imgTabDistance = imgTabDistance;
    this.imgTabHeight = imgTabHeight;
    this.lineTabDistance = lineTabDistance;
    this.lineTabHeight = lineTabHeight;
    this.statusBar = statusBar;
  }
}
