/*
 * Gives callers typed handles to the item_task row: a logo ImageView, name and info TextViews, a
 * ProgressBar and a toggle ImageView. Every static inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.item_task. That layout id lets the data
 * binding registry choose the concrete subclass, and the overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). The fields are final and are set once, by a
 * subclass constructor that has already found the views.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView btnToggle;

  /**
   * Arguments arrive in field order, so the subclass must pass the views in exactly this order.
   * Swapping the two TextView slots would still compile but would bind tvName to the info view.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView tvName,
      TextView tvInfo,
      ProgressBar progressBar,
      ImageView btnToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.progressBar = progressBar;
    this.btnToggle = btnToggle;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskBinding)inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTaskBinding)inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
