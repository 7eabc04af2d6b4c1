/*
 * Abstract binding type for the item_rank layout, holding final references to its icon and more
 * ImageViews and its name, size and time TextViews, all set once in the constructor. Static
 * inflate overloads create the view tree from R.layout.item_rank, and bind overloads attach to an
 * existing one. The short forms supply DataBindingUtil's default component and delegate to the
 * deprecated forms that reach the ViewDataBinding helpers.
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

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivMore;

  /**
   * A subclass passes the views it has already found in the layout, in this parameter order.
   */
  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize,
      TextView tvTime,
      ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.ivMore = ivMore;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent as well as
    // returned.
    return (ItemRankBinding)inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRankBinding)inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }

  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which layout's binding is built around the view.
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }
}
