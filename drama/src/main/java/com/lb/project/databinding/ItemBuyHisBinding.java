/*
 * Gives typed access to the five TextViews of the item_buy_his layout, which sit under a
 * LinearLayout root. Callers either inflate, which creates the layout and then binds it, or call
 * bind directly on a view that already holds this layout. bind checks the children in field order
 * and stops at the first one that is absent. In that case it throws a NullPointerException naming
 * the resource, so a caller never receives a binding with a null field.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.project.R;

public final class ItemBuyHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvOrderNo;

  @NonNull
  public final TextView idTvOrderPrice;

  @NonNull
  public final TextView idTvOrderState;

  @NonNull
  public final TextView idTvOrderTime;

  @NonNull
  public final TextView idTvOrderType;

  private ItemBuyHisBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvOrderNo,
      @NonNull TextView idTvOrderPrice, @NonNull TextView idTvOrderState,
      @NonNull TextView idTvOrderTime, @NonNull TextView idTvOrderType) {
    this.rootView = rootView;
    this.idTvOrderNo = idTvOrderNo;
    this.idTvOrderPrice = idTvOrderPrice;
    this.idTvOrderState = idTvOrderState;
    this.idTvOrderTime = idTvOrderTime;
    this.idTvOrderType = idTvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees the result is the layout root, not the parent; the parent
    // only lends layout parameters. Passing attachToParent as true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_buy_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyHisBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path with id
    // still set. The block cannot complete normally, because its last statement returns.
    missingId: {
      id = R.id.id_tv_order_no;
      TextView idTvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (idTvOrderNo == null) {
        break missingId;
      }

      id = R.id.id_tv_order_price;
      TextView idTvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTvOrderPrice == null) {
        break missingId;
      }

      id = R.id.id_tv_order_state;
      TextView idTvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (idTvOrderState == null) {
        break missingId;
      }

      id = R.id.id_tv_order_time;
      TextView idTvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (idTvOrderTime == null) {
        break missingId;
      }

      id = R.id.id_tv_order_type;
      TextView idTvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (idTvOrderType == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws ClassCastException once all
      // five children were found.
      return new ItemBuyHisBinding((LinearLayout) rootView, idTvOrderNo, idTvOrderPrice,
          idTvOrderState, idTvOrderTime, idTvOrderType);
    }
    // Example: if id_tv_order_state is missing, the first two lookups pass, id is set to
    // R.id.id_tv_order_state, the break lands here, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
