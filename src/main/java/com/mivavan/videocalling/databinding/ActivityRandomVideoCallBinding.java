/*
 * Binds the random video call screen. inflate builds the layout and passes the root to bind, which
 * looks up each required child by id and returns a binding holding them all, or throws naming the
 * first id it cannot find. The fields are assigned only in the private constructor, so a binding
 * comes only from inflate or bind. Two of the views are WebRTC SurfaceViewRenderers named for
 * local and remote video.
 */
package com.mivavan.videocalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavan.videocalling.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Binding for R.layout.activity_random_video_call. The root FrameLayout carries the id rootView,
 * so it is also the public field rootView; getRoot returns the same view.
 */
public final class ActivityRandomVideoCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout callFragmentContainer;

  @NonNull
  public final ImageView ciUserImage;

  @NonNull
  public final TextView itTv;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * A WebRTC view that draws video frames onto a surface.
   */
  @NonNull
  public final SurfaceViewRenderer localGlSurfaceView;

  @NonNull
  public final SurfaceViewRenderer remoteGlSurfaceView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final TextView tvTimer;

  private ActivityRandomVideoCallBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout callFragmentContainer, @NonNull ImageView ciUserImage,
      @NonNull TextView itTv, @NonNull LinearLayout llProfile,
      @NonNull SurfaceViewRenderer localGlSurfaceView,
      @NonNull SurfaceViewRenderer remoteGlSurfaceView, @NonNull FrameLayout rootView,
      @NonNull TextView tvName, @NonNull ImageView tvStatus, @NonNull TextView tvTimer) {
    this.rootView_ = rootView_;
    this.callFragmentContainer = callFragmentContainer;
    this.ciUserImage = ciUserImage;
    this.itTv = itTv;
    this.llProfile = llProfile;
    this.localGlSurfaceView = localGlSurfaceView;
    this.remoteGlSurfaceView = remoteGlSurfaceView;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRandomVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, so the returned binding wraps
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_random_video_call, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomVideoCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block: each break jumps past the return to the throw, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.callFragmentContainer;
      // Searches the descendants of the root; returns null if no view has this id.
      FrameLayout callFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (callFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ciUserImage;
      ImageView ciUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ciUserImage == null) {
        break missingId;
      }

      id = R.id.itTv;
      TextView itTv = ViewBindings.findChildViewById(rootView, id);
      if (itTv == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.localGlSurfaceView;
      SurfaceViewRenderer localGlSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (localGlSurfaceView == null) {
        break missingId;
      }

      id = R.id.remoteGlSurfaceView;
      SurfaceViewRenderer remoteGlSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (remoteGlSurfaceView == null) {
        break missingId;
      }

      // The root is the view with id rootView.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root fills two slots: the cast argument becomes rootView_ behind getRoot, and the
      // local rootView_ becomes the public rootView field.
      return new ActivityRandomVideoCallBinding((FrameLayout) rootView, callFragmentContainer,
          ciUserImage, itTv, llProfile, localGlSurfaceView, remoteGlSurfaceView, rootView_, tvName,
          tvStatus, tvTimer);
    }
    // getResourceName gives the full name in package:type/entry form, for example a name ending in
    // :id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the first missing view; views later in the block are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
