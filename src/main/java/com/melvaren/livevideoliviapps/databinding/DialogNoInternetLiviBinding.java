/*
 * Inflates or wraps the dialog_no_internet_livi layout and keeps typed references to its eight
 * named child views plus the ConstraintLayout root. Both inflate overloads end in bind, which is
 * the only place each child is resolved by ID. The private constructor only stores what bind
 * found, so every public field is non-null once an instance exists. A layout edit that removes or
 * renames one of these IDs makes bind throw instead of returning a partly filled object.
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

public final class DialogNoInternetLiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionExitApp;

  @NonNull
  public final AppCompatButton actionRetry;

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

  private DialogNoInternetLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionExitApp, @NonNull AppCompatButton actionRetry,
      @NonNull AppCompatImageView closeExit, @NonNull AppCompatImageView inmg,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title2, @NonNull ConstraintLayout titlelayout) {
    this.rootView = rootView;
    this.actionExitApp = actionExitApp;
    this.actionRetry = actionRetry;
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
  public static DialogNoInternetLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs. A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_no_internet_livi, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetLiviBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id holding its ID.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so if both title and title2
    // were missing, the message would name title.
    missingId: {
      id = R.id.actionExitApp;
      AppCompatButton actionExitApp = ViewBindings.findChildViewById(rootView, id);
      if (actionExitApp == null) {
        break missingId;
      }

      id = R.id.actionRetry;
      AppCompatButton actionRetry = ViewBindings.findChildViewById(rootView, id);
      if (actionRetry == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException after all lookups succeed.
      return new DialogNoInternetLiviBinding((ConstraintLayout) rootView, actionExitApp,
          actionRetry, closeExit, inmg, layout, title, title2, titlelayout);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form so the error names the
    // view, for example one ending in "id/close_exit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
