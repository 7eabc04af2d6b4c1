/*
 * Binds the pop_message layout through view binding rather than data binding: a LinearLayoutCompat
 * root, two button-like text views and two text views. inflate builds the tree, then calls bind,
 * which looks up each required child by id. If any child is absent, bind throws. There is no dirty
 * flag or rebind cycle, so the fields are fixed once bind returns.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.download.plugin.R;

public final class PopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCanel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView idTvText;

  @NonNull
  public final AppCompatTextView idTvTitle;

  private PopMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCanel, @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView idTvText, @NonNull AppCompatTextView idTvTitle) {
    this.rootView = rootView;
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idTvText = idTvText;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached, with no parent for its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup leave early. id keeps the last id tried, so the error
    // names the first view that was missing.
    missingId: {
      id = R.id.btnCanel;
      AppCompatTextView btnCanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCanel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_tv_text;
      AppCompatTextView idTvText = ViewBindings.findChildViewById(rootView, id);
      if (idTvText == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      AppCompatTextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PopMessageBinding((LinearLayoutCompat) rootView, btnCanel, btnConfirm, idTvText,
          idTvTitle);
    }
    // Converts the numeric id into its resource name so the exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
