/*
 * Binds the dialog_promotion_ads_livi layout, exposing its banner, icon, play and close images,
 * its title and content texts, an action button and several containers as typed fields. Both
 * inflate overloads create the view tree and hand its root to bind, which resolves nine child IDs
 * and builds the instance only when all are present. Unlike the other fields, AdLayout is not
 * looked up by ID: it is the root itself, so AdLayout and getRoot() return the same
 * RelativeLayout.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class DialogPromotionAdsLiviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changing properties through AdLayout changes the root.
   */
  @NonNull
  public final RelativeLayout AdLayout;

  @NonNull
  public final ImageView adsBanner;

  @NonNull
  public final AppCompatButton adsBtn;

  @NonNull
  public final RelativeLayout adsBtnLayout;

  @NonNull
  public final ImageView adsClose;

  @NonNull
  public final AppCompatTextView adsContent;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final ImageView adsPlay;

  @NonNull
  public final AppCompatTextView adsTitle;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final RelativeLayout layoutHeader;

  private DialogPromotionAdsLiviBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AdLayout, @NonNull ImageView adsBanner,
      @NonNull AppCompatButton adsBtn, @NonNull RelativeLayout adsBtnLayout,
      @NonNull ImageView adsClose, @NonNull AppCompatTextView adsContent,
      @NonNull ImageView adsIcon, @NonNull ImageView adsPlay, @NonNull AppCompatTextView adsTitle,
      @NonNull CardView cardIcon, @NonNull RelativeLayout layoutHeader) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.adsBanner = adsBanner;
    this.adsBtn = adsBtn;
    this.adsBtnLayout = adsBtnLayout;
    this.adsClose = adsClose;
    this.adsContent = adsContent;
    this.adsIcon = adsIcon;
    this.adsPlay = adsPlay;
    this.adsTitle = adsTitle;
    this.cardIcon = cardIcon;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionAdsLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no parent layout params; the
    // caller has to place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionAdsLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines so that bind always gets the layout root, not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_promotion_ads_livi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionAdsLiviBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id holding its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child ID exists.
      RelativeLayout AdLayout = (RelativeLayout) rootView;

      // Lookups proceed in order from ads_banner to layout_header. The first one returning null
      // leaves id at that ID and skips the rest; for example, if ads_close and ads_title are both
      // missing, ads_close is reported.
      id = R.id.ads_banner;
      ImageView adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.ads_btn;
      AppCompatButton adsBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsBtn == null) {
        break missingId;
      }

      id = R.id.ads_btn_layout;
      RelativeLayout adsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsBtnLayout == null) {
        break missingId;
      }

      id = R.id.ads_close;
      ImageView adsClose = ViewBindings.findChildViewById(rootView, id);
      if (adsClose == null) {
        break missingId;
      }

      id = R.id.ads_content;
      AppCompatTextView adsContent = ViewBindings.findChildViewById(rootView, id);
      if (adsContent == null) {
        break missingId;
      }

      id = R.id.ads_icon;
      ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.ads_play;
      ImageView adsPlay = ViewBindings.findChildViewById(rootView, id);
      if (adsPlay == null) {
        break missingId;
      }

      id = R.id.ads_title;
      AppCompatTextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.card_icon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      return new DialogPromotionAdsLiviBinding((RelativeLayout) rootView, AdLayout, adsBanner, adsBtn,
          adsBtnLayout, adsClose, adsContent, adsIcon, adsPlay, adsTitle, cardIcon, layoutHeader);
    }
    // Converts id to its full resource name, such as one ending in "id/ads_btn", for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
