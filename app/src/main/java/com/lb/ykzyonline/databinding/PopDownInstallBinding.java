/*
 * Typed handles for the pop_down_install layout: two TextViews, tvOpen and tvCancel. The inflate
 * and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.pop_down_install, so the registry returns the concrete subclass. Overloads with no
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class PopDownInstallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvOpen comes before tvCancel; both are TextViews, so only this order keeps each field on its
   * own view.
   */
  protected PopDownInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpen,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpen = tvOpen;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopDownInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if not null, only
    // supplies layout params.
    return (PopDownInstallBinding)inflateInternal(inflater, R.layout.pop_down_install, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopDownInstallBinding)inflateInternal(inflater, R.layout.pop_down_install, null, false, component);
  }

  @Deprecated
  public static PopDownInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopDownInstallBinding)bind(component, view, R.layout.pop_down_install);
  }
}
