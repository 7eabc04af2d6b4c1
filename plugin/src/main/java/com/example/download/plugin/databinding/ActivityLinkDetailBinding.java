/*
 * Gives typed, final references to twenty-five views of activity_link_detail: two
 * ConstraintLayouts, five AppCompatImageViews, a CardView, four LinearLayoutCompats, a
 * RelativeLayout, two RecyclerViews, a TitleBar and nine text views. The constructor only stores
 * what a subclass passes in, so the fields are fixed for the binding's lifetime. The static bind
 * and inflate overloads mirror each other. Those lacking a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which call
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_link_detail.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.download.plugin.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityLinkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSecet;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat lineBottom;

  @NonNull
  public final LinearLayoutCompat lineDown;

  @NonNull
  public final LinearLayoutCompat lineRecommend;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDownInfo;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUrl;

  /**
   * The twenty-five view parameters are positional and ordered alphabetically by field name.
   * Several share a type, with nine AppCompatTextView parameters in a row from tvDownInfo to
   * tvUrl. A subclass that swaps two of those still compiles but stores the wrong view in a field.
   */
  public ActivityLinkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ConstraintLayout clVip, AppCompatImageView ivAnimation,
      CardView ivCard, AppCompatImageView ivHead, AppCompatImageView ivIcon,
      AppCompatImageView ivSecet, AppCompatImageView ivSelect, LinearLayoutCompat lineBottom,
      LinearLayoutCompat lineDown, LinearLayoutCompat lineRecommend, LinearLayoutCompat llSelect,
      RelativeLayout rlSpeed, RecyclerView rvInfo, RecyclerView rvRecommend, TitleBar titleBar,
      AppCompatTextView tvDownInfo, AppCompatTextView tvInfo, AppCompatTextView tvName,
      AppCompatTextView tvNickName, AppCompatTextView tvSave, AppCompatTextView tvShare,
      AppCompatTextView tvSize, AppCompatTextView tvTime, AppCompatTextView tvUrl) {
    // _localFieldCount reaches ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clVip = clVip;
    this.ivAnimation = ivAnimation;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivSecet = ivSecet;
    this.ivSelect = ivSelect;
    this.lineBottom = lineBottom;
    this.lineDown = lineDown;
    this.lineRecommend = lineRecommend;
    this.llSelect = llSelect;
    this.rlSpeed = rlSpeed;
    this.rvInfo = rvInfo;
    this.rvRecommend = rvRecommend;
    this.titleBar = titleBar;
    this.tvDownInfo = tvDownInfo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  public static ActivityLinkDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the component returned by DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the parent and attach flag, then forwards with the default component.
   */
  public static ActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The runtime resolves the view against activity_link_detail, and the result is cast
   * to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityLinkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkDetailBinding)bind(component, view, R.layout.activity_link_detail);
  }

  /**
   * Deprecated. inflateInternal inflates activity_link_detail under root, attaching it only when
   * attachToRoot is true, and binds it with the component.
   */
  @Deprecated
  @NonNull
  public static ActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLinkDetailBinding)inflateInternal(inflater, R.layout.activity_link_detail, root, attachToRoot, component);
  }

  /**
   * Entry point for callers with no parent view.
   */
  public static ActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and a false attach flag leave the root's layout_* attributes unresolved, so the
   * caller must add getRoot() to the hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLinkDetailBinding)inflateInternal(inflater, R.layout.activity_link_detail, null, false, component);
  }
}
