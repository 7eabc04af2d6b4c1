/*
 * Gives typed access to six views of the item_game layout: a CardView (ivCard), an icon image, and
 * four text views (tvDown, tvName, tvSize, tvTime). There are two entry points. The inflate
 * overloads create a new tree, and bind attaches to a view that already exists. Both hand off to
 * ViewDataBinding, which builds the concrete subclass and fills the fields. The overloads without
 * a component supply DataBindingUtil's default component and forward to their deprecated twins,
 * which alone pass R.layout.item_game to the base class.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;

public abstract class ItemGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters follow the fields' alphabetical order, not their position in the layout, so a
   * subclass must pass each view in this order.
   */
  public ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivCard, AppCompatImageView ivIcon, AppCompatTextView tvDown, AppCompatTextView tvName,
      AppCompatTextView tvSize, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivIcon = ivIcon;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding here keeps layout id handling in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root; when it is false, root
    // only shapes the layout parameters.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, null, false, component);
  }

  public static ItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_game tree; otherwise the cast or the base lookup by layout
    // id fails.
    return (ItemGameBinding)bind(component, view, R.layout.item_game);
  }
}
