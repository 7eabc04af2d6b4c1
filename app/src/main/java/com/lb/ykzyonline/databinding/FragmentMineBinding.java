/*
 * Holds typed references to the views of the fragment_mine layout, plus static factories that
 * either inflate that layout or bind a view tree that already exists. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_mine. When the
 * caller gives no component, DataBindingUtil's default component is used. The concrete subclass
 * finds the views and passes them through the constructor, which stores each one once in a final
 * field. Callers then read those fields directly instead of looking views up by id, and no binding
 * variables are exposed.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.basemodel.weiget.CircleImageView;
import com.lb.basemodel.weiget.SettingBar;
import com.lb.ykzyonline.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCun;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final RecyclerView idMenuUse;

  @NonNull
  public final SettingBar idMineCus;

  @NonNull
  public final SettingBar idMineFeedBack;

  @NonNull
  public final AppCompatTextView idMineName;

  @NonNull
  public final SettingBar idMineNew;

  @NonNull
  public final AppCompatTextView idMinePhone;

  @NonNull
  public final SettingBar idMinePrivacy;

  @NonNull
  public final RelativeLayout idMineRl;

  @NonNull
  public final SettingBar idMineService;

  @NonNull
  public final ConstraintLayout idMineVip;

  @NonNull
  public final AppCompatImageView idMineVipIv;

  @NonNull
  public final AppCompatTextView idMineVipTv;

  @NonNull
  public final AppCompatTextView idVipTime;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvKong;

  @NonNull
  public final AppCompatTextView tvKongZong;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvSignContent;

  @NonNull
  public final AppCompatTextView tvSignDesc;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSizeZong;

  @NonNull
  public final AppCompatTextView tvVipState;

  @NonNull
  public final AppCompatImageView vipImg;

  /**
   * Parameters are positional and must arrive in this order from the subclass. Many share a type,
   * such as the fifteen AppCompatTextView ones, so two swapped arguments still compile but point a
   * field at the wrong view. _localFieldCount goes to the base class as the number of observed
   * fields.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCun, ConstraintLayout clSign, FrameLayout flAd, CircleImageView headImg,
      RecyclerView idMenuUse, SettingBar idMineCus, SettingBar idMineFeedBack,
      AppCompatTextView idMineName, SettingBar idMineNew, AppCompatTextView idMinePhone,
      SettingBar idMinePrivacy, RelativeLayout idMineRl, SettingBar idMineService,
      ConstraintLayout idMineVip, AppCompatImageView idMineVipIv, AppCompatTextView idMineVipTv,
      AppCompatTextView idVipTime, AppCompatImageView ivSign, ProgressBar progressbar1,
      ProgressBar progressbar2, AppCompatImageView topImg, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView tvDesc, AppCompatTextView tvExit,
      AppCompatTextView tvKong, AppCompatTextView tvKongZong, AppCompatTextView tvLogin,
      AppCompatTextView tvSign, AppCompatTextView tvSignContent, AppCompatTextView tvSignDesc,
      AppCompatTextView tvSize, AppCompatTextView tvSizeZong, AppCompatTextView tvVipState,
      AppCompatImageView vipImg) {
    // The base class records the component and the root view before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCun = clCun;
    this.clSign = clSign;
    this.flAd = flAd;
    this.headImg = headImg;
    this.idMenuUse = idMenuUse;
    this.idMineCus = idMineCus;
    this.idMineFeedBack = idMineFeedBack;
    this.idMineName = idMineName;
    this.idMineNew = idMineNew;
    this.idMinePhone = idMinePhone;
    this.idMinePrivacy = idMinePrivacy;
    this.idMineRl = idMineRl;
    this.idMineService = idMineService;
    this.idMineVip = idMineVip;
    this.idMineVipIv = idMineVipIv;
    this.idMineVipTv = idMineVipTv;
    this.idVipTime = idVipTime;
    this.ivSign = ivSign;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.topImg = topImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
    this.tvExit = tvExit;
    this.tvKong = tvKong;
    this.tvKongZong = tvKongZong;
    this.tvLogin = tvLogin;
    this.tvSign = tvSign;
    this.tvSignContent = tvSignContent;
    this.tvSignDesc = tvSignDesc;
    this.tvSize = tvSize;
    this.tvSizeZong = tvSizeZong;
    this.tvVipState = tvVipState;
    this.vipImg = vipImg;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and when attachToRoot is true the tree is
    // also added to root. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must add the root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates R.layout.fragment_mine and returns
    // the binding for its root view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere from fragment_mine; the view passed in is the layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by the fragment_mine layout id, and the cast narrows its result
    // to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
