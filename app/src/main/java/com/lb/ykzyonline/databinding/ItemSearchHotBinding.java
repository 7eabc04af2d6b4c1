/*
 * Abstract binding type for the item_search_hot layout, holding final references to an index
 * TextView, an index ImageView, an icon ImageView, and name and size TextViews, all set once in
 * the constructor. Static inflate helpers build the view tree from R.layout.item_search_hot, and
 * bind helpers wrap an existing one. Forms without a component use DataBindingUtil's default one
 * and delegate to deprecated forms that call ViewDataBinding and cast.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ItemSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Subclasses pass the five views in this order after finding them in the layout.
   */
  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex,
      ImageView ivIndex,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.ivIndex = ivIndex;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchHotBinding bind(@NonNull View view) {
    // Wraps an already inflated item_search_hot view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchHotBinding)inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned detached, since there is no parent and no attaching.
    return (ItemSearchHotBinding)inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
  }

  @Deprecated
  public static ItemSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHotBinding)bind(component, view, R.layout.item_search_hot);
  }
}
