/*
 * Gives typed access to the layout_location_permission_popup layout: a LinearLayout root with a
 * heading, a description and two actionable texts. These use the app's BoldFont and RegularFont
 * view classes. inflate builds the tree and delegates to bind, which looks up the four IDs in
 * order. bind either returns a binding with all four fields set or throws, naming the first view
 * it could not find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

/**
 * A view binding class representing the <code>layout_location_permission_popup.xml</code> layout file.
 * This class is used to access and manipulate views in the layout file programmatically.
 */
@SuppressWarnings("unused")
public final class LayoutLocationPermissionPopupBinding implements ViewBinding {
  /**
   * Top-level LinearLayout exposed by getRoot; bind's cast requires the tree's root to be this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldFont txtAllow;

  @NonNull
  public final BoldFont txtDeny;

  @NonNull
  public final RegularFont txtDescription;

  @NonNull
  public final BoldFont txtHead;

  private LayoutLocationPermissionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull BoldFont txtAllow, @NonNull BoldFont txtDeny, @NonNull RegularFont txtDescription,
      @NonNull BoldFont txtHead) {
    this.rootView = rootView;
    this.txtAllow = txtAllow;
    this.txtDeny = txtDeny;
    this.txtDescription = txtDescription;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_location_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationPermissionPopupBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Any null lookup breaks to the throw; only a tree with all four IDs reaches the constructor
    // call. A popup lacking txtDeny reports "txtDeny", and txtDescription and txtHead are never
    // searched.
    missingId: {
      missingId = "txtAllow";
      // The three BoldFont fields need views of that class under their IDs; the assignment casts
      // the found view and throws ClassCastException otherwise.
      BoldFont txtAllow = rootView.findViewById(R.id.txtAllow);
      if (txtAllow == null) {
        break missingId;
      }

      missingId = "txtDeny";
      BoldFont txtDeny = rootView.findViewById(R.id.txtDeny);
      if (txtDeny == null) {
        break missingId;
      }

      missingId = "txtDescription";
      RegularFont txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      missingId = "txtHead";
      BoldFont txtHead = rootView.findViewById(R.id.txtHead);
      if (txtHead == null) {
        break missingId;
      }

      return new LayoutLocationPermissionPopupBinding((LinearLayout) rootView, txtAllow, txtDeny,
          txtDescription, txtHead);
    }
    // missingId holds the name set just before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
