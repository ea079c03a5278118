/*
 * Binds layout_results_draws_adapter: an ImageView, a nested LinearLayout and six TextViews under
 * a LinearLayout root. Both inflate overloads converge on bind, which performs eight ordered
 * findViewById lookups and constructs the object only after all of them succeed. Callers keep the
 * returned instance and read its public final fields, which never change after construction.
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

import com.syvatix.newcallkisan.R;

public final class LayoutResultsDrawsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * It has the same LinearLayout type as the root but is a distinct child, found by
   * R.id.layout_right. getRoot(), not this field, returns the outer layout.
   */
  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView txtDrawNumber;

  @NonNull
  public final TextView txtResultDate;

  @NonNull
  public final TextView txtSponserName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketsPurchased;

  @NonNull
  public final TextView txtWinners;

  private LayoutResultsDrawsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull LinearLayout layoutRight,
      @NonNull TextView txtDrawNumber, @NonNull TextView txtResultDate,
      @NonNull TextView txtSponserName, @NonNull TextView txtStatus,
      @NonNull TextView txtTicketsPurchased, @NonNull TextView txtWinners) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.layoutRight = layoutRight;
    this.txtDrawNumber = txtDrawNumber;
    this.txtResultDate = txtResultDate;
    this.txtSponserName = txtSponserName;
    this.txtStatus = txtStatus;
    this.txtTicketsPurchased = txtTicketsPurchased;
    this.txtWinners = txtWinners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultsDrawsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultsDrawsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root's layout attributes resolve
    // against parent, while attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.layout_results_draws_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultsDrawsAdapterBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      // The IDs img_status and layout_right use underscores, but missingId carries the camelCase
      // field name, so the exception shows "imgStatus" rather than the XML ID.
      id = R.id.img_status;
      missingId = "imgStatus";
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_right;
      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.txtDrawNumber;
      missingId = "txtDrawNumber";
      TextView txtDrawNumber = rootView.findViewById(id);
      if (txtDrawNumber == null) {
        break missingId;
      }

      // Each step reassigns id and missingId before its lookup, so at a break they describe the
      // view that failed.
      id = R.id.txtResultDate;
      missingId = "txtResultDate";
      TextView txtResultDate = rootView.findViewById(id);
      if (txtResultDate == null) {
        break missingId;
      }

      id = R.id.txtSponserName;
      missingId = "txtSponserName";
      TextView txtSponserName = rootView.findViewById(id);
      if (txtSponserName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      missingId = "txtStatus";
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTicketsPurchased;
      missingId = "txtTicketsPurchased";
      TextView txtTicketsPurchased = rootView.findViewById(id);
      if (txtTicketsPurchased == null) {
        break missingId;
      }

      id = R.id.txtWinners;
      missingId = "txtWinners";
      TextView txtWinners = rootView.findViewById(id);
      if (txtWinners == null) {
        break missingId;
      }

      // All eight lookups must pass to reach here. The cast then requires the root element to be a
      // LinearLayout.
      return new LayoutResultsDrawsAdapterBinding((LinearLayout) rootView, imgStatus, layoutRight,
          txtDrawNumber, txtResultDate, txtSponserName, txtStatus, txtTicketsPurchased, txtWinners);
    }
    // Example: a layout without txtWinners passes seven lookups, then exits with "Missing required
    // view with ID: txtWinners".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
