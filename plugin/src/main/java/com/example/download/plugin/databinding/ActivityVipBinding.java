/*
 * Holds typed handles to the sixteen child views with ids in R.layout.activity_vip, each set once
 * in the constructor from the view the subclass found for it. The factories that take no component
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads keyed on the
 * layout id. Those overloads inflate or bind and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.example.download.plugin.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Fields follow the constructor's parameter order, and ActivityVipBindingImpl passes bindings[1]
   * through bindings[16] in that same order, so adding or reordering a view means changing the
   * parameter list and the subclass call together.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RecyclerView recyclerView;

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

  @NonNull
  public final ImageView idIvPrivate;

  @NonNull
  public final TextView idVipTvTxt;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvVipContent;

  /**
   * The local field count goes to ViewDataBinding unchanged; the shown subclass passes 0 since it
   * observes no fields.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg,
      TextView tvVipState,
      TextView tvDesc,
      TextView tvUsed,
      ProgressBar idProgressBar,
      TextView tvTime,
      RecyclerView recyclerView,
      LinearLayout llPay,
      LinearLayout llAlipay,
      ImageView ivAlipay,
      LinearLayout llWechat,
      ImageView ivWechat,
      ImageView idIvPrivate,
      TextView idVipTvTxt,
      TextView tvPay,
      TextView tvVipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.tvVipState = tvVipState;
    this.tvDesc = tvDesc;
    this.tvUsed = tvUsed;
    this.idProgressBar = idProgressBar;
    this.tvTime = tvTime;
    this.recyclerView = recyclerView;
    this.llPay = llPay;
    this.llAlipay = llAlipay;
    this.ivAlipay = ivAlipay;
    this.llWechat = llWechat;
    this.ivWechat = ivWechat;
    this.idIvPrivate = idIvPrivate;
    this.idVipTvTxt = idVipTvTxt;
    this.tvPay = tvPay;
    this.tvVipContent = tvVipContent;
  }

  /**
   * Passes root and attachToRoot through: root supplies layout params, and the view joins root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller adds the returned root view to a container
   * itself.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_vip; the layout id in the deprecated overload picks the
   * binding class to build.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
