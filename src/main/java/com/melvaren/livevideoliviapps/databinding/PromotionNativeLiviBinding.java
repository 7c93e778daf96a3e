/*
 * Gives typed access to the views of the promotion_native_livi layout: image, text and button
 * views plus two container layouts under a RelativeLayout root. Both inflate overloads build the
 * view tree and pass it to bind, which looks the children up one by one in a fixed order. A
 * binding is returned only when every lookup succeeds. Otherwise a NullPointerException names the
 * first missing id, and no partial binding is created.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afgi.lib.R;

public final class PromotionNativeLiviBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView adAppIcon;

    @NonNull
    public final AppCompatTextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final AppCompatTextView adHeadline;

    @NonNull
    public final AppCompatImageView adImage;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final RelativeLayout layoutTop;

    private PromotionNativeLiviBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
            @NonNull AppCompatImageView adImage, @NonNull LinearLayout layoutFooter,
            @NonNull RelativeLayout layoutTop) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adImage = adImage;
        this.layoutFooter = layoutFooter;
        this.layoutTop = layoutTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionNativeLiviBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes from the XML are not applied
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionNativeLiviBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater: the parent only supplies layout
        // params, and attachment happens in the next step, so bind still gets the inflated layout
        // as its root.
        View root = inflater.inflate(com.melvaren.livevideoliviapps.R.layout.promotion_native_livi,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionNativeLiviBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // Lookups run in declaration order, and the first null breaks out of this block, so when
        // several views are missing only the earliest is reported; with ad_body and ad_image both
        // absent, the message names ad_body.
        missingId: {
            id = com.melvaren.livevideoliviapps.R.id.ad_app_icon;
            AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = com.melvaren.livevideoliviapps.R.id.ad_body;
            AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = com.melvaren.livevideoliviapps.R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = com.melvaren.livevideoliviapps.R.id.ad_headline;
            AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            // This id is read from the imported com.afgi.lib R class, while every other lookup in
            // this method uses the application's own R class.
            id = R.id.ad_image;
            AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = com.melvaren.livevideoliviapps.R.id.layout_footer;
            LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = com.melvaren.livevideoliviapps.R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws a ClassCastException
            // even after all seven lookups have succeeded.
            return new PromotionNativeLiviBinding((RelativeLayout) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adImage, layoutFooter, layoutTop);
        }
        // getResourceName yields the id in package:type/entry form, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
