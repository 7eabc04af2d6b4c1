/*
 * Binds the fragment_jingxuan layout, exposing its SmartRefreshLayout and ViewPager2 as final
 * fields, and supplies static factories to inflate the layout or attach to an existing tree. The
 * short inflate and bind overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take a component, which give R.layout.fragment_jingxuan to ViewDataBinding's
 * helpers. FragmentJingxuanBindingImpl supplies the two views through the protected constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJingxuanBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as ViewPager2, so the view at this id must be a ViewPager2 for the cast in
   * FragmentJingxuanBindingImpl to succeed.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Only two views are passed, and their types differ, so an argument swap here would not compile.
   */
  protected FragmentJingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout,
      ViewPager2 mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.mViewPager = mViewPager;
  }

  /**
   * The tree is added to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so attaching the result is left to the caller.
   */
  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from fragment_jingxuan instead of inflating a new one.
   */
  public static FragmentJingxuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads that take a component are the only ones carrying R.layout.fragment_jingxuan,
   * and the other overloads forward to them.
   */
  @Deprecated
  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJingxuanBinding)inflateInternal(inflater, R.layout.fragment_jingxuan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentJingxuanBinding)inflateInternal(inflater, R.layout.fragment_jingxuan, null, false, component);
  }

  @Deprecated
  public static FragmentJingxuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Component-first arguments pick ViewDataBinding's static helper, not this overload.
    return (FragmentJingxuanBinding)bind(component, view, R.layout.fragment_jingxuan);
  }
}
