/*
 * Holds typed references to the views of the activity_places_profile layout, so callers read
 * fields instead of calling findViewById again and again. Callers get an instance either from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on a view
 * tree that already exists. bind looks up each required view under the root and stops at the first
 * one it cannot find, throwing with that field's name. If every view is found, it passes them all
 * to the private constructor. getRoot hands back the CoordinatorLayout root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Every field is final and set once in the constructor. After the view tree is replaced, callers
 * must call bind again on the new root to get fresh references.
 */
public final class ActivityPlacesProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as CoordinatorLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardViewFollow;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final Button editprofile;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout lineartoolbar;

  /**
   * CircleImageView comes from the hdodenhof circle image library. The field keeps the same
   * spelling as its id, R.id.profileimgae.
   */
  @NonNull
  public final CircleImageView profileimgae;

  /**
   * The field name differs from its id, R.id.sliding_tabs. bind's error message uses this field
   * name, not the id.
   */
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtAddress;

  @NonNull
  public final MediumFont txtDescription;

  @NonNull
  public final BoldFont txtNameNav;

  @NonNull
  public final BoldFont txtTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor stores the references without further checks.
   */
  private ActivityPlacesProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back,
      @NonNull MaterialCardView cardViewFollow, @NonNull MaterialCardView cardViewFollowing,
      @NonNull Button editprofile, @NonNull ImageView imageview,
      @NonNull LinearLayout lineartoolbar, @NonNull CircleImageView profileimgae,
      @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar, @NonNull MediumFont txtAddress,
      @NonNull MediumFont txtDescription, @NonNull BoldFont txtNameNav, @NonNull BoldFont txtTitle,
      @NonNull ViewPager viewpager) {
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

  /**
   * Returns the root that was passed to bind, without any lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the view is left unattached.
   */
  @NonNull
  public static ActivityPlacesProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in with attachToRoot set to false. The inflater can then build layout
    // parameters from the parent, while the decision to attach is left to the check below.
    View root = inflater.inflate(R.layout.activity_places_profile, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. A root of any other type can pass every lookup and still
   * fail the cast in the return with ClassCastException.
   */
  @NonNull
  public static ActivityPlacesProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Every failed lookup breaks out of this labelled block to the single throw below. The block
    // can only finish normally by returning.
    missingId: {
      missingId = "appBar";
      // findViewById searches rootView and all of its descendants, so each view can sit at any
      // depth in the layout.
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

      // Reached only when all fifteen lookups have returned a view. The arguments are positional
      // and must keep the constructor's order.
      return new ActivityPlacesProfileBinding((CoordinatorLayout) rootView, appBar, back,
          cardViewFollow, cardViewFollowing, editprofile, imageview, lineartoolbar, profileimgae,
          slidingTabs, toolbar, txtAddress, txtDescription, txtNameNav, txtTitle, viewpager);
    }
    // Only the first missing view is reported. For example, if both toolbar and viewpager are
    // absent, the lookups stop at toolbar and the message reads "Missing required view with ID:
    // toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
