/*
 * Binds the activity_new_horizontal_view_pager_gallery layout: a RelativeLayout root holding an
 * ImageView and a MyViewPager. inflate creates the tree and defers to bind. bind finds both
 * children in turn and either returns a binding holding them or throws, naming the first one it
 * could not find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.MyViewPager;

public final class ActivityNewHorizontalViewPagerGalleryBinding implements ViewBinding {
 @androidx.annotation.NonNull
 private final RelativeLayout rootView;

 @androidx.annotation.NonNull
 public final ImageView imageViewBack;

 @androidx.annotation.NonNull
 public final MyViewPager viewPager;

 private ActivityNewHorizontalViewPagerGalleryBinding(@androidx.annotation.NonNull RelativeLayout rootView,
   @androidx.annotation.NonNull ImageView imageViewBack,
   @androidx.annotation.NonNull MyViewPager viewPager) {
  this.rootView = rootView;
  this.imageViewBack = imageViewBack;
  this.viewPager = viewPager;
 }

 @androidx.annotation.NonNull
 @Override
 public RelativeLayout getRoot() {
  return rootView;
 }

 @androidx.annotation.NonNull
 public static ActivityNewHorizontalViewPagerGalleryBinding inflate(
     @androidx.annotation.NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @androidx.annotation.NonNull
 public static ActivityNewHorizontalViewPagerGalleryBinding inflate(
     @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
     boolean attachToParent) {
  // Layout parameters come from parent if one is given. The root is attached by hand only when
  // attachToParent is true, and parent must then be non-null.
  View root = inflater.inflate(R.layout.activity_new_horizontal_view_pager_gallery, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @androidx.annotation.NonNull
 public static ActivityNewHorizontalViewPagerGalleryBinding bind(@androidx.annotation.NonNull View rootView) {
  // Field name of the first required view that is absent
  String missingId;
  // missingId is set before each lookup so that a break reports the view just searched for. The
  // checks run in field order, so if both views are absent only imageViewBack is named.
  missingId: {
   missingId = "imageViewBack";
   ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
   if (imageViewBack == null) {
    break missingId;
   }

   missingId = "viewPager";
   MyViewPager viewPager = rootView.findViewById(R.id.view_pager);
   if (viewPager == null) {
    break missingId;
   }

   // The root is cast without a check, so a root that is not a RelativeLayout throws
   // ClassCastException.
   return new ActivityNewHorizontalViewPagerGalleryBinding((RelativeLayout) rootView, imageViewBack,
       viewPager);
  }
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
