/*
 * Exposes the three views of the home category item, a plain View, a TextView and a nested
 * RecyclerView, with static factories for the item_home_cate layout. The short overloads fill in
 * the default binding component. The deprecated ones pass the layout id to the data binding
 * library and cast its result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public abstract class ItemHomeCateBinding extends ViewDataBinding {
  @NonNull
  public final View lineName;

  @NonNull
  public final TextView tvName;

  /**
   * Only the nested list itself is exposed. Nothing in the binding gives it an adapter or layout
   * manager, so the caller must set both.
   */
  @NonNull
  public final RecyclerView rvList;

  protected ItemHomeCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineName,
      TextView tvName,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineName = lineName;
    this.tvName = tvName;
    this.rvList = rvList;
  }

  @NonNull
  public static ItemHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeCateBinding)inflateInternal(inflater, R.layout.item_home_cate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row gets no layout parameters from a parent until it
    // is added to one.
    return (ItemHomeCateBinding)inflateInternal(inflater, R.layout.item_home_cate, null, false, component);
  }

  @Deprecated
  public static ItemHomeCateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCateBinding)bind(component, view, R.layout.item_home_cate);
  }
}
