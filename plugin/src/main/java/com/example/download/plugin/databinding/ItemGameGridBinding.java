/*
 * Gives typed access to the two views of the item_game_grid layout, an icon image and a name text.
 * The inflate overloads create the tree, and bind wraps a tree that is already inflated. The
 * overloads without a component pass DataBindingUtil's default one to deprecated twins, which name
 * R.layout.item_game_grid. From there, ViewDataBinding creates the concrete subclass that fills
 * ivIcon and tvName.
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

public abstract class ItemGameGridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The subclass locates both views first; the base constructor runs before either field is set.
   */
  public ItemGameGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that only one overload handles the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters; if root is null, it supplies
    // none.
    return ViewDataBinding.<ItemGameGridBinding>inflateInternal(inflater, R.layout.item_game_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemGameGridBinding>inflateInternal(inflater, R.layout.item_game_grid, null, false, component);
  }

  public static ItemGameGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an item_game_grid tree, because the base bind
    // resolves by that layout id.
    return (ItemGameGridBinding)bind(component, view, R.layout.item_game_grid);
  }
}
