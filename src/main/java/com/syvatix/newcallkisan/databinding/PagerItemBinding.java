/*
 * Holds the views of one pager page from R.layout.pager_item: a ZoomageView, a TouchImageView and
 * a FloatingActionButton under a FrameLayout root. inflate builds the page and passes it to bind.
 * bind requires all three ids to be present and throws NullPointerException naming the first
 * absent one; otherwise it returns the immutable binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jsibbold.zoomage.ZoomageView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.TouchImageView;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomageView getimageview;

  @NonNull
  public final TouchImageView getimageview2;

  @NonNull
  public final FloatingActionButton play;

  /**
   * Reached only through bind, so none of the three view references can be null.
   */
  private PagerItemBinding(@NonNull FrameLayout rootView, @NonNull ZoomageView getimageview,
      @NonNull TouchImageView getimageview2, @NonNull FloatingActionButton play) {
    this.rootView = rootView;
    this.getimageview = getimageview;
    this.getimageview2 = getimageview2;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so the parent only shapes layout
    // parameters unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error names the first missing one.
    String missingId;
    // Every failed lookup breaks to the throw after this block, and only a complete set reaches
    // the return inside it.
    missingId: {
      missingId = "getimageview";
      ZoomageView getimageview = rootView.findViewById(R.id.getimageview);
      if (getimageview == null) {
        break missingId;
      }

      missingId = "getimageview2";
      TouchImageView getimageview2 = rootView.findViewById(R.id.getimageview2);
      if (getimageview2 == null) {
        break missingId;
      }

      missingId = "play";
      FloatingActionButton play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      // The page root must be a FrameLayout or this cast throws ClassCastException.
      return new PagerItemBinding((FrameLayout) rootView, getimageview, getimageview2, play);
    }
    // For example, a layout lacking the play button produces the message ending in "play" after
    // both image views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
