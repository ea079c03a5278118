/*
 * Binds the activity_video_trimmer layout: a VideoView, an ImageView, a SeekBar, the app's
 * CustomRangeSeekBar and TileView, a nested RelativeLayout and five TextViews, eleven children
 * under a RelativeLayout root. inflate loads the layout and passes the root to bind. bind looks up
 * each child in order and builds the binding through the private constructor only if none is null;
 * otherwise it throws a NullPointerException naming the first missing child.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.CustomRangeSeekBar;
import com.syvatix.newcallkisan.Utils.TileView;

public final class ActivityVideoTrimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout llVideoView;

  @NonNull
  public final SeekBar seekBarVideo;

  @NonNull
  public final CustomRangeSeekBar timeLineBar;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final TextView txtVideoCancel;

  @NonNull
  public final TextView txtVideoEditTitle;

  @NonNull
  public final TextView txtVideoLength;

  @NonNull
  public final TextView txtVideoTrimSeconds;

  @NonNull
  public final TextView txtVideoUpload;

  @NonNull
  public final VideoView videoView;

  /**
   * Called only from bind after every lookup succeeded. The five TextView parameters are adjacent,
   * so a reordering would compile and wire the wrong labels.
   */
  private ActivityVideoTrimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout llVideoView,
      @NonNull SeekBar seekBarVideo, @NonNull CustomRangeSeekBar timeLineBar,
      @NonNull TileView timeLineView, @NonNull TextView txtVideoCancel,
      @NonNull TextView txtVideoEditTitle, @NonNull TextView txtVideoLength,
      @NonNull TextView txtVideoTrimSeconds, @NonNull TextView txtVideoUpload,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.llVideoView = llVideoView;
    this.seekBarVideo = seekBarVideo;
    this.timeLineBar = timeLineBar;
    this.timeLineView = timeLineView;
    this.txtVideoCancel = txtVideoCancel;
    this.txtVideoEditTitle = txtVideoEditTitle;
    this.txtVideoLength = txtVideoLength;
    this.txtVideoTrimSeconds = txtVideoTrimSeconds;
    this.txtVideoUpload = txtVideoUpload;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; attaching, if requested, is done here by addView,
   * which requires a non-null parent.
   */
  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; an attaching
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding bind(@NonNull View rootView) {
    // The name of each required view is kept so that a missing one can be reported.
    String missingId;
    // A null lookup breaks out with missingId still naming that view, skipping every later lookup.
    missingId: {
      missingId = "imgPlay";
      ImageView imgPlay = rootView.findViewById(R.id.imgPlay);
      if (imgPlay == null) {
        break missingId;
      }

      missingId = "llVideoView";
      RelativeLayout llVideoView = rootView.findViewById(R.id.llVideoView);
      if (llVideoView == null) {
        break missingId;
      }

      missingId = "seekBarVideo";
      SeekBar seekBarVideo = rootView.findViewById(R.id.seekBarVideo);
      if (seekBarVideo == null) {
        break missingId;
      }

      missingId = "timeLineBar";
      // CustomRangeSeekBar and TileView are app classes, so a different view class under these ids
      // throws ClassCastException at the assignment, not NullPointerException.
      CustomRangeSeekBar timeLineBar = rootView.findViewById(R.id.timeLineBar);
      if (timeLineBar == null) {
        break missingId;
      }

      missingId = "timeLineView";
      TileView timeLineView = rootView.findViewById(R.id.timeLineView);
      if (timeLineView == null) {
        break missingId;
      }

      missingId = "txtVideoCancel";
      TextView txtVideoCancel = rootView.findViewById(R.id.txtVideoCancel);
      if (txtVideoCancel == null) {
        break missingId;
      }

      missingId = "txtVideoEditTitle";
      TextView txtVideoEditTitle = rootView.findViewById(R.id.txtVideoEditTitle);
      if (txtVideoEditTitle == null) {
        break missingId;
      }

      missingId = "txtVideoLength";
      TextView txtVideoLength = rootView.findViewById(R.id.txtVideoLength);
      if (txtVideoLength == null) {
        break missingId;
      }

      missingId = "txtVideoTrimSeconds";
      TextView txtVideoTrimSeconds = rootView.findViewById(R.id.txtVideoTrimSeconds);
      if (txtVideoTrimSeconds == null) {
        break missingId;
      }

      missingId = "txtVideoUpload";
      TextView txtVideoUpload = rootView.findViewById(R.id.txtVideoUpload);
      if (txtVideoUpload == null) {
        break missingId;
      }

      missingId = "videoView";
      VideoView videoView = rootView.findViewById(R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, even though bind accepts any
      // View.
      return new ActivityVideoTrimmerBinding((RelativeLayout) rootView, imgPlay, llVideoView,
          seekBarVideo, timeLineBar, timeLineView, txtVideoCancel, txtVideoEditTitle, txtVideoLength,
          txtVideoTrimSeconds, txtVideoUpload, videoView);
    }
    // Example: if the layout lacks seekBarVideo, imgPlay and llVideoView were found first,
    // missingId holds "seekBarVideo", and the message is "Missing required view with ID:
    // seekBarVideo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
