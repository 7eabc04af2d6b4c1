/*
 * Typed holder for the activity_back_list layout that keeps final references to a
 * SmartRefreshLayout and the RecyclerView rvList, both passed in by the concrete subclass. Static
 * inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads taking a component. Those hand R.layout.activity_back_list to
 * inflateInternal or bind and cast the result.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBackListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The two views arrive in slot order from the subclass, refresh layout first, and are stored as
   * given.
   */
  protected ActivityBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static ActivityBackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBackListBinding)inflateInternal(inflater, R.layout.activity_back_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBackListBinding)inflateInternal(inflater, R.layout.activity_back_list, null, false, component);
  }

  @Deprecated
  public static ActivityBackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackListBinding)bind(component, view, R.layout.activity_back_list);
  }
}
