/*
 * Gives typed handles to the SmartRefreshLayout and the RecyclerView of R.layout.fragment_game,
 * the two views with ids that the subclass maps. Where no component is given, the factory methods
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads use the fragment_game layout id to inflate or bind, then cast the result to this type.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.download.plugin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout idTabSrl;

  @NonNull
  public final RecyclerView idTabRv;

  /**
   * idTabSrl arrives from bindings[1] and idTabRv from bindings[2] in the subclass call, which
   * fixes this parameter order.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout idTabSrl,
      RecyclerView idTabRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabSrl = idTabSrl;
    this.idTabRv = idTabRv;
  }

  /**
   * root gives layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing fragment_game root view instead of inflating a new one.
   */
  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGameBinding)inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentGameBinding)inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}
