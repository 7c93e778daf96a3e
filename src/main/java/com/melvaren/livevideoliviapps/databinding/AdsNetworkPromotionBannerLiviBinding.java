/*
 * Wraps a layout whose root is a LinearLayout and exposes its button container, call-to-action
 * button, two text views, icon and rating bar. The inflate overloads create the view tree and call
 * bind, which resolves the six children by their snake_case ids in a fixed order. bind returns an
 * instance only when all six are found. The public fields are final and filled only through the
 * private constructor, so they cannot be reassigned later.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

/**
 * The ViewBinding implementation for the `ads_network_promotion_banner_livi.xml` resource.
 */
public final class AdsNetworkPromotionBannerLiviBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot's return type narrows ViewBinding's View to
   * LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBtnAdsNetwork;

  @NonNull
  public final Button nativeAdCallToActionAdsNetwork;

  @NonNull
  public final AppCompatTextView nativeAdSocialContextAdsNetwork;

  @NonNull
  public final AppCompatTextView nativeAdTitleAdsNetwork;

  @NonNull
  public final ImageView nativeIconViewAdsNetwork;

  @NonNull
  public final AppCompatRatingBar ratingbarAdsNetwork;

  private AdsNetworkPromotionBannerLiviBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBtnAdsNetwork,
      @NonNull Button nativeAdCallToActionAdsNetwork,
      @NonNull AppCompatTextView nativeAdSocialContextAdsNetwork,
      @NonNull AppCompatTextView nativeAdTitleAdsNetwork,
      @NonNull ImageView nativeIconViewAdsNetwork,
      @NonNull AppCompatRatingBar ratingbarAdsNetwork) {
    this.rootView = rootView;
    this.layoutBtnAdsNetwork = layoutBtnAdsNetwork;
    this.nativeAdCallToActionAdsNetwork = nativeAdCallToActionAdsNetwork;
    this.nativeAdSocialContextAdsNetwork = nativeAdSocialContextAdsNetwork;
    this.nativeAdTitleAdsNetwork = nativeAdTitleAdsNetwork;
    this.nativeIconViewAdsNetwork = nativeIconViewAdsNetwork;
    this.ratingbarAdsNetwork = ratingbarAdsNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNetworkPromotionBannerLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root carries no container
    // layout parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNetworkPromotionBannerLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself. When attachToParent
    // is true the root is added manually, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.ads_network_promotion_banner_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNetworkPromotionBannerLiviBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each lookup that returns null records its id and leaves the block, so later ids are never
    // checked. If native_ad_title_ads_network and ratingbar_ads_network are both absent, only the
    // title id appears in the message.
    missingId: {
      RelativeLayout layoutBtnAdsNetwork = ViewBindings.findChildViewById(rootView, R.id.layout_btn_ads_network);
      if (layoutBtnAdsNetwork == null) {
        id = R.id.layout_btn_ads_network;
        break missingId;
      }
      Button nativeAdCallToActionAdsNetwork = ViewBindings.findChildViewById(rootView, R.id.native_ad_call_to_action_ads_network);
      if (nativeAdCallToActionAdsNetwork == null) {
        id = R.id.native_ad_call_to_action_ads_network;
        break missingId;
      }
      AppCompatTextView nativeAdSocialContextAdsNetwork = ViewBindings.findChildViewById(rootView, R.id.native_ad_social_context_ads_network);
      if (nativeAdSocialContextAdsNetwork == null) {
        id = R.id.native_ad_social_context_ads_network;
        break missingId;
      }
      AppCompatTextView nativeAdTitleAdsNetwork = ViewBindings.findChildViewById(rootView, R.id.native_ad_title_ads_network);
      if (nativeAdTitleAdsNetwork == null) {
        id = R.id.native_ad_title_ads_network;
        break missingId;
      }
      ImageView nativeIconViewAdsNetwork = ViewBindings.findChildViewById(rootView, R.id.native_icon_view_ads_network);
      if (nativeIconViewAdsNetwork == null) {
        id = R.id.native_icon_view_ads_network;
        break missingId;
      }
      AppCompatRatingBar ratingbarAdsNetwork = ViewBindings.findChildViewById(rootView, R.id.ratingbar_ads_network);
      if (ratingbarAdsNetwork == null) {
        id = R.id.ratingbar_ads_network;
        break missingId;
      }
      // Reached only when all six children were found. The cast assumes the inflated root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new AdsNetworkPromotionBannerLiviBinding((LinearLayout) rootView, layoutBtnAdsNetwork,
          nativeAdCallToActionAdsNetwork, nativeAdSocialContextAdsNetwork, nativeAdTitleAdsNetwork,
          nativeIconViewAdsNetwork, ratingbarAdsNetwork);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception text
    // says which child is missing, not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
