/*
 * Gives typed access to the side_nav_header layout, a LinearLayout root with a circular profile
 * image and three RegularFont text views. inflate builds the tree and bind looks up the four
 * children by ID. It returns a binding only when each is found and otherwise throws with the first
 * missing name.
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
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SideNavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final RegularFont txtName;

  @NonNull
  public final RegularFont txtPhoneNumber;

  @NonNull
  public final RegularFont txtVersion;

  private SideNavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull RegularFont txtName,
      @NonNull RegularFont txtPhoneNumber, @NonNull RegularFont txtVersion) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.txtName = txtName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflating only uses the parent for layout params; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.side_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideNavHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imageViewProfile;
      missingId = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.txtName;
      missingId = "txtName";
      // The declared RegularFont type drives the cast inside findViewById, so a mismatched view
      // class throws ClassCastException.
      RegularFont txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      missingId = "txtPhoneNumber";
      RegularFont txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      missingId = "txtVersion";
      RegularFont txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new SideNavHeaderBinding((LinearLayout) rootView, imageViewProfile, txtName,
          txtPhoneNumber, txtVersion);
    }
    // For instance, with the image and txtName found but txtPhoneNumber absent, the message ends
    // in "txtPhoneNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
