/*
 * Exposes the single chapter text view of the item_chapter layout as a public final field. Each
 * inflate and bind overload ends in inflateInternal or bind with R.layout.item_chapter. The
 * component-less overloads pass DataBindingUtil.getDefaultComponent(), and the result is cast to
 * this type.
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

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChapter;

  /**
   * tvChapter comes from slot 1 of the array built by ItemChapterBindingImpl.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapter = tvChapter;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only measured against its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChapterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the helper building the binding registered for item_chapter.
    return (ItemChapterBinding)inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout params.
    return (ItemChapterBinding)inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chapter inflation.
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
