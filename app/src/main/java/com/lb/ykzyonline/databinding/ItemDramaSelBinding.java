/*
 * Exposes a number TextView and a VIP ImageView from the item_drama_sel layout as public final
 * fields. All inflate and bind overloads end in a ViewDataBinding helper with
 * R.layout.item_drama_sel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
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

public abstract class ItemDramaSelBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTvNum;

  @NonNull
  public final ImageView idIvVip;

  /**
   * The views come from slots 1 and 2 of ItemDramaSelBindingImpl's bindings array, in that order.
   */
  protected ItemDramaSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTvNum,
      ImageView idIvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvNum = idTvNum;
    this.idIvVip = idIvVip;
  }

  @NonNull
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the root only lends layout params, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDramaSelBinding bind(@NonNull View view) {
    // Wraps an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the helper which binding to build, and that is what makes this cast
    // valid.
    return (ItemDramaSelBinding)inflateInternal(inflater, R.layout.item_drama_sel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root gets no parent layout params.
    return (ItemDramaSelBinding)inflateInternal(inflater, R.layout.item_drama_sel, null, false, component);
  }

  @Deprecated
  public static ItemDramaSelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views from item_drama_sel.
    return (ItemDramaSelBinding)bind(component, view, R.layout.item_drama_sel);
  }
}
