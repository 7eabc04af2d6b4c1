/*
 * Holds typed references to the three text views of the pop_wifi layout and provides the static
 * inflate and bind factories for it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones. Those call
 * inflateInternal or the base bind with R.layout.pop_wifi, and the library instantiates the
 * concrete subclass with the located views.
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

public abstract class PopWifiBinding extends ViewDataBinding {
  /**
   * The three fields are final and assigned once, by the constructor, from views the subclass
   * finds.
   */
  @NonNull
  public final AppCompatTextView btnCanel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView idTvText;

  public PopWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCanel, AppCompatTextView btnConfirm, AppCompatTextView idTvText) {
    // The subclass passes 0 for _localFieldCount since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idTvText = idTvText;
  }

  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWifiBinding>inflateInternal(inflater, R.layout.pop_wifi, null, false, component);
  }

  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the tree is also added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWifiBinding>inflateInternal(inflater, R.layout.pop_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static PopWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PopWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must be the root of a pop_wifi layout for the cast to
    // hold.
    return (PopWifiBinding)bind(component, view, R.layout.pop_wifi);
  }
}
