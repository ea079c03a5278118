/*
 * Gives typed access to the layout_add_replay_in_ratings_popup layout: an EditText,
 * editTextComment, and two BoldFont views, txtBlock and txtCancel, under a LinearLayout root. The
 * path runs from inflate to bind to the private constructor. bind confirms that all three children
 * exist before the object is created, so every public field is non-null on a returned binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class LayoutAddReplayInRatingsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final BoldFont txtBlock;

  @NonNull
  public final BoldFont txtCancel;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private LayoutAddReplayInRatingsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextComment, @NonNull BoldFont txtBlock, @NonNull BoldFont txtCancel) {
    this.rootView = rootView;
    this.editTextComment = editTextComment;
    this.txtBlock = txtBlock;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddReplayInRatingsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddReplayInRatingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; the view is attached below when requested, and
    // that step fails with a null parent.
    View root = inflater.inflate(R.layout.layout_add_replay_in_ratings_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddReplayInRatingsPopupBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups run in the order editTextComment, txtBlock, txtCancel; the first one that returns
    // null breaks out with missingId naming it. For example, a layout lacking txtBlock gives
    // "Missing required view with ID: txtBlock".
    missingId: {
      missingId = "editTextComment";
      EditText editTextComment = rootView.findViewById(R.id.editTextComment);
      if (editTextComment == null) {
        break missingId;
      }

      missingId = "txtBlock";
      BoldFont txtBlock = rootView.findViewById(R.id.txtBlock);
      if (txtBlock == null) {
        break missingId;
      }

      missingId = "txtCancel";
      BoldFont txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      return new LayoutAddReplayInRatingsPopupBinding((LinearLayout) rootView, editTextComment,
          txtBlock, txtCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
