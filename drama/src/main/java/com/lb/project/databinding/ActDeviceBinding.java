/*
 * Declares the data binding for the act_device layout, which exposes one view, tvTest. Each
 * inflate or bind overload without a component fetches DataBindingUtil's default component and
 * passes it to the matching deprecated overload. That overload hands R.layout.act_device to
 * ViewDataBinding's inflateInternal or bind and casts the result to this type.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.project.R;

public abstract class ActDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  protected ActDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; when root is null there is no
    // parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActDeviceBinding)inflateInternal(inflater, R.layout.act_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActDeviceBinding)inflateInternal(inflater, R.layout.act_device, null, false, component);
  }

  @Deprecated
  public static ActDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDeviceBinding)bind(component, view, R.layout.act_device);
  }
}
