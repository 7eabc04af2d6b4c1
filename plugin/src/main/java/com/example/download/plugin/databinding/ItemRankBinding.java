/*
 * Exposes the item_rank layout's card, its two image views and its four text views as typed, final
 * fields on a data-binding object. Callers get an instance from one of the static inflate or bind
 * factories. Each factory hands R.layout.item_rank to ViewDataBinding, which builds the concrete
 * subclass. That subclass finds the views and passes them to the constructor here, so a binding
 * keeps pointing at the same inflated tree for its whole life.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.download.plugin.R;

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Takes views already found in the inflated tree and stores them unchanged. _localFieldCount is
   * the number of observable fields the subclass watches, and it goes to ViewDataBinding together
   * with the root and the component.
   */
  public ItemRankBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final CardView ivCard, final AppCompatImageView ivIcon,
      final AppCompatImageView ivMore, final AppCompatTextView tvDown,
      final AppCompatTextView tvName, final AppCompatTextView tvSize,
      final AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. Callers without a custom DataBindingComponent
    // get the same result as the four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates item_rank under the given parent. When attachToRoot is false, the parent is used
    // only to resolve the root's layout parameters.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the overload below with a null parent and attachToRoot false. The root is not
    // attached anywhere, and its layout_ attributes have no parent to apply to, so the caller must
    // add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull final View view) {
    // Wraps a view that is already inflated from item_rank instead of inflating a new one, again
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }
}
