/*
 * Wraps the root ConstraintLayout of the item_block_user_livi layout and gives typed access to a
 * rounded profile image, a button, an inner ConstraintLayout and three text views. The two inflate
 * methods create the tree and pass it to bind. bind resolves the six children by id in a fixed
 * order and throws on the first one missing, so every field of a returned instance is non-null.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBlockUserLiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  /**
   * Holds an AppCompatButton, found under the id R.id.ivUnblock.
   */
  @NonNull
  public final AppCompatButton ivUnblock;

  /**
   * Found under R.id.lay among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReason;

  private ItemBlockUserLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull AppCompatButton ivUnblock,
      @NonNull ConstraintLayout lay, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivUnblock = ivUnblock;
    this.lay = lay;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockUserLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockUserLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, addView does it
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_block_user_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockUserLiviBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is ivProfile, ivUnblock, lay, tvDate, tvName, tvReason. Example: with tvDate and
    // tvReason both absent, the break happens at tvDate and only it is named.
    missingId: {
      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivUnblock;
      AppCompatButton ivUnblock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnblock == null) {
        break missingId;
      }

      id = R.id.lay;
      ConstraintLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups pass.
      return new ItemBlockUserLiviBinding((ConstraintLayout) rootView, ivProfile, ivUnblock, lay,
          tvDate, tvName, tvReason);
    }
    // id still holds whichever lookup failed; its resource name, such as one ending in id/tvName,
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
