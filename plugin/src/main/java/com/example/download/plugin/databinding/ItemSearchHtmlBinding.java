/*
 * Gives typed access to the item_search_html layout's card, round head image, icon and four text
 * views, held as final fields. The constructor only stores views that a subclass has already
 * found. Every static factory ends in ViewDataBinding with R.layout.item_search_html: the inflate
 * factories create a new tree, and the bind factories wrap an existing one. ViewDataBinding then
 * returns the concrete binding for that layout.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemodel.weiget.CircleImageView;
import com.example.download.plugin.R;

public abstract class ItemSearchHtmlBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Stores the seven views exactly as passed. _localFieldCount and the root go to ViewDataBinding,
   * which uses them to size its observer tracking and to own the root.
   */
  public ItemSearchHtmlBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, final CardView ivCard,
      final CircleImageView ivHead, final AppCompatImageView ivIcon,
      final AppCompatTextView tvAuthor, final AppCompatTextView tvDesc,
      final AppCompatTextView tvName, final AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which is what
    // most callers want.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates item_search_html under root. When attachToRoot is false, root only supplies layout
    // parameters, and the caller adds the view later.
    return ViewDataBinding.<ItemSearchHtmlBinding>inflateInternal(inflater, R.layout.item_search_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<ItemSearchHtmlBinding>inflateInternal(inflater, R.layout.item_search_html, null, false, component);
  }

  @NonNull
  public static ItemSearchHtmlBinding bind(@NonNull final View view) {
    // Wraps a view that was already inflated from item_search_html instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHtmlBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemSearchHtmlBinding)bind(component, view, R.layout.item_search_html);
  }
}
