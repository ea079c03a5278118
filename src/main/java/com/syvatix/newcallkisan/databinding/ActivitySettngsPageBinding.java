/*
 * Binds the activity_settngs_page layout, a RelativeLayout root containing a header, a back image,
 * three tappable RelativeLayout rows, a notifications switch and two MediumFont labels. Both
 * inflate overloads funnel into bind. bind resolves each of the eight children by ID in
 * declaration order and returns an instance only if all are present, throwing with the first
 * missing name otherwise.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivitySettngsPageBinding implements ViewBinding {
  /**
   * Private root of the inflated tree; callers reach it through getRoot, which keeps the
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutBlockedUsers;

  @NonNull
  public final RelativeLayout layoutChangeNumber;

  @NonNull
  public final RelativeLayout layoutClickProfile;

  /**
   * This is the framework android.widget.Switch, so the layout must declare that class or a
   * subclass for the cast from findViewById to succeed.
   */
  @NonNull
  public final Switch switchNotifications;

  @NonNull
  public final MediumFont txtBusinessCategory;

  /**
   * Text view named for a version string; its content is set by the caller, since nothing here
   * writes to it.
   */
  @NonNull
  public final MediumFont txtVersion;

  private ActivitySettngsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imageViewBack,
      @NonNull RelativeLayout layoutBlockedUsers, @NonNull RelativeLayout layoutChangeNumber,
      @NonNull RelativeLayout layoutClickProfile, @NonNull Switch switchNotifications,
      @NonNull MediumFont txtBusinessCategory, @NonNull MediumFont txtVersion) {
    this.rootView = rootView;
    this.header = header;
    this.imageViewBack = imageViewBack;
    this.layoutBlockedUsers = layoutBlockedUsers;
    this.layoutChangeNumber = layoutChangeNumber;
    this.layoutClickProfile = layoutClickProfile;
    this.switchNotifications = switchNotifications;
    this.txtBusinessCategory = txtBusinessCategory;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettngsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettngsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root rather than parent.
    // Attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_settngs_page, parent, false);
    // Calling with true and a null parent throws from addView, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettngsPageBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    int id;
    missingId: {
      // Each block sets missingId before calling findViewById, so a break carries that block's
      // name to the throw at the end.
      id = R.id.header;
      missingId = "header";
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // This ID is taken from com.callkisan.android.R, not the package's own R. The back image is
      // found only when that constant equals the id in the inflated layout.
      id = com.callkisan.android.R.id.imageViewBack;
      missingId = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layoutBlockedUsers;
      missingId = "layoutBlockedUsers";
      RelativeLayout layoutBlockedUsers = rootView.findViewById(id);
      if (layoutBlockedUsers == null) {
        break missingId;
      }

      id = R.id.layoutChangeNumber;
      missingId = "layoutChangeNumber";
      RelativeLayout layoutChangeNumber = rootView.findViewById(id);
      if (layoutChangeNumber == null) {
        break missingId;
      }

      id = R.id.layoutClickProfile;
      missingId = "layoutClickProfile";
      RelativeLayout layoutClickProfile = rootView.findViewById(id);
      if (layoutClickProfile == null) {
        break missingId;
      }

      id = R.id.switchNotifications;
      missingId = "switchNotifications";
      Switch switchNotifications = rootView.findViewById(id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.txtBusinessCategory;
      missingId = "txtBusinessCategory";
      MediumFont txtBusinessCategory = rootView.findViewById(id);
      if (txtBusinessCategory == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      missingId = "txtVersion";
      MediumFont txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null. The cast requires the bound view
      // to be the RelativeLayout root.
      return new ActivitySettngsPageBinding((RelativeLayout) rootView, header, imageViewBack,
          layoutBlockedUsers, layoutChangeNumber, layoutClickProfile, switchNotifications,
          txtBusinessCategory, txtVersion);
    }
    // If both the switch and the version label were absent, the message would name
    // switchNotifications, the earlier of the two in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
