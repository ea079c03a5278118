/*
 * Binds the five required views of the activity_new_video_trimmer layout, whose root is a
 * FrameLayout, into final fields so callers can use them directly. inflate builds the tree without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * each view by ID. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syvatix.newcallkisan.R;

import idv.luchafang.videotrimmer.VideoTrimmerView;

public final class ActivityNewVideoTrimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final Button pickVideoBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button trimvideobutton;

  @NonNull
  public final VideoTrimmerView videoTrimmerView;

  /**
   * Private: only bind, after every lookup has returned non-null, creates instances.
   */
  private ActivityNewVideoTrimmerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView durationView, @NonNull Button pickVideoBtn, @NonNull PlayerView playerView,
      @NonNull Button trimvideobutton, @NonNull VideoTrimmerView videoTrimmerView) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.pickVideoBtn = pickVideoBtn;
    this.playerView = playerView;
    this.trimvideobutton = trimvideobutton;
    this.videoTrimmerView = videoTrimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is returned. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_new_video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoTrimmerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    String missingId;
    // Lookup order decides only which name the error reports. If both playerView and
    // videoTrimmerView are missing, the message names playerView, the earlier lookup, and
    // videoTrimmerView is never searched for.
    missingId: {
      missingId = "durationView";
      // Every ID here except pickVideoBtn is read from the com.callkisan.android R class instead
      // of the imported R.
      TextView durationView = rootView.findViewById(com.callkisan.android.R.id.durationView);
      if (durationView == null) {
        break missingId;
      }

      missingId = "pickVideoBtn";
      Button pickVideoBtn = rootView.findViewById(R.id.pickVideoBtn);
      if (pickVideoBtn == null) {
        break missingId;
      }

      missingId = "playerView";
      PlayerView playerView = rootView.findViewById(com.callkisan.android.R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      missingId = "trimvideobutton";
      Button trimvideobutton = rootView.findViewById(com.callkisan.android.R.id.trimvideobutton);
      if (trimvideobutton == null) {
        break missingId;
      }

      missingId = "videoTrimmerView";
      VideoTrimmerView videoTrimmerView =
          rootView.findViewById(com.callkisan.android.R.id.videoTrimmerView);
      if (videoTrimmerView == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a tree with
      // another root type.
      return new ActivityNewVideoTrimmerBinding((FrameLayout) rootView, durationView, pickVideoBtn,
          playerView, trimvideobutton, videoTrimmerView);
    }
    // For example, a missing trimvideobutton gives "Missing required view with ID:
    // trimvideobutton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
