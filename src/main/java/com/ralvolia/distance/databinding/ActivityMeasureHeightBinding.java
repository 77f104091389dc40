/*
 * Holds the height-measuring screen's camera preview, its title and height text, and three
 * clickable rows as final fields. The implementation subclass supplies them through the protected
 * constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeasureHeightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAddPoint;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field order, and the subclass passes slots 6, 2, 4, 1, 5 and 3 to them in
   * turn.
   */
  protected ActivityMeasureHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAddPoint, LinearLayout layoutBack, LinearLayout layoutEdit,
      PreviewView previewView, TextView tvHeight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddPoint = layoutAddPoint;
    this.layoutBack = layoutBack;
    this.layoutEdit = layoutEdit;
    this.previewView = previewView;
    this.tvHeight = tvHeight;
    this.tvTitle = tvTitle;
  }
}
