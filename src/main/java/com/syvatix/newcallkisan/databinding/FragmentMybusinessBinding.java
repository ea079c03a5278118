/*
 * Holds typed references to the views of the my-business fragment layout, which sits under a
 * FrameLayout root. The layout includes an AppBarLayout with a Toolbar, a TabLayout and a
 * ViewPager, a MaterialCardView, a CircleImageView, many LinearLayouts and ImageViews, two
 * ProgressBars, and text views that use custom font classes. inflate builds the tree and always
 * funnels into bind, and bind can also be called on a tree that already exists. bind resolves all
 * thirty-two child views by ID and stops at the first missing one. It calls the private
 * constructor only when every lookup succeeds, so an instance never carries a null field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this layout's concrete fields.
 */
public final class FragmentMybusinessBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to FrameLayout; a root of any other type throws
   * ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView businessOff;

  @NonNull
  public final ImageView businessOn;

  @NonNull
  public final MaterialCardView cardViewBusinessProfile;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library, so the view at this ID must
   * be that class or a subclass of it.
   */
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
  public final LinearLayout layoutUploadingPost;

  @NonNull
  public final LinearLayout layoutWriteRatings;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * A separate view from rootView: it is typed CoordinatorLayout while the root is cast to
   * FrameLayout, so the lookup finds a descendant.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarUploading;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RegularFont txtAddress;

  @NonNull
  public final RegularFont txtBusinessType;

  @NonNull
  public final BoldFont txtFollowers;

  @NonNull
  public final BoldFont txtFollowing;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtRating;

  @NonNull
  public final RegularFont txtReviewsCount;

  @NonNull
  public final RegularFont txtSummary;

  @NonNull
  public final MediumFont txtTitle;

  @NonNull
  public final TextView txtUploading;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the root plus the thirty-two children in the same order bind looks them up; private so
   * that only bind, after its null checks, can create an instance.
   */
  private FragmentMybusinessBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView back, @NonNull ImageView businessOff, @NonNull ImageView businessOn,
      @NonNull MaterialCardView cardViewBusinessProfile, @NonNull LinearLayout edit,
      @NonNull ImageView imageView, @NonNull ImageView imageViewClose,
      @NonNull CircleImageView imageViewProfile, @NonNull LinearLayout layoutFollowers,
      @NonNull LinearLayout layoutFollowing, @NonNull LinearLayout layoutRatings,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutUploadingPost,
      @NonNull LinearLayout layoutWriteRatings, @NonNull LinearLayout lineartoolbar,
      @NonNull ProgressBar mProgressBar, @NonNull CoordinatorLayout mainLayout,
      @NonNull ProgressBar progressBarUploading, @NonNull TabLayout slidingTabs,
      @NonNull Toolbar toolbar, @NonNull RegularFont txtAddress,
      @NonNull RegularFont txtBusinessType, @NonNull BoldFont txtFollowers,
      @NonNull BoldFont txtFollowing, @NonNull MediumFont txtNameNav, @NonNull RegularFont txtRating,
      @NonNull RegularFont txtReviewsCount, @NonNull RegularFont txtSummary,
      @NonNull MediumFont txtTitle, @NonNull TextView txtUploading, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.businessOff = businessOff;
    this.businessOn = businessOn;
    this.cardViewBusinessProfile = cardViewBusinessProfile;
    this.edit = edit;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
    this.imageViewProfile = imageViewProfile;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowing = layoutFollowing;
    this.layoutRatings = layoutRatings;
    this.layoutRight = layoutRight;
    this.layoutUploadingPost = layoutUploadingPost;
    this.layoutWriteRatings = layoutWriteRatings;
    this.lineartoolbar = lineartoolbar;
    this.mProgressBar = mProgressBar;
    this.mainLayout = mainLayout;
    this.progressBarUploading = progressBarUploading;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtBusinessType = txtBusinessType;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtNameNav = txtNameNav;
    this.txtRating = txtRating;
    this.txtReviewsCount = txtReviewsCount;
    this.txtSummary = txtSummary;
    this.txtTitle = txtTitle;
    this.txtUploading = txtUploading;
    this.viewpager = viewpager;
  }

  /**
   * After inflate, this is the inflated layout root itself, not the parent container, because
   * inflation never attaches through the inflater.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the caller must place the returned root
   * into a container later.
   */
  @NonNull
  public static FragmentMybusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMybusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind casts; passing true would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_mybusiness, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind keeps a single set of missing-view checks for both the inflate path and
    // direct binding.
    return bind(root);
  }

  @NonNull
  public static FragmentMybusinessBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String name;
    // Each null check breaks out of this labelled block, skipping the constructor and landing on
    // the throw. For example, if business_off is absent, the lookups stop after back, name holds
    // businessOff, and none of the later views is searched.
    missingId: {
      name = "appBar";
      // Field names and resource IDs differ in spelling: appBar comes from app_bar and slidingTabs
      // from sliding_tabs, yet error messages use the field name.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      name = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      name = "businessOff";
      ImageView businessOff = rootView.findViewById(R.id.business_off);
      if (businessOff == null) {
        break missingId;
      }

      name = "businessOn";
      ImageView businessOn = rootView.findViewById(R.id.business_on);
      if (businessOn == null) {
        break missingId;
      }

      name = "cardViewBusinessProfile";
      MaterialCardView cardViewBusinessProfile =
          rootView.findViewById(R.id.cardViewBusinessProfile);
      if (cardViewBusinessProfile == null) {
        break missingId;
      }

      name = "edit";
      LinearLayout edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      name = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      name = "imageViewClose";
      // Resolved through com.callkisan.android.R rather than this package's R, as is mainLayout
      // below; that class must define the ID for this line to compile.
      ImageView imageViewClose =
          rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      name = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      name = "layoutFollowers";
      LinearLayout layoutFollowers = rootView.findViewById(R.id.layoutFollowers);
      if (layoutFollowers == null) {
        break missingId;
      }

      name = "layoutFollowing";
      LinearLayout layoutFollowing = rootView.findViewById(R.id.layoutFollowing);
      if (layoutFollowing == null) {
        break missingId;
      }

      name = "layoutRatings";
      LinearLayout layoutRatings = rootView.findViewById(R.id.layoutRatings);
      if (layoutRatings == null) {
        break missingId;
      }

      name = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      name = "layoutUploadingPost";
      LinearLayout layoutUploadingPost = rootView.findViewById(R.id.layoutUploadingPost);
      if (layoutUploadingPost == null) {
        break missingId;
      }

      name = "layoutWriteRatings";
      LinearLayout layoutWriteRatings = rootView.findViewById(R.id.layoutWriteRatings);
      if (layoutWriteRatings == null) {
        break missingId;
      }

      name = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      name = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      name = "mainLayout";
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated mainLayout ID binds the first view found.
      CoordinatorLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      name = "progressBarUploading";
      ProgressBar progressBarUploading = rootView.findViewById(R.id.progressBarUploading);
      if (progressBarUploading == null) {
        break missingId;
      }

      name = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      name = "txtAddress";
      RegularFont txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      name = "txtBusinessType";
      RegularFont txtBusinessType = rootView.findViewById(R.id.txtBusinessType);
      if (txtBusinessType == null) {
        break missingId;
      }

      name = "txtFollowers";
      // findViewById's result is cast to the declared type here, so a view at this ID that is not
      // a BoldFont throws ClassCastException instead of yielding null.
      BoldFont txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        break missingId;
      }

      name = "txtFollowing";
      BoldFont txtFollowing = rootView.findViewById(R.id.txtFollowing);
      if (txtFollowing == null) {
        break missingId;
      }

      name = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      name = "txtRating";
      RegularFont txtRating = rootView.findViewById(R.id.txtRating);
      if (txtRating == null) {
        break missingId;
      }

      name = "txtReviewsCount";
      RegularFont txtReviewsCount = rootView.findViewById(R.id.txtReviewsCount);
      if (txtReviewsCount == null) {
        break missingId;
      }

      name = "txtSummary";
      RegularFont txtSummary = rootView.findViewById(R.id.txtSummary);
      if (txtSummary == null) {
        break missingId;
      }

      name = "txtTitle";
      MediumFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      name = "txtUploading";
      TextView txtUploading = rootView.findViewById(R.id.txtUploading);
      if (txtUploading == null) {
        break missingId;
      }

      name = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Every local has passed its null check by this point; the cast of rootView to FrameLayout
      // is the one step left unchecked.
      return new FragmentMybusinessBinding((FrameLayout) rootView, appBar, back, businessOff,
          businessOn, cardViewBusinessProfile, edit, imageView, imageViewClose, imageViewProfile,
          layoutFollowers, layoutFollowing, layoutRatings, layoutRight, layoutUploadingPost,
          layoutWriteRatings, lineartoolbar, mProgressBar, mainLayout, progressBarUploading,
          slidingTabs, toolbar, txtAddress, txtBusinessType, txtFollowers, txtFollowing, txtNameNav,
          txtRating, txtReviewsCount, txtSummary, txtTitle, txtUploading, viewpager);
    }
    // Reached only through a break, with name holding the first missing field; if only viewpager
    // is absent, the message reads "Missing required view with ID: viewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
