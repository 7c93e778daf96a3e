/*
 * Binds a ConstraintLayout-rooted dialog layout with thirteen child views. These are ad image,
 * text and button views, plus the app icon, a close image, several layout containers and a text
 * view. Inflation uses the app's own R.layout, while bind takes ids from two R classes: the
 * imported library R for six views and the fully written app R for the other seven. A binding is
 * returned only when all thirteen lookups succeed; otherwise bind throws with the name of the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afgi.lib.R;

public final class DialogCustomAppOpenLiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView appOpenClose;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final RelativeLayout layoutTitleTop;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final AppCompatTextView txtConti;

  private DialogCustomAppOpenLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull AppCompatImageView adImage, @NonNull AppCompatImageView appIcon,
      @NonNull AppCompatImageView appOpenClose, @NonNull RelativeLayout layoutBg,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutText,
      @NonNull RelativeLayout layoutTitleTop, @NonNull RelativeLayout layoutTop,
      @NonNull AppCompatTextView txtConti) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.appIcon = appIcon;
    this.appOpenClose = appOpenClose;
    this.layoutBg = layoutBg;
    this.layoutFooter = layoutFooter;
    this.layoutText = layoutText;
    this.layoutTitleTop = layoutTitleTop;
    this.layoutTop = layoutTop;
    this.txtConti = txtConti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAppOpenLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root has no container layout
    // parameters until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAppOpenLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R, because the short name R in this file
    // refers to the imported library class. attachToRoot stays false so the root itself comes back
    // for bind, and a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(com.melvaren.livevideoliviapps.R.layout.dialog_custom_app_open_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAppOpenLiviBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null, so only one id is ever reported. With
    // adBody and txtConti both missing, for example, the message names adBody.
    missingId: {
      // Ids here come from the imported library R. A lookup matches only if the inflated views
      // carry those same int id values, since findViewById compares ids by value.
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.adAppIcon);
      if (adAppIcon == null) {
        id = R.id.adAppIcon;
        break missingId;
      }
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, R.id.adBody);
      if (adBody == null) {
        id = R.id.adBody;
        break missingId;
      }
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, R.id.adCallToAction);
      if (adCallToAction == null) {
        id = R.id.adCallToAction;
        break missingId;
      }
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.adHeadline);
      if (adHeadline == null) {
        id = R.id.adHeadline;
        break missingId;
      }
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, R.id.ad_image);
      if (adImage == null) {
        id = R.id.ad_image;
        break missingId;
      }
      // From here the ids come from the app's R, except layoutTitleTop below, which again uses the
      // library R.
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, com.melvaren.livevideoliviapps.R.id.appIcon);
      if (appIcon == null) {
        id = com.melvaren.livevideoliviapps.R.id.appIcon;
        break missingId;
      }
      AppCompatImageView appOpenClose = ViewBindings.findChildViewById(rootView, com.melvaren.livevideoliviapps.R.id.appOpenClose);
      if (appOpenClose == null) {
        id = com.melvaren.livevideoliviapps.R.id.appOpenClose;
        break missingId;
      }
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, com.melvaren.livevideoliviapps.R.id.layout_bg);
      if (layoutBg == null) {
        id = com.melvaren.livevideoliviapps.R.id.layout_bg;
        break missingId;
      }
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, com.melvaren.livevideoliviapps.R.id.layout_footer);
      if (layoutFooter == null) {
        id = com.melvaren.livevideoliviapps.R.id.layout_footer;
        break missingId;
      }
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, com.melvaren.livevideoliviapps.R.id.layoutText);
      if (layoutText == null) {
        id = com.melvaren.livevideoliviapps.R.id.layoutText;
        break missingId;
      }
      // This one id is taken from the library R. Switching it to the other R class would change
      // which int value the lookup matches.
      RelativeLayout layoutTitleTop = ViewBindings.findChildViewById(rootView, R.id.layoutTitleTop);
      if (layoutTitleTop == null) {
        id = R.id.layoutTitleTop;
        break missingId;
      }
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, com.melvaren.livevideoliviapps.R.id.layoutTop);
      if (layoutTop == null) {
        id = com.melvaren.livevideoliviapps.R.id.layoutTop;
        break missingId;
      }
      AppCompatTextView txtConti = ViewBindings.findChildViewById(rootView, com.melvaren.livevideoliviapps.R.id.txtConti);
      if (txtConti == null) {
        id = com.melvaren.livevideoliviapps.R.id.txtConti;
        break missingId;
      }
      // The argument order must match the constructor's parameter list. Four parameters are
      // AppCompatImageView, three of them adjacent, so swapping those would still compile but wire
      // the wrong view to a field.
      return new DialogCustomAppOpenLiviBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adImage, appIcon, appOpenClose, layoutBg, layoutFooter,
          layoutText, layoutTitleTop, layoutTop, txtConti);
    }
    // The name is resolved from whichever R class supplied the failing id. getResourceName returns
    // it in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
