/*
 * Gives typed access to the pop_vip_down layout. It holds the pay area as a ConstraintLayout, the
 * description and speed TextViews and the close ImageView as final fields. The convenience inflate
 * and bind overloads add DataBindingUtil's default component and hand off to the deprecated
 * overloads. Those inflate or bind R.layout.pop_vip_down through the base class and cast the
 * result. Instances come only from these static methods, because the constructor is protected.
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

public abstract class PopVipDownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView ivClose;

  /**
   * The four views arrive already found, in the order the subclass casts them. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected PopVipDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PopVipDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVipDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopVipDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only with a non-null root. With a null root the layout is inflated
    // without a parent.
    return (PopVipDownBinding)inflateInternal(inflater, R.layout.pop_vip_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopVipDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the returned root still has to be added to a
    // parent by the caller.
    return (PopVipDownBinding)inflateInternal(inflater, R.layout.pop_vip_down, null, false, component);
  }

  @Deprecated
  public static PopVipDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a pop_vip_down layout, or the cast fails.
    return (PopVipDownBinding)bind(component, view, R.layout.pop_vip_down);
  }
}
