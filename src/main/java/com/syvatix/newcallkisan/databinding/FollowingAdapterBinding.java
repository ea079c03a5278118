/*
 * Binds the following_adapter layout: a LinearLayout root with two LightFont text views, two
 * circular images and two RelativeLayout containers. bind resolves the six children by ID in
 * declaration order and builds the binding only once all are found. inflate produces the view tree
 * and delegates to bind. Fields are public and final, set once by the private constructor.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowingAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LightFont follow;

  @NonNull
  public final LightFont following;

  @NonNull
  public final CircleImageView prfimg;

  /**
   * This image has its own ID, separate from prfimg. Both are required, so a layout with only one
   * of them fails to bind.
   */
  @NonNull
  public final CircleImageView prfimg1;

  @NonNull
  public final RelativeLayout realtivefrdslayout;

  @NonNull
  public final RelativeLayout tagslayout;

  private FollowingAdapterBinding(@NonNull LinearLayout rootView, @NonNull LightFont follow,
      @NonNull LightFont following, @NonNull CircleImageView prfimg,
      @NonNull CircleImageView prfimg1, @NonNull RelativeLayout realtivefrdslayout,
      @NonNull RelativeLayout tagslayout) {
    this.rootView = rootView;
    this.follow = follow;
    this.following = following;
    this.prfimg = prfimg;
    this.prfimg1 = prfimg1;
    this.realtivefrdslayout = realtivefrdslayout;
    this.tagslayout = tagslayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row is detached and its XML root layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater generate layout parameters, but the false flag leaves
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.following_adapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Each failed lookup breaks here, so only the first missing view of the six is ever reported.
    missingId: {
      id = R.id.follow;
      missingId = "follow";
      LightFont follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.following;
      missingId = "following";
      LightFont following = rootView.findViewById(id);
      if (following == null) {
        break missingId;
      }

      id = R.id.prfimg;
      missingId = "prfimg";
      CircleImageView prfimg = rootView.findViewById(id);
      if (prfimg == null) {
        break missingId;
      }

      id = R.id.prfimg1;
      missingId = "prfimg1";
      CircleImageView prfimg1 = rootView.findViewById(id);
      if (prfimg1 == null) {
        break missingId;
      }

      id = R.id.realtivefrdslayout;
      // missingId matches the ID spelling exactly, realtivefrdslayout, so the error text names it
      // as written in the layout.
      missingId = "realtivefrdslayout";
      RelativeLayout realtivefrdslayout = rootView.findViewById(id);
      if (realtivefrdslayout == null) {
        break missingId;
      }

      id = R.id.tagslayout;
      missingId = "tagslayout";
      RelativeLayout tagslayout = rootView.findViewById(id);
      if (tagslayout == null) {
        break missingId;
      }

      // All children are present by this point; the root still has to be a LinearLayout for the
      // cast to succeed.
      return new FollowingAdapterBinding((LinearLayout) rootView, follow, following, prfimg,
          prfimg1, realtivefrdslayout, tagslayout);
    }
    // For example, a layout missing tagslayout passes the first five checks and throws with
    // "tagslayout" at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
