/*
 * Binds the layout_contest_adapter layout: a LinearLayout root containing a card, an image and a
 * title text view. Callers inflate through either overload, which funnels into bind, or pass an
 * existing root straight to bind. bind resolves the three IDs in order and builds the binding only
 * if all three are present.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;

public final class LayoutContestAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewHome;

  @NonNull
  public final ImageView imageViewHome;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, so each argument is already known to be non-null.
   */
  private LayoutContestAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewHome, @NonNull ImageView imageViewHome,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardViewHome = cardViewHome;
    this.imageViewHome = imageViewHome;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the parent for layout params only; attaching is done
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contest_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContestAdapterBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // A null lookup breaks out with missingId naming that view. For example, a layout lacking
    // txtTitle fails with "Missing required view with ID: txtTitle".
    missingId: {
      missingId = "cardViewHome";
      MaterialCardView cardViewHome = rootView.findViewById(R.id.cardViewHome);
      if (cardViewHome == null) {
        break missingId;
      }

      missingId = "imageViewHome";
      ImageView imageViewHome = rootView.findViewById(R.id.imageViewHome);
      if (imageViewHome == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutContestAdapterBinding((LinearLayout) rootView, cardViewHome, imageViewHome,
          txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
