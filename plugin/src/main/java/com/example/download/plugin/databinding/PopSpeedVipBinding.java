/*
 * Holds typed references to the twenty-one id-bearing views of the pop_speed_vip layout and
 * provides the static inflate and bind entry points for it. The views span five classes:
 * ConstraintLayout, AppCompatImageView, LinearLayoutCompat, RelativeLayout and AppCompatTextView.
 * Each factory ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.pop_speed_vip, and the library builds the concrete subclass. That subclass feeds the
 * located views into the constructor here. Component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;

public abstract class PopSpeedVipBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and assigned exactly once in the constructor, so callers can
   * read any of them straight after inflate or bind returns.
   */
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final AppCompatImageView idIvPrivate;

  @NonNull
  public final LinearLayoutCompat idLlXy;

  @NonNull
  public final RelativeLayout idRlPrivate;

  @NonNull
  public final AppCompatTextView idVipTvTxt;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMoney;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat llAlipay;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final LinearLayoutCompat llWechat;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvmillisecond;

  @NonNull
  public final AppCompatTextView tvminute;

  @NonNull
  public final AppCompatTextView tvsecond;

  /**
   * The parameters run in alphabetical order of field name, not in the layout's slot order. The
   * subclass must pass its bindings array entries in this same order, or a view of the wrong class
   * reaches a field.
   */
  public PopSpeedVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPay, AppCompatImageView idIvPrivate, LinearLayoutCompat idLlXy,
      RelativeLayout idRlPrivate, AppCompatTextView idVipTvTxt, AppCompatImageView imgBg,
      AppCompatImageView ivAlipay, AppCompatImageView ivAnimation, AppCompatImageView ivClose,
      AppCompatImageView ivMoney, AppCompatImageView ivWechat, LinearLayoutCompat linear,
      LinearLayoutCompat llAlipay, LinearLayoutCompat llPay, LinearLayoutCompat llWechat,
      RelativeLayout rlSpeed, AppCompatTextView tvMoney, AppCompatTextView tvName,
      AppCompatTextView tvmillisecond, AppCompatTextView tvminute, AppCompatTextView tvsecond) {
    // The base constructor keeps the component, the root view and the observed-field count before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.idIvPrivate = idIvPrivate;
    this.idLlXy = idLlXy;
    this.idRlPrivate = idRlPrivate;
    this.idVipTvTxt = idVipTvTxt;
    this.imgBg = imgBg;
    this.ivAlipay = ivAlipay;
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.ivMoney = ivMoney;
    this.ivWechat = ivWechat;
    this.linear = linear;
    this.llAlipay = llAlipay;
    this.llPay = llPay;
    this.llWechat = llWechat;
    this.rlSpeed = rlSpeed;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvmillisecond = tvmillisecond;
    this.tvminute = tvminute;
    this.tvsecond = tvsecond;
  }

  @NonNull
  public static PopSpeedVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned binding's root view must be
    // added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopSpeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the layout_ attributes on the layout's root
    // element are not applied against any container.
    return ViewDataBinding.<PopSpeedVipBinding>inflateInternal(inflater, R.layout.pop_speed_vip, null, false, component);
  }

  @NonNull
  public static PopSpeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the inflated root; attachToRoot decides
    // whether the tree is also added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopSpeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library instantiates, so this factory always
    // yields a pop_speed_vip binding.
    return ViewDataBinding.<PopSpeedVipBinding>inflateInternal(inflater, R.layout.pop_speed_vip, root, attachToRoot, component);
  }

  @NonNull
  public static PopSpeedVipBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, such as one made without data binding. The view must
    // be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PopSpeedVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding for R.layout.pop_speed_vip, whose
    // concrete class extends this one.
    return (PopSpeedVipBinding)bind(component, view, R.layout.pop_speed_vip);
  }
}
