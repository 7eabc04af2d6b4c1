/*
 * Abstract binding type for the item_pop_type layout that exposes its LinearLayout itemTypeCl and
 * TextView itemType as final fields set once by the constructor. The static helpers either inflate
 * R.layout.item_pop_type or wrap an already inflated view. Each short form fills in
 * DataBindingUtil's default component and forwards to a deprecated form, which calls the
 * ViewDataBinding helper and casts its result.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ItemPopTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTypeCl;

  @NonNull
  public final TextView itemType;

  protected ItemPopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTypeCl,
      TextView itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTypeCl = itemTypeCl;
    this.itemType = itemType;
  }

  @NonNull
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPopTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for this layout is an ItemPopTypeBinding.
    return (ItemPopTypeBinding)inflateInternal(inflater, R.layout.item_pop_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root comes back detached.
    return (ItemPopTypeBinding)inflateInternal(inflater, R.layout.item_pop_type, null, false, component);
  }

  @Deprecated
  public static ItemPopTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopTypeBinding)bind(component, view, R.layout.item_pop_type);
  }
}
