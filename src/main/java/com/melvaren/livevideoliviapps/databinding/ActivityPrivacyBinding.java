/*
 * Binds the privacy layout, whose ConstraintLayout root holds eleven views: a button, two check
 * boxes, an image, a LinearLayout, a RelativeLayout, a ConstraintLayout named nnn, three text
 * views and a LiviLollipopFixedWebView. inflate builds the tree and passes it to bind. bind checks
 * all eleven ids in a fixed order before the private constructor runs, so every public field of a
 * returned instance is non-null.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.utils.LiviLollipopFixedWebView;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatCheckBox cbPolicy;

  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * Typed as RelativeLayout while llFooter is a LinearLayout. Each field type must match the view
   * class that the layout uses for its id, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final ConstraintLayout nnn;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final LiviLollipopFixedWebView webview;

  /**
   * Only bind calls this constructor. cbPolicy and cbTerms share a type, as do tvHeading, tvPolicy
   * and tvTerms, so an argument swapped among them compiles but binds the wrong view.
   */
  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatCheckBox cbPolicy,
      @NonNull AppCompatCheckBox cbTerms, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llFooter, @NonNull RelativeLayout llHeader, @NonNull ConstraintLayout nnn,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvTerms, @NonNull LiviLollipopFixedWebView webview) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.cbPolicy = cbPolicy;
    this.cbTerms = cbTerms;
    this.ivBack = ivBack;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.nnn = nnn;
    this.tvHeading = tvHeading;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params while attachToParent stays false. An attach requested
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw. Because id is assigned just before each
    // lookup, the message always names the failing view, never an earlier one.
    missingId: {
      id = R.id.btnAgree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      AppCompatCheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      AppCompatCheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.nnn;
      ConstraintLayout nnn = ViewBindings.findChildViewById(rootView, id);
      if (nnn == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.webview;
      // The result is assigned as LiviLollipopFixedWebView, so a plain WebView under this id fails
      // with ClassCastException rather than being reported as missing.
      LiviLollipopFixedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. The cast then requires the layout's
      // root to be a ConstraintLayout.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, btnAgree, cbPolicy, cbTerms,
          ivBack, llFooter, llHeader, nnn, tvHeading, tvPolicy, tvTerms, webview);
    }
    // For example, if tvTerms is missing, the nine lookups before it pass, id equals R.id.tvTerms,
    // and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
