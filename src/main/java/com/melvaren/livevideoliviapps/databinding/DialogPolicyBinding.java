/*
 * Wraps the dialog_policy layout, whose RelativeLayout root contains a title text, a button and a
 * WebView, and gives typed access to those three children. Instances come only from bind, reached
 * directly or through either inflate overload. bind refuses to build one unless all three IDs
 * resolve.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dTitle;

  @NonNull
  public final AppCompatButton okbtn;

  @NonNull
  public final WebView webview;

  private DialogPolicyBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView dTitle,
      @NonNull AppCompatButton okbtn, @NonNull WebView webview) {
    this.rootView = rootView;
    this.dTitle = dTitle;
    this.okbtn = okbtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's RelativeLayout rather than parent.
    // Attaching happens on the next line only when asked, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id holding its ID.
    int id;
    // The first missing ID in the order dTitle, okbtn, webview is the one reported; IDs after it
    // are not checked.
    missingId: {
      id = R.id.dTitle;
      AppCompatTextView dTitle = ViewBindings.findChildViewById(rootView, id);
      if (dTitle == null) {
        break missingId;
      }

      id = R.id.okbtn;
      AppCompatButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogPolicyBinding((RelativeLayout) rootView, dTitle, okbtn, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
