/*
 * Gives typed access to the pop_wifi layout, holding its btnCanel and btnConfirm TextViews as
 * final fields. The convenience inflate and bind overloads supply DataBindingUtil's default
 * component and hand off to the deprecated overloads. Those inflate or bind R.layout.pop_wifi
 * through the base class and cast the result to this type. The constructor is protected, so
 * instances come only from these static methods.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Both TextViews arrive already found. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected PopWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanel,
      TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is only honoured with a non-null root. A null root leaves the inflated tree
    // detached.
    return (PopWifiBinding)inflateInternal(inflater, R.layout.pop_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the caller adds the returned root view to a
    // parent.
    return (PopWifiBinding)inflateInternal(inflater, R.layout.pop_wifi, null, false, component);
  }

  @Deprecated
  public static PopWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pop_wifi layout.
    return (PopWifiBinding)bind(component, view, R.layout.pop_wifi);
  }
}
