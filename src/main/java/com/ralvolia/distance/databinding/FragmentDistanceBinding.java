/*
 * Abstract binding for the distance fragment layout. It exposes an ad FrameLayout, an empty-state
 * LinearLayout, a RecyclerView and a SmartRefreshLayout as final fields, each assigned once in the
 * constructor.
 */
package com.ralvolia.distance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDistanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart refresh library, so the layout must use
   * that view type for the subclass cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, LinearLayout layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
