/*
 * Exposes three views of activity_hot_game, a SmartRefreshLayout, a RecyclerView and a TitleBar,
 * as final fields that the subclass constructor sets once. The static factories either wrap an
 * inflated view (bind) or inflate the layout (inflate). Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones, which call the
 * ViewDataBinding helpers with R.layout.activity_hot_game.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.download.plugin.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHotGameBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the views already cast, in the order refreshLayout, rvHot, titleBar.
   * _localFieldCount goes to ViewDataBinding for observable tracking.
   */
  public ActivityHotGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvHot, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvHot = rvHot;
    this.titleBar = titleBar;
  }

  public static ActivityHotGameBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the component returned by DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and attach flag come from the caller, and the default component is filled in.
   */
  public static ActivityHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The runtime resolves the view against activity_hot_game, and the cast narrows the
   * result.
   */
  @Deprecated
  @NonNull
  public static ActivityHotGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotGameBinding)bind(component, view, R.layout.activity_hot_game);
  }

  /**
   * Deprecated. This performs the actual inflation and binding for the parent-taking path.
   */
  @Deprecated
  @NonNull
  public static ActivityHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHotGameBinding)inflateInternal(inflater, R.layout.activity_hot_game, root, attachToRoot, component);
  }

  public static ActivityHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and false, the caller attaches getRoot(), and the root's layout_*
   * attributes are not resolved against a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHotGameBinding)inflateInternal(inflater, R.layout.activity_hot_game, null, false, component);
  }
}
