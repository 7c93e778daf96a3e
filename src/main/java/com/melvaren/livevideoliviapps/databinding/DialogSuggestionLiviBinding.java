/*
 * Binds the dialog_suggestion_livi layout, holding typed references to its yes and no buttons,
 * close and image views, two text views and three inner ConstraintLayouts under a ConstraintLayout
 * root. Either inflate overload produces the view tree and passes its root to bind. bind resolves
 * nine IDs in order and either returns a complete binding or throws, naming the first missing one.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class DialogSuggestionLiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout belowlayout;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final AppCompatImageView closeExit;

  @NonNull
  public final AppCompatImageView inmg;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final ConstraintLayout titlelayout;

  private DialogSuggestionLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout belowlayout, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull AppCompatImageView closeExit,
      @NonNull AppCompatImageView inmg, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView title2,
      @NonNull ConstraintLayout titlelayout) {
    this.rootView = rootView;
    this.belowlayout = belowlayout;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.closeExit = closeExit;
    this.inmg = inmg;
    this.layout = layout;
    this.title = title;
    this.title2 = title2;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestionLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must place getRoot()
    // somewhere for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestionLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, which keeps root as the layout's own top view for bind.
    // A given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_suggestion_livi, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestionLiviBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id holding its ID.
    int id;
    // Reaching the error path below means one lookup failed. With btn_no and btn_yes both absent,
    // btn_no is reported because it is checked second and the search stops there.
    missingId: {
      id = R.id.belowlayout;
      ConstraintLayout belowlayout = ViewBindings.findChildViewById(rootView, id);
      if (belowlayout == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.close_exit;
      AppCompatImageView closeExit = ViewBindings.findChildViewById(rootView, id);
      if (closeExit == null) {
        break missingId;
      }

      id = R.id.inmg;
      AppCompatImageView inmg = ViewBindings.findChildViewById(rootView, id);
      if (inmg == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      ConstraintLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type passes the lookups and then
      // throws ClassCastException here.
      return new DialogSuggestionLiviBinding((ConstraintLayout) rootView, belowlayout, btnNo, btnYes,
          closeExit, inmg, layout, title, title2, titlelayout);
    }
    // The numeric id becomes a readable resource name, such as one ending in "id/btn_yes", placed
    // after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
