/*
 * Wraps the RelativeLayout root of the fragment_re_call_livi layout and exposes seventeen typed
 * child views: ad containers, a button, a card, game images, header layouts, a loader and two text
 * views. The inflate methods create the tree and defer to bind. bind resolves sixteen children by
 * id in a fixed order and stops at the first absent one with an exception naming it. The
 * seventeenth view, laymain, is the root itself, so it and getRoot always return the same object.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class FragmentReCallLiviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final LinearLayout adsContainerBanner;

  @NonNull
  public final AppCompatButton btnCont;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final ConstraintLayout layAppStore;

  /**
   * The same object as rootView, not a separate descendant; changes made through laymain apply to
   * the whole root.
   */
  @NonNull
  public final RelativeLayout laymain;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout llGameLayout;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final RelativeLayout profileImage;

  @NonNull
  public final RelativeLayout rvGameTwo;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView txtTimer;

  private FragmentReCallLiviBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull LinearLayout adsContainerBanner,
      @NonNull AppCompatButton btnCont, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout header, @NonNull ImageView ivGame1, @NonNull ImageView ivGame2,
      @NonNull ConstraintLayout layAppStore, @NonNull RelativeLayout laymain,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout llGameLayout,
      @NonNull RelativeLayout loader, @NonNull RelativeLayout nativeAdLayout,
      @NonNull RelativeLayout profileImage, @NonNull RelativeLayout rvGameTwo,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView txtTimer) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsContainerBanner = adsContainerBanner;
    this.btnCont = btnCont;
    this.cardContainer = cardContainer;
    this.header = header;
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.layAppStore = layAppStore;
    this.laymain = laymain;
    this.layoutHeader = layoutHeader;
    this.llGameLayout = llGameLayout;
    this.loader = loader;
    this.nativeAdLayout = nativeAdLayout;
    this.profileImage = profileImage;
    this.rvGameTwo = rvGameTwo;
    this.tvHeading = tvHeading;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReCallLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReCallLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps parent-derived layout params while the
    // attach step stays under this method's control. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_re_call_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReCallLiviBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // All sixteen lookups share one id variable, updated just before each search. Whatever id
    // holds when a break fires is the one reported. Example: if loader and txtTimer are both
    // absent, loader is found missing first, so only loader is named.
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

      id = R.id.btnCont;
      AppCompatButton btnCont = ViewBindings.findChildViewById(rootView, id);
      if (btnCont == null) {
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

      id = R.id.layAppStore;
      ConstraintLayout layAppStore = ViewBindings.findChildViewById(rootView, id);
      if (layAppStore == null) {
        break missingId;
      }

      // Taken by casting rootView instead of searching for it, so it can never trigger the
      // missing-view exit and does not change id.
      RelativeLayout laymain = (RelativeLayout) rootView;

      // The resource id is layout_header while the field is layoutHeader; the lookup must use the
      // resource id as written.
      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.llGameLayout;
      LinearLayout llGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGameLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      RelativeLayout profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rvGameTwo;
      RelativeLayout rvGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTwo == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // rootView is cast here and again above for laymain. Both arguments are the same object, and
      // a non-RelativeLayout root throws ClassCastException at the earlier cast.
      return new FragmentReCallLiviBinding((RelativeLayout) rootView, adsContainer,
          adsContainerBanner, btnCont, cardContainer, header, ivGame1, ivGame2, layAppStore,
          laymain, layoutHeader, llGameLayout, loader, nativeAdLayout, profileImage, rvGameTwo,
          tvHeading, txtTimer);
    }
    // getResourceName turns the last assigned id into a package:type/entry name for the message,
    // such as one ending in id/rvGameTwo when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
