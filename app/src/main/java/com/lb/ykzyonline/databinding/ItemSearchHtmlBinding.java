/*
 * Abstract binding type for the item_search_html layout, holding final references to three
 * ImageViews (icon, card, head) and four TextViews (name, desc, author, time), each set once in
 * the constructor. Static inflate helpers create the tree from R.layout.item_search_html, and bind
 * helpers wrap a view already inflated. The helpers without a component supply DataBindingUtil's
 * default component and forward to deprecated helpers that call ViewDataBinding and cast the
 * result.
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
import com.lb.ykzyonline.R;

public abstract class ItemSearchHtmlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  /**
   * The seven views must arrive in this order; subclasses find them in the layout first.
   */
  protected ItemSearchHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivCard,
      TextView tvName,
      TextView tvDesc,
      ImageView ivHead,
      TextView tvAuthor,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivCard = ivCard;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.ivHead = ivHead;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for item_search_html extending this class.
    return (ItemSearchHtmlBinding)inflateInternal(inflater, R.layout.item_search_html, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSearchHtmlBinding)inflateInternal(inflater, R.layout.item_search_html, null, false, component);
  }

  @Deprecated
  public static ItemSearchHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the given view.
    return (ItemSearchHtmlBinding)bind(component, view, R.layout.item_search_html);
  }
}
