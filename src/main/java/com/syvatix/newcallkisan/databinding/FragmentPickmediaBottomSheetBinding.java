/*
 * Binds the fragment_pickmedia_bottom_sheet layout, rooted at a FrameLayout, to two LinearLayouts
 * with the ids post and status. inflate creates the hierarchy and passes its root to bind. bind
 * throws a NullPointerException naming the first of the two that is missing, so a returned
 * instance has both fields set.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentPickmediaBottomSheetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind fills it by casting the view it was given to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final LinearLayout status;

  /**
   * Called only from bind once both children were found; it stores the three references as given.
   */
  private FragmentPickmediaBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout post, @NonNull LinearLayout status) {
    this.rootView = rootView;
    this.post = post;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickmediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickmediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root for bind to search.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_pickmedia_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickmediaBottomSheetBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported.
    String id;
    // Here id is assigned only inside each failure branch, just before its break. Java still
    // accepts the throw below because every path that reaches it has assigned id.
    missingId: {
      LinearLayout post = rootView.findViewById(R.id.post);
      if (post == null) {
        id = "post";
        break missingId;
      }

      LinearLayout status = rootView.findViewById(R.id.status);
      if (status == null) {
        id = "status";
        break missingId;
      }

      // Reached when both lookups succeed. The cast throws ClassCastException if the view passed
      // in is not a FrameLayout.
      return new FragmentPickmediaBottomSheetBinding((FrameLayout) rootView, post, status);
    }
    // Example: if post is present but status is not, id is set to "status" and the message reads
    // "Missing required view with ID: status"; if post is missing, status is not looked up at all.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
