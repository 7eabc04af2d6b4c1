/*
 * Keeps typed references to the two image views of the pop_flot layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Each non-deprecated
 * overload adds the default binding component and forwards to a deprecated variant. That variant
 * passes R.layout.pop_flot to the base class and casts the result. The object returned is the
 * concrete binding created by the data binding library, so callers use these factories rather than
 * the protected constructor.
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

public abstract class PopFlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivClose;

  /**
   * Receives views the concrete subclass has already located in the inflated tree.
   * _localFieldCount is the number of observed fields, and it goes straight to the base class.
   */
  protected PopFlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGif,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.ivClose = ivClose;
  }

  @NonNull
  public static PopFlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFlotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopFlotBinding bind(@NonNull View view) {
    // The view must be the root of a pop_flot layout, because the layout id given to the base
    // class is pop_flot.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopFlotBinding)inflateInternal(inflater, R.layout.pop_flot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopFlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopFlotBinding)inflateInternal(inflater, R.layout.pop_flot, null, false, component);
  }

  @Deprecated
  public static PopFlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopFlotBinding)bind(component, view, R.layout.pop_flot);
  }
}
