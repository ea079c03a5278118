/*
 * Binds layout_report_popup: a Button, an ImageView and a RecyclerView under a LinearLayout root.
 * bind fetches each view by ID in declaration order and builds the object only if all three exist;
 * otherwise it throws NullPointerException naming the first absent view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class LayoutReportPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReport;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Only the RecyclerView widget is held. No adapter is set by this class, so the caller must
   * attach one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutReportPopupBinding(@NonNull LinearLayout rootView, @NonNull Button buttonReport,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonReport = buttonReport;
    this.imageViewClose = imageViewClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so placing getRoot() into a view hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_report_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportPopupBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.buttonReport;
      missingId = "buttonReport";
      Button buttonReport = rootView.findViewById(id);
      if (buttonReport == null) {
        break missingId;
      }

      // Taken from com.callkisan.android.R, like the imageViewClose lookups in the other bindings
      // here. The other two IDs in this class use this package's R.
      id = com.callkisan.android.R.id.imageViewClose;
      missingId = "imageViewClose";
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is another
      // type.
      return new LayoutReportPopupBinding((LinearLayout) rootView, buttonReport, imageViewClose,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
