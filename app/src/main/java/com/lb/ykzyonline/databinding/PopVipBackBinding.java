/*
 * Gives typed access to the pop_vip_back layout as a ViewDataBinding with final fields for its pay
 * and close ImageViews. The convenience inflate and bind overloads fill in DataBindingUtil's
 * default component and hand off to the deprecated overloads. Those inflate or bind
 * R.layout.pop_vip_back through the base class and cast the result to this type. The constructor
 * is protected, so callers get instances only through these static methods.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopVipBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final ImageView imgClose;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * views arrive already found and are kept as they are.
   */
  protected PopVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPay,
      ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPay = imgPay;
    this.imgClose = imgClose;
  }

  @NonNull
  public static PopVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopVipBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. A null root leaves the inflated tree
    // unattached, whatever the flag says.
    return (PopVipBackBinding)inflateInternal(inflater, R.layout.pop_vip_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root with attachToRoot false, so the caller must add the returned
    // root view to a parent itself.
    return (PopVipBackBinding)inflateInternal(inflater, R.layout.pop_vip_back, null, false, component);
  }

  @Deprecated
  public static PopVipBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pop_vip_back layout.
    return (PopVipBackBinding)bind(component, view, R.layout.pop_vip_back);
  }
}
