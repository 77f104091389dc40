/*
 * Abstract binding for the operation guide hint dialog, exposing the close image, the confirm text
 * and the hint LinearLayout as final fields assigned once by the subclass constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;

public abstract class DialogOperationGuideHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutHint;

  protected DialogOperationGuideHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnConfirm, LinearLayout layoutHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.layoutHint = layoutHint;
  }

  /**
   * Inflates dialog_operation_guide_hint detached and with no binding component, so the caller
   * must attach the root.
   */
  @NonNull
  public static DialogOperationGuideHintBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operation_guide_hint, null, false, null);
  }
}
