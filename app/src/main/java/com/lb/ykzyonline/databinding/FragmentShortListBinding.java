/*
 * Gives typed access to fragment_short_list and holds its toolbar, a SmartRefreshLayout and a
 * RecyclerView. The constructor sets these final fields once, from views that the implementation
 * pulls out of the inflated tree. Callers use the static bind and inflate overloads. These fill in
 * DataBindingUtil's default component and pass R.layout.fragment_short_list to the ViewDataBinding
 * helpers, casting the result.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShortListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvDramaList;

  @NonNull
  public final SmartRefreshLayout idSrlRe;

  @NonNull
  public final Toolbar idToolbar;

  /**
   * Implementations must pass views in this parameter order: RecyclerView, then refresh layout,
   * then Toolbar. Each argument is a different type, so passing a slot in the wrong place fails
   * the cast rather than binding silently.
   */
  public FragmentShortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRvDramaList, SmartRefreshLayout idSrlRe, Toolbar idToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvDramaList = idRvDramaList;
    this.idSrlRe = idSrlRe;
    this.idToolbar = idToolbar;
  }

  public static FragmentShortListBinding bind(@NonNull View view) {
    // Fills in the default component; the result comes from ViewDataBinding.bind keyed by the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShortListBinding)bind(component, view, R.layout.fragment_short_list);
  }

  @Deprecated
  @NonNull
  public static FragmentShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShortListBinding)inflateInternal(inflater, R.layout.fragment_short_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShortListBinding)inflateInternal(inflater, R.layout.fragment_short_list, null, false, component);
  }
}
