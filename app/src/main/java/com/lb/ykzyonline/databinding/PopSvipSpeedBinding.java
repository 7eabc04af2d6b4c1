/*
 * Abstract binding type for the pop_svip_speed layout, exposing fifteen views as public final
 * fields. These are a close image and a background image, a name label, three separate time labels
 * for minutes, seconds and milliseconds, and a pay ConstraintLayout with a money label. They also
 * include a RelativeLayout and animation image, and three LinearLayouts each paired with an image
 * for the pay, Alipay and WeChat rows. The static factories inflate or wrap a pop_svip_speed tree
 * and return it typed as this class. The undeprecated overloads add DataBindingUtil's default
 * component and defer to the deprecated ones.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopSvipSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvName;

  /**
   * The three time fields keep the layout ids' all-lowercase spelling, so the names are tvminute,
   * tvsecond and tvmillisecond.
   */
  @NonNull
  public final TextView tvminute;

  @NonNull
  public final TextView tvsecond;

  @NonNull
  public final TextView tvmillisecond;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Fifteen view arguments, in the same order the concrete subclass casts slots 1–15. Reordering
   * either side would put the wrong view in a field, or fail a cast where the types differ.
   */
  protected PopSvipSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView imgBg,
      TextView tvName,
      TextView tvminute,
      TextView tvsecond,
      TextView tvmillisecond,
      ConstraintLayout clPay,
      TextView tvMoney,
      RelativeLayout rlSpeed,
      ImageView ivAnimation,
      LinearLayout llPay,
      LinearLayout llAlipay,
      ImageView ivAlipay,
      LinearLayout llWechat,
      ImageView ivWechat) {
    // Base-class setup runs before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and cannot be reassigned.
    this.ivClose = ivClose;
    this.imgBg = imgBg;
    this.tvName = tvName;
    this.tvminute = tvminute;
    this.tvsecond = tvsecond;
    this.tvmillisecond = tvmillisecond;
    this.clPay = clPay;
    this.tvMoney = tvMoney;
    this.rlSpeed = rlSpeed;
    this.ivAnimation = ivAnimation;
    this.llPay = llPay;
    this.llAlipay = llAlipay;
    this.ivAlipay = ivAlipay;
    this.llWechat = llWechat;
    this.ivWechat = ivWechat;
  }

  @NonNull
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopSvipSpeedBinding bind(@NonNull View view) {
    // Binds a view already inflated from pop_svip_speed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which holds as long as R.layout.pop_svip_speed maps to
    // PopSvipSpeedBinding.
    return (PopSvipSpeedBinding)inflateInternal(inflater, R.layout.pop_svip_speed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false.
    return (PopSvipSpeedBinding)inflateInternal(inflater, R.layout.pop_svip_speed, null, false, component);
  }

  @Deprecated
  public static PopSvipSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSvipSpeedBinding)bind(component, view, R.layout.pop_svip_speed);
  }
}
