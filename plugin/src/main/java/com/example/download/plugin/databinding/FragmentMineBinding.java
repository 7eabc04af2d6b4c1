/*
 * Holds typed handles to the nineteen views with ids in R.layout.fragment_mine: two LinearLayouts,
 * three ImageViews, one ProgressBar and thirteen TextViews, each set once by the constructor. The
 * factories without a component supply DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads inflate or bind by the fragment_mine layout id and cast the result to
 * this type.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.download.plugin.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Field types follow the layout, not a name prefix: clInfo is a LinearLayout and clCustom is a
   * TextView.
   */
  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final LinearLayout llCun;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvZong;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView clCustom;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Parameters map to bindings[1] through bindings[19] of FragmentMineBindingImpl in this exact
   * order. With nineteen views of repeating types, a swapped pair of TextViews still compiles, so
   * keep this order in step with the slot table.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clInfo,
      ImageView ivHead,
      TextView tvNick,
      TextView tvId,
      TextView tvLogin,
      ImageView ivVipBg,
      ImageView ivVipState,
      TextView tvVipState,
      TextView tvVipTime,
      LinearLayout llCun,
      TextView tvUsed,
      TextView tvZong,
      ProgressBar progressbar,
      TextView clCustom,
      TextView tvMz,
      TextView tvUser,
      TextView tvPrivacy,
      TextView tvAbout,
      TextView tvLogOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivHead = ivHead;
    this.tvNick = tvNick;
    this.tvId = tvId;
    this.tvLogin = tvLogin;
    this.ivVipBg = ivVipBg;
    this.ivVipState = ivVipState;
    this.tvVipState = tvVipState;
    this.tvVipTime = tvVipTime;
    this.llCun = llCun;
    this.tvUsed = tvUsed;
    this.tvZong = tvZong;
    this.progressbar = progressbar;
    this.clCustom = clCustom;
    this.tvMz = tvMz;
    this.tvUser = tvUser;
    this.tvPrivacy = tvPrivacy;
    this.tvAbout = tvAbout;
    this.tvLogOut = tvLogOut;
  }

  /**
   * root supplies layout params; the view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent; the caller places the returned root view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_mine; the layout id in the deprecated overload
   * picks the binding class.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
