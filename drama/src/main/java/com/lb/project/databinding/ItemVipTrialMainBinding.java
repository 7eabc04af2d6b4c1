/*
 * Exposes a LinearLayout and an ImageView from the item_vip_trial_main layout, whose root must be
 * a FrameLayout. inflate creates the layout unattached, optionally adds it to the parent, and
 * calls bind. bind resolves the two children in order and throws a NullPointerException naming the
 * first absent ID.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.project.R;

public final class ItemVipTrialMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivVipBg;

  private ItemVipTrialMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull ImageView ivVipBg) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivVipBg = ivVipBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTrialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTrialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since inflation never attaches, the returned view is always the layout's own root. Passing
    // attachToParent as true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_vip_trial_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTrialMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after both
      // lookups succeeded.
      return new ItemVipTrialMainBinding((FrameLayout) rootView, frameLayout, ivVipBg);
    }
    // Example: if R.id.frameLayout resolves but R.id.iv_vip_bg does not, id is left at
    // R.id.iv_vip_bg, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
