/*
 * Binds the appstore dialog layout. inflate builds the view tree and hands the root to bind, which
 * looks up the close button and then the WebView by id. The first one missing ends the lookup with
 * a NullPointerException naming its id, and the layout root must be a RelativeLayout.
 */
package com.mivavan.videocalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavan.videocalling.R;

/**
 * Binding for R.layout.appstore_dialog with two required views: the page's WebView and its close
 * button.
 */
public final class AppstoreDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsCloseAdsNetwork;

  @NonNull
  public final WebView webviewAdsCloseAdsNetwork;

  private AppstoreDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsCloseAdsNetwork, @NonNull WebView webviewAdsCloseAdsNetwork) {
    this.rootView = rootView;
    this.adsCloseAdsNetwork = adsCloseAdsNetwork;
    this.webviewAdsCloseAdsNetwork = webviewAdsCloseAdsNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppstoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppstoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind always gets the inflated root;
    // attachToParent true with a null parent throws here.
    View root = inflater.inflate(R.layout.appstore_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppstoreDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break leaves this block with id still holding the view that was not found.
    missingId: {
      id = R.id.ads_close_ads_network;
      RelativeLayout adsCloseAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (adsCloseAdsNetwork == null) {
        break missingId;
      }

      id = R.id.webview_ads_close_ads_network;
      WebView webviewAdsCloseAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (webviewAdsCloseAdsNetwork == null) {
        break missingId;
      }

      // Casts the root; a root that is not a RelativeLayout throws ClassCastException.
      return new AppstoreDialogBinding((RelativeLayout) rootView, adsCloseAdsNetwork,
          webviewAdsCloseAdsNetwork);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
