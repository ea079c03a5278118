/*
 * Binds the layout_other_user_chat row. inflate builds the tree, and bind looks up six child views
 * by id in a fixed order. The private constructor stores them in final fields along with the
 * LinearLayout root. Callers then read the public fields to fill in the card, the circular image,
 * the image, the time and the message text without searching the tree again.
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

/**
 * Use the {@link #inflate} method to inflate and bind this layout.
 */
public final class LayoutOtherUserChatBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. A root that is not a LinearLayout fails there with
   * ClassCastException before the constructor runs.
   */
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

  private LayoutOtherUserChatBinding(@NonNull LinearLayout rootView,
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

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutOtherUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Adding the
    // view by hand means bind always receives the layout root itself rather than the parent. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_other_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherUserChatBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    String missingId;
    // Each findViewById searches rootView and all of its descendants, and the checks run in field
    // order. For example, if imgMsg is absent the message ends in imgMsg, and layoutClick, txtTime
    // and txtUserMessage are never looked up.
    missingId: {
      missingId = "chatCardView";
      MaterialCardView chatCardView = rootView.findViewById(R.id.chatCardView);
      if (chatCardView == null) {
        break missingId;
      }

      missingId = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      missingId = "imgMsg";
      ImageView imgMsg = rootView.findViewById(R.id.imgMsg);
      if (imgMsg == null) {
        break missingId;
      }

      missingId = "layoutClick";
      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "txtTime";
      TextView txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      missingId = "txtUserMessage";
      TextView txtUserMessage = rootView.findViewById(R.id.txtUserMessage);
      if (txtUserMessage == null) {
        break missingId;
      }

      return new LayoutOtherUserChatBinding((LinearLayout) rootView, chatCardView, imageViewProfile,
          imgMsg, layoutClick, txtTime, txtUserMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
