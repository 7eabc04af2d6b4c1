/*
 * Gives typed access to the TextView and RecyclerView of the fragment_book_list layout and
 * supplies static factories to inflate that layout or bind to a view inflated from it. The plain
 * inflate and bind calls fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.fragment_book_list to inflateInternal or bind and cast the
 * returned binding to this type. The single-argument inflate uses no parent and does not attach,
 * so the caller must add the root view itself.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public abstract class FragmentBookListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected FragmentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHistory,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistory = tvHistory;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate factories, it carries no non-null annotation on its result.
   */
  public static FragmentBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookListBinding)inflateInternal(inflater, R.layout.fragment_book_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBookListBinding)inflateInternal(inflater, R.layout.fragment_book_list, null, false, component);
  }

  @Deprecated
  public static FragmentBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookListBinding)bind(component, view, R.layout.fragment_book_list);
  }
}
