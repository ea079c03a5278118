/*
 * Collects the views of a full-size video player screen from R.layout.playfulsizevideoplayer: an
 * AdView, a back image, a thumbnail image and a VideoView under a FrameLayout root. inflate builds
 * the tree and delegates to bind, which requires all four ids. bind throws NullPointerException
 * naming the first one it cannot find; otherwise it returns a binding whose fields stay fixed.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.syvatix.newcallkisan.R;

public final class PlayfulsizevideoplayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final VideoView videoview;

  /**
   * Private and called only by bind once every lookup has produced a view.
   */
  private PlayfulsizevideoplayerBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewThumbnail,
      @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageViewBack = imageViewBack;
    this.imageViewThumbnail = imageViewThumbnail;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayfulsizevideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayfulsizevideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the parent only provides layout parameters
    // unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.playfulsizevideoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayfulsizevideoplayerBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error names the first missing one.
    String missingId;
    // Any missing view breaks out to the throw below; only a full set of four reaches the
    // constructor.
    missingId: {
      missingId = "adView";
      // The ad view is required like the others, so a layout without it makes bind throw before
      // the three later views are looked up.
      AdView adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewThumbnail";
      ImageView imageViewThumbnail = rootView.findViewById(R.id.imageViewThumbnail);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      missingId = "videoview";
      VideoView videoview = rootView.findViewById(R.id.videoview);
      if (videoview == null) {
        break missingId;
      }

      // The screen root must be a FrameLayout or this cast throws ClassCastException.
      return new PlayfulsizevideoplayerBinding((FrameLayout) rootView, adView, imageViewBack,
          imageViewThumbnail, videoview);
    }
    // For example, a layout with the ad, back and thumbnail views but no video view yields a
    // message ending in "videoview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
