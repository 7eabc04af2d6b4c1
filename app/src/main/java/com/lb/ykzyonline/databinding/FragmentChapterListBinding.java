/*
 * Wraps the fragment_chapter_list layout, whose only exposed view is a RecyclerView, and provides
 * static factories to inflate it or bind to an existing view from it. The non-deprecated factories
 * pass DataBindingUtil's default component to the deprecated overloads, which name
 * R.layout.fragment_chapter_list for the library and cast the binding it returns. The protected
 * constructor only records the RecyclerView once the base class is set up.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public abstract class FragmentChapterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a fragment_chapter_list inflation, because the layout id
   * forwarded with it is fixed to that layout.
   */
  public static FragmentChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChapterListBinding)inflateInternal(inflater, R.layout.fragment_chapter_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentChapterListBinding)inflateInternal(inflater, R.layout.fragment_chapter_list, null, false, component);
  }

  @Deprecated
  public static FragmentChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChapterListBinding)bind(component, view, R.layout.fragment_chapter_list);
  }
}
