/*
 * Declares the handle for activity_game_cate, exposing a SlidingTabLayout named tabs and a
 * ViewPager named idTabVp. Nothing here links the tabs to the pager; the class only holds the
 * references. Factories inflate the layout or bind an inflated view through inflateInternal or
 * bind with this layout id.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lb.ykzyonline.R;

public abstract class ActivityGameCateBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager idTabVp;

  /**
   * tabs comes from slot 1 and idTabVp from slot 2 of the subclass's array.
   */
  protected ActivityGameCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabs,
      ViewPager idTabVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.idTabVp = idTabVp;
  }

  @NonNull
  public static ActivityGameCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGameCateBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_game_cate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGameCateBinding)inflateInternal(inflater, R.layout.activity_game_cate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGameCateBinding)inflateInternal(inflater, R.layout.activity_game_cate, null, false, component);
  }

  @Deprecated
  public static ActivityGameCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is required because bind returns the base binding.
    return (ActivityGameCateBinding)bind(component, view, R.layout.activity_game_cate);
  }
}
