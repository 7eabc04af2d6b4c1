/*
 * Data-binding base class for the activity_vip_open layout, holding public final references to its
 * views. These include image, text and linear-layout views, a RecyclerView, text views named for
 * minutes, seconds and milliseconds, and a ViewPager2. The static inflate overloads all route to
 * ViewDataBinding.inflateInternal with R.layout.activity_vip_open. The bind overloads pass the
 * same layout id to the base bind. A subclass supplies the views through the protected
 * constructor.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lb.project.R;

public abstract class ActivityVipOpenBinding extends ViewDataBinding {

  public final ImageView idIvAlipay;

  public final ImageView idIvBack;

  public final ImageView idIvWx;

  public final LinearLayout idLlAlipay;

  public final LinearLayout idLlOpenXy;

  public final LinearLayout idLlWx;

  public final TextView idTvPriceTxt;

  public final ImageView idVipCheck;

  public final RelativeLayout idVipChecklayout;

  public final RecyclerView idVipList;

  public final TextView idVipTvTxt;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView ivTitle;

  public final LinearLayout llMs;

  public final LinearLayout llPay;

  public final TextView tvMillisecond;

  public final TextView tvMinutes;

  public final TextView tvSecond;

  public final ViewPager2 vpTrial;

  /**
   * Parameters arrive in the same order as the fields. The body only stores each reference, so any
   * view the subclass passes as null stays null here.
   */
  protected ActivityVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvAlipay, ImageView idIvBack, ImageView idIvWx, LinearLayout idLlAlipay,
      LinearLayout idLlOpenXy, LinearLayout idLlWx, TextView idTvPriceTxt, ImageView idVipCheck,
      RelativeLayout idVipChecklayout, RecyclerView idVipList, TextView idVipTvTxt, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView ivTitle, LinearLayout llMs, LinearLayout llPay,
      TextView tvMillisecond, TextView tvMinutes, TextView tvSecond, ViewPager2 vpTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvAlipay = idIvAlipay;
    this.idIvBack = idIvBack;
    this.idIvWx = idIvWx;
    this.idLlAlipay = idLlAlipay;
    this.idLlOpenXy = idLlOpenXy;
    this.idLlWx = idLlWx;
    this.idTvPriceTxt = idTvPriceTxt;
    this.idVipCheck = idVipCheck;
    this.idVipChecklayout = idVipChecklayout;
    this.idVipList = idVipList;
    this.idVipTvTxt = idVipTvTxt;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivTitle = ivTitle;
    this.llMs = llMs;
    this.llPay = llPay;
    this.tvMillisecond = tvMillisecond;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
    this.vpTrial = vpTrial;
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then delegates to the overload that takes it as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated view; either way the
    // binding for that view is returned.
    return ViewDataBinding.<ActivityVipOpenBinding>inflateInternal(inflater, R.layout.activity_vip_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipOpenBinding>inflateInternal(inflater, R.layout.activity_vip_open, null, false, component);
  }

  public static ActivityVipOpenBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVipOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_vip_open, since that layout id is
    // passed to the base bind.
    return (ActivityVipOpenBinding)bind(component, view, R.layout.activity_vip_open);
  }
}
