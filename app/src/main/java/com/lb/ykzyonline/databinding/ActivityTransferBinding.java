/*
 * Exposes the title bar, refresh layout and RecyclerView of the activity_transfer layout as final
 * fields, plus static helpers that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass
 * R.layout.activity_transfer to the parent's inflateInternal or bind and cast the result. The
 * fields are fixed once in the constructor by a subclass that has already found the views.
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
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the views in field order; each is stored unchanged.
   */
  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is still detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return (ActivityTransferBinding)inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityTransferBinding)inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
