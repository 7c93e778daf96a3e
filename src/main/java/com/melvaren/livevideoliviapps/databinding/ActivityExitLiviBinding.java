/*
 * Binds the exit layout, a ConstraintLayout root that holds eleven views of five widget types
 * besides the root. inflate builds the tree from the layout resource and always finishes in bind.
 * bind resolves every id in a fixed order and constructs the binding only once all eleven are
 * found, so no public field of a returned instance is null. Callers read the public final fields
 * directly instead of calling findViewById.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class ActivityExitLiviBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as its concrete ConstraintLayout type rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainerBannerExit;

  @NonNull
  public final LinearLayout adsContainerExit;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final CardView cardContainerExit;

  @NonNull
  public final AppCompatImageView closeExit;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final ConstraintLayout titlelayout;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument. The order here must match the return call in bind. no and yes are both
   * AppCompatButton, and title and title2 are both AppCompatTextView, so swapping either pair
   * still compiles.
   */
  private ActivityExitLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainerBannerExit, @NonNull LinearLayout adsContainerExit,
      @NonNull RelativeLayout adslayout, @NonNull CardView cardContainerExit,
      @NonNull AppCompatImageView closeExit, @NonNull ConstraintLayout layout,
      @NonNull AppCompatButton no, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title2, @NonNull ConstraintLayout titlelayout,
      @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.adsContainerBannerExit = adsContainerBannerExit;
    this.adsContainerExit = adsContainerExit;
    this.adslayout = adslayout;
    this.cardContainerExit = cardContainerExit;
    this.closeExit = closeExit;
    this.layout = layout;
    this.no = no;
    this.title = title;
    this.title2 = title2;
    this.titlelayout = titlelayout;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout params; the attach
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_exit_livi, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. The
    // one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitLiviBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw after this block. id is overwritten before each
    // lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.adsContainerBannerExit;
      LinearLayout adsContainerBannerExit = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBannerExit == null) {
        break missingId;
      }

      id = R.id.adsContainerExit;
      LinearLayout adsContainerExit = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerExit == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.cardContainerExit;
      CardView cardContainerExit = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerExit == null) {
        break missingId;
      }

      // Only this id differs from its field name: close_exit is bound to closeExit, while every
      // other id here matches its field name.
      id = R.id.close_exit;
      AppCompatImageView closeExit = ViewBindings.findChildViewById(rootView, id);
      if (closeExit == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      ConstraintLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException, after all eleven lookups have succeeded.
      return new ActivityExitLiviBinding((ConstraintLayout) rootView, adsContainerBannerExit,
          adsContainerExit, adslayout, cardContainerExit, closeExit, layout, no, title, title2,
          titlelayout, yes);
    }
    // For example, if title2 is absent, the first eight lookups pass, id is R.id.title2, and the
    // message ends with a resource name of the form package:id/title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
