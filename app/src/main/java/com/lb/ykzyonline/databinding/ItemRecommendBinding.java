/*
 * Abstract binding type for the item_recommend layout, holding final references to one ImageView
 * and three TextViews (name, hot and down) set once in the constructor. Inflate overloads build
 * the tree from R.layout.item_recommend, and bind overloads wrap an existing view. The forms
 * without a component pass DataBindingUtil's default one to the deprecated forms, which delegate
 * to ViewDataBinding and cast the result.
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

public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvDown;

  /**
   * Subclasses supply the four views in this order after locating them in the layout.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      TextView tvHot,
      TextView tvDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvHot = tvHot;
    this.tvDown = tvDown;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id; the cast expects the binding created for it to
    // extend this class.
    return (ItemRecommendBinding)inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRecommendBinding)inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes an item_recommend view that is already inflated.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
