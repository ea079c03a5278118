/*
 * Binds the layout_contest_terms_popup layout: a LinearLayout root with a button, a close image, a
 * terms text view and a title. Both inflate overloads end in bind, which looks up the four IDs in
 * a fixed order and returns a binding only when none is missing. The close image ID is resolved
 * from a different R class than the rest.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class LayoutContestTermsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReport;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private and called only by bind after all four lookups have succeeded.
   */
  private LayoutContestTermsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonReport, @NonNull ImageView imageViewClose,
      @NonNull TextView txtTermsConditions, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonReport = buttonReport;
    this.imageViewClose = imageViewClose;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContestTermsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContestTermsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the root afterwards and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contest_terms_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContestTermsPopupBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // missingId is updated before each lookup, so the exception names the first view absent in
    // this order. For example, if txtTermsConditions is missing, the message ends in
    // "txtTermsConditions".
    missingId: {
      missingId = "buttonReport";
      Button buttonReport = rootView.findViewById(R.id.buttonReport);
      if (buttonReport == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      // Looked up through the com.callkisan.android R class, as in the other popup bindings that
      // have a close image.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "txtTermsConditions";
      TextView txtTermsConditions = rootView.findViewById(R.id.txtTermsConditions);
      if (txtTermsConditions == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutContestTermsPopupBinding((LinearLayout) rootView, buttonReport,
          imageViewClose, txtTermsConditions, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
