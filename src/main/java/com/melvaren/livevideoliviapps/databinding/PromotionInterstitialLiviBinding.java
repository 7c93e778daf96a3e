/*
 * Gives typed access to the views of the promotion_interstitial_livi layout: a RelativeLayout root
 * holding a RelativeLayout and a WebView. Both inflate overloads create the view tree and hand it
 * to bind. bind resolves each required child by id, then either returns a binding holding all
 * three references or throws an exception naming the first id it could not find.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class PromotionInterstitialLiviBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adsCloseAdsNetwork;

    @NonNull
    public final WebView webviewAdsCloseAdsNetwork;

    private PromotionInterstitialLiviBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adsCloseAdsNetwork,
            @NonNull WebView webviewAdsCloseAdsNetwork) {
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
    public static PromotionInterstitialLiviBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the root's layout_
        // attributes against, so those attributes are dropped and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionInterstitialLiviBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params, and attaching is done by hand below,
        // so bind always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.promotion_interstitial_livi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionInterstitialLiviBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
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

            // The root itself must be a RelativeLayout; any other root view fails this cast with a
            // ClassCastException.
            return new PromotionInterstitialLiviBinding((RelativeLayout) rootView,
                    adsCloseAdsNetwork, webviewAdsCloseAdsNetwork);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
