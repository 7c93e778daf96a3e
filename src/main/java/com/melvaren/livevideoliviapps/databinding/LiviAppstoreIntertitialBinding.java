/*
 * Wraps the RelativeLayout root of the livi_appstore_intertitial layout and exposes three child
 * views: a RelativeLayout, a ProgressBar and a WebView. inflate creates the tree and passes it to
 * bind. bind finds each view by id in order and throws naming the first absent one, so callers
 * either get all three views or an exception.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class LiviAppstoreIntertitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsCloseAdsNetwork;

  @NonNull
  public final ProgressBar loadProgress;

  /**
   * A WebView resolved from the id webview_ads_close_ads_network; the snake_case resource id
   * becomes this camelCase field.
   */
  @NonNull
  public final WebView webviewAdsCloseAdsNetwork;

  private LiviAppstoreIntertitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsCloseAdsNetwork, @NonNull ProgressBar loadProgress,
      @NonNull WebView webviewAdsCloseAdsNetwork) {
    this.rootView = rootView;
    this.adsCloseAdsNetwork = adsCloseAdsNetwork;
    this.loadProgress = loadProgress;
    this.webviewAdsCloseAdsNetwork = webviewAdsCloseAdsNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiviAppstoreIntertitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiviAppstoreIntertitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when attachToParent is true, and that
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.livi_appstore_intertitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiviAppstoreIntertitialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is ads_close_ads_network, loadProgress, webview_ads_close_ads_network. If the first
    // and last are both missing, only ads_close_ads_network is reported.
    missingId: {
      id = R.id.ads_close_ads_network;
      RelativeLayout adsCloseAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (adsCloseAdsNetwork == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.webview_ads_close_ads_network;
      WebView webviewAdsCloseAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (webviewAdsCloseAdsNetwork == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new LiviAppstoreIntertitialBinding((RelativeLayout) rootView, adsCloseAdsNetwork,
          loadProgress, webviewAdsCloseAdsNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
