/*
 * Holds the Toolbar root of home_toolbar together with its banner, banner frame and rank list.
 * inflate creates the tree and hands it to bind. bind looks up each child by id in order and stops
 * at the first one missing, then throws with that id's resource name. This binding keeps no state
 * beyond the four final view references.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;
import com.youth.banner.Banner;

/** The views of home_toolbar (included in fragment_short_play as inToolbar). */
public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Banner idBanner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView idRvDramaRank;

  private HomeToolbarBinding(@NonNull Toolbar rootView, @NonNull Banner idBanner,
      @NonNull FrameLayout bannerContainer, @NonNull RecyclerView idRvDramaRank) {
    this.rootView = rootView;
    this.idBanner = idBanner;
    this.bannerContainer = bannerContainer;
    this.idRvDramaRank = idRvDramaRank;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent's layout params, and bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so breaking out of this block leaves the id of the
    // first view that was not found.
    missingId: {
      id = R.id.id_banner;
      Banner idBanner = ViewBindings.findChildViewById(rootView, id);
      if (idBanner == null) {
        break missingId;
      }
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.id_rv_drama_rank;
      RecyclerView idRvDramaRank = ViewBindings.findChildViewById(rootView, id);
      if (idRvDramaRank == null) {
        break missingId;
      }
      // Reached only after all three views are found; a root that is not a Toolbar fails this
      // cast.
      return new HomeToolbarBinding((Toolbar) rootView, idBanner, bannerContainer, idRvDramaRank);
    }
    // For example, if banner_container is absent, id still holds R.id.banner_container, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
