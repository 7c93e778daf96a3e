/*
 * Binds the dialog_rate_us_livi layout, giving typed access to its rating bar, two buttons, close
 * and image views, two text views and three inner ConstraintLayouts. Calls flow from either
 * inflate overload into bind, which checks ten child IDs in turn and only then calls the private
 * constructor. Every field of a returned instance therefore refers to a view found under the root.
 * The binding holds references only; it registers no listeners and stores no rating value.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class DialogRateUsLiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionExitApp;

  @NonNull
  public final AppCompatButton actionRetry;

  @NonNull
  public final ConstraintLayout belowlayout;

  @NonNull
  public final AppCompatImageView closeExit;

  @NonNull
  public final AppCompatImageView inmg;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * The binding keeps only this widget reference; any rating value lives in the widget itself.
   */
  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final ConstraintLayout titlelayout;

  private DialogRateUsLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionExitApp, @NonNull AppCompatButton actionRetry,
      @NonNull ConstraintLayout belowlayout, @NonNull AppCompatImageView closeExit,
      @NonNull AppCompatImageView inmg, @NonNull ConstraintLayout layout,
      @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title2, @NonNull ConstraintLayout titlelayout) {
    this.rootView = rootView;
    this.actionExitApp = actionExitApp;
    this.actionRetry = actionRetry;
    this.belowlayout = belowlayout;
    this.closeExit = closeExit;
    this.inmg = inmg;
    this.layout = layout;
    this.rating = rating;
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
  public static DialogRateUsLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result's root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires. A
    // non-null parent still lends its layout parameters to that root.
    View root = inflater.inflate(R.layout.dialog_rate_us_livi, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsLiviBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id holding its ID.
    int id;
    // Lookups stop at the first failure. With belowlayout and rating both absent, belowlayout is
    // reported because it is checked third and rating seventh.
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

      id = R.id.belowlayout;
      ConstraintLayout belowlayout = ViewBindings.findChildViewById(rootView, id);
      if (belowlayout == null) {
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

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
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

      // The root must be a ConstraintLayout; a different top-level type passes every lookup and
      // then fails this cast with ClassCastException.
      return new DialogRateUsLiviBinding((ConstraintLayout) rootView, actionExitApp, actionRetry,
          belowlayout, closeExit, inmg, layout, rating, title, title2, titlelayout);
    }
    // Builds the message from the ID's resource name, for instance one ending in "id/rating", and
    // reports the failure as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
