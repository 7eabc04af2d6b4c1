/*
 * Typed handles for the item_vip layout: a View named line and six TextViews for content, name,
 * day, price, old price and description. All inflate and bind overloads reduce to
 * ViewDataBinding's inflateInternal or bind with R.layout.item_vip, which lets the registry build
 * the concrete subclass. The shorter overloads add DataBindingUtil.getDefaultComponent(). The
 * fields are final and are filled once by the subclass constructor.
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

public abstract class ItemVipBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers can reach only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvDesc;

  /**
   * The six TextView parameters differ only by position. The subclass must pass them as content,
   * name, day, price, old price and description, or the fields silently point at the wrong views.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      TextView tvContent,
      TextView tvName,
      TextView tvDay,
      TextView tvPrice,
      TextView tvOldPrice,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVipBinding)inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemVipBinding)inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
