/*
 * Holds final references to five views of one layout, among them a CameraX PreviewView, a SeekBar
 * and an included title bar binding, so callers reach them without lookups; a subclass fills them
 * through the protected constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMagnifierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SeekBar zoomSeekBar;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  protected ActivityMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlashlight, ImageView ivLock, PreviewView previewView, SeekBar zoomSeekBar,
      IncludeTitleBarBinding titleBar) {
    // The base class takes the binding component, root and local field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlashlight = ivFlashlight;
    this.ivLock = ivLock;
    this.previewView = previewView;
    this.zoomSeekBar = zoomSeekBar;
    this.titleBar = titleBar;
  }
}
