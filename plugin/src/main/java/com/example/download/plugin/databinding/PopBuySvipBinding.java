/*
 * Gives typed access to the pop_buy_svip layout's inner ConstraintLayout, three image views, a
 * RelativeLayout and two text views. The views are stored in final fields by the constructor. The
 * static inflate and bind factories all pass R.layout.pop_buy_svip to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass, which finds the views and passes them here. The
 * inflate factories build a new tree, and the bind factories wrap one that already exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.download.plugin.R;

public abstract class PopBuySvipBinding extends ViewDataBinding {
  /**
   * The inner ConstraintLayout with id cl_id, separate from the root, which the subclass holds
   * privately.
   */
  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGif;

  /**
   * Typed as a plain RelativeLayout, so the layout must use that class for rl_speed or the
   * subclass's cast fails.
   */
  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMoney;

  /**
   * Stores the views without checks, leaving the root, component and local-field count to
   * ViewDataBinding.
   */
  public PopBuySvipBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, final ConstraintLayout clId,
      final AppCompatImageView ivAnimation, final AppCompatImageView ivClose,
      final AppCompatImageView ivGif, final RelativeLayout rlSpeed,
      final AppCompatTextView tvDesc, final AppCompatTextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clId = clId;
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.rlSpeed = rlSpeed;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static PopBuySvipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBuySvipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates pop_buy_svip under root. With attachToRoot false, the view is returned unattached
    // but keeps the layout parameters resolved from root.
    return ViewDataBinding.<PopBuySvipBinding>inflateInternal(inflater, R.layout.pop_buy_svip, root, attachToRoot, component);
  }

  @NonNull
  public static PopBuySvipBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the overload below, which passes a null parent and false, so the caller must place the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBuySvipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<PopBuySvipBinding>inflateInternal(inflater, R.layout.pop_buy_svip, null, false, component);
  }

  @NonNull
  public static PopBuySvipBinding bind(@NonNull final View view) {
    // Wraps an already inflated pop_buy_svip view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBuySvipBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (PopBuySvipBinding)bind(component, view, R.layout.pop_buy_svip);
  }
}
