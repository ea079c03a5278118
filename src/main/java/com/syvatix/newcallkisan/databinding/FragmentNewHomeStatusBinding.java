/*
 * Holds typed references to the views of the fragment_new_home_status layout, so callers reach
 * them through fields instead of repeated lookups. Control runs from either inflate overload into
 * bind. inflate builds the layout and may attach it to a parent, and bind finds every required
 * view under the root and hands them all to the private constructor. bind stops with a
 * NullPointerException naming the first view it cannot find, so an instance exists only when all
 * twenty-five views were found. The instance keeps no other state, and its fields point at the
 * views of one inflated tree.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, and getRoot here returns the CoordinatorLayout the whole tree hangs
 * from; every public field is final and set once in the constructor.
 */
public final class FragmentNewHomeStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to CoordinatorLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView fab;

  @NonNull
  public final FloatingActionButton imageViewMenu;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewReferralProgram;

  @NonNull
  public final LinearLayout layoutBrowse;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final RelativeLayout layoutProfilePic;

  @NonNull
  public final LinearLayout layoutReferralProgram;

  @NonNull
  public final RelativeLayout layoutStatus;

  /**
   * Looked up by id like the other children, separately from rootView; its id comes from
   * com.callkisan.android.R rather than this package's R class.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RegularFont myStatusTv;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView postRecyclerviewLinear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final MediumFont txtTime;

  @NonNull
  public final ImageView view1;

  /**
   * Private, so bind is the only way to build an instance, which means each argument has already
   * been checked against null; it stores references to the views, not copies.
   */
  private FragmentNewHomeStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialCardView fab, @NonNull FloatingActionButton imageViewMenu,
      @NonNull CircleImageView imageViewProfile, @NonNull ImageView imageViewReferralProgram,
      @NonNull LinearLayout layoutBrowse, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull LinearLayout layoutProfile, @NonNull RelativeLayout layoutProfilePic,
      @NonNull LinearLayout layoutReferralProgram, @NonNull RelativeLayout layoutStatus,
      @NonNull CoordinatorLayout mainLayout, @NonNull RegularFont myStatusTv,
      @NonNull RecyclerView postRecyclerview, @NonNull RecyclerView postRecyclerviewLinear,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtCounter, @NonNull TextView txtNoData, @NonNull RegularFont txtRetry,
      @NonNull MediumFont txtTime, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.fab = fab;
    this.imageViewMenu = imageViewMenu;
    this.imageViewProfile = imageViewProfile;
    this.imageViewReferralProgram = imageViewReferralProgram;
    this.layoutBrowse = layoutBrowse;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutProfile = layoutProfile;
    this.layoutProfilePic = layoutProfilePic;
    this.layoutReferralProgram = layoutReferralProgram;
    this.layoutStatus = layoutStatus;
    this.mainLayout = mainLayout;
    this.myStatusTv = myStatusTv;
    this.postRecyclerview = postRecyclerview;
    this.postRecyclerviewLinear = postRecyclerviewLinear;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
    this.txtCounter = txtCounter;
    this.txtNoData = txtNoData;
    this.txtRetry = txtRetry;
    this.txtTime = txtTime;
    this.view1 = view1;
  }

  /**
   * Returns the same view that was passed to bind, so for bindings made by inflate it is the
   * freshly inflated root, already added to the parent when attachToParent was true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: because the inflater gets a null root, the root element's
   * layout_ attributes have no parent to produce layout params from, and the caller must attach
   * the view itself.
   */
  @NonNull
  public static FragmentNewHomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only so matching layout params are generated, and always passes false to the
   * inflater so that attaching happens here by addView; this way the returned root is the layout's
   * own root view rather than the parent, which is what bind needs.
   */
  @NonNull
  public static FragmentNewHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home_status, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on trees made by inflate;
   * findViewById searches the root and its descendants, so each field is the first match in that
   * subtree.
   */
  @NonNull
  public static FragmentNewHomeStatusBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Labeled block used as a single exit: each step first records the name of the field it is
    // about to look up, and any null lookup breaks to the throw below with that name still set.
    // For instance, if the tree has app_bar but no collapsing_toolbar, missingId becomes
    // "collapsingToolbar", the lookup returns null, and the message reads "Missing required view
    // with ID: collapsingToolbar"; later views are not checked.
    missingId: {
      // Setting the name before the lookup is what makes the message correct; swapping the two
      // lines would report the previous view's name.
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "fab";
      MaterialCardView fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      missingId = "imageViewMenu";
      FloatingActionButton imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingId = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      missingId = "imageViewReferralProgram";
      ImageView imageViewReferralProgram = rootView.findViewById(R.id.imageViewReferralProgram);
      if (imageViewReferralProgram == null) {
        break missingId;
      }

      missingId = "layoutBrowse";
      LinearLayout layoutBrowse = rootView.findViewById(R.id.layoutBrowse);
      if (layoutBrowse == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
      // This id and several others below are taken from com.callkisan.android.R, so the lookup
      // depends on that resource class defining layout_no_internet_connection.
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingId = "layoutProfile";
      LinearLayout layoutProfile = rootView.findViewById(R.id.layoutProfile);
      if (layoutProfile == null) {
        break missingId;
      }

      missingId = "layoutProfilePic";
      RelativeLayout layoutProfilePic = rootView.findViewById(R.id.layout_profile_pic);
      if (layoutProfilePic == null) {
        break missingId;
      }

      missingId = "layoutReferralProgram";
      LinearLayout layoutReferralProgram = rootView.findViewById(R.id.layout_referral_program);
      if (layoutReferralProgram == null) {
        break missingId;
      }

      missingId = "layoutStatus";
      RelativeLayout layoutStatus = rootView.findViewById(R.id.layout_status);
      if (layoutStatus == null) {
        break missingId;
      }

      missingId = "mainLayout";
      CoordinatorLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "myStatusTv";
      RegularFont myStatusTv = rootView.findViewById(R.id.my_status_tv);
      if (myStatusTv == null) {
        break missingId;
      }

      missingId = "postRecyclerview";
      RecyclerView postRecyclerview =
          rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingId;
      }

      missingId = "postRecyclerviewLinear";
      RecyclerView postRecyclerviewLinear =
          rootView.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);
      if (postRecyclerviewLinear == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "swipeToRefreshLayout";
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtCounter";
      TextView txtCounter = rootView.findViewById(R.id.txtCounter);
      if (txtCounter == null) {
        break missingId;
      }

      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      missingId = "txtRetry";
      RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      missingId = "txtTime";
      MediumFont txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      missingId = "view1";
      ImageView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every constructor argument is
      // non-null.
      return new FragmentNewHomeStatusBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, fab, imageViewMenu, imageViewProfile, imageViewReferralProgram,
          layoutBrowse, layoutNoInternetConnection, layoutProfile, layoutProfilePic,
          layoutReferralProgram, layoutStatus, mainLayout, myStatusTv, postRecyclerview,
          postRecyclerviewLinear, progressBar, progressBarSkip, swipeToRefreshLayout, toolbar,
          txtCounter, txtNoData, txtRetry, txtTime, view1);
    }
    // Reached only through a break, so missingId holds the name of the field whose view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
