/*
 * Data-binding base class for the activity_my_info layout. It exposes a title bar, four
 * LinearLayout rows and one TextView as public final fields, together with static factories that
 * inflate or bind the layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_info. The bind overloads pass the same layout id to the base bind and cast
 * the result. ActivityMyInfoBindingImpl supplies the views through the protected constructor.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lb.project.R;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {

  public final LinearLayout idLlEditDgjl;

  public final LinearLayout idLlEditJs;

  public final LinearLayout idLlEditName;

  public final LinearLayout idLlLogout;

  public final TextView idTvEditImg;

  public final TitleBar mTitleView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive in field order from the subclass's bindings array.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlEditDgjl, LinearLayout idLlEditJs, LinearLayout idLlEditName,
      LinearLayout idLlLogout, TextView idTvEditImg, TitleBar mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlEditDgjl = idLlEditDgjl;
    this.idLlEditJs = idLlEditJs;
    this.idLlEditName = idLlEditName;
    this.idLlLogout = idLlLogout;
    this.idTvEditImg = idTvEditImg;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component set through DataBindingUtil, then delegates to the overload
    // that takes it as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for activity_my_info; the cast
    // assumes that is the binding returned.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
