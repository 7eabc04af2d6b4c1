/*
 * Exposes the fifteen views of the activity_login layout as public final fields and offers static
 * inflate and bind entry points for it. Each entry point ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which create a concrete subclass through the data binding library.
 * ActivityLoginBindingImpl in this package is the subclass that supplies these fields from its
 * mapped view slots. The non-deprecated overloads only fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivYs;

  @NonNull
  public final LinearLayoutCompat llSend;

  @NonNull
  public final LinearLayoutCompat llxieyi;

  @NonNull
  public final AppCompatTextView oneLoginTv;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final View view1;

  /**
   * Each field is assigned once here and never changes, so a caller holds the same view objects
   * for the life of the binding. _localFieldCount tells the base class how many observable fields
   * to track, and ActivityLoginBindingImpl passes 0.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, AppCompatEditText etPhone, AppCompatImageView iv1,
      AppCompatImageView ivYs, LinearLayoutCompat llSend, LinearLayoutCompat llxieyi,
      AppCompatTextView oneLoginTv, AppCompatTextView sendCode, TitleBar titleBar,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tvPhone,
      AppCompatTextView tvPrivacy, AppCompatTextView tvUser, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.iv1 = iv1;
    this.ivYs = ivYs;
    this.llSend = llSend;
    this.llxieyi = llxieyi;
    this.oneLoginTv = oneLoginTv;
    this.sendCode = sendCode;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form, with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated tree unattached, so the caller
    // must add it to a window or parent itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, and root also supplies its layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build, and the result is cast to this type,
    // so view should be the root of an activity_login tree.
    return (ActivityLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
  }
}
