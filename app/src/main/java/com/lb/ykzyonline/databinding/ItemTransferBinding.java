/*
 * Typed handles for the item_transfer row: an icon ImageView plus name, size, time and down
 * TextViews. Each inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_transfer, so the registry returns the matching concrete subclass. Overloads that
 * lack a component pass DataBindingUtil.getDefaultComponent(). The final fields are assigned once,
 * from views a subclass constructor has already located.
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

public abstract class ItemTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDown;

  /**
   * The four TextView parameters share one type, so only their position ties each one to its
   * field. The subclass passes tv_name, tv_size, tv_time and tv_down in that order.
   */
  protected ItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize,
      TextView tvTime,
      TextView tvDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvDown = tvDown;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTransferBinding)inflateInternal(inflater, R.layout.item_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and takes no layout params from a
    // container.
    return (ItemTransferBinding)inflateInternal(inflater, R.layout.item_transfer, null, false, component);
  }

  @Deprecated
  public static ItemTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferBinding)bind(component, view, R.layout.item_transfer);
  }
}
