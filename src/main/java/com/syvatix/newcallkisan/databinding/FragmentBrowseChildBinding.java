/*
 * Gives typed access to the views of the fragment_browse_child layout, whose root is a
 * DrawerLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * every required child by ID in a fixed order, then either returns a binding holding all of them
 * or throws, naming the first one it could not find. Every field is final and set once in the
 * private constructor, so a binding can only come from inflate or bind.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class FragmentBrowseChildBinding implements ViewBinding {
  /**
   * The root of the layout, kept as a DrawerLayout because bind casts it; getRoot returns this
   * object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout LLLayout;

  /**
   * Looked up by ID under the root. If the root itself carries this ID, this is the same object as
   * rootView, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout gridinactive;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewList;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout listInactive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerCategories;

  @NonNull
  public final NavigationView sideNav;

  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final RecyclerView subRecyclerList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BoldFont txtGrid;

  @NonNull
  public final BoldFont txtList;

  @NonNull
  public final BoldFont txtTitle;

  @NonNull
  public final MaterialCardView txtViewAllResults;

  /**
   * Every argument is non-null because bind checks each lookup before calling this constructor.
   */
  private FragmentBrowseChildBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout LLLayout, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout gridinactive, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewGrid, @NonNull ImageView imageViewList,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout listInactive,
      @NonNull ProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerCategories,
      @NonNull NavigationView sideNav, @NonNull RecyclerView subRecycler,
      @NonNull RecyclerView subRecyclerList, @NonNull Toolbar toolbar, @NonNull BoldFont txtGrid,
      @NonNull BoldFont txtList, @NonNull BoldFont txtTitle,
      @NonNull MaterialCardView txtViewAllResults) {
    this.rootView = rootView;
    this.LLLayout = LLLayout;
    this.drawer = drawer;
    this.gridinactive = gridinactive;
    this.imageViewBack = imageViewBack;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutMain = layoutMain;
    this.listInactive = listInactive;
    this.progressBar = progressBar;
    this.shimmerCategories = shimmerCategories;
    this.sideNav = sideNav;
    this.subRecycler = subRecycler;
    this.subRecyclerList = subRecyclerList;
    this.toolbar = toolbar;
    this.txtGrid = txtGrid;
    this.txtList = txtList;
    this.txtTitle = txtTitle;
    this.txtViewAllResults = txtViewAllResults;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is not added to any container.
   */
  @NonNull
  public static FragmentBrowseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is requested, the root is added by hand
    // below, so bind always receives the inflated root itself. The parent still supplies layout
    // params during inflation. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_browse_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout. The cast runs only after all lookups succeed, so a wrong root
   * type fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static FragmentBrowseChildBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found
    String id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw at the end.
    missingId: {
      // id is set just before each lookup, so after a break it names the view that was not found.
      // It holds the field name, not the resource name: LLLayout is looked up as R.id.LL_layout.
      id = "LLLayout";
      LinearLayout LLLayout = rootView.findViewById(R.id.LL_layout);
      if (LLLayout == null) {
        break missingId;
      }

      id = "drawer";
      // IDs come from two R classes, com.syvatix.newcallkisan.R and com.callkisan.android.R. A
      // renamed ID must be changed in the class this line uses.
      DrawerLayout drawer = rootView.findViewById(com.callkisan.android.R.id.drawer);
      if (drawer == null) {
        break missingId;
      }

      id = "gridinactive";
      LinearLayout gridinactive = rootView.findViewById(com.callkisan.android.R.id.gridinactive);
      if (gridinactive == null) {
        break missingId;
      }

      id = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      id = "imageViewGrid";
      ImageView imageViewGrid = rootView.findViewById(com.callkisan.android.R.id.imageViewGrid);
      if (imageViewGrid == null) {
        break missingId;
      }

      id = "imageViewList";
      ImageView imageViewList = rootView.findViewById(com.callkisan.android.R.id.imageViewList);
      if (imageViewList == null) {
        break missingId;
      }

      id = "layoutMain";
      // layoutMain, progressBar, toolbar and the three BoldFont views are resolved through this
      // package's own R class, not the other one.
      LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      id = "listInactive";
      LinearLayout listInactive = rootView.findViewById(com.callkisan.android.R.id.list_inactive);
      if (listInactive == null) {
        break missingId;
      }

      id = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = "shimmerCategories";
      ShimmerFrameLayout shimmerCategories = rootView.findViewById(com.callkisan.android.R.id.shimmer_categories);
      if (shimmerCategories == null) {
        break missingId;
      }

      id = "sideNav";
      NavigationView sideNav = rootView.findViewById(com.callkisan.android.R.id.side_nav);
      if (sideNav == null) {
        break missingId;
      }

      id = "subRecycler";
      RecyclerView subRecycler = rootView.findViewById(com.callkisan.android.R.id.sub_recycler);
      if (subRecycler == null) {
        break missingId;
      }

      id = "subRecyclerList";
      RecyclerView subRecyclerList = rootView.findViewById(com.callkisan.android.R.id.sub_recyclerList);
      if (subRecyclerList == null) {
        break missingId;
      }

      id = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "txtGrid";
      BoldFont txtGrid = rootView.findViewById(R.id.txtGrid);
      if (txtGrid == null) {
        break missingId;
      }

      id = "txtList";
      BoldFont txtList = rootView.findViewById(R.id.txtList);
      if (txtList == null) {
        break missingId;
      }

      id = "txtTitle";
      BoldFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      id = "txtViewAllResults";
      MaterialCardView txtViewAllResults = rootView.findViewById(com.callkisan.android.R.id.txtViewAllResults);
      if (txtViewAllResults == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is why the constructor's
      // arguments can be non-null.
      return new FragmentBrowseChildBinding((DrawerLayout) rootView, LLLayout, drawer, gridinactive,
          imageViewBack, imageViewGrid, imageViewList, layoutMain, listInactive, progressBar,
          shimmerCategories, sideNav, subRecycler, subRecyclerList, toolbar, txtGrid, txtList,
          txtTitle, txtViewAllResults);
    }
    // For example, if list_inactive is absent, id is "listInactive" and the message reads "Missing
    // required view with ID: listInactive". The lookups that came before it are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
