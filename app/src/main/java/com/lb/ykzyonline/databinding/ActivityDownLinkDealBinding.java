/*
 * Declares the typed view handle for the activity_down_link_deal layout and the static entry
 * points that create it. Callers either inflate the layout or bind an already-inflated view, and
 * every path ends in the library's inflateInternal or bind with this layout id. The concrete
 * subclass supplies the eighteen view references through the constructor. The fields are final and
 * set once, so they point at the views of a single inflation.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public abstract class ActivityDownLinkDealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvDownInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout clVip;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final TextView rlSpeed;

  @NonNull
  public final TextView lineDown;

  @NonNull
  public final LinearLayout lineRecommend;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Views arrive in layout order. The subclass passes them from fixed slots of its binding array,
   * so this parameter order must stay in step with that slot numbering.
   */
  protected ActivityDownLinkDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      TextView tvNickName,
      TextView tvUrl,
      LinearLayout clInfo,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize,
      TextView tvTime,
      TextView tvInfo,
      TextView tvDownInfo,
      RecyclerView rvList,
      LinearLayout clVip,
      ImageView ivAnimation,
      TextView rlSpeed,
      TextView lineDown,
      LinearLayout lineRecommend,
      TextView tvRecommendName,
      RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvNickName = tvNickName;
    this.tvUrl = tvUrl;
    this.clInfo = clInfo;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvInfo = tvInfo;
    this.tvDownInfo = tvDownInfo;
    this.rvList = rvList;
    this.clVip = clVip;
    this.ivAnimation = ivAnimation;
    this.rlSpeed = rlSpeed;
    this.lineDown = lineDown;
    this.lineRecommend = lineRecommend;
    this.tvRecommendName = tvRecommendName;
    this.rvRecommend = rvRecommend;
  }

  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDownLinkDealBinding bind(@NonNull View view) {
    // Expects a view whose tree was inflated from activity_down_link_deal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the binding still wraps the
    // layout's own root view.
    return (ActivityDownLinkDealBinding)inflateInternal(inflater, R.layout.activity_down_link_deal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (ActivityDownLinkDealBinding)inflateInternal(inflater, R.layout.activity_down_link_deal, null, false, component);
  }

  @Deprecated
  public static ActivityDownLinkDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to this class's concrete subclass.
    return (ActivityDownLinkDealBinding)bind(component, view, R.layout.activity_down_link_deal);
  }
}
