/*
 * Holds typed references to the views of the layout_chat_call layout: a LinearLayout root with a
 * card, an image, an inner clickable layout and two text views. Both inflate overloads end in
 * bind, and bind can also wrap a view tree that was inflated elsewhere. bind looks up each child
 * by ID and constructs the binding only when all five are found, so no field of a built instance
 * is null.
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

public final class LayoutChatCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView chatCardView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserMessage;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutChatCallBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView chatCardView, @NonNull ImageView imgMsg,
      @NonNull LinearLayout layoutClick, @NonNull TextView txtTime,
      @NonNull TextView txtUserMessage) {
    this.rootView = rootView;
    this.chatCardView = chatCardView;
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
  public static LayoutChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the parent only supplies layout params, and attaching
    // happens by hand just below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCallBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labelled block with missingId naming that view, so the
    // exception reports the first one absent. For example, if imgMsg is missing, the message ends
    // in "imgMsg" and the later lookups never run.
    missingId: {
      missingId = "chatCardView";
      MaterialCardView chatCardView = rootView.findViewById(R.id.chatCardView);
      if (chatCardView == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutChatCallBinding((LinearLayout) rootView, chatCardView, imgMsg, layoutClick,
          txtTime, txtUserMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
