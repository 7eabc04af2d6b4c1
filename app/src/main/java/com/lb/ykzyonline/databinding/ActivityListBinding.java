/*
 * Exposes the search field and RecyclerView of the activity_list layout as public final fields and
 * offers static factories that produce the binding. The non-deprecated inflate and bind overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass
 * R.layout.activity_list to ViewDataBinding.inflateInternal or bind and cast to this type.
 * ActivityListBindingImpl supplies the two views through the protected constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * binding passes 0.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rv = rv;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityListBinding)inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityListBinding)inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
