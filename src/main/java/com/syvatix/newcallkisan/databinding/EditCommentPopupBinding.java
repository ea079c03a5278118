/*
 * Binds the edit_comment_popup layout: a LinearLayout root holding two MaterialCardView views, an
 * inner LinearLayout, an EditText, a circular profile image and an ImageView. inflate creates the
 * views and delegates to bind. bind resolves all six children by ID in declaration order and
 * constructs the binding only afterwards, so it never returns a partly filled instance. The public
 * final fields are the only way other code reaches these views through this class.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditCommentPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCardView, so callers get card-specific methods without casting.
   */
  @NonNull
  public final MaterialCardView buttonUpdate;

  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final LinearLayout cmntCardView;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView sendBtn;

  private EditCommentPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView buttonUpdate, @NonNull MaterialCardView cardCancel,
      @NonNull LinearLayout cmntCardView, @NonNull EditText editTextComment,
      @NonNull CircleImageView ivProfile, @NonNull ImageView sendBtn) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.cardCancel = cardCancel;
    this.cmntCardView = cmntCardView;
    this.editTextComment = editTextComment;
    this.ivProfile = ivProfile;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the popup view stays detached and its root layout parameters
    // from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameter generation here; attachment happens below, if
    // at all.
    View root = inflater.inflate(R.layout.edit_comment_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.buttonUpdate;
      missingId = "buttonUpdate";
      MaterialCardView buttonUpdate = rootView.findViewById(id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.card_cancel;
      // The field name differs from the resource name: cardCancel here versus R.id.card_cancel.
      // The message reports the field name.
      missingId = "cardCancel";
      MaterialCardView cardCancel = rootView.findViewById(id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.cmntCardView;
      missingId = "cmntCardView";
      LinearLayout cmntCardView = rootView.findViewById(id);
      if (cmntCardView == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      missingId = "editTextComment";
      EditText editTextComment = rootView.findViewById(id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // The same renaming applies: the message would say ivProfile for the resource
      // R.id.iv_profile.
      missingId = "ivProfile";
      CircleImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      missingId = "sendBtn";
      ImageView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // All six lookups succeeded by this point. The cast still requires the root itself to be a
      // LinearLayout.
      return new EditCommentPopupBinding((LinearLayout) rootView, buttonUpdate, cardCancel,
          cmntCardView, editTextComment, ivProfile, sendBtn);
    }
    // For example, if sendBtn alone is missing, every earlier check passes and the message ends
    // with "sendBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
