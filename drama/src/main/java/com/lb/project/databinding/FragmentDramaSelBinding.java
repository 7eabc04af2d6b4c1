/*
 * Declares the data binding for fragment_drama_sel, whose only exposed view is the RecyclerView
 * idRv. The overloads without a component take DataBindingUtil's default component and forward to
 * the deprecated overloads. Those give R.layout.fragment_drama_sel to ViewDataBinding and cast
 * what comes back to this type.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lb.project.R;

public abstract class FragmentDramaSelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  protected FragmentDramaSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
  }

  @NonNull
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params; the returned view is not yet
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDramaSelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_drama_sel rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDramaSelBinding)inflateInternal(inflater, R.layout.fragment_drama_sel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add binding.getRoot() to a parent itself.
    return (FragmentDramaSelBinding)inflateInternal(inflater, R.layout.fragment_drama_sel, null, false, component);
  }

  @Deprecated
  public static FragmentDramaSelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaSelBinding)bind(component, view, R.layout.fragment_drama_sel);
  }
}
