/*
 * Binds the dialog_progress_livi layout: a RelativeLayout root holding one Lottie animation view,
 * reachable through animationView once bind has found it. Either inflate overload creates the
 * views and delegates to bind, which returns a complete binding or throws.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvaren.livevideoliviapps.R;

public final class DialogProgressLiviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private DialogProgressLiviBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLiviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached during inflation so that bind receives the layout root. With
    // attachToParent true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_progress_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLiviBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id holding its ID.
    int id;
    missingId: {
      id = R.id.animationView;
      // Only the single animationView ID is required, so this is the only lookup that can produce
      // the missing-view error below.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new DialogProgressLiviBinding((RelativeLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
