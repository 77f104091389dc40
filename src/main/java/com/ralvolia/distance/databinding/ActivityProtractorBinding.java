/*
 * Holds the protractor screen's camera preview, HomeProtractorView, angle and reset text views,
 * and the binding of its included title bar. The toolbar field is a child binding rather than a
 * view, so its own views are reached through it.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.ralvolia.distance.ui.home.widget.HomeProtractorView;

public abstract class ActivityProtractorBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final HomeProtractorView protractorView;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvReset;

  /**
   * Filled once by the subclass constructor; the fields are final and never reassigned.
   */
  protected ActivityProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView, HomeProtractorView protractorView, IncludeTitleBarBinding toolbar,
      TextView tvAngle, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.protractorView = protractorView;
    this.toolbar = toolbar;
    this.tvAngle = tvAngle;
    this.tvReset = tvReset;
  }
}
