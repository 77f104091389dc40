/*
 * Exposes the main screen's tab-host row and fragment pager as final fields, which the
 * implementation subclass fills once at construction.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabHost;

  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * Receives views that are already mapped; the subclass decides which array slot feeds each
   * argument.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabHost, ViewPager2 vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabHost = llTabHost;
    this.vpFragments = vpFragments;
  }
}
