/*
 * Gives typed, final references to the root and 33 views of the activity_account_other_profile2
 * layout. Callers either use one of the two inflate methods, which both end in bind, or call bind
 * on a view tree they already have. bind looks up each view by id in a fixed order and only then
 * calls the private constructor, so an instance exists only once every view has been found. The
 * first absent view aborts with a NullPointerException naming its field. The fields are final, so
 * a holder of the instance sees the same views for its whole life.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies ViewBinding
 * by handing back rootView.
 */
public final class ActivityAccountOtherProfile2Binding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to this type before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView businessOff;

  @NonNull
  public final ImageView businessOn;

  @NonNull
  public final MaterialCardView cardViewCall;

  @NonNull
  public final MaterialCardView cardViewFollow;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final MaterialCardView cardViewMessage;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewNotifications;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutFollowers;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout layoutRatings;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutWriteRatings;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RegularFont txtAddress;

  @NonNull
  public final MediumFont txtBusinessType;

  @NonNull
  public final RegularFont txtDescription;

  @NonNull
  public final BoldFont txtFollowers;

  @NonNull
  public final BoldFont txtFollowing;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtProductsServices;

  @NonNull
  public final RegularFont txtRating;

  @NonNull
  public final RegularFont txtReviewsCount;

  @NonNull
  public final MediumFont txtTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAccountOtherProfile2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull ImageView businessOff,
      @NonNull ImageView businessOn, @NonNull MaterialCardView cardViewCall,
      @NonNull MaterialCardView cardViewFollow, @NonNull MaterialCardView cardViewFollowing,
      @NonNull MaterialCardView cardViewMessage, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewNotifications, @NonNull CircleImageView imageViewProfile,
      @NonNull LinearLayout layoutFollowers, @NonNull LinearLayout layoutFollowing,
      @NonNull LinearLayout layoutRatings, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutTotal, @NonNull LinearLayout layoutWriteRatings,
      @NonNull LinearLayout lineartoolbar, @NonNull CoordinatorLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar,
      @NonNull RegularFont txtAddress, @NonNull MediumFont txtBusinessType,
      @NonNull RegularFont txtDescription, @NonNull BoldFont txtFollowers,
      @NonNull BoldFont txtFollowing, @NonNull MediumFont txtNameNav,
      @NonNull RegularFont txtProductsServices, @NonNull RegularFont txtRating,
      @NonNull RegularFont txtReviewsCount, @NonNull MediumFont txtTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.businessOff = businessOff;
    this.businessOn = businessOn;
    this.cardViewCall = cardViewCall;
    this.cardViewFollow = cardViewFollow;
    this.cardViewFollowing = cardViewFollowing;
    this.cardViewMessage = cardViewMessage;
    this.imageViewMenu = imageViewMenu;
    this.imageViewNotifications = imageViewNotifications;
    this.imageViewProfile = imageViewProfile;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowing = layoutFollowing;
    this.layoutRatings = layoutRatings;
    this.layoutRight = layoutRight;
    this.layoutTotal = layoutTotal;
    this.layoutWriteRatings = layoutWriteRatings;
    this.lineartoolbar = lineartoolbar;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtBusinessType = txtBusinessType;
    this.txtDescription = txtDescription;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtNameNav = txtNameNav;
    this.txtProductsServices = txtProductsServices;
    this.txtRating = txtRating;
    this.txtReviewsCount = txtReviewsCount;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  /**
   * Returns the view bind was called on, which after inflate is the top view of the freshly
   * inflated layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached; the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityAccountOtherProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_account_other_profile2 and binds it; parent may be null only when
   * attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityAccountOtherProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own top view rather than parent, which is what bind needs
    // as its root.
    View root = inflater.inflate(R.layout.activity_account_other_profile2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view; with a null
    // parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view in the fresh layout makes bind throw, so inflate either returns a complete
    // binding or fails.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the listed ids, since findViewById searches the view and
   * its descendants; the view itself must also be a CoordinatorLayout for the final cast.
   */
  @NonNull
  public static ActivityAccountOtherProfile2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with that name.
    String missingId;
    // Every failed check jumps past the end of this block, skipping the return and landing on the
    // throw; only a full pass through all 33 checks reaches the constructor call.
    missingView: {
      missingId = "appBar";
      // missingId holds the field name, not the resource name: a missing R.id.app_bar is reported
      // as appBar.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingView;
      }

      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingView;
      }

      missingId = "businessOff";
      ImageView businessOff = rootView.findViewById(R.id.business_off);
      if (businessOff == null) {
        break missingView;
      }

      missingId = "businessOn";
      ImageView businessOn = rootView.findViewById(R.id.business_on);
      if (businessOn == null) {
        break missingView;
      }

      missingId = "cardViewCall";
      MaterialCardView cardViewCall = rootView.findViewById(R.id.cardViewCall);
      if (cardViewCall == null) {
        break missingView;
      }

      missingId = "cardViewFollow";
      MaterialCardView cardViewFollow = rootView.findViewById(R.id.cardViewFollow);
      if (cardViewFollow == null) {
        break missingView;
      }

      missingId = "cardViewFollowing";
      MaterialCardView cardViewFollowing = rootView.findViewById(R.id.cardViewFollowing);
      if (cardViewFollowing == null) {
        break missingView;
      }

      missingId = "cardViewMessage";
      MaterialCardView cardViewMessage = rootView.findViewById(R.id.cardViewMessage);
      if (cardViewMessage == null) {
        break missingView;
      }

      missingId = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingView;
      }

      missingId = "imageViewNotifications";
      ImageView imageViewNotifications = rootView.findViewById(R.id.imageViewNotifications);
      if (imageViewNotifications == null) {
        break missingView;
      }

      missingId = "imageViewProfile";
      // findViewById casts generically, so a view with this id but of another class surfaces as a
      // ClassCastException at this assignment rather than as a null.
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingView;
      }

      missingId = "layoutFollowers";
      LinearLayout layoutFollowers = rootView.findViewById(R.id.layoutFollowers);
      if (layoutFollowers == null) {
        break missingView;
      }

      missingId = "layoutFollowing";
      LinearLayout layoutFollowing = rootView.findViewById(R.id.layoutFollowing);
      if (layoutFollowing == null) {
        break missingView;
      }

      missingId = "layoutRatings";
      LinearLayout layoutRatings = rootView.findViewById(R.id.layoutRatings);
      if (layoutRatings == null) {
        break missingView;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingView;
      }

      missingId = "layoutTotal";
      LinearLayout layoutTotal = rootView.findViewById(R.id.layoutTotal);
      if (layoutTotal == null) {
        break missingView;
      }

      missingId = "layoutWriteRatings";
      LinearLayout layoutWriteRatings = rootView.findViewById(R.id.layoutWriteRatings);
      if (layoutWriteRatings == null) {
        break missingView;
      }

      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingView;
      }

      missingId = "mainLayout";
      CoordinatorLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingView;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingView;
      }

      missingId = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "txtAddress";
      RegularFont txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingView;
      }

      missingId = "txtBusinessType";
      MediumFont txtBusinessType = rootView.findViewById(R.id.txtBusinessType);
      if (txtBusinessType == null) {
        break missingView;
      }

      missingId = "txtDescription";
      RegularFont txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingView;
      }

      missingId = "txtFollowers";
      BoldFont txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        break missingView;
      }

      missingId = "txtFollowing";
      BoldFont txtFollowing = rootView.findViewById(R.id.txtFollowing);
      if (txtFollowing == null) {
        break missingView;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingView;
      }

      missingId = "txtProductsServices";
      RegularFont txtProductsServices = rootView.findViewById(R.id.txtProductsServices);
      if (txtProductsServices == null) {
        break missingView;
      }

      missingId = "txtRating";
      RegularFont txtRating = rootView.findViewById(R.id.txtRating);
      if (txtRating == null) {
        break missingView;
      }

      missingId = "txtReviewsCount";
      RegularFont txtReviewsCount = rootView.findViewById(R.id.txtReviewsCount);
      if (txtReviewsCount == null) {
        break missingView;
      }

      missingId = "txtTitle";
      MediumFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingView;
      }

      missingId = "viewpager";
      // Checked last, so a layout lacking only the view pager still performs all 32 earlier
      // lookups before failing.
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingView;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even when all
      // 33 views were found.
      return new ActivityAccountOtherProfile2Binding((CoordinatorLayout) rootView, appBar, back,
          businessOff, businessOn, cardViewCall, cardViewFollow, cardViewFollowing, cardViewMessage,
          imageViewMenu, imageViewNotifications, imageViewProfile, layoutFollowers, layoutFollowing,
          layoutRatings, layoutRight, layoutTotal, layoutWriteRatings, lineartoolbar, mainLayout,
          progressBar, slidingTabs, toolbar, txtAddress, txtBusinessType, txtDescription,
          txtFollowers, txtFollowing, txtNameNav, txtProductsServices, txtRating, txtReviewsCount,
          txtTitle, viewpager);
    }
    // Reached only through a break, with missingId set to the first absent view in lookup order;
    // if both txtRating and txtTitle are missing, the message ends with txtRating because it is
    // checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
