/*
 * Declares typed view fields for the item_vip_list layout on the data-binding base class, leaving
 * the rebind logic to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_vip_list. Both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No child is checked for absence here; the fields hold
 * whatever the subclass constructor passes in.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

public abstract class ItemVipListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout idRl;

  @NonNull
  public final TextView idTvTxtCenter;

  @NonNull
  public final TextView idTvTxtRight;

  @NonNull
  public final TextView idTvTxtTop;

  @NonNull
  public final LinearLayout llTvTxtBottom;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvTag;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. The nine views
   * arrive already resolved from the subclass.
   */
  protected ItemVipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, FrameLayout idRl, TextView idTvTxtCenter, TextView idTvTxtRight,
      TextView idTvTxtTop, LinearLayout llTvTxtBottom, TextView tvNew, TextView tvOld,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.idRl = idRl;
    this.idTvTxtCenter = idTvTxtCenter;
    this.idTvTxtRight = idTvTxtRight;
    this.idTvTxtTop = idTvTxtTop;
    this.llTvTxtBottom = llTvTxtBottom;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so the binding produced for R.layout.item_vip_list
    // is returned as ItemVipListBinding without a separate cast.
    return ViewDataBinding.<ItemVipListBinding>inflateInternal(inflater, R.layout.item_vip_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipListBinding>inflateInternal(inflater, R.layout.item_vip_list, null, false, component);
  }

  public static ItemVipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is declared to return the general ViewDataBinding type, so the result is
    // narrowed here to this layout's type.
    return (ItemVipListBinding)bind(component, view, R.layout.item_vip_list);
  }
}
