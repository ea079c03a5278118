/*
 * Binds a chat message row: inflate expands R.layout.layout_user_chat, and bind pulls the card,
 * round profile image, message image, clickable row, time text and message text from the resulting
 * tree. The six lookups run in a fixed order and stop at the first absent view. If several views
 * are missing, the exception names only that first one. Callers reach the row's widgets through
 * the public final fields and the LinearLayout root through getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutUserChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView chatCardView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserMessage;

  private LayoutUserChatBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView chatCardView, @NonNull CircleImageView imageViewProfile,
      @NonNull ImageView imgMsg, @NonNull LinearLayout layoutClick, @NonNull TextView txtTime,
      @NonNull TextView txtUserMessage) {
    this.rootView = rootView;
    this.chatCardView = chatCardView;
    this.imageViewProfile = imageViewProfile;
    this.imgMsg = imgMsg;
    this.layoutClick = layoutClick;
    this.txtTime = txtTime;
    this.txtUserMessage = txtUserMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but nothing is attached here; attachment depends on
    // the flag, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String id;
    missingId: {
      id = "chatCardView";
      // findViewById searches the root and its descendants and returns the first match, so a
      // repeated ID in the layout yields whichever copy is found first.
      MaterialCardView chatCardView = rootView.findViewById(R.id.chatCardView);
      if (chatCardView == null) {
        break missingId;
      }

      id = "imageViewProfile";
      // The assignment casts to the field's type, so a view with this ID but of another class
      // throws ClassCastException instead of returning null.
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = "imgMsg";
      ImageView imgMsg = rootView.findViewById(R.id.imgMsg);
      if (imgMsg == null) {
        break missingId;
      }

      id = "layoutClick";
      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      id = "txtTime";
      TextView txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      id = "txtUserMessage";
      TextView txtUserMessage = rootView.findViewById(R.id.txtUserMessage);
      if (txtUserMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new LayoutUserChatBinding((LinearLayout) rootView, chatCardView, imageViewProfile,
          imgMsg, layoutClick, txtTime, txtUserMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
