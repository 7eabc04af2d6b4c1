/*
 * Typed access to the pop_major_type layout: one close image and two text views. Static factories
 * either inflate the layout or bind an existing view to it. Convenience overloads fill in the
 * default binding component, and the deprecated overloads name R.layout.pop_major_type when
 * calling the base class. Each factory casts the base result to this abstract type, so a mismatch
 * between the layout and its concrete subclass would surface as a ClassCastException there.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopMajorTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView saveTv;

  /**
   * Stores the three views supplied by the concrete subclass after passing the component, root and
   * observed-field count up to ViewDataBinding.
   */
  protected PopMajorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg,
      TextView cancelTv,
      TextView saveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.cancelTv = cancelTv;
    this.saveTv = saveTv;
  }

  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent and attachToRoot decide whether the
    // inflated root is added to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopMajorTypeBinding bind(@NonNull View view) {
    // The given view must come from pop_major_type, since that is the layout id forwarded to the
    // base class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopMajorTypeBinding)inflateInternal(inflater, R.layout.pop_major_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return (PopMajorTypeBinding)inflateInternal(inflater, R.layout.pop_major_type, null, false, component);
  }

  @Deprecated
  public static PopMajorTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever the base class produces for this view and layout id, cast to this type.
    return (PopMajorTypeBinding)bind(component, view, R.layout.pop_major_type);
  }
}
