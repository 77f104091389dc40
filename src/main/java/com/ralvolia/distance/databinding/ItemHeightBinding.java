/*
 * Exposes a height row's container and its two text views as public final fields, so callers set
 * the text directly. The constructor only stores the views the subclass resolved, in the order
 * container, height text, time text.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;

public abstract class ItemHeightBinding extends ViewDataBinding {
  @NonNull
  public final ShapeRelativeLayout layoutContainer;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvTime;

  protected ItemHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeRelativeLayout layoutContainer, TextView tvHeight, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.tvHeight = tvHeight;
    this.tvTime = tvTime;
  }
}
