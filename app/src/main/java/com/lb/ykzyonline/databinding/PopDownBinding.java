/*
 * Typed handles for the pop_down layout: a close ImageView and seven TextViews, tvName through
 * tvDel. Each inflate or bind overload reaches ViewDataBinding's inflateInternal or bind with
 * R.layout.pop_down, so the registry supplies the concrete subclass. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). All fields are final and are set once in the
 * protected constructor.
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

public abstract class PopDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvDel;

  /**
   * The seven TextView parameters differ only by position. The subclass passes tv_name, tv_path,
   * tv_open, tv_down, tv_collect, tv_share and tv_del in that order, and a swap would compile but
   * mis-wire the fields.
   */
  protected PopDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvName,
      TextView tvPath,
      TextView tvOpen,
      TextView tvDown,
      TextView tvCollect,
      TextView tvShare,
      TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvOpen = tvOpen;
    this.tvDown = tvDown;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
    this.tvDel = tvDel;
  }

  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopDownBinding bind(@NonNull View view) {
    // Uses the default component and the pop_down layout id to build a binding around a view that
    // already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopDownBinding)inflateInternal(inflater, R.layout.pop_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopDownBinding)inflateInternal(inflater, R.layout.pop_down, null, false, component);
  }

  @Deprecated
  public static PopDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopDownBinding)bind(component, view, R.layout.pop_down);
  }
}
