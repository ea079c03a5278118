/*
 * Binds the layout_rate_user_popup layout: an EditText, a RatingBar and two BoldFont views under a
 * LinearLayout root. It follows the same path as the other bindings here: inflate produces the
 * root, and bind looks up each child by ID, constructing the object only when all four are present
 * and throwing otherwise.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class LayoutRateUserPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final RatingBar mRatingBar;

  @NonNull
  public final BoldFont txtBlock;

  @NonNull
  public final BoldFont txtCancel;

  private LayoutRateUserPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextComment, @NonNull RatingBar mRatingBar, @NonNull BoldFont txtBlock,
      @NonNull BoldFont txtCancel) {
    this.rootView = rootView;
    this.editTextComment = editTextComment;
    this.mRatingBar = mRatingBar;
    this.txtBlock = txtBlock;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateUserPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateUserPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while false keeps the inflater
    // from attaching. The addView below then attaches exactly once, and only when asked.
    View root = inflater.inflate(R.layout.layout_rate_user_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateUserPopupBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.editTextComment;
      missingId = "editTextComment";
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view with this ID but of another type throws ClassCastException instead of failing the
      // null check.
      EditText editTextComment = rootView.findViewById(id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      missingId = "mRatingBar";
      RatingBar mRatingBar = rootView.findViewById(id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.txtBlock;
      missingId = "txtBlock";
      BoldFont txtBlock = rootView.findViewById(id);
      if (txtBlock == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      missingId = "txtCancel";
      BoldFont txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      return new LayoutRateUserPopupBinding((LinearLayout) rootView, editTextComment, mRatingBar,
          txtBlock, txtCancel);
    }
    // Reached only through a break. For example, with txtCancel absent, missingId is left as
    // "txtCancel" and the message reads "Missing required view with ID: txtCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
