/*
 * Gives typed access to two views of activity_device, a text view and a TitleBar, plus the static
 * factories that produce the binding. bind wraps an inflated view and inflate creates one. Each
 * overload lacking a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards, so every path ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_device. The subclass sets both final fields once, in the constructor.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView idDevice;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount sizes
   * ViewDataBinding's table of watched fields.
   */
  public ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView idDevice, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDevice = idDevice;
    this.titleBar = titleBar;
  }

  public static ActivityDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the component returned by DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller chooses the parent and the attach flag; this forwards with the default component.
   */
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. The runtime resolves the view against activity_device, and the result is
   * cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceBinding)bind(component, view, R.layout.activity_device);
  }

  /**
   * The parent-taking inflate path ends here. inflateInternal inflates the layout and binds it
   * with the component.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceBinding)inflateInternal(inflater, R.layout.activity_device, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view.
   */
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the root's layout_* attributes with no parent to
   * resolve against. The caller must attach getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceBinding)inflateInternal(inflater, R.layout.activity_device, null, false, component);
  }
}
