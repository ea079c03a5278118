/*
 * Gives typed access to the views of the rate_us_popup layout: two MaterialCardView cards, a
 * rating bar, a feedback EditText, two LinearLayout sections and four text views under a
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves all ten children by ID in a fixed order and builds the binding only when every one is
 * found. Callers reach the views through the public final fields and attach the tree via getRoot.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;

public final class RateUsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view whose resource ID is Rate_Us; the field and the reported name drop the
   * underscore.
   */
  @NonNull
  public final MaterialCardView RateUs;

  @NonNull
  public final EditText editTextSendFeedback;

  @NonNull
  public final RatingBar mRatingBar;

  @NonNull
  public final LinearLayout rateusLayout;

  @NonNull
  public final MaterialCardView sendFeedback;

  @NonNull
  public final LinearLayout sendFeedbackLayout;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtSendFeedback;

  @NonNull
  public final TextView txtnotNow;

  private RateUsPopupBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView RateUs,
      @NonNull EditText editTextSendFeedback, @NonNull RatingBar mRatingBar,
      @NonNull LinearLayout rateusLayout, @NonNull MaterialCardView sendFeedback,
      @NonNull LinearLayout sendFeedbackLayout, @NonNull TextView txtMessage2,
      @NonNull TextView txtRateUs, @NonNull TextView txtSendFeedback, @NonNull TextView txtnotNow) {
    this.rootView = rootView;
    this.RateUs = RateUs;
    this.editTextSendFeedback = editTextSendFeedback;
    this.mRatingBar = mRatingBar;
    this.rateusLayout = rateusLayout;
    this.sendFeedback = sendFeedback;
    this.sendFeedbackLayout = sendFeedbackLayout;
    this.txtMessage2 = txtMessage2;
    this.txtRateUs = txtRateUs;
    this.txtSendFeedback = txtSendFeedback;
    this.txtnotNow = txtnotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attachToRoot stays
    // false and attachment happens below.
    View root = inflater.inflate(R.layout.rate_us_popup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    // The lookups run in declaration order, so when several views are missing the first one
    // checked is the one reported; with mRatingBar and txtnotNow both absent, the message names
    // "mRatingBar".
    missingId: {
      // The missingId string is written before each lookup, so a break leaves it naming the view
      // that just failed.
      id = R.id.Rate_Us;
      missingId = "RateUs";
      MaterialCardView RateUs = rootView.findViewById(id);
      if (RateUs == null) {
        break missingId;
      }

      id = R.id.editTextSendFeedback;
      missingId = "editTextSendFeedback";
      EditText editTextSendFeedback = rootView.findViewById(id);
      if (editTextSendFeedback == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      missingId = "mRatingBar";
      RatingBar mRatingBar = rootView.findViewById(id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.rateus_layout;
      missingId = "rateusLayout";
      LinearLayout rateusLayout = rootView.findViewById(id);
      if (rateusLayout == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      missingId = "sendFeedback";
      MaterialCardView sendFeedback = rootView.findViewById(id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.send_feedback_layout;
      missingId = "sendFeedbackLayout";
      LinearLayout sendFeedbackLayout = rootView.findViewById(id);
      if (sendFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage2;
      missingId = "txtMessage2";
      TextView txtMessage2 = rootView.findViewById(id);
      if (txtMessage2 == null) {
        break missingId;
      }

      id = R.id.txtRate_Us;
      missingId = "txtRateUs";
      TextView txtRateUs = rootView.findViewById(id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txtSend_Feedback;
      missingId = "txtSendFeedback";
      TextView txtSendFeedback = rootView.findViewById(id);
      if (txtSendFeedback == null) {
        break missingId;
      }

      id = R.id.txtnotNow;
      missingId = "txtnotNow";
      TextView txtnotNow = rootView.findViewById(id);
      if (txtnotNow == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new RateUsPopupBinding((LinearLayout) rootView, RateUs, editTextSendFeedback,
          mRatingBar, rateusLayout, sendFeedback, sendFeedbackLayout, txtMessage2, txtRateUs,
          txtSendFeedback, txtnotNow);
    }
    // Only reached by a break, because the successful path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
