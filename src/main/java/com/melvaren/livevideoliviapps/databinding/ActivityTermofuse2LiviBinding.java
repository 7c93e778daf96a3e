/*
 * Holds typed references to a close button, a header container, a heading text view and a web view
 * from one activity layout. inflate builds that layout and forwards its root to bind, which
 * resolves the four children by id in a fixed order. bind constructs the binding only if none is
 * missing and otherwise throws with the first missing id's name.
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

public final class ActivityTermofuse2LiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Typed as the project's LiviLollipopFixedWebView, so the layout must declare that class for
   * this id. findChildViewById's generic result is cast to this type on assignment in bind, and a
   * mismatch surfaces there as a ClassCastException.
   */
  @NonNull
  public final LiviLollipopFixedWebView webview;

  private ActivityTermofuse2LiviBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTermofuse2LiviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermofuse2LiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters, since attachToRoot is fixed at
    // false. Attaching happens through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_termofuse2_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermofuse2LiviBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The first null lookup jumps past the return with its id stored. With both head and webview
    // missing, for example, only head is named in the exception.
    missingId: {
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
      if (closeBtn == null) {
        id = R.id.closeBtn;
        break missingId;
      }
      ConstraintLayout head = ViewBindings.findChildViewById(rootView, R.id.head);
      if (head == null) {
        id = R.id.head;
        break missingId;
      }
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, R.id.tvHeading);
      if (tvHeading == null) {
        id = R.id.tvHeading;
        break missingId;
      }
      LiviLollipopFixedWebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }
      return new ActivityTermofuse2LiviBinding((ConstraintLayout) rootView, closeBtn, head,
          tvHeading, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
