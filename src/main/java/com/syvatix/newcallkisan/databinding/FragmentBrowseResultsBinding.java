/*
 * Holds typed references to the views of the fragment_browse_results layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the forty-five child views by id in a fixed order. It stops at the first
 * one that is absent by throwing a NullPointerException that names the field. Only when all are
 * found does it call the private constructor, which stores each reference in a final field, so a
 * built instance never holds a null view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; every view field is public and final and is set exactly once, in the constructor.
 */
public final class FragmentBrowseResultsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to CoordinatorLayout, so a root of any
   * other type fails with a ClassCastException and no instance is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final MaterialCardView fab;

  @NonNull
  public final ImageView imageViewAccounts;

  /**
   * Typed as plain View, unlike the neighbouring image views, so only View methods can be called
   * on it without a cast.
   */
  @NonNull
  public final View imageViewBusiness;

  @NonNull
  public final ImageView imageViewPlaces;

  /**
   * Also typed as plain View, matching the untyped lookup in bind.
   */
  @NonNull
  public final View imageViewPost;

  @NonNull
  public final ImageView imageViewTags;

  @NonNull
  public final LinearLayout layoutAccounts;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutGrid;

  @NonNull
  public final LinearLayout layoutGridRight;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * Looked up by id under the root. findViewById also matches the root view itself, so if the root
   * carries this id this field is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPlaces;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSearchInput;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final RecyclerView recyclerViewPostsGrid;

  @NonNull
  public final RecyclerView recyclerViewPostsLinear;

  @NonNull
  public final RelativeLayout seachHome;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final ImageView serachimg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtAccounts;

  @NonNull
  public final BoldFont txtApplyFilter;

  @NonNull
  public final BoldFont txtBusiness;

  @NonNull
  public final LightFont txtEmpty;

  @NonNull
  public final BoldFont txtFilter;

  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final MediumFont txtPlaces;

  @NonNull
  public final BoldFont txtPost;

  @NonNull
  public final RegularFont txtRadius;

  @NonNull
  public final MediumFont txtSearchInput;

  @NonNull
  public final MediumFont txtSort;

  @NonNull
  public final MediumFont txtTags;

  @NonNull
  public final BoldFont txtTitle;

  /**
   * Private so instances come only from bind, which passes every view already checked for null.
   * The parameter order must match the call in bind argument for argument: many neighbouring
   * parameters share a type, so a swapped pair would still compile and bind the wrong views.
   */
  private FragmentBrowseResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText editTextSearch,
      @NonNull MaterialCardView fab, @NonNull ImageView imageViewAccounts,
      @NonNull View imageViewBusiness, @NonNull ImageView imageViewPlaces,
      @NonNull View imageViewPost, @NonNull ImageView imageViewTags,
      @NonNull LinearLayout layoutAccounts, @NonNull LinearLayout layoutBusiness,
      @NonNull LinearLayout layoutGrid, @NonNull LinearLayout layoutGridRight,
      @NonNull LinearLayout layoutList, @NonNull CoordinatorLayout layoutMain,
      @NonNull LinearLayout layoutPlaces, @NonNull LinearLayout layoutPost,
      @NonNull LinearLayout layoutSearch, @NonNull RelativeLayout layoutSearchInput,
      @NonNull LinearLayout layoutTags, @NonNull LinearLayout linearLocation,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull ProgressBar progressBarTop, @NonNull RecyclerView recyclerViewFilters,
      @NonNull RecyclerView recyclerViewPostsGrid,
      @NonNull RecyclerView recyclerViewPostsLinear, @NonNull RelativeLayout seachHome,
      @NonNull ImageView searchimage, @NonNull ImageView serachimg, @NonNull Toolbar toolbar,
      @NonNull MediumFont txtAccounts, @NonNull BoldFont txtApplyFilter,
      @NonNull BoldFont txtBusiness, @NonNull LightFont txtEmpty, @NonNull BoldFont txtFilter,
      @NonNull RegularFont txtLocation, @NonNull MediumFont txtPlaces, @NonNull BoldFont txtPost,
      @NonNull RegularFont txtRadius, @NonNull MediumFont txtSearchInput,
      @NonNull MediumFont txtSort, @NonNull MediumFont txtTags, @NonNull BoldFont txtTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.collapsingToolbar = collapsingToolbar;
    this.editTextSearch = editTextSearch;
    this.fab = fab;
    this.imageViewAccounts = imageViewAccounts;
    this.imageViewBusiness = imageViewBusiness;
    this.imageViewPlaces = imageViewPlaces;
    this.imageViewPost = imageViewPost;
    this.imageViewTags = imageViewTags;
    this.layoutAccounts = layoutAccounts;
    this.layoutBusiness = layoutBusiness;
    this.layoutGrid = layoutGrid;
    this.layoutGridRight = layoutGridRight;
    this.layoutList = layoutList;
    this.layoutMain = layoutMain;
    this.layoutPlaces = layoutPlaces;
    this.layoutPost = layoutPost;
    this.layoutSearch = layoutSearch;
    this.layoutSearchInput = layoutSearchInput;
    this.layoutTags = layoutTags;
    this.linearLocation = linearLocation;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.progressBarTop = progressBarTop;
    this.recyclerViewFilters = recyclerViewFilters;
    this.recyclerViewPostsGrid = recyclerViewPostsGrid;
    this.recyclerViewPostsLinear = recyclerViewPostsLinear;
    this.seachHome = seachHome;
    this.searchimage = searchimage;
    this.serachimg = serachimg;
    this.toolbar = toolbar;
    this.txtAccounts = txtAccounts;
    this.txtApplyFilter = txtApplyFilter;
    this.txtBusiness = txtBusiness;
    this.txtEmpty = txtEmpty;
    this.txtFilter = txtFilter;
    this.txtLocation = txtLocation;
    this.txtPlaces = txtPlaces;
    this.txtPost = txtPost;
    this.txtRadius = txtRadius;
    this.txtSearchInput = txtSearchInput;
    this.txtSort = txtSort;
    this.txtTags = txtTags;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the view given to bind, narrowed to CoordinatorLayout through the covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; with a null parent the inflater builds
   * the root without layout params taken from a parent.
   */
  @NonNull
  public static FragmentBrowseResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Either form of inflate ends in bind, so a missing or wrongly typed view fails here just as it
   * would in a direct bind call.
   */
  @NonNull
  public static FragmentBrowseResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout root itself rather than the
    // parent, which is the view bind needs. The parent is still used to build the root's layout
    // params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_browse_results, parent, false);
    // Attaches by hand only when asked; with attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose subtree holds all the required ids, not only views
   * produced by inflate. It builds nothing until every lookup has passed.
   */
  @NonNull
  public static FragmentBrowseResultsBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the view being looked up, reported if it is missing.
    String missingId;
    // Labelled block: each failed lookup breaks out of it to the throw below and skips the
    // constructor call, so reaching the return means every lookup succeeded. For example, if back
    // is absent, missingId holds "back" when the break runs, and no later view is looked up.
    missingId: {
      missingId = "appBar";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is cast to the declared local type on assignment, so a view of an unrelated
      // class under this id throws a ClassCastException instead of reaching the null check.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "editTextSearch";
      EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      missingId = "fab";
      MaterialCardView fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      missingId = "imageViewAccounts";
      ImageView imageViewAccounts = rootView.findViewById(R.id.imageViewAccounts);
      if (imageViewAccounts == null) {
        break missingId;
      }

      missingId = "imageViewBusiness";
      // Declared as View, so any view class found under this id passes the lookup.
      View imageViewBusiness = rootView.findViewById(R.id.imageViewBusiness);
      if (imageViewBusiness == null) {
        break missingId;
      }

      missingId = "imageViewPlaces";
      ImageView imageViewPlaces = rootView.findViewById(R.id.imageViewPlaces);
      if (imageViewPlaces == null) {
        break missingId;
      }

      missingId = "imageViewPost";
      View imageViewPost = rootView.findViewById(R.id.imageViewPost);
      if (imageViewPost == null) {
        break missingId;
      }

      missingId = "imageViewTags";
      ImageView imageViewTags = rootView.findViewById(R.id.imageViewTags);
      if (imageViewTags == null) {
        break missingId;
      }

      missingId = "layoutAccounts";
      LinearLayout layoutAccounts = rootView.findViewById(R.id.layoutAccounts);
      if (layoutAccounts == null) {
        break missingId;
      }

      missingId = "layoutBusiness";
      LinearLayout layoutBusiness = rootView.findViewById(R.id.layoutBusiness);
      if (layoutBusiness == null) {
        break missingId;
      }

      missingId = "layoutGrid";
      LinearLayout layoutGrid = rootView.findViewById(R.id.layoutGrid);
      if (layoutGrid == null) {
        break missingId;
      }

      missingId = "layoutGridRight";
      LinearLayout layoutGridRight = rootView.findViewById(R.id.layoutGridRight);
      if (layoutGridRight == null) {
        break missingId;
      }

      missingId = "layoutList";
      LinearLayout layoutList = rootView.findViewById(R.id.layoutList);
      if (layoutList == null) {
        break missingId;
      }

      missingId = "layoutMain";
      CoordinatorLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutPlaces";
      LinearLayout layoutPlaces = rootView.findViewById(R.id.layoutPlaces);
      if (layoutPlaces == null) {
        break missingId;
      }

      missingId = "layoutPost";
      LinearLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      // This id is read from com.callkisan.android.R instead of the imported R class. The lookup
      // succeeds only if a view in rootView's subtree carries that exact integer id.
      LinearLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "layoutSearchInput";
      RelativeLayout layoutSearchInput = rootView.findViewById(R.id.layoutSearchInput);
      if (layoutSearchInput == null) {
        break missingId;
      }

      missingId = "layoutTags";
      LinearLayout layoutTags = rootView.findViewById(R.id.layoutTags);
      if (layoutTags == null) {
        break missingId;
      }

      missingId = "linearLocation";
      LinearLayout linearLocation = rootView.findViewById(R.id.linear_location);
      if (linearLocation == null) {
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

      missingId = "progressBarTop";
      ProgressBar progressBarTop = rootView.findViewById(R.id.progressBarTop);
      if (progressBarTop == null) {
        break missingId;
      }

      missingId = "recyclerViewFilters";
      RecyclerView recyclerViewFilters = rootView.findViewById(R.id.recyclerViewFilters);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      missingId = "recyclerViewPostsGrid";
      RecyclerView recyclerViewPostsGrid = rootView.findViewById(R.id.recyclerViewPostsGrid);
      if (recyclerViewPostsGrid == null) {
        break missingId;
      }

      missingId = "recyclerViewPostsLinear";
      RecyclerView recyclerViewPostsLinear = rootView.findViewById(R.id.recyclerViewPostsLinear);
      if (recyclerViewPostsLinear == null) {
        break missingId;
      }

      missingId = "seachHome";
      // Same case: the id comes from com.callkisan.android.R, not the imported R.
      RelativeLayout seachHome = rootView.findViewById(com.callkisan.android.R.id.seach_home);
      if (seachHome == null) {
        break missingId;
      }

      missingId = "searchimage";
      ImageView searchimage = rootView.findViewById(R.id.searchimage);
      if (searchimage == null) {
        break missingId;
      }

      missingId = "serachimg";
      ImageView serachimg = rootView.findViewById(R.id.serachimg);
      if (serachimg == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtAccounts";
      MediumFont txtAccounts = rootView.findViewById(R.id.txtAccounts);
      if (txtAccounts == null) {
        break missingId;
      }

      missingId = "txtApplyFilter";
      BoldFont txtApplyFilter = rootView.findViewById(R.id.txtApplyFilter);
      if (txtApplyFilter == null) {
        break missingId;
      }

      missingId = "txtBusiness";
      BoldFont txtBusiness = rootView.findViewById(R.id.txtBusiness);
      if (txtBusiness == null) {
        break missingId;
      }

      missingId = "txtEmpty";
      LightFont txtEmpty = rootView.findViewById(R.id.txtEmpty);
      if (txtEmpty == null) {
        break missingId;
      }

      missingId = "txtFilter";
      BoldFont txtFilter = rootView.findViewById(R.id.txtFilter);
      if (txtFilter == null) {
        break missingId;
      }

      missingId = "txtLocation";
      // Same case: this id is also read from com.callkisan.android.R.
      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtPlaces";
      MediumFont txtPlaces = rootView.findViewById(R.id.txtPlaces);
      if (txtPlaces == null) {
        break missingId;
      }

      missingId = "txtPost";
      BoldFont txtPost = rootView.findViewById(R.id.txtPost);
      if (txtPost == null) {
        break missingId;
      }

      missingId = "txtRadius";
      // Same case: this id is also read from com.callkisan.android.R.
      RegularFont txtRadius = rootView.findViewById(com.callkisan.android.R.id.txtRadius);
      if (txtRadius == null) {
        break missingId;
      }

      missingId = "txtSearchInput";
      MediumFont txtSearchInput = rootView.findViewById(R.id.txtSearchInput);
      if (txtSearchInput == null) {
        break missingId;
      }

      missingId = "txtSort";
      MediumFont txtSort = rootView.findViewById(R.id.txtSort);
      if (txtSort == null) {
        break missingId;
      }

      missingId = "txtTags";
      MediumFont txtTags = rootView.findViewById(R.id.txtTags);
      if (txtTags == null) {
        break missingId;
      }

      missingId = "txtTitle";
      BoldFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout happens only here, after all lookups, so a root
      // of the wrong type is reported only once every child view has been found.
      return new FragmentBrowseResultsBinding((CoordinatorLayout) rootView, appBar, back,
          collapsingToolbar, editTextSearch, fab, imageViewAccounts, imageViewBusiness,
          imageViewPlaces, imageViewPost, imageViewTags, layoutAccounts, layoutBusiness, layoutGrid,
          layoutGridRight, layoutList, layoutMain, layoutPlaces, layoutPost, layoutSearch,
          layoutSearchInput, layoutTags, linearLocation, progressBar, progressBarSkip,
          progressBarTop, recyclerViewFilters, recyclerViewPostsGrid, recyclerViewPostsLinear,
          seachHome, searchimage, serachimg, toolbar, txtAccounts, txtApplyFilter, txtBusiness,
          txtEmpty, txtFilter, txtLocation, txtPlaces, txtPost, txtRadius, txtSearchInput, txtSort,
          txtTags, txtTitle);
    }
    // Reached only through a break. missingId then names the first absent view in lookup order,
    // and views after it are never checked, so one run reports a single missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
