/*
 * Binds the activity_new_places_profile layout, a CoordinatorLayout root with fifteen required
 * descendants. These are an AppBarLayout, a Toolbar, a TabLayout, a ViewPager, two
 * MaterialCardViews, a Button, a LinearLayout, two ImageViews, a CircleImageView and four text
 * views of the MediumFont and BoldFont types. inflate creates the tree and passes it to bind. bind
 * looks up every child by id and either builds a binding whose public final fields hold them all
 * or throws, naming the first view not found. After a successful bind, callers read the fields
 * directly, and none of them is null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewPlacesProfileBinding implements ViewBinding {
 @androidx.annotation.NonNull
 private final CoordinatorLayout rootView;

 /**
  * Each view field is filled once by the constructor from the lookup bind made for it, so it keeps
  * pointing at the same view for the life of the binding.
  */
 @androidx.annotation.NonNull
 public final AppBarLayout appBar;

 @androidx.annotation.NonNull
 public final ImageView back;

 @androidx.annotation.NonNull
 public final MaterialCardView cardViewFollow;

 @androidx.annotation.NonNull
 public final MaterialCardView cardViewFollowing;

 @androidx.annotation.NonNull
 public final Button editprofile;

 @androidx.annotation.NonNull
 public final ImageView imageview;

 @androidx.annotation.NonNull
 public final LinearLayout lineartoolbar;

 @androidx.annotation.NonNull
 public final CircleImageView profileimgae;

 /**
  * Looked up under id sliding_tabs, so the field name and the layout id differ in form, as they
  * also do for appBar with app_bar.
  */
 @androidx.annotation.NonNull
 public final TabLayout slidingTabs;

 @androidx.annotation.NonNull
 public final Toolbar toolbar;

 @androidx.annotation.NonNull
 public final MediumFont txtAddress;

 @androidx.annotation.NonNull
 public final MediumFont txtDescription;

 @androidx.annotation.NonNull
 public final BoldFont txtNameNav;

 @androidx.annotation.NonNull
 public final BoldFont txtTitle;

 @androidx.annotation.NonNull
 public final ViewPager viewpager;

 /**
  * Private, so instances come only from bind after every view has been checked non-null. The
  * arguments follow the order in which the fields are declared.
  */
 private ActivityNewPlacesProfileBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
   @androidx.annotation.NonNull AppBarLayout appBar, @androidx.annotation.NonNull ImageView back,
   @androidx.annotation.NonNull MaterialCardView cardViewFollow,
   @androidx.annotation.NonNull MaterialCardView cardViewFollowing,
   @androidx.annotation.NonNull Button editprofile, @androidx.annotation.NonNull ImageView imageview,
   @androidx.annotation.NonNull LinearLayout lineartoolbar,
   @androidx.annotation.NonNull CircleImageView profileimgae,
   @androidx.annotation.NonNull TabLayout slidingTabs, @androidx.annotation.NonNull Toolbar toolbar,
   @androidx.annotation.NonNull MediumFont txtAddress,
   @androidx.annotation.NonNull MediumFont txtDescription, @androidx.annotation.NonNull BoldFont txtNameNav,
   @androidx.annotation.NonNull BoldFont txtTitle, @androidx.annotation.NonNull ViewPager viewpager) {
  this.rootView = rootView;
  this.appBar = appBar;
  this.back = back;
  this.cardViewFollow = cardViewFollow;
  this.cardViewFollowing = cardViewFollowing;
  this.editprofile = editprofile;
  this.imageview = imageview;
  this.lineartoolbar = lineartoolbar;
  this.profileimgae = profileimgae;
  this.slidingTabs = slidingTabs;
  this.toolbar = toolbar;
  this.txtAddress = txtAddress;
  this.txtDescription = txtDescription;
  this.txtNameNav = txtNameNav;
  this.txtTitle = txtTitle;
  this.viewpager = viewpager;
 }

 @androidx.annotation.NonNull
 @Override
 public CoordinatorLayout getRoot() {
  return rootView;
 }

 @androidx.annotation.NonNull
 public static ActivityNewPlacesProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @androidx.annotation.NonNull
 public static ActivityNewPlacesProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with false lets the inflater size the root against parent without adding it.
  // addView below does the attaching, so parent must be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.activity_new_places_profile, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @androidx.annotation.NonNull
 public static ActivityNewPlacesProfileBinding bind(@androidx.annotation.NonNull View rootView) {
  // Field name of the first required view that is absent
  String missingId;
  // Each step sets missingId to the field about to be looked up and breaks out on null, so the
  // fifteen lookups stop at the first gap. For example, with app_bar and back present but
  // cardViewFollow absent, the message ends in cardViewFollow and the later views are never
  // searched.
  missingId: {
   missingId = "appBar";
   // findViewById searches the whole subtree under rootView, so a view nested inside the app bar
   // or toolbar is still found.
   AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
   if (appBar == null) {
    break missingId;
   }

   missingId = "back";
   ImageView back = rootView.findViewById(R.id.back);
   if (back == null) {
    break missingId;
   }

   missingId = "cardViewFollow";
   MaterialCardView cardViewFollow = rootView.findViewById(R.id.cardViewFollow);
   if (cardViewFollow == null) {
    break missingId;
   }

   missingId = "cardViewFollowing";
   MaterialCardView cardViewFollowing = rootView.findViewById(R.id.cardViewFollowing);
   if (cardViewFollowing == null) {
    break missingId;
   }

   missingId = "editprofile";
   Button editprofile = rootView.findViewById(R.id.editprofile);
   if (editprofile == null) {
    break missingId;
   }

   missingId = "imageview";
   ImageView imageview = rootView.findViewById(R.id.imageview);
   if (imageview == null) {
    break missingId;
   }

   missingId = "lineartoolbar";
   LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
   if (lineartoolbar == null) {
    break missingId;
   }

   missingId = "profileimgae";
   CircleImageView profileimgae = rootView.findViewById(R.id.profileimgae);
   if (profileimgae == null) {
    break missingId;
   }

   missingId = "slidingTabs";
   TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
   if (slidingTabs == null) {
    break missingId;
   }

   missingId = "toolbar";
   Toolbar toolbar = rootView.findViewById(R.id.toolbar);
   if (toolbar == null) {
    break missingId;
   }

   missingId = "txtAddress";
   MediumFont txtAddress = rootView.findViewById(R.id.txtAddress);
   if (txtAddress == null) {
    break missingId;
   }

   missingId = "txtDescription";
   MediumFont txtDescription = rootView.findViewById(R.id.txtDescription);
   if (txtDescription == null) {
    break missingId;
   }

   missingId = "txtNameNav";
   BoldFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
   if (txtNameNav == null) {
    break missingId;
   }

   missingId = "txtTitle";
   BoldFont txtTitle = rootView.findViewById(R.id.txtTitle);
   if (txtTitle == null) {
    break missingId;
   }

   missingId = "viewpager";
   ViewPager viewpager = rootView.findViewById(R.id.viewpager);
   if (viewpager == null) {
    break missingId;
   }

   // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
   // root is not a CoordinatorLayout.
   return new ActivityNewPlacesProfileBinding((CoordinatorLayout) rootView, appBar, back, cardViewFollow,
       cardViewFollowing, editprofile, imageview, lineartoolbar, profileimgae, slidingTabs, toolbar,
       txtAddress, txtDescription, txtNameNav, txtTitle, viewpager);
  }
  // Only the first missing view is named, so a layout lacking several views reports them one at a
  // time, one per failed bind.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
