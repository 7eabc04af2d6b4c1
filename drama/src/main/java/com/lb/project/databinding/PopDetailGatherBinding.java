/*
 * Binds the pop_detail_gather layout, which has a LinearLayout root. Its children are an
 * ImageView, two TextViews, a TabLayout and a ViewPager2. The TabLayout and ViewPager2 are only
 * held side by side; nothing here connects the two. inflate builds the view tree and passes its
 * root to bind. bind checks the five children in a set order and either returns a complete holder
 * or throws a NullPointerException with the first missing resource name.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lb.project.R;

public final class PopDetailGatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvClone;

  @NonNull
  public final TabLayout idTlEpisode;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final TextView idTvStatic;

  @NonNull
  public final ViewPager2 idVpSelEpisode;

  private PopDetailGatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvClone,
      @NonNull TabLayout idTlEpisode, @NonNull TextView idTvName, @NonNull TextView idTvStatic,
      @NonNull ViewPager2 idVpSelEpisode) {
    this.rootView = rootView;
    this.idIvClone = idIvClone;
    this.idTlEpisode = idTlEpisode;
    this.idTvName = idTvName;
    this.idTvStatic = idTvStatic;
    this.idVpSelEpisode = idVpSelEpisode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDetailGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root rather than the
    // parent. The parent is added to only when attachToParent is true, and it must then be
    // non-null.
    View root = inflater.inflate(R.layout.pop_detail_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDetailGatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order ImageView, TabLayout, the two TextViews, then ViewPager2. When
    // several children are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.id_iv_clone;
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      id = R.id.id_tl_episode;
      TabLayout idTlEpisode = ViewBindings.findChildViewById(rootView, id);
      if (idTlEpisode == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_static;
      TextView idTvStatic = ViewBindings.findChildViewById(rootView, id);
      if (idTvStatic == null) {
        break missingId;
      }

      id = R.id.id_vp_sel_episode;
      ViewPager2 idVpSelEpisode = ViewBindings.findChildViewById(rootView, id);
      if (idVpSelEpisode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all five children were found; any
      // other root type throws ClassCastException.
      return new PopDetailGatherBinding((LinearLayout) rootView, idIvClone, idTlEpisode, idTvName,
          idTvStatic, idVpSelEpisode);
    }
    // Example: with the TabLayout absent, id was last set to R.id.id_tl_episode, so the message
    // names that ID even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
