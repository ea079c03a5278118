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
 * View binding for the layout file layout_active_draws_adapter.xml
 */
public final class LayoutActiveDrawsAdapterBinding implements ViewBinding {

  /**
   * The root view of the layout file
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The play button of the active draw item
   */
  @NonNull
  public final Button btnPlay;

  /**
   * The image view for the status of the active draw
   */
  @NonNull
  public final ImageView imgStatus;

  /**
   * The right layout of the active draw item
   */
  @NonNull
  public final LinearLayout layoutRight;

  /**
   * The status layout of the active draw item
   */
  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * The text view for the cutoff time of the active draw
   */
  @NonNull
  public final TextView txtCutOffTime;

  /**
   * The text view for the draw date of the active draw
   */
  @NonNull
  public final TextView txtDrawDate;

  /**
   * The text view for the prize money of the active draw
   */
  @NonNull
  public final TextView txtPrizeMoney;

  /**
   * The text view for the sponsor name of the active draw
   */
  @NonNull
  public final TextView txtSponserName;

  /**
   * The text view for the status of the active draw
   */
  @NonNull
  public final TextView txtStatus;

  /**
   * The text view for the tickets purchased for the active draw
   */
  @NonNull
  public final TextView txtTicketsPurchased;

  /**
   * The text view for the timer of the active draw
   */
  @NonNull
  public final TextView txtTimer;

  /**
   * Constructor for the LayoutActiveDrawsAdapterBinding class
   *
   * @param rootView The root view of the layout file
   * @param btnPlay The play button of the active draw item
   * @param imgStatus The image view for the status of the active draw
   * @param layoutRight The right layout of the active draw item
   * @param layoutStatus The status layout of the active draw item
   * @param txtCutOffTime The text view for the cutoff time of the active draw
   * @param txtDrawDate The text view for the draw date of the active draw
   * @param txtPrizeMoney The text view for the prize money of the active draw
   * @param txtSponserName The text view for the sponsor name of the active draw
   * @param txtStatus The text view for the status of the active draw
   * @param txtTicketsPurchased The text view for the tickets purchased for the active draw
   * @param txtTimer The text view for the timer of the active draw
   */
  private LayoutActiveDrawsAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlay,
      @NonNull ImageView imgStatus, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutStatus, @NonNull TextView txtCutOffTime,
      @NonNull TextView txtDrawDate, @NonNull TextView txtPrizeMoney,
      @NonNull TextView txtSponserName, @NonNull TextView txtStatus,
      @NonNull TextView txtTicketsPurchased, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgStatus = imgStatus;
    this.layoutRight = layoutRight;
    this.layoutStatus = layoutStatus;
    this.txtCutOffTime = txtCutOffTime;
    this.txtDrawDate = txtDrawDate;
    this.txtPrizeMoney = txtPrizeMoney;
    this.txtSponserName = txtSponserName;
    this.txtStatus = txtStatus;
    this.txtTicketsPurchased = txtTicketsPurchased;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and returns a new LayoutActiveDrawsAdapterBinding object
   *
   * @param inflater The layout inflater to use
   * @return A new LayoutActiveDrawsAdapterBinding object
   */
  @NonNull
  public static LayoutActiveDrawsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file and returns a new LayoutActiveDrawsAdapterBinding object
   *
   * @param inflater The layout inflater to use
   * @param parent The parent view group to attach the inflated layout to
   * @param attachToParent Whether the inflated layout should be attached to the parent view group
   * @return A new LayoutActiveDrawsAdapterBinding object
   */
  @NonNull
  public static LayoutActiveDrawsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is a separate call below, and
    // it throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_active_draws_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to the LayoutActiveDrawsAdapterBinding object and returns the bound object
   *
   * @param rootView The root view of the layout file
   * @return The bound LayoutActiveDrawsAdapterBinding object
   */
  @NonNull
  public static LayoutActiveDrawsAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // All eleven views are required. Each one is looked up in field order, and the first null
    // result breaks out with its field name, skipping the rest.
    missingId: {
      missingId = "btnPlay";
      // The ids mix styles, such as btnPlay here and img_status below. The name reported on
      // failure is always the field name, not the id.
      Button btnPlay = rootView.findViewById(R.id.btnPlay);
      if (btnPlay == null) {
        break missingId;
      }

      missingId = "imgStatus";
      // A missing img_status is reported as "imgStatus", the field name.
      ImageView imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      missingId = "layoutRight";
      // This finds the first view with id layoutRight inside rootView. If that id occurs more than
      // once in the tree, only the first match is bound.
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "layoutStatus";
      LinearLayout layoutStatus = rootView.findViewById(R.id.layoutStatus);
      if (layoutStatus == null) {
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

      missingId = "txtStatus";
      TextView txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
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

      // Reached only when every lookup above returned a view. The cast requires the layout root to
      // be a LinearLayout.
      return new LayoutActiveDrawsAdapterBinding((LinearLayout) rootView, btnPlay, imgStatus,
          layoutRight, layoutStatus, txtCutOffTime, txtDrawDate, txtPrizeMoney, txtSponserName,
          txtStatus, txtTicketsPurchased, txtTimer);
    }
    // Reached only through a break. For example, if txtTimer alone is absent, the message is
    // "Missing required view with ID: txtTimer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
