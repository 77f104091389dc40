/*
 * Holds one guide page's background layout and hint text. The static inflate builds the page from
 * its layout and returns the binding, so the caller can set the background and the text through
 * the public fields.
 */
package com.ralvolia.distance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;

public abstract class ItemOperationGuideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvGuideHint;

  protected ItemOperationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView tvGuideHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvGuideHint = tvGuideHint;
  }

  @NonNull
  public static ItemOperationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null component selects the default DataBindingComponent; with attachToRoot false the page
    // gets layout params from root but is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_operation_guide, root, attachToRoot, null);
  }
}
