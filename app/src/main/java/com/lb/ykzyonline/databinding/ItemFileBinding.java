/*
 * Exposes the icon, name, size and selection CheckBox of the item_file layout as public final
 * fields, set once through the protected constructor. Each inflate and bind overload ends in
 * inflateInternal or bind with R.layout.item_file. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the returned binding is cast to this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * The subclass passes views it has already cast; the order is icon, name, size, checkbox.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize,
      CheckBox cbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.cbSelect = cbSelect;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFileBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.item_file makes the helper build the binding for that layout, which keeps
    // the cast valid.
    return (ItemFileBinding)inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root view gets no parent layout params.
    return (ItemFileBinding)inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_file, or the cast cannot succeed.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
