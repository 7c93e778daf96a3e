/*
 * Wraps the livi_home_frag layout and exposes fourteen public view fields, one of which, laymain,
 * is the root itself. inflate builds the view tree and hands it to bind, which fetches each view
 * once and either returns a complete instance or throws naming the first missing ID. The root must
 * be a ConstraintLayout. ivVideoCall is a SlideToActView from the slidetoact library rather than a
 * platform widget.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;
import com.ncorti.slidetoact.SlideToActView;

public final class LiviHomeFragBinding implements ViewBinding {
    /**
     * Same object as laymain; both come from the single rootView passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adsContainer;

    @NonNull
    public final LinearLayout adsContainerBanner;

    @NonNull
    public final LinearLayoutCompat adslay;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final AppCompatImageView iinmg;

    @NonNull
    public final ImageView ivGame1;

    @NonNull
    public final ImageView ivGame2;

    /**
     * Because the field is typed as SlideToActView, the layout element with this ID must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final SlideToActView ivVideoCall;

    @NonNull
    public final ConstraintLayout layAppStore;

    /**
     * Not looked up by ID: bind assigns the cast root here, so this field shares identity with
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout laymain;

    @NonNull
    public final LinearLayout llGameLayout;

    @NonNull
    public final ConstraintLayout rvGameTwo;

    @NonNull
    public final AppCompatTextView tvHeading;

    private LiviHomeFragBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adsContainer, @NonNull LinearLayout adsContainerBanner,
            @NonNull LinearLayoutCompat adslay, @NonNull CardView cardContainer,
            @NonNull ConstraintLayout header, @NonNull AppCompatImageView iinmg,
            @NonNull ImageView ivGame1, @NonNull ImageView ivGame2,
            @NonNull SlideToActView ivVideoCall, @NonNull ConstraintLayout layAppStore,
            @NonNull ConstraintLayout laymain, @NonNull LinearLayout llGameLayout,
            @NonNull ConstraintLayout rvGameTwo, @NonNull AppCompatTextView tvHeading) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.adsContainerBanner = adsContainerBanner;
        this.adslay = adslay;
        this.cardContainer = cardContainer;
        this.header = header;
        this.iinmg = iinmg;
        this.ivGame1 = ivGame1;
        this.ivGame2 = ivGame2;
        this.ivVideoCall = ivVideoCall;
        this.layAppStore = layAppStore;
        this.laymain = laymain;
        this.llGameLayout = llGameLayout;
        this.rvGameTwo = rvGameTwo;
        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiviHomeFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no ViewGroup from which to build the root's
        // layout parameters until a caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiviHomeFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here only when attachToParent is false. When the flag is true, parent
        // must be non-null, since addView is called on it below.
        View root = inflater.inflate(R.layout.livi_home_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs thirteen lookups in alphabetical field order, with the root cast for laymain placed
     * between layAppStore and llGameLayout. A root of the wrong class therefore throws
     * ClassCastException only after the first ten lookups have succeeded.
     */
    @NonNull
    public static LiviHomeFragBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // If, say, both header and tvHeading are absent, the break at header fires first and the
        // message names header alone; tvHeading is never searched.
        missingId: {
            id = R.id.adsContainer;
            LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.adsContainerBanner;
            LinearLayout adsContainerBanner = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerBanner == null) {
                break missingId;
            }

            id = R.id.adslay;
            LinearLayoutCompat adslay = ViewBindings.findChildViewById(rootView, id);
            if (adslay == null) {
                break missingId;
            }

            id = R.id.cardContainer;
            CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iinmg;
            AppCompatImageView iinmg = ViewBindings.findChildViewById(rootView, id);
            if (iinmg == null) {
                break missingId;
            }

            id = R.id.ivGame1;
            ImageView ivGame1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGame1 == null) {
                break missingId;
            }

            id = R.id.ivGame2;
            ImageView ivGame2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGame2 == null) {
                break missingId;
            }

            id = R.id.ivVideoCall;
            SlideToActView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoCall == null) {
                break missingId;
            }

            id = R.id.layAppStore;
            ConstraintLayout layAppStore = ViewBindings.findChildViewById(rootView, id);
            if (layAppStore == null) {
                break missingId;
            }

            // Bound to the root itself rather than searched for among its children.
            ConstraintLayout laymain = (ConstraintLayout) rootView;

            id = R.id.llGameLayout;
            LinearLayout llGameLayout = ViewBindings.findChildViewById(rootView, id);
            if (llGameLayout == null) {
                break missingId;
            }

            id = R.id.rvGameTwo;
            ConstraintLayout rvGameTwo = ViewBindings.findChildViewById(rootView, id);
            if (rvGameTwo == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            // rootView is cast again for the private root field. Both casts refer to the same
            // object, so getRoot() and laymain return the identical view.
            return new LiviHomeFragBinding((ConstraintLayout) rootView, adsContainer,
                    adsContainerBanner, adslay, cardContainer, header, iinmg, ivGame1, ivGame2,
                    ivVideoCall, layAppStore, laymain, llGameLayout, rvGameTwo, tvHeading);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
