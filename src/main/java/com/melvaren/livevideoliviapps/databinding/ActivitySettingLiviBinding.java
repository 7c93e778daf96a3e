/*
 * Binds the settings layout, a ConstraintLayout root that holds fifteen views: one LinearLayout,
 * six AppCompatImageViews, seven ConstraintLayouts and one text view. inflate builds the tree and
 * always finishes in bind. bind resolves every id in a fixed order and stops at the first one that
 * is missing, so an instance exists only when all fifteen were found. The public final fields can
 * then be used without null checks.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class ActivitySettingLiviBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use the root's
   * constraint-specific API without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainerNativeBanner;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final ConstraintLayout jj;

  @NonNull
  public final ConstraintLayout layAdsBanner;

  /**
   * Bound from the id ll_blocklist rather than one that matches the field name. Renaming either
   * the field or the id needs the lookup in bind changed to match.
   */
  @NonNull
  public final ConstraintLayout llBlocklist;

  @NonNull
  public final ConstraintLayout privacy;

  @NonNull
  public final ConstraintLayout rateUs;

  @NonNull
  public final ConstraintLayout shareapp;

  @NonNull
  public final ConstraintLayout termofuse;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Only bind calls this constructor. Seven parameters are ConstraintLayout and six are
   * AppCompatImageView, so arguments that are out of order within either group still compile and
   * silently bind the wrong views.
   */
  private ActivitySettingLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainerNativeBanner, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull AppCompatImageView img5, @NonNull ConstraintLayout jj,
      @NonNull ConstraintLayout layAdsBanner, @NonNull ConstraintLayout llBlocklist,
      @NonNull ConstraintLayout privacy, @NonNull ConstraintLayout rateUs,
      @NonNull ConstraintLayout shareapp, @NonNull ConstraintLayout termofuse,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.adsContainerNativeBanner = adsContainerNativeBanner;
    this.closeBtn = closeBtn;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.jj = jj;
    this.layAdsBanner = layAdsBanner;
    this.llBlocklist = llBlocklist;
    this.privacy = privacy;
    this.rateUs = rateUs;
    this.shareapp = shareapp;
    this.termofuse = termofuse;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without attaching it; the
    // attach follows below.
    View root = inflater.inflate(R.layout.activity_setting_livi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLiviBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below. id always holds the most recently
    // attempted id, which is the one that failed.
    missingId: {
      id = R.id.adsContainerNativeBanner;
      LinearLayout adsContainerNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerNativeBanner == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.jj;
      ConstraintLayout jj = ViewBindings.findChildViewById(rootView, id);
      if (jj == null) {
        break missingId;
      }

      id = R.id.layAdsBanner;
      ConstraintLayout layAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (layAdsBanner == null) {
        break missingId;
      }

      // The only id here that is not camel case; it fills the llBlocklist field.
      id = R.id.ll_blocklist;
      ConstraintLayout llBlocklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlocklist == null) {
        break missingId;
      }

      id = R.id.privacy;
      ConstraintLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareapp;
      ConstraintLayout shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.termofuse;
      ConstraintLayout termofuse = ViewBindings.findChildViewById(rootView, id);
      if (termofuse == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups return non-null views. The unchecked cast requires the
      // layout's root to be a ConstraintLayout.
      return new ActivitySettingLiviBinding((ConstraintLayout) rootView,
          adsContainerNativeBanner, closeBtn, img1, img2, img3, img4, img5, jj, layAdsBanner,
          llBlocklist, privacy, rateUs, shareapp, termofuse, tvHeading);
    }
    // For example, if rateUs is missing, the eleven lookups before it succeed and the message
    // names R.id.rateUs; tvHeading, which is checked last, is reported only when every earlier
    // view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
