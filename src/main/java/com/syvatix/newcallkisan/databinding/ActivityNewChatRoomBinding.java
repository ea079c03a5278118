/*
 * Wraps the activity_new_chat_room layout. inflate builds the view tree and passes its root to
 * bind, which keeps that root as a ConstraintLayout and returns it from getRoot. No child views
 * are looked up, so the binding holds only the root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityNewChatRoomBinding implements ViewBinding {
 @androidx.annotation.NonNull
 private final ConstraintLayout rootView;

 private ActivityNewChatRoomBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
  this.rootView = rootView;
 }

 @androidx.annotation.NonNull
 @Override
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @androidx.annotation.NonNull
 public static ActivityNewChatRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @androidx.annotation.NonNull
 public static ActivityNewChatRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with false lets the inflater size the root against parent without adding it;
  // the attaching is done explicitly below.
  View root = inflater.inflate(R.layout.activity_new_chat_room, parent, false);
  // A null parent with attachToParent true makes addView throw NullPointerException.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @androidx.annotation.NonNull
 public static ActivityNewChatRoomBinding bind(@androidx.annotation.NonNull View rootView) {
  if (rootView == null) {
   throw new java.lang.NullPointerException("rootView");
  }

  // The cast throws ClassCastException if the root is not a ConstraintLayout.
  return new ActivityNewChatRoomBinding((ConstraintLayout) rootView);
 }
}
