/*
 * Binds the second privacy layout: a ConstraintLayout root that holds an image, a nested
 * ConstraintLayout, a heading text view and a LiviLollipopFixedWebView. Both inflate overloads end
 * in bind. bind looks up the four ids in order and builds the binding only when all four are
 * present; otherwise it throws and names the first id that is missing.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.utils.LiviLollipopFixedWebView;

public final class ActivityPrivacy2LiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final LiviLollipopFixedWebView webview;

  /**
   * Private; only bind calls it, once closeBtn, head, tvHeading and webview have each been found.
   */
  private ActivityPrivacy2LiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout head,
      @NonNull AppCompatTextView tvHeading, @NonNull LiviLollipopFixedWebView webview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.head = head;
    this.tvHeading = tvHeading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacy2LiviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacy2LiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, and that
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy2_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacy2LiviBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps to the throw. The success path returns from inside this block.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.webview;
      // The result is cast to LiviLollipopFixedWebView when it is assigned. If the layout puts a
      // different view class under this id, the call fails with ClassCastException instead of
      // returning null.
      LiviLollipopFixedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast unchecked, so it must be the ConstraintLayout that the layout declares as
      // its root.
      return new ActivityPrivacy2LiviBinding((ConstraintLayout) rootView, closeBtn, head, tvHeading,
          webview);
    }
    // For example, if webview is missing, the three earlier lookups pass and the message names
    // R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
