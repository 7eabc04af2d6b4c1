/*
 * Gives typed access to fragment_tab and exposes a RecyclerView and a SmartRefreshLayout. The
 * constructor stores both views once, as passed in by an implementation that finds them in the
 * inflated tree. The static bind and inflate overloads fill in DataBindingUtil's default
 * component. They then call the deprecated overloads, which pass R.layout.fragment_tab to
 * ViewDataBinding.bind or inflateInternal and cast the result to this type.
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

public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idTabRv;

  @NonNull
  public final SmartRefreshLayout idTabSrl;

  /**
   * An implementation must pass the RecyclerView first and the refresh layout second; both fields
   * are final and cannot be reassigned later.
   */
  public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idTabRv, SmartRefreshLayout idTabSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabRv = idTabRv;
    this.idTabSrl = idTabSrl;
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    // Fills in the default component; the view is then bound through the layout id in the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed in this call and in the overload below, and every inflate path ends
    // in one of them.
    return (FragmentTabBinding)inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTabBinding)inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }
}
