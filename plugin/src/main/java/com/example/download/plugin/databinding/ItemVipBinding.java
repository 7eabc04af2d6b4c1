/*
 * Wraps the item_vip layout's container and seven text views in a data-binding object with final
 * public fields. The inflate and bind factories differ only in whether they create a new view
 * tree, whether they attach it to a parent, and which DataBindingComponent they pass. All of them
 * end in ViewDataBinding with R.layout.item_vip. ViewDataBinding constructs the concrete subclass,
 * which supplies the found views to the constructor here.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.download.plugin.R;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat line;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRmb;

  /**
   * Keeps the eight views as passed. The first three arguments go to ViewDataBinding, which needs
   * the local-field count before any observers can be registered.
   */
  public ItemVipBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final LinearLayoutCompat line, final AppCompatTextView tvContent,
      final AppCompatTextView tvDay, final AppCompatTextView tvDesc, final AppCompatTextView tvName,
      final AppCompatTextView tvOldPrice, final AppCompatTextView tvPrice,
      final AppCompatTextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with that
    // value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates item_vip under root. With attachToRoot false, root only resolves layout parameters.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the overload below, which passes a null parent and false, so the root view
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent means the root's layout_ attributes cannot be resolved at this point.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull final View view) {
    // Binds a view already inflated from item_vip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
