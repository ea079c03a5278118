/*
 * Binds the activity_new_create_post layout, whose LinearLayout root must contain a FrameLayout
 * with id fragment_user_post. inflate builds the tree and hands it to bind. bind looks the child
 * up and fails at once if it is absent; otherwise it stores both views in a binding whose fields
 * never change after that.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityNewCreatePostBinding implements ViewBinding {
 @androidx.annotation.NonNull
 private final LinearLayout rootView;

 @androidx.annotation.NonNull
 public final FrameLayout fragmentUserPost;

 private ActivityNewCreatePostBinding(@androidx.annotation.NonNull LinearLayout rootView,
   @androidx.annotation.NonNull FrameLayout fragmentUserPost) {
  this.rootView = rootView;
  this.fragmentUserPost = fragmentUserPost;
 }

 @androidx.annotation.NonNull
 @Override
 public LinearLayout getRoot() {
  return rootView;
 }

 @androidx.annotation.NonNull
 public static ActivityNewCreatePostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @androidx.annotation.NonNull
 public static ActivityNewCreatePostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, when given, only resolves layout parameters here; attaching happens in the next
  // step, which needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_new_create_post, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @androidx.annotation.NonNull
 public static ActivityNewCreatePostBinding bind(@androidx.annotation.NonNull View rootView) {
  // Field name of the first required view that is absent
  String missingId;
  // A break out of this block skips the return and reaches the throw, with missingId naming the
  // view that was not found; e.g. no fragment_user_post gives "Missing required view with ID:
  // fragmentUserPost".
  missingId: {
   missingId = "fragmentUserPost";
   FrameLayout fragmentUserPost = rootView.findViewById(R.id.fragment_user_post);
   if (fragmentUserPost == null) {
    break missingId;
   }

   return new ActivityNewCreatePostBinding((LinearLayout) rootView, fragmentUserPost);
  }
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
