/*
 * Binds the custom_promotion_interstitial layout, a RelativeLayout root holding a RelativeLayout,
 * a text view and a WebView, to typed fields. The inflate methods create the tree and pass its
 * root to bind. bind resolves the three children by id in a fixed order and throws on the first
 * one that is absent.
 */
package com.mivavan.videocalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavan.videocalling.R;

public final class CustomPromotionInterstitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsCloseAdsNetwork;

  @NonNull
  public final AppCompatTextView adsView;

  @NonNull
  public final WebView webviewAdsCloseAdsNetwork;

  private CustomPromotionInterstitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsCloseAdsNetwork, @NonNull AppCompatTextView adsView,
      @NonNull WebView webviewAdsCloseAdsNetwork) {
    this.rootView = rootView;
    this.adsCloseAdsNetwork = adsCloseAdsNetwork;
    this.adsView = adsView;
    this.webviewAdsCloseAdsNetwork = webviewAdsCloseAdsNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPromotionInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPromotionInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_promotion_interstitial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPromotionInterstitialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ads_close_ads_network;
      // A null result here means no descendant of rootView, excluding rootView itself, has the id.
      RelativeLayout adsCloseAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (adsCloseAdsNetwork == null) {
        break missingId;
      }

      id = R.id.ads_view;
      AppCompatTextView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.webview_ads_close_ads_network;
      WebView webviewAdsCloseAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (webviewAdsCloseAdsNetwork == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout, or the cast throws
      // ClassCastException.
      return new CustomPromotionInterstitialBinding((RelativeLayout) rootView,
          adsCloseAdsNetwork, adsView, webviewAdsCloseAdsNetwork);
    }
    // If only ads_view is missing, id is R.id.ads_view here and the message ends with its full
    // resource name, such as package:id/ads_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
