/*
 * Abstract binding type for the pop_svip_buy layout, exposing seven views as public final fields.
 * These are a ConstraintLayout, a GIF-named image, a RelativeLayout with an image inside its id
 * group, two text views and a close image. The static factories inflate or wrap a pop_svip_buy
 * tree and return it cast to this type. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call inflateInternal or bind with
 * R.layout.pop_svip_buy.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopSvipBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivClose;

  /**
   * The order of these parameters is the contract with the concrete subclass, which passes its
   * slots 1–7 in exactly this sequence.
   */
  protected PopSvipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clId,
      ImageView ivGif,
      RelativeLayout rlSpeed,
      ImageView ivAnimation,
      TextView tvMoney,
      TextView tvDesc,
      ImageView ivClose) {
    // The local field count is forwarded to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clId = clId;
    this.ivGif = ivGif;
    this.rlSpeed = rlSpeed;
    this.ivAnimation = ivAnimation;
    this.tvMoney = tvMoney;
    this.tvDesc = tvDesc;
    this.ivClose = ivClose;
  }

  @NonNull
  public static PopSvipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters; when true, the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSvipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopSvipBuyBinding bind(@NonNull View view) {
    // Wraps an existing pop_svip_buy view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSvipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopSvipBuyBinding)inflateInternal(inflater, R.layout.pop_svip_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSvipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses null as the parent and false for attach.
    return (PopSvipBuyBinding)inflateInternal(inflater, R.layout.pop_svip_buy, null, false, component);
  }

  @Deprecated
  public static PopSvipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.pop_svip_buy.
    return (PopSvipBuyBinding)bind(component, view, R.layout.pop_svip_buy);
  }
}
