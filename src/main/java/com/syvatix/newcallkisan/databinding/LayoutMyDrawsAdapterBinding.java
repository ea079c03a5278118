/*
 * Binds the layout_my_draws_adapter layout to eleven typed views under a LinearLayout root: a
 * button, a status image, two inner LinearLayouts and seven text views. inflate inflates the
 * layout, attaches it to the parent only on request, and calls bind. bind finds the views in field
 * order and throws at the first ID it cannot find, so callers receive either a complete binding or
 * an exception. Some IDs in the layout differ from the field names, but errors always report the
 * field name.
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

/**
 * A view binding class representing the <code>layout_my_draws_adapter.xml</code> layout file.
 * This class is used to access and manipulate views in the layout file programmatically.
 */
@SuppressWarnings("unused")
public final class LayoutMyDrawsAdapterBinding implements ViewBinding {
  /**
   * Top-level LinearLayout returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button field; the layout view under this ID must be a Button or a subclass for the cast on
   * assignment to succeed.
   */
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView txtCutOffTime;

  @NonNull
  public final TextView txtDrawDate;

  @NonNull
  public final TextView txtPrizeMoney;

  @NonNull
  public final TextView txtSponserName;

  @NonNull
  public final TextView txtTicketsPurchased;

  @NonNull
  public final TextView txtTimer;

  /**
   * A separate TextView with its own ID, looked up independently of txtTimer; both must exist or
   * bind fails.
   */
  @NonNull
  public final TextView txtTimer1;

  private LayoutMyDrawsAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlay,
      @NonNull ImageView imgStatus, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull TextView txtCutOffTime,
      @NonNull TextView txtDrawDate, @NonNull TextView txtPrizeMoney,
      @NonNull TextView txtSponserName, @NonNull TextView txtTicketsPurchased,
      @NonNull TextView txtTimer, @NonNull TextView txtTimer1) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgStatus = imgStatus;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.txtCutOffTime = txtCutOffTime;
    this.txtDrawDate = txtDrawDate;
    this.txtPrizeMoney = txtPrizeMoney;
    this.txtSponserName = txtSponserName;
    this.txtTicketsPurchased = txtTicketsPurchased;
    this.txtTimer = txtTimer;
    this.txtTimer1 = txtTimer1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDrawsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDrawsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; the view is attached below, and only if
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_my_draws_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree containing all eleven IDs, with a LinearLayout at its root.
   */
  @NonNull
  public static LayoutMyDrawsAdapterBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // A break from any step skips the constructor and lands on the throw with missingId set. The
    // order is fixed: if both layoutRight and txtTimer are absent, the error names "layoutRight".
    missingId: {
      missingId = "btnPlay";
      Button btnPlay = rootView.findViewById(R.id.btnPlay);
      if (btnPlay == null) {
        break missingId;
      }

      missingId = "imgStatus";
      // The resource ID is img_status while missingId records "imgStatus", so a failure here
      // reports the field name, not the layout ID.
      ImageView imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      missingId = "layoutLeft";
      // findViewById also checks rootView itself, so if the root carried this ID it would be
      // returned here.
      LinearLayout layoutLeft = rootView.findViewById(R.id.layoutLeft);
      if (layoutLeft == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "txtCutOffTime";
      TextView txtCutOffTime = rootView.findViewById(R.id.txtCutOffTime);
      if (txtCutOffTime == null) {
        break missingId;
      }

      missingId = "txtDrawDate";
      TextView txtDrawDate = rootView.findViewById(R.id.txtDrawDate);
      if (txtDrawDate == null) {
        break missingId;
      }

      missingId = "txtPrizeMoney";
      TextView txtPrizeMoney = rootView.findViewById(R.id.txtPrizeMoney);
      if (txtPrizeMoney == null) {
        break missingId;
      }

      missingId = "txtSponserName";
      TextView txtSponserName = rootView.findViewById(R.id.txtSponserName);
      if (txtSponserName == null) {
        break missingId;
      }

      missingId = "txtTicketsPurchased";
      TextView txtTicketsPurchased = rootView.findViewById(R.id.txtTicketsPurchased);
      if (txtTicketsPurchased == null) {
        break missingId;
      }

      missingId = "txtTimer";
      TextView txtTimer = rootView.findViewById(R.id.txtTimer);
      if (txtTimer == null) {
        break missingId;
      }

      missingId = "txtTimer1";
      TextView txtTimer1 = rootView.findViewById(R.id.txtTimer1);
      if (txtTimer1 == null) {
        break missingId;
      }

      // Runs only once all eleven lookups have returned non-null views.
      return new LayoutMyDrawsAdapterBinding((LinearLayout) rootView, btnPlay, imgStatus, layoutLeft,
          layoutRight, txtCutOffTime, txtDrawDate, txtPrizeMoney, txtSponserName,
          txtTicketsPurchased, txtTimer, txtTimer1);
    }
    // Thrown with the name assigned just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
