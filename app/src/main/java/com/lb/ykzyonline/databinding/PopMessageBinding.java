// The view binding of pop_message (the views MessagePop uses).
package com.lb.ykzyonline.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;

/**
 * Plain view binding over a LinearLayout root with four text views. It has no data binding
 * variables, dirty flags or rebind scheduling; it only holds the looked-up views.
 */
public final class PopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView idTvText;

  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Private, so instances come only from bind, which has checked that every view exists.
   */
  private PopMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvTitle,
      @NonNull TextView idTvText, @NonNull TextView btnCanel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.idTvTitle = idTvTitle;
    this.idTvText = idTvText;
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child by id in a fixed order. A null result on the first missing view
   * jumps out of the labeled block, and bind then throws instead of returning a partial binding.
   */
  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.id_tv_title;
      TextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }
      id = R.id.id_tv_text;
      TextView idTvText = ViewBindings.findChildViewById(rootView, id);
      if (idTvText == null) {
        break missingId;
      }
      id = R.id.btn_canel;
      TextView btnCanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCanel == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // Casts the root to LinearLayout, so passing a different root type fails with
      // ClassCastException even when all four children exist.
      return new PopMessageBinding((LinearLayout) rootView, idTvTitle, idTvText, btnCanel,
          btnConfirm);
    }
    // getResourceName turns the failing id into its resource name so the exception message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
