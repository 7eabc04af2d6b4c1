/*
 * Gives typed access to the tvContent text view of fragment_reader_page, plus the usual static
 * factories. Inflate overloads without a component use DataBindingUtil's default and end in
 * inflateInternal with R.layout.fragment_reader_page. The bind overloads wrap a view tree inflated
 * elsewhere. The constructor stores the view handed in by the subclass in a final field.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class FragmentReaderPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  public FragmentReaderPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentReaderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the new tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReaderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReaderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReaderPageBinding>inflateInternal(inflater, R.layout.fragment_reader_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReaderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached tree, which the caller must add to a container.
    return ViewDataBinding.<FragmentReaderPageBinding>inflateInternal(inflater, R.layout.fragment_reader_page, null, false, component);
  }

  public static FragmentReaderPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReaderPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding to this type.
    return (FragmentReaderPageBinding)bind(component, view, R.layout.fragment_reader_page);
  }
}
