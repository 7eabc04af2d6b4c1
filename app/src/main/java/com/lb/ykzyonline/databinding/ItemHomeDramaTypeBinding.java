/*
 * Exposes the three views of the drama type item, two plain Views and a TextView, with static
 * factories for item_home_drama_type. The short overloads add the default binding component and
 * forward to deprecated ones. Those name the layout and cast what the data binding library
 * returns. The protected constructor only stores the views it is given.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ItemHomeDramaTypeBinding extends ViewDataBinding {
  @NonNull
  public final View idRl;

  @NonNull
  public final TextView idTvDramaType;

  /**
   * Typed as plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View svip;

  protected ItemHomeDramaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View idRl,
      TextView idTvDramaType,
      View svip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRl = idRl;
    this.idTvDramaType = idTvDramaType;
    this.svip = svip;
  }

  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_home_drama_type. It inflates nothing new.
   */
  public static ItemHomeDramaTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeDramaTypeBinding)inflateInternal(inflater, R.layout.item_home_drama_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a row with no parent layout parameters until it is attached.
    return (ItemHomeDramaTypeBinding)inflateInternal(inflater, R.layout.item_home_drama_type, null, false, component);
  }

  @Deprecated
  public static ItemHomeDramaTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDramaTypeBinding)bind(component, view, R.layout.item_home_drama_type);
  }
}
