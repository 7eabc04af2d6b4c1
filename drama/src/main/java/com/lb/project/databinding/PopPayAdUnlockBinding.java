/*
 * Binds the pop_pay_ad_unlock layout, which has a LinearLayout root holding one ImageView and
 * three TextViews. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves each child by ID in a fixed order. It returns a holder only when all four exist and
 * otherwise throws a NullPointerException naming the first absent ID.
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

import com.lb.project.R;

public final class PopPayAdUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idClone;

  @NonNull
  public final TextView idTvLookAD;

  @NonNull
  public final TextView idTvLookVip;

  @NonNull
  public final TextView idTvUnNum;

  private PopPayAdUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView idClone,
      @NonNull TextView idTvLookAD, @NonNull TextView idTvLookVip, @NonNull TextView idTvUnNum) {
    this.rootView = rootView;
    this.idClone = idClone;
    this.idTvLookAD = idTvLookAD;
    this.idTvLookVip = idTvLookVip;
    this.idTvUnNum = idTvUnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root. Attaching afterwards with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.pop_pay_ad_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayAdUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The order is idClone, idTvLookAD, idTvLookVip, then idTvUnNum. Only the first absent child
    // in that order is reported.
    missingId: {
      id = R.id.idClone;
      ImageView idClone = ViewBindings.findChildViewById(rootView, id);
      if (idClone == null) {
        break missingId;
      }

      id = R.id.idTvLookAD;
      TextView idTvLookAD = ViewBindings.findChildViewById(rootView, id);
      if (idTvLookAD == null) {
        break missingId;
      }

      id = R.id.idTvLookVip;
      TextView idTvLookVip = ViewBindings.findChildViewById(rootView, id);
      if (idTvLookVip == null) {
        break missingId;
      }

      id = R.id.idTvUnNum;
      TextView idTvUnNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvUnNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; another root type
      // throws ClassCastException here.
      return new PopPayAdUnlockBinding((LinearLayout) rootView, idClone, idTvLookAD, idTvLookVip,
          idTvUnNum);
    }
    // Example: if the first three children exist but R.id.idTvUnNum does not, id still holds
    // R.id.idTvUnNum, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
