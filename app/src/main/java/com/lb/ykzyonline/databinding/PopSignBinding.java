/*
 * Abstract binding type for the pop_sign layout, exposing its one image view as imgBg. The static
 * factories either inflate a new pop_sign tree or wrap one already inflated, and return it cast to
 * this type. The three undeprecated overloads add DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those in turn call inflateInternal or bind with R.layout.pop_sign.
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

public abstract class PopSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  protected PopSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction; the reference cannot change afterwards.
    this.imgBg = imgBg;
  }

  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.pop_sign producing a PopSignBinding.
    return (PopSignBinding)inflateInternal(inflater, R.layout.pop_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (PopSignBinding)inflateInternal(inflater, R.layout.pop_sign, null, false, component);
  }

  @Deprecated
  public static PopSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pop_sign instead of inflating a new one.
    return (PopSignBinding)bind(component, view, R.layout.pop_sign);
  }
}
