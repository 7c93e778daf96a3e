/*
 * Gives typed access to six views of one activity layout. The inflate overloads build the view
 * tree and pass its root to bind, which fetches each child by id and returns an instance only when
 * all six are present. Fields are set once through the private constructor, so every public
 * reference on a returned instance is non-null and never changes.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class ActivitySubFragmentLiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainerNativeBanner;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layAdsBanner;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final AppCompatTextView tvHeading;

  private ActivitySubFragmentLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainerNativeBanner, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layAdsBanner,
      @NonNull RelativeLayout llHeader, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.adsContainerNativeBanner = adsContainerNativeBanner;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.layAdsBanner = layAdsBanner;
    this.llHeader = llHeader;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubFragmentLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container. attachToParent must
    // stay false here, because the three-argument overload would otherwise call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubFragmentLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent.
    // That root is what bind needs, and it is attached by hand below only when asked.
    View root = inflater.inflate(R.layout.activity_sub_fragment_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubFragmentLiviBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first one that returns null, so only one id is
    // reported even when several are absent. For example, if both ivBack and tvHeading are
    // missing, the exception names ivBack.
    missingId: {
      LinearLayout adsContainerNativeBanner = ViewBindings.findChildViewById(rootView, R.id.adsContainerNativeBanner);
      if (adsContainerNativeBanner == null) {
        id = R.id.adsContainerNativeBanner;
        break missingId;
      }
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
      if (fragmentContainer == null) {
        id = R.id.fragmentContainer;
        break missingId;
      }
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }
      ConstraintLayout layAdsBanner = ViewBindings.findChildViewById(rootView, R.id.layAdsBanner);
      if (layAdsBanner == null) {
        id = R.id.layAdsBanner;
        break missingId;
      }
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, R.id.llHeader);
      if (llHeader == null) {
        id = R.id.llHeader;
        break missingId;
      }
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, R.id.tvHeading);
      if (tvHeading == null) {
        id = R.id.tvHeading;
        break missingId;
      }
      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySubFragmentLiviBinding((ConstraintLayout) rootView,
          adsContainerNativeBanner, fragmentContainer, ivBack, layAdsBanner, llHeader, tvHeading);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
