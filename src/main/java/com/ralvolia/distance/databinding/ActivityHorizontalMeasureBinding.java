/*
 * Holds final references to six views of one layout: three custom widgets from the home widget
 * package, two ShapeTextViews and an included title bar binding. Callers reach them without
 * lookups, and a subclass fills them all through the protected constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMeasureView;
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMesaureH;
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMesaureV;

public abstract class ActivityHorizontalMeasureBinding extends ViewDataBinding {
  @NonNull
  public final HomeHorizontalMeasureView horizontalMeasureView;

  @NonNull
  public final HomeHorizontalMesaureH measureH;

  @NonNull
  public final HomeHorizontalMesaureV measureV;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView tvHorizontal;

  @NonNull
  public final ShapeTextView tvVertical;

  protected ActivityHorizontalMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeHorizontalMeasureView horizontalMeasureView,
      HomeHorizontalMesaureH measureH, HomeHorizontalMesaureV measureV,
      IncludeTitleBarBinding titleBar, ShapeTextView tvHorizontal, ShapeTextView tvVertical) {
    // The subclass passes a local field count of 1, the slot for the title bar; the base class
    // must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalMeasureView = horizontalMeasureView;
    this.measureH = measureH;
    this.measureV = measureV;
    this.titleBar = titleBar;
    this.tvHorizontal = tvHorizontal;
    this.tvVertical = tvVertical;
  }
}
