/*
 * Inflates or wraps the livi_extra layout and exposes its views as typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which resolves every
 * view once in a fixed order and either returns a fully populated instance or throws. The root
 * must be a ConstraintLayout, and the container field holds that same root object rather than a
 * separate child.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class LiviExtraBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adsContainerNativeBanner;

    /**
     * Refers to the same object as rootView: bind casts the root into this field instead of
     * searching for a child with this ID.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ConstraintLayout home;

    @NonNull
    public final AppCompatTextView hometext;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatImageView ivHistory;

    @NonNull
    public final ConstraintLayout layAdsBanner;

    @NonNull
    public final ConstraintLayout rvFooter;

    @NonNull
    public final AppCompatImageView settingIcon;

    private LiviExtraBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adsContainerNativeBanner, @NonNull ConstraintLayout container,
            @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout home,
            @NonNull AppCompatTextView hometext, @NonNull AppCompatImageView img,
            @NonNull AppCompatImageView ivHistory, @NonNull ConstraintLayout layAdsBanner,
            @NonNull ConstraintLayout rvFooter, @NonNull AppCompatImageView settingIcon) {
        this.rootView = rootView;
        this.adsContainerNativeBanner = adsContainerNativeBanner;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.home = home;
        this.hometext = hometext;
        this.img = img;
        this.ivHistory = ivHistory;
        this.layAdsBanner = layAdsBanner;
        this.rvFooter = rvFooter;
        this.settingIcon = settingIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiviExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching forced off, so the inflater uses parent only to build the root's
     * layout parameters, then adds the view by hand when asked. A true flag with a null parent
     * therefore fails at addView with a NullPointerException.
     */
    @NonNull
    public static LiviExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.livi_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required IDs in alphabetical order of their fields. The first lookup that returns
     * null jumps past the return, so the thrown message names only that first missing ID even when
     * later ones are absent too.
     */
    @NonNull
    public static LiviExtraBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup leave with a single break, while id still
        // holds the failing value for the message below.
        missingId: {
            id = R.id.adsContainer_native_banner;
            // findChildViewById returns null rather than throwing when nothing matches. A match of
            // another class fails here with ClassCastException, because the result is cast to the
            // declared type.
            LinearLayout adsContainerNativeBanner = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerNativeBanner == null) {
                break missingId;
            }

            // No lookup for this field: it aliases the root. A root that is not a ConstraintLayout
            // throws ClassCastException here, but only after the first lookup has passed.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.home;
            ConstraintLayout home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.hometext;
            AppCompatTextView hometext = ViewBindings.findChildViewById(rootView, id);
            if (hometext == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.lay_ads_banner;
            ConstraintLayout layAdsBanner = ViewBindings.findChildViewById(rootView, id);
            if (layAdsBanner == null) {
                break missingId;
            }

            id = R.id.rvFooter;
            ConstraintLayout rvFooter = ViewBindings.findChildViewById(rootView, id);
            if (rvFooter == null) {
                break missingId;
            }

            id = R.id.setting_icon;
            AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon == null) {
                break missingId;
            }

            return new LiviExtraBinding((ConstraintLayout) rootView, adsContainerNativeBanner,
                    container, fragmentContainer, home, hometext, img, ivHistory, layAdsBanner,
                    rvFooter, settingIcon);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/home, so a
        // layout missing home reports that name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
