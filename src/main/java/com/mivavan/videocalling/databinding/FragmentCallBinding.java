/*
 * Binds the fragment_call layout to typed fields: a ConstraintLayout root with a nested
 * ConstraintLayout, three ToggleButtons, three AppCompat image views, a plain ImageView and a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up all nine
 * children in a fixed order and either returns a binding holding every one or throws, naming the
 * first missing id.
 */
package com.mivavan.videocalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavan.videocalling.R;

public final class FragmentCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calllay;

  /**
   * A ToggleButton keeps its own checked state, so the three toggle fields carry on/off state that
   * callers can read with isChecked.
   */
  @NonNull
  public final ToggleButton cameraBtn;

  @NonNull
  public final ImageView disconnnected;

  @NonNull
  public final AppCompatImageView endCall;

  @NonNull
  public final AppCompatImageView ivBlockUser;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ToggleButton muteBtn;

  @NonNull
  public final AppCompatImageView reportUser;

  @NonNull
  public final ToggleButton voiceBtn;

  /**
   * Private; bind is the only caller, so every argument is non-null by the time it runs.
   */
  private FragmentCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calllay, @NonNull ToggleButton cameraBtn,
      @NonNull ImageView disconnnected, @NonNull AppCompatImageView endCall,
      @NonNull AppCompatImageView ivBlockUser, @NonNull LinearLayout layoutFooter,
      @NonNull ToggleButton muteBtn, @NonNull AppCompatImageView reportUser,
      @NonNull ToggleButton voiceBtn) {
    this.rootView = rootView;
    this.calllay = calllay;
    this.cameraBtn = cameraBtn;
    this.disconnnected = disconnnected;
    this.endCall = endCall;
    this.ivBlockUser = ivBlockUser;
    this.layoutFooter = layoutFooter;
    this.muteBtn = muteBtn;
    this.reportUser = reportUser;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the fragment_call root, which bind casts; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.calllay;
      ConstraintLayout calllay = ViewBindings.findChildViewById(rootView, id);
      if (calllay == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ToggleButton cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.disconnnected;
      ImageView disconnnected = ViewBindings.findChildViewById(rootView, id);
      if (disconnnected == null) {
        break missingId;
      }

      id = R.id.endCall;
      AppCompatImageView endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.ivBlockUser;
      AppCompatImageView ivBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockUser == null) {
        break missingId;
      }

      // layout_footer is the same id name bound in custom_native, but each binding searches only
      // under its own rootView, so the two do not collide.
      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.muteBtn;
      ToggleButton muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.reportUser;
      AppCompatImageView reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      ToggleButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of fragment_call; a different view type fails
      // this cast with ClassCastException.
      return new FragmentCallBinding((ConstraintLayout) rootView, calllay, cameraBtn, disconnnected,
          endCall, ivBlockUser, layoutFooter, muteBtn, reportUser, voiceBtn);
    }
    // With calllay and voiceBtn both missing, the break happens at calllay, so the message names
    // calllay and voiceBtn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
