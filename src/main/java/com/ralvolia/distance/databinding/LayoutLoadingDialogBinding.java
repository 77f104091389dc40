/*
 * Declares no view fields and only forwards the component, root and tracked field count to
 * ViewDataBinding.
 */
package com.ralvolia.distance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
  protected LayoutLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
