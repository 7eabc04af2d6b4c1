/*
 * Exposes four views of the activity_main layout as final fields: a CommonTabLayout, a
 * FrameLayout, a LinearLayoutCompat and a NoScrollViewPager. Its static inflate and bind overloads
 * either add DataBindingUtil.getDefaultComponent() and delegate, or call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main, which construct the
 * subclass. ActivityMainBindingImpl below supplies the four views.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.basemodel.weiget.NoScrollViewPager;
import com.example.download.plugin.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout bottomBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final NoScrollViewPager mViewPager;

  /**
   * Stores the four views passed by the subclass. The argument order is bottomBar, container,
   * llEmpty, mViewPager, and any subclass must cast its slots in that order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout bottomBar, FrameLayout container, LinearLayoutCompat llEmpty,
      NoScrollViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.container = container;
    this.llEmpty = llEmpty;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the root takes no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view inflated from activity_main, and the result is cast to this type.
    return (ActivityMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
  }
}
