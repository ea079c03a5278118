/*
 * Wraps the LinearLayout root of R.layout.fragment_update_summary and exposes a MaterialTextField,
 * a back image, a save text and a title as typed fields. Callers reach it through inflate, which
 * inflates the layout detached and hands the root to bind, or they call bind on a view they
 * already hold. bind resolves the four children by id in order and throws at the first absent one
 * with its field name, so a returned binding has no null views.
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
import com.zigis.materialtextfield.MaterialTextField;

@SuppressWarnings("ALL")
public final class FragmentUpdateSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextField editTextName;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView txtTitle;

  private FragmentUpdateSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextField editTextName, @NonNull ImageView imageViewBack,
      @NonNull TextView save, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editTextName = editTextName;
    this.imageViewBack = imageViewBack;
    this.save = save;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the result keeps its own root and is not attached.
   */
  @NonNull
  public static FragmentUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout params during inflation. Adding to parent happens afterward by
   * addView, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // missingId is set before each lookup so that a break reports the view that failed. For
    // example, a layout without imageViewBack passes the editTextName check, breaks, and throws
    // with a message ending in imageViewBack; save and txtTitle are never looked up.
    missingId: {
      missingId = "editTextName";
      MaterialTextField editTextName = rootView.findViewById(R.id.editTextName);
      if (editTextName == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "save";
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all four views are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentUpdateSummaryBinding((LinearLayout) rootView, editTextName, imageViewBack,
          save, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
