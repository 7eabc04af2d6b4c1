/*
 * Exposes five views of the activity_show_picture layout: a title bar, an image view and three
 * text views. Static helpers inflate that layout or bind a view built from it. The plain overloads
 * add DataBindingUtil's default component and forward to deprecated ones that do the work and cast
 * to this type. A subclass supplies the views through the protected constructor.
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
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityShowPictureBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvInfo;

  /**
   * tvDel, tvDown and tvInfo share the TextView type, so their argument order must match the order
   * the subclass casts them. A swap still compiles.
   */
  protected ActivityShowPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      ImageView imageView,
      TextView tvDel,
      TextView tvDown,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowPictureBinding bind(@NonNull View view) {
    // Wraps an existing view, which the caller must have inflated from activity_show_picture.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShowPictureBinding)inflateInternal(inflater, R.layout.activity_show_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return (ActivityShowPictureBinding)inflateInternal(inflater, R.layout.activity_show_picture, null, false, component);
  }

  @Deprecated
  public static ActivityShowPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowPictureBinding)bind(component, view, R.layout.activity_show_picture);
  }
}
