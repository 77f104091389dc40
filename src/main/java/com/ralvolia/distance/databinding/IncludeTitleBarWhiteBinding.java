/*
 * Base type for a layout that exposes no child views; it only passes the binding component, root
 * view and observed-field count on to ViewDataBinding.
 */
package com.ralvolia.distance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarWhiteBinding extends ViewDataBinding {
  protected IncludeTitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
