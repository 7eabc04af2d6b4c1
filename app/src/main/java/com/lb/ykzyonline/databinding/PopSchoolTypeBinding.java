/*
 * Typed access to the pop_school_type layout: one close image, four RecyclerViews and two text
 * views. Static factories inflate the layout or bind an existing view. Convenience overloads
 * supply DataBindingUtil's default component and delegate to deprecated overloads. Those pass
 * R.layout.pop_school_type to the base class and cast the result. The binding only stores the
 * views; filling the four lists and handling the cancel and confirm taps is left to the code
 * holding the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public abstract class PopSchoolTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RecyclerView rvxz;

  @NonNull
  public final RecyclerView rvTs;

  @NonNull
  public final RecyclerView rvEdu;

  @NonNull
  public final RecyclerView rvMajor;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * The view parameters arrive in a fixed order, dialogClose then rvxz, rvTs, rvEdu, rvMajor,
   * cancel, confirm. The concrete subclass relies on this order when casting its slots.
   */
  protected PopSchoolTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogClose,
      RecyclerView rvxz,
      RecyclerView rvTs,
      RecyclerView rvEdu,
      RecyclerView rvMajor,
      TextView cancel,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    // All four list fields share the RecyclerView type, so swapping two arguments would still
    // compile while wiring the wrong list.
    this.rvxz = rvxz;
    this.rvTs = rvTs;
    this.rvEdu = rvEdu;
    this.rvMajor = rvMajor;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopSchoolTypeBinding bind(@NonNull View view) {
    // Binds only views inflated from pop_school_type, which is the layout id this class forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopSchoolTypeBinding)inflateInternal(inflater, R.layout.pop_school_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopSchoolTypeBinding)inflateInternal(inflater, R.layout.pop_school_type, null, false, component);
  }

  @Deprecated
  public static PopSchoolTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated route with an explicit, possibly null, binding component.
    return (PopSchoolTypeBinding)bind(component, view, R.layout.pop_school_type);
  }
}
