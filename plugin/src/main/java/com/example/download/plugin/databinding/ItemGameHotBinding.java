/*
 * Gives typed access to nine views of the item_game_hot layout: a CardView (ivCard), an icon
 * image, a LinearLayoutCompat (line), and six text views. Of those six, ivIndex is a text view
 * despite its prefix, and the others are tvDown, tvIndex, tvName, tvSize and tvTime. The inflate
 * overloads create the tree, and bind wraps one that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component and forward to deprecated twins, which
 * pass R.layout.item_game_hot to ViewDataBinding. That base class builds the concrete subclass
 * that assigns these fields.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;

public abstract class ItemGameHotBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView ivIndex;

  @NonNull
  public final LinearLayoutCompat line;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Arguments must arrive in this alphabetical field order, which differs from the order of the
   * views in the layout.
   */
  public ItemGameHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivCard, AppCompatImageView ivIcon, AppCompatTextView ivIndex,
      LinearLayoutCompat line, AppCompatTextView tvDown, AppCompatTextView tvIndex,
      AppCompatTextView tvName, AppCompatTextView tvSize, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivIcon = ivIcon;
    this.ivIndex = ivIndex;
    this.line = line;
    this.tvDown = tvDown;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGameHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps the layout id in a single inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemGameHotBinding>inflateInternal(inflater, R.layout.item_game_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemGameHotBinding>inflateInternal(inflater, R.layout.item_game_hot, null, false, component);
  }

  public static ItemGameHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameHotBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_game_hot tree for the lookup by layout id and the cast to
    // succeed.
    return (ItemGameHotBinding)bind(component, view, R.layout.item_game_hot);
  }
}
