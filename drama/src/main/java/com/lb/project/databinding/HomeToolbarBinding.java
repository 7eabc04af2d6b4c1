/*
 * Holds typed references to the Banner and the RecyclerView inside the home_toolbar layout, whose
 * root must be a Toolbar. Both inflate overloads create the layout and hand its root to bind. bind
 * resolves the two children and builds the holder only when both exist; otherwise it throws a
 * NullPointerException instead of returning a partial binding.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.project.R;
import com.youth.banner.Banner;

public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Banner idBanner;

  @NonNull
  public final RecyclerView idRvDramaRank;

  private HomeToolbarBinding(@NonNull Toolbar rootView, @NonNull Banner idBanner,
      @NonNull RecyclerView idRvDramaRank) {
    this.rootView = rootView;
    this.idBanner = idBanner;
    this.idRvDramaRank = idRvDramaRank;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root rather than the
    // parent, which is what bind needs, while a given parent still supplies layout parameters.
    // Passing attachToParent as true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_banner;
      Banner idBanner = ViewBindings.findChildViewById(rootView, id);
      if (idBanner == null) {
        break missingId;
      }

      id = R.id.id_rv_drama_rank;
      RecyclerView idRvDramaRank = ViewBindings.findChildViewById(rootView, id);
      if (idRvDramaRank == null) {
        break missingId;
      }

      // The cast assumes a Toolbar root; any other root type throws ClassCastException here, after
      // both children were found.
      return new HomeToolbarBinding((Toolbar) rootView, idBanner, idRvDramaRank);
    }
    // Reached only through a break, so id holds the lookup that returned null, e.g.
    // R.id.id_rv_drama_rank when the banner was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
