/*
 * Binds the layout_textview_expand_animation tree, rooted at a LinearLayout, to its toggle image,
 * toggle RelativeLayout, inner LinearLayout and two text views. Both inflate overloads create the
 * tree and call bind, and bind can also wrap a view that is already inflated. bind resolves the
 * five children in a fixed order and throws a NullPointerException naming the first missing one,
 * so every field of a returned binding is non-null.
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

public final class LayoutTextviewExpandAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandTextViewAnimationToggle;

  @NonNull
  public final LinearLayout llTextExpandAnimationParent;

  @NonNull
  public final RelativeLayout rlExpandTextViewAnimationToggleLayout;

  @NonNull
  public final TextView tvExpandTextViewAnimation;

  @NonNull
  public final TextView tvExpandTextViewAnimationHint;

  /**
   * Only bind calls this constructor, after it has found every view, which is what backs the
   * NonNull annotations on the fields.
   */
  private LayoutTextviewExpandAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandTextViewAnimationToggle,
      @NonNull LinearLayout llTextExpandAnimationParent,
      @NonNull RelativeLayout rlExpandTextViewAnimationToggleLayout,
      @NonNull TextView tvExpandTextViewAnimation, @NonNull TextView tvExpandTextViewAnimationHint) {
    this.rootView = rootView;
    this.ivExpandTextViewAnimationToggle = ivExpandTextViewAnimationToggle;
    this.llTextExpandAnimationParent = llTextExpandAnimationParent;
    this.rlExpandTextViewAnimationToggleLayout = rlExpandTextViewAnimationToggleLayout;
    this.tvExpandTextViewAnimation = tvExpandTextViewAnimation;
    this.tvExpandTextViewAnimationHint = tvExpandTextViewAnimationHint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewExpandAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewExpandAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and any attaching is done below so the same bind path runs
    // either way; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_textview_expand_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewExpandAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, so a miss can report it.
    String missingId;
    // Each field name is stored in missingId before its lookup, and a null result breaks to the
    // throw, which reports that name. The XML ids are snake_case, such as
    // tv_expand_text_view_animation, while the reported names are the camelCase field names.
    missingId: {
      missingId = "ivExpandTextViewAnimationToggle";
      ImageView ivExpandTextViewAnimationToggle =
          rootView.findViewById(R.id.iv_expand_text_view_animation_toggle);
      if (ivExpandTextViewAnimationToggle == null) {
        break missingId;
      }

      missingId = "llTextExpandAnimationParent";
      LinearLayout llTextExpandAnimationParent =
          rootView.findViewById(R.id.ll_text_expand_animation_parent);
      if (llTextExpandAnimationParent == null) {
        break missingId;
      }

      missingId = "rlExpandTextViewAnimationToggleLayout";
      RelativeLayout rlExpandTextViewAnimationToggleLayout =
          rootView.findViewById(R.id.rl_expand_text_view_animation_toggle_layout);
      if (rlExpandTextViewAnimationToggleLayout == null) {
        break missingId;
      }

      missingId = "tvExpandTextViewAnimation";
      TextView tvExpandTextViewAnimation = rootView.findViewById(R.id.tv_expand_text_view_animation);
      if (tvExpandTextViewAnimation == null) {
        break missingId;
      }

      missingId = "tvExpandTextViewAnimationHint";
      TextView tvExpandTextViewAnimationHint =
          rootView.findViewById(R.id.tv_expand_text_view_animation_hint);
      if (tvExpandTextViewAnimationHint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs the root view itself to be a
      // LinearLayout.
      return new LayoutTextviewExpandAnimationBinding((LinearLayout) rootView,
          ivExpandTextViewAnimationToggle, llTextExpandAnimationParent,
          rlExpandTextViewAnimationToggleLayout, tvExpandTextViewAnimation,
          tvExpandTextViewAnimationHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
