/*
 * Wraps the root ConstraintLayout of the fragment_history_livi layout and gives typed access to a
 * Lottie animation view, the rvHistory RecyclerView and the tvNoHistory text view. Either inflate
 * method builds the tree and then defers to bind. bind resolves every child by id and fails on the
 * first one missing, so no instance exists with a null view.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvaren.livevideoliviapps.R;

public final class FragmentHistoryLiviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvNoHistory;

  private FragmentHistoryLiviBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView rvHistory,
      @NonNull AppCompatTextView tvNoHistory) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryLiviBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryLiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching happens through addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_history_livi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryLiviBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if only tvNoHistory is absent, id still holds R.id.tvNoHistory at the break. The
    // exception message then ends with that id's package:type/entry name, ending in
    // id/tvNoHistory.
    missingId: {
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      AppCompatTextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception below.
      return new FragmentHistoryLiviBinding((ConstraintLayout) rootView, progressBar, rvHistory,
          tvNoHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
