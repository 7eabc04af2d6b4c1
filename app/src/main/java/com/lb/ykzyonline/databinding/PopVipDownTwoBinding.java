/*
 * Gives typed access to the pop_vip_down_two layout. It holds the same four view fields as the
 * pop_vip_down binding: the pay ConstraintLayout, the description and speed TextViews and the
 * close ImageView. The convenience overloads add DataBindingUtil's default component and hand off
 * to the deprecated ones. Those inflate or bind R.layout.pop_vip_down_two through the base class
 * and cast the result. The constructor is protected, so instances come only from these static
 * methods.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopVipDownTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView ivClose;

  /**
   * The views arrive already found, in the order the subclass casts them. _localFieldCount is
   * passed to ViewDataBinding as the number of observable fields.
   */
  protected PopVipDownTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPay,
      TextView tvDesc,
      TextView tvSpeed,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.tvDesc = tvDesc;
    this.tvSpeed = tvSpeed;
    this.ivClose = ivClose;
  }

  @NonNull
  public static PopVipDownTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVipDownTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopVipDownTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipDownTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only applies when root is non-null. Otherwise the layout is inflated without a
    // parent.
    return (PopVipDownTwoBinding)inflateInternal(inflater, R.layout.pop_vip_down_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopVipDownTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, so the caller must attach the returned
    // root view itself.
    return (PopVipDownTwoBinding)inflateInternal(inflater, R.layout.pop_vip_down_two, null, false, component);
  }

  @Deprecated
  public static PopVipDownTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a pop_vip_down_two layout, or the cast fails.
    return (PopVipDownTwoBinding)bind(component, view, R.layout.pop_vip_down_two);
  }
}
