/*
 * Binds the sixteen views of the layout_comments_adapter layout, which show a comment with profile
 * image, name, time stamp, edit and delete controls, a reply label and a block for a previous
 * reply. The inflate overloads funnel into bind, which checks fifteen child IDs in a fixed order
 * and stops at the first one missing. The binding is constructed only when every lookup succeeds,
 * so code holding an instance can use each field without a null check. The lookups use R.id names
 * that do not always match the field names; several are snake_case, and one comes from a different
 * R class, so renaming an ID in the layout means changing the matching lookup.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCommentsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so it exposes only View methods unless a caller casts it.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final MaterialCardView layoutComment;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CardView previousReplyCv;

  @NonNull
  public final ConstraintLayout previousReplyLyt;

  @NonNull
  public final MediumFont previousReplyTv;

  @NonNull
  public final MediumFont replyTv;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final MediumFont txtDelete;

  @NonNull
  public final MediumFont txtEdit;

  @NonNull
  public final BoldFont txtNameNav;

  @NonNull
  public final RegularFont txtTimeStamp;

  @NonNull
  public final MediumFont userNameTv;

  /**
   * Private and reached only from bind, which passes the root plus the fifteen views in the order
   * the fields are declared.
   */
  private LayoutCommentsAdapterBinding(@NonNull LinearLayout rootView, @NonNull View colorView,
      @NonNull ImageView imgDelete, @NonNull CircleImageView imgProfile,
      @NonNull MaterialCardView layoutComment, @NonNull LinearLayout mainLayout,
      @NonNull CardView previousReplyCv, @NonNull ConstraintLayout previousReplyLyt,
      @NonNull MediumFont previousReplyTv, @NonNull MediumFont replyTv, @NonNull TextView txtComment,
      @NonNull MediumFont txtDelete, @NonNull MediumFont txtEdit, @NonNull BoldFont txtNameNav,
      @NonNull RegularFont txtTimeStamp, @NonNull MediumFont userNameTv) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.imgDelete = imgDelete;
    this.imgProfile = imgProfile;
    this.layoutComment = layoutComment;
    this.mainLayout = mainLayout;
    this.previousReplyCv = previousReplyCv;
    this.previousReplyLyt = previousReplyLyt;
    this.previousReplyTv = previousReplyTv;
    this.replyTv = replyTv;
    this.txtComment = txtComment;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtNameNav = txtNameNav;
    this.txtTimeStamp = txtTimeStamp;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // afterwards, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_comments_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsAdapterBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Each step records the field name before looking up its view, and a null result breaks out,
    // so the exception names the first absent view in this order. For example, if the layout lacks
    // reply_tv but has everything before it, the message ends in "replyTv".
    missingId: {
      missingId = "colorView";
      // The resource ID is color_view, while the name reported on failure is the field name
      // colorView.
      View colorView = rootView.findViewById(R.id.color_view);
      if (colorView == null) {
        break missingId;
      }

      missingId = "imgDelete";
      ImageView imgDelete = rootView.findViewById(R.id.imgDelete);
      if (imgDelete == null) {
        break missingId;
      }

      missingId = "imgProfile";
      CircleImageView imgProfile = rootView.findViewById(R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }

      missingId = "layoutComment";
      MaterialCardView layoutComment = rootView.findViewById(R.id.layoutComment);
      if (layoutComment == null) {
        break missingId;
      }

      missingId = "mainLayout";
      // This ID is resolved from the com.callkisan.android R class, not from the R class used by
      // the other lookups in this method.
      LinearLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "previousReplyCv";
      // The snake_case IDs previous_reply_cv, previous_reply_lyt, previous_reply_tv and reply_tv
      // map to the camelCase fields of the same meaning.
      CardView previousReplyCv = rootView.findViewById(R.id.previous_reply_cv);
      if (previousReplyCv == null) {
        break missingId;
      }

      missingId = "previousReplyLyt";
      ConstraintLayout previousReplyLyt = rootView.findViewById(R.id.previous_reply_lyt);
      if (previousReplyLyt == null) {
        break missingId;
      }

      missingId = "previousReplyTv";
      MediumFont previousReplyTv = rootView.findViewById(R.id.previous_reply_tv);
      if (previousReplyTv == null) {
        break missingId;
      }

      missingId = "replyTv";
      MediumFont replyTv = rootView.findViewById(R.id.reply_tv);
      if (replyTv == null) {
        break missingId;
      }

      missingId = "txtComment";
      TextView txtComment = rootView.findViewById(R.id.txtComment);
      if (txtComment == null) {
        break missingId;
      }

      missingId = "txtDelete";
      MediumFont txtDelete = rootView.findViewById(R.id.txtDelete);
      if (txtDelete == null) {
        break missingId;
      }

      missingId = "txtEdit";
      MediumFont txtEdit = rootView.findViewById(R.id.txtEdit);
      if (txtEdit == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      BoldFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtTimeStamp";
      RegularFont txtTimeStamp = rootView.findViewById(R.id.txtTimeStamp);
      if (txtTimeStamp == null) {
        break missingId;
      }

      missingId = "userNameTv";
      MediumFont userNameTv = rootView.findViewById(R.id.userNameTv);
      if (userNameTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even after
      // all child lookups have passed.
      return new LayoutCommentsAdapterBinding((LinearLayout) rootView, colorView, imgDelete,
          imgProfile, layoutComment, mainLayout, previousReplyCv, previousReplyLyt, previousReplyTv,
          replyTv, txtComment, txtDelete, txtEdit, txtNameNav, txtTimeStamp, userNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
