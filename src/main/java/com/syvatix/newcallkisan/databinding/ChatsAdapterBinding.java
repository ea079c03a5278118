/*
 * Binds the chats_adapter layout: a LinearLayout root with one inner LinearLayout, a circular
 * profile image and three custom-font text views. inflate builds the view tree and passes it to
 * bind. bind looks up each child once and builds the binding only after all five are found, so a
 * returned instance has every field set. Fields are public and final and are assigned only in the
 * private constructor.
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
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CircleImageView prfimg;

  @NonNull
  public final RegularFont txtLastChat;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtUserName;

  private ChatsAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull CircleImageView prfimg, @NonNull RegularFont txtLastChat,
      @NonNull MediumFont txtNameNav, @NonNull RegularFont txtUserName) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.prfimg = prfimg;
    this.txtLastChat = txtLastChat;
    this.txtNameNav = txtNameNav;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view comes back detached and its XML root layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here even when the caller wants it; the explicit addView below handles
    // that case.
    View root = inflater.inflate(R.layout.chats_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The Nullable annotation holds
      // only for the false case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this block. That skips the constructor call and reaches the
    // throw with missingId set.
    missingId: {
      id = com.callkisan.android.R.id.mainLayout;
      missingId = "mainLayout";
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.prfimg;
      missingId = "prfimg";
      CircleImageView prfimg = rootView.findViewById(id);
      if (prfimg == null) {
        break missingId;
      }

      id = R.id.txtLastChat;
      missingId = "txtLastChat";
      RegularFont txtLastChat = rootView.findViewById(id);
      if (txtLastChat == null) {
        break missingId;
      }

      id = R.id.txtNameNav;
      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      missingId = "txtUserName";
      RegularFont txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ChatsAdapterBinding((LinearLayout) rootView, mainLayout, prfimg, txtLastChat,
          txtNameNav, txtUserName);
    }
    // For example, if txtUserName is absent, the message ends with "txtUserName", the field name,
    // not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
