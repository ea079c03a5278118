/*
 * Binds a notification row: inflate expands R.layout.list_notifications_adapter, and bind finds
 * nine views in it. These include a status text, call and logo images, a round profile image, left
 * and right containers, a main container, a comment text and a time-stamp text. The lookups run in
 * declaration order, and the first absent view ends the search with a NullPointerException naming
 * that field. The constructor runs only when all nine views are present, so every public field of
 * a built binding is non-null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListNotificationsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTextStatus;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  /**
   * If the root element itself carries the mainLayout ID, findViewById returns the root, and
   * mainLayout and getRoot() then refer to the same view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final RegularFont txtTimeStamp;

  private ListNotificationsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editTextStatus, @NonNull ImageView imageViewCall,
      @NonNull ImageView imageViewLogo, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull LinearLayout mainLayout, @NonNull TextView txtComment,
      @NonNull RegularFont txtTimeStamp) {
    this.rootView = rootView;
    this.editTextStatus = editTextStatus;
    this.imageViewCall = imageViewCall;
    this.imageViewLogo = imageViewLogo;
    this.imgProfile = imgProfile;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.mainLayout = mainLayout;
    this.txtComment = txtComment;
    this.txtTimeStamp = txtTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's XML layout parameters; the
    // explicit addView below runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_notifications_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationsAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String id;
    missingId: {
      id = "editTextStatus";
      TextView editTextStatus = rootView.findViewById(R.id.editTextStatus);
      if (editTextStatus == null) {
        break missingId;
      }

      id = "imageViewCall";
      ImageView imageViewCall = rootView.findViewById(R.id.imageViewCall);
      if (imageViewCall == null) {
        break missingId;
      }

      id = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = "imgProfile";
      CircleImageView imgProfile = rootView.findViewById(R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }

      id = "layoutLeft";
      LinearLayout layoutLeft = rootView.findViewById(R.id.layoutLeft);
      if (layoutLeft == null) {
        break missingId;
      }

      id = "layoutRight";
      // layoutRight is a RelativeLayout while layoutLeft is a LinearLayout; changing either
      // element's type in the layout makes its assignment throw ClassCastException.
      RelativeLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      id = "mainLayout";
      // This lookup reads its ID from com.callkisan.android.R; the other eight lookups use this
      // package's R.
      LinearLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      id = "txtComment";
      TextView txtComment = rootView.findViewById(R.id.txtComment);
      if (txtComment == null) {
        break missingId;
      }

      id = "txtTimeStamp";
      // txtTimeStamp is typed as RegularFont, so the element with this ID must be that class or a
      // subclass of it.
      RegularFont txtTimeStamp = rootView.findViewById(R.id.txtTimeStamp);
      if (txtTimeStamp == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the cast assumes a LinearLayout root.
      return new ListNotificationsAdapterBinding((LinearLayout) rootView, editTextStatus,
          imageViewCall, imageViewLogo, imgProfile, layoutLeft, layoutRight, mainLayout, txtComment,
          txtTimeStamp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
