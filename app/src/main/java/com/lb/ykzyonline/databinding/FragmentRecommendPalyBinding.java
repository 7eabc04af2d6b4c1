/*
 * Holds the eleven views of fragment_recommend_paly: one FrameLayout, two ImageViews, three
 * LinearLayouts and five TextViews. It also offers static factories that inflate that layout or
 * bind an existing tree. Inflation paths use DataBindingUtil's default component when the caller
 * gives none and end in inflateInternal with R.layout.fragment_recommend_paly. The subclass
 * supplies each view through the constructor, which stores it once in a final field.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class FragmentRecommendPalyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llChase;

  @NonNull
  public final LinearLayout llToDetail;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional. The two ImageViews, the three LinearLayouts and the five TextViews
   * share types, so a swapped pair still compiles but points a field at the wrong view.
   */
  public FragmentRecommendPalyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivBg, ImageView ivCollect,
      LinearLayout ll1, LinearLayout llChase, LinearLayout llToDetail, TextView tvCollect,
      TextView tvDesc, TextView tvMoney, TextView tvState, TextView tvTitle) {
    // The base class takes the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ll1 = ll1;
    this.llChase = llChase;
    this.llToDetail = llToDetail;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. inflateInternal inflates fragment_recommend_paly and returns
    // the binding for its root view.
    return ViewDataBinding.<FragmentRecommendPalyBinding>inflateInternal(inflater, R.layout.fragment_recommend_paly, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendPalyBinding>inflateInternal(inflater, R.layout.fragment_recommend_paly, null, false, component);
  }

  public static FragmentRecommendPalyBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_recommend_paly, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendPalyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding to this type.
    return (FragmentRecommendPalyBinding)bind(component, view, R.layout.fragment_recommend_paly);
  }
}
