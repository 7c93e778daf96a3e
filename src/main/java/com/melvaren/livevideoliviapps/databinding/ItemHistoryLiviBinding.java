/*
 * Wraps the root ConstraintLayout of the item_history_livi layout and gives typed access to an
 * image view, a rounded profile image, an inner ConstraintLayout and duration and name text views.
 * inflate builds the view tree and hands it to bind. bind finds each child by id, and a single
 * missing child aborts with an exception naming it, so a returned object never has a null field.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHistoryLiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView resolved from R.id.ivCall.
   */
  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemHistoryLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCall, @NonNull RoundedImageView ivProfile,
      @NonNull ConstraintLayout lay, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivProfile = ivProfile;
    this.lay = lay;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, and only when asked; a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_history_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLiviBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run ivCall, ivProfile, lay, tvDuration, tvName. The first absent one decides the
    // reported id: if ivProfile and tvName are both missing, ivProfile is named.
    missingId: {
      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lay;
      ConstraintLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // reaching the missing-view path.
      return new ItemHistoryLiviBinding((ConstraintLayout) rootView, ivCall, ivProfile, lay,
          tvDuration, tvName);
    }
    // Resolves the stored id to its package:type/entry resource name, so a missing tvDuration
    // yields a message ending in id/tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
