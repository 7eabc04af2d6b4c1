/*
 * Exposes the tab bar and the frame container of the fragment_video layout as public final fields,
 * and offers static ways to inflate or bind that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.fragment_video, so the data-binding mapper for that
 * layout chooses the concrete binding returned. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flyco.tablayout.CommonTabLayout;
import com.lb.ykzyonline.R;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * The subclass supplies views that it has already cast. _localFieldCount is the number of
   * observables it tracks, and FragmentVideoBindingImpl passes 0.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.container = container;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoBinding)inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment means the root is inflated without parent layout params.
    return (FragmentVideoBinding)inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_video inflation; the result is cast to this type.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
