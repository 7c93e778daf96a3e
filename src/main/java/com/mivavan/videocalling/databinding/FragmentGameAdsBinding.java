/*
 * Binds the fragment_game_ads layout, a ConstraintLayout root with three image views, a button and
 * a text view, to typed fields. The inflate methods create the view tree and hand its root to
 * bind. bind resolves the five children in the order adsClose, adsIcon, adsPlay, adsTitle,
 * bannerAds and throws for the first one it cannot find.
 */
package com.mivavan.videocalling.databinding;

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

import com.mivavan.videocalling.R;

public final class FragmentGameAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adsClose;

  @NonNull
  public final AppCompatImageView adsIcon;

  @NonNull
  public final AppCompatButton adsPlay;

  @NonNull
  public final AppCompatTextView adsTitle;

  @NonNull
  public final AppCompatImageView bannerAds;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private FragmentGameAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adsClose, @NonNull AppCompatImageView adsIcon,
      @NonNull AppCompatButton adsPlay, @NonNull AppCompatTextView adsTitle,
      @NonNull AppCompatImageView bannerAds) {
    this.rootView = rootView;
    this.adsClose = adsClose;
    this.adsIcon = adsIcon;
    this.adsPlay = adsPlay;
    this.adsTitle = adsTitle;
    this.bannerAds = bannerAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_game_ads, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.adsClose;
      // Returns null both when no descendant has the id and when rootView is not a ViewGroup with
      // children to search.
      AppCompatImageView adsClose = ViewBindings.findChildViewById(rootView, id);
      if (adsClose == null) {
        break missingId;
      }

      id = R.id.adsIcon;
      AppCompatImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.adsPlay;
      AppCompatButton adsPlay = ViewBindings.findChildViewById(rootView, id);
      if (adsPlay == null) {
        break missingId;
      }

      id = R.id.adsTitle;
      AppCompatTextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      AppCompatImageView bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentGameAdsBinding((ConstraintLayout) rootView, adsClose, adsIcon, adsPlay,
          adsTitle, bannerAds);
    }
    // For example, if only bannerAds is missing, the first four lookups pass and the message names
    // bannerAds in package:id/bannerAds form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
