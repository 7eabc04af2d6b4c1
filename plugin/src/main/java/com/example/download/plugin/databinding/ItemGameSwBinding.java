/*
 * Gives typed access to the three views of the item_game_sw layout: an icon image and two text
 * views, tvDown and tvName. The inflate overloads create a new tree, and bind wraps one that is
 * already inflated. The overloads without a component supply DataBindingUtil's default and forward
 * to deprecated twins, which pass R.layout.item_game_sw to ViewDataBinding. That base class
 * creates the concrete subclass that fills the fields.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;

public abstract class ItemGameSwBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Parameters are in alphabetical field order, so tvDown comes before tvName, whatever their
   * order in the layout.
   */
  public ItemGameSwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvDown, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDown = tvDown;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGameSwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that a single overload carries the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the tree under root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemGameSwBinding>inflateInternal(inflater, R.layout.item_game_sw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameSwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemGameSwBinding>inflateInternal(inflater, R.layout.item_game_sw, null, false, component);
  }

  public static ItemGameSwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSwBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an item_game_sw tree, because the base bind looks up by
    // that id.
    return (ItemGameSwBinding)bind(component, view, R.layout.item_game_sw);
  }
}
