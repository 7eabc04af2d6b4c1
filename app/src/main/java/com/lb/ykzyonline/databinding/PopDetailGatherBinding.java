/*
 * View binding for pop_detail_gather, resolved by id lookup rather than through the data binding
 * registry. bind searches the children of rootView for five required views in a fixed order. If
 * all are found, it builds the binding with the root cast to LinearLayout. At the first view that
 * is not found, it throws with that view's resource name. getRoot returns the stored LinearLayout.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lb.ykzyonline.R;

/** The views of pop_detail_gather (the episode chooser, DetailGatherPopupView). */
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
  public static PopDetailGatherBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any missing view breaks out of this labelled block to the throw below; the return inside
    // runs only when all five views are found.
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
      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // here.
      return new PopDetailGatherBinding((LinearLayout) rootView, idIvClone, idTlEpisode, idTvName,
          idTvStatic, idVpSelEpisode);
    }
    // getResourceName returns the package-qualified name of the form package:type/entry, so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
