/*
 * Gives typed access to the views of the activity_search layout so callers need no lookups of
 * their own. Either inflate overload builds the layout and passes its root to bind, which finds
 * each child view by ID and hands them all, with the root, to the private constructor. A caller
 * holding an already inflated view calls bind directly. Because bind is the only place an instance
 * is created, and it returns only after every lookup succeeds, each public field is non-null and
 * fixed once set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; the class is final
 * and its constructor private, so instances come only from inflate or bind.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it must be a
   * RelativeLayout because bind casts the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor from a lookup that bind has
   * already checked for null, so readers need no null checks.
   */
  @NonNull
  public final LinearLayout Accountsactive;

  @NonNull
  public final LinearLayout accountinactive;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BoldFont businesscategory;

  @NonNull
  public final LinearLayout businessinactive;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout hashtagactive;

  @NonNull
  public final LinearLayout hashtaginactive;

  @NonNull
  public final ImageView imageViewAccounts;

  @NonNull
  public final ImageView imageViewBusiness;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewPlaces;

  @NonNull
  public final ImageView imageViewPost;

  @NonNull
  public final ImageView imageViewTags;

  @NonNull
  public final LinearLayout layoutAccounts;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutPlaces;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayout layoutRecentSearch;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout linearbusiness;

  @NonNull
  public final LinearLayout placesactive;

  @NonNull
  public final LinearLayout placesinactive;

  @NonNull
  public final LinearLayout postsinactive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerBusiname;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  @NonNull
  public final RecyclerView recyclerViewRecentBusiness;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtAccounts;

  @NonNull
  public final MediumFont txtBusiness;

  @NonNull
  public final MediumFont txtClear;

  @NonNull
  public final MediumFont txtEmpty;

  @NonNull
  public final BoldFont txtLocation;

  @NonNull
  public final MediumFont txtPlaces;

  @NonNull
  public final MediumFont txtPost;

  @NonNull
  public final BoldFont txtRadius;

  @NonNull
  public final MediumFont txtTags;

  /**
   * Only stores its arguments; it does no lookups or checks itself and relies on bind to supply
   * non-null views found under the same root.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Accountsactive, @NonNull LinearLayout accountinactive,
      @NonNull AppBarLayout appbar, @NonNull ImageView back,
      @NonNull BoldFont businesscategory, @NonNull LinearLayout businessinactive,
      @NonNull EditText editTextSearch, @NonNull LinearLayout hashtagactive,
      @NonNull LinearLayout hashtaginactive, @NonNull ImageView imageViewAccounts,
      @NonNull ImageView imageViewBusiness, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewPlaces, @NonNull ImageView imageViewPost,
      @NonNull ImageView imageViewTags, @NonNull LinearLayout layoutAccounts,
      @NonNull LinearLayout layoutAdd, @NonNull LinearLayout layoutBusiness,
      @NonNull LinearLayout layoutPlaces, @NonNull LinearLayout layoutPost,
      @NonNull LinearLayout layoutRecentSearch, @NonNull LinearLayout layoutTags,
      @NonNull LinearLayout linearbusiness, @NonNull LinearLayout placesactive,
      @NonNull LinearLayout placesinactive, @NonNull LinearLayout postsinactive,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerBusiname,
      @NonNull RecyclerView recyclerViewRecent, @NonNull RecyclerView recyclerViewRecentBusiness,
      @NonNull RecyclerView searchRecyclerview, @NonNull ImageView searchimage,
      @NonNull Toolbar toolbar, @NonNull MediumFont txtAccounts, @NonNull MediumFont txtBusiness,
      @NonNull MediumFont txtClear, @NonNull MediumFont txtEmpty, @NonNull BoldFont txtLocation,
      @NonNull MediumFont txtPlaces, @NonNull MediumFont txtPost, @NonNull BoldFont txtRadius,
      @NonNull MediumFont txtTags) {
    // Assignment order follows the parameter list; adding a view means adding a field, a
    // parameter, an assignment here and a lookup plus argument in bind, all in matching positions.
    this.rootView = rootView;
    this.Accountsactive = Accountsactive;
    this.accountinactive = accountinactive;
    this.appbar = appbar;
    this.back = back;
    this.businesscategory = businesscategory;
    this.businessinactive = businessinactive;
    this.editTextSearch = editTextSearch;
    this.hashtagactive = hashtagactive;
    this.hashtaginactive = hashtaginactive;
    this.imageViewAccounts = imageViewAccounts;
    this.imageViewBusiness = imageViewBusiness;
    this.imageViewClose = imageViewClose;
    this.imageViewPlaces = imageViewPlaces;
    this.imageViewPost = imageViewPost;
    this.imageViewTags = imageViewTags;
    this.layoutAccounts = layoutAccounts;
    this.layoutAdd = layoutAdd;
    this.layoutBusiness = layoutBusiness;
    this.layoutPlaces = layoutPlaces;
    this.layoutPost = layoutPost;
    this.layoutRecentSearch = layoutRecentSearch;
    this.layoutTags = layoutTags;
    this.linearbusiness = linearbusiness;
    this.placesactive = placesactive;
    this.placesinactive = placesinactive;
    this.postsinactive = postsinactive;
    this.progressBar = progressBar;
    this.recyclerBusiname = recyclerBusiname;
    this.recyclerViewRecent = recyclerViewRecent;
    this.recyclerViewRecentBusiness = recyclerViewRecentBusiness;
    this.searchRecyclerview = searchRecyclerview;
    this.searchimage = searchimage;
    this.toolbar = toolbar;
    this.txtAccounts = txtAccounts;
    this.txtBusiness = txtBusiness;
    this.txtClear = txtClear;
    this.txtEmpty = txtEmpty;
    this.txtLocation = txtLocation;
    this.txtPlaces = txtPlaces;
    this.txtPost = txtPost;
    this.txtRadius = txtRadius;
    this.txtTags = txtTags;
  }

  /**
   * Returns the root stored at construction; repeated calls give the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a parent and is left detached for the caller to place.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_search and binds it; parent may be null only when attachToParent is false,
   * because the attach step calls addView on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asks to attach, so the inflater returns the
    // layout's own root rather than the parent; parent is used here only to produce layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching by hand after inflation keeps root as the layout's top view, which bind casts to
    // RelativeLayout; attached or not, the same view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root even when it was added to parent, so getRoot returns the
    // layout's top view, not the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, such as a root inflated elsewhere;
   * the root itself must be a RelativeLayout or the final cast throws ClassCastException after
   * every lookup has already succeeded.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by name.
    String name;
    // A labeled block lets each failed lookup jump straight to the throw below with name still
    // holding the view that was missing, instead of nesting every lookup in its own if.
    missingId: {
      // name is set before each lookup so that a break reports exactly that view; the text is the
      // field name, which need not match the XML ID.
      name = "Accountsactive";
      // findViewById is generic, so a view with this ID but a different class fails with
      // ClassCastException at this assignment rather than being reported as missing.
      LinearLayout Accountsactive = rootView.findViewById(R.id.Accountsactive);
      // Stops at the first null, so later views are not searched; if both appbar and back were
      // absent, only Accountsactive and accountinactive would be found and the message would name
      // appbar.
      if (Accountsactive == null) {
        break missingId;
      }

      name = "accountinactive";
      LinearLayout accountinactive = rootView.findViewById(R.id.accountinactive);
      if (accountinactive == null) {
        break missingId;
      }

      name = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      name = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      name = "businesscategory";
      BoldFont businesscategory = rootView.findViewById(R.id.businesscategory);
      if (businesscategory == null) {
        break missingId;
      }

      name = "businessinactive";
      LinearLayout businessinactive = rootView.findViewById(R.id.businessinactive);
      if (businessinactive == null) {
        break missingId;
      }

      name = "editTextSearch";
      EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      name = "hashtagactive";
      LinearLayout hashtagactive = rootView.findViewById(R.id.hashtagactive);
      if (hashtagactive == null) {
        break missingId;
      }

      name = "hashtaginactive";
      LinearLayout hashtaginactive = rootView.findViewById(R.id.hashtaginactive);
      if (hashtaginactive == null) {
        break missingId;
      }

      name = "imageViewAccounts";
      ImageView imageViewAccounts = rootView.findViewById(R.id.imageViewAccounts);
      if (imageViewAccounts == null) {
        break missingId;
      }

      name = "imageViewBusiness";
      ImageView imageViewBusiness = rootView.findViewById(R.id.imageViewBusiness);
      if (imageViewBusiness == null) {
        break missingId;
      }

      name = "imageViewClose";
      // This ID, like those for txtLocation and txtRadius, is taken from com.callkisan.android.R
      // rather than the R imported above; the view in activity_search must carry that same ID
      // value for the lookup to succeed.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      name = "imageViewPlaces";
      ImageView imageViewPlaces = rootView.findViewById(R.id.imageViewPlaces);
      if (imageViewPlaces == null) {
        break missingId;
      }

      name = "imageViewPost";
      ImageView imageViewPost = rootView.findViewById(R.id.imageViewPost);
      if (imageViewPost == null) {
        break missingId;
      }

      name = "imageViewTags";
      ImageView imageViewTags = rootView.findViewById(R.id.imageViewTags);
      if (imageViewTags == null) {
        break missingId;
      }

      name = "layoutAccounts";
      LinearLayout layoutAccounts = rootView.findViewById(R.id.layoutAccounts);
      if (layoutAccounts == null) {
        break missingId;
      }

      name = "layoutAdd";
      LinearLayout layoutAdd = rootView.findViewById(R.id.layoutAdd);
      if (layoutAdd == null) {
        break missingId;
      }

      name = "layoutBusiness";
      LinearLayout layoutBusiness = rootView.findViewById(R.id.layoutBusiness);
      if (layoutBusiness == null) {
        break missingId;
      }

      name = "layoutPlaces";
      LinearLayout layoutPlaces = rootView.findViewById(R.id.layoutPlaces);
      if (layoutPlaces == null) {
        break missingId;
      }

      name = "layoutPost";
      LinearLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      name = "layoutRecentSearch";
      LinearLayout layoutRecentSearch = rootView.findViewById(R.id.layoutRecentSearch);
      if (layoutRecentSearch == null) {
        break missingId;
      }

      name = "layoutTags";
      LinearLayout layoutTags = rootView.findViewById(R.id.layoutTags);
      if (layoutTags == null) {
        break missingId;
      }

      name = "linearbusiness";
      LinearLayout linearbusiness = rootView.findViewById(R.id.linearbusiness);
      if (linearbusiness == null) {
        break missingId;
      }

      name = "placesactive";
      LinearLayout placesactive = rootView.findViewById(R.id.placesactive);
      if (placesactive == null) {
        break missingId;
      }

      name = "placesinactive";
      LinearLayout placesinactive = rootView.findViewById(R.id.placesinactive);
      if (placesinactive == null) {
        break missingId;
      }

      name = "postsinactive";
      LinearLayout postsinactive = rootView.findViewById(R.id.postsinactive);
      if (postsinactive == null) {
        break missingId;
      }

      name = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      name = "recyclerBusiname";
      // The field and reported name are recyclerBusiname while the XML ID is recycler_businame; a
      // missing view here gives the message "Missing required view with ID: recyclerBusiname".
      RecyclerView recyclerBusiname = rootView.findViewById(R.id.recycler_businame);
      if (recyclerBusiname == null) {
        break missingId;
      }

      name = "recyclerViewRecent";
      RecyclerView recyclerViewRecent = rootView.findViewById(R.id.recyclerViewRecent);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      name = "recyclerViewRecentBusiness";
      RecyclerView recyclerViewRecentBusiness = rootView.findViewById(R.id.recyclerViewRecentBusiness);
      if (recyclerViewRecentBusiness == null) {
        break missingId;
      }

      name = "searchRecyclerview";
      // Same pattern: the ID search_recyclerview is reported as searchRecyclerview if absent.
      RecyclerView searchRecyclerview = rootView.findViewById(R.id.search_recyclerview);
      if (searchRecyclerview == null) {
        break missingId;
      }

      name = "searchimage";
      ImageView searchimage = rootView.findViewById(R.id.searchimage);
      if (searchimage == null) {
        break missingId;
      }

      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      name = "txtAccounts";
      MediumFont txtAccounts = rootView.findViewById(R.id.txtAccounts);
      if (txtAccounts == null) {
        break missingId;
      }

      name = "txtBusiness";
      MediumFont txtBusiness = rootView.findViewById(R.id.txtBusiness);
      if (txtBusiness == null) {
        break missingId;
      }

      name = "txtClear";
      MediumFont txtClear = rootView.findViewById(R.id.txtClear);
      if (txtClear == null) {
        break missingId;
      }

      name = "txtEmpty";
      MediumFont txtEmpty = rootView.findViewById(R.id.txtEmpty);
      if (txtEmpty == null) {
        break missingId;
      }

      name = "txtLocation";
      BoldFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      name = "txtPlaces";
      MediumFont txtPlaces = rootView.findViewById(R.id.txtPlaces);
      if (txtPlaces == null) {
        break missingId;
      }

      name = "txtPost";
      MediumFont txtPost = rootView.findViewById(R.id.txtPost);
      if (txtPost == null) {
        break missingId;
      }

      name = "txtRadius";
      BoldFont txtRadius = rootView.findViewById(com.callkisan.android.R.id.txtRadius);
      if (txtRadius == null) {
        break missingId;
      }

      name = "txtTags";
      MediumFont txtTags = rootView.findViewById(R.id.txtTags);
      if (txtTags == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the arguments must stay in the
      // constructor's parameter order, since many share a type and a swap would still compile
      // while binding the wrong view to a field.
      return new ActivitySearchBinding((RelativeLayout) rootView, Accountsactive, accountinactive,
          appbar, back, businesscategory, businessinactive, editTextSearch, hashtagactive,
          hashtaginactive, imageViewAccounts, imageViewBusiness, imageViewClose, imageViewPlaces,
          imageViewPost, imageViewTags, layoutAccounts, layoutAdd, layoutBusiness, layoutPlaces,
          layoutPost, layoutRecentSearch, layoutTags, linearbusiness, placesactive, placesinactive,
          postsinactive, progressBar, recyclerBusiname, recyclerViewRecent,
          recyclerViewRecentBusiness, searchRecyclerview, searchimage, toolbar, txtAccounts,
          txtBusiness, txtClear, txtEmpty, txtLocation, txtPlaces, txtPost, txtRadius, txtTags);
    }
    // Reached only through a break; concat appends the recorded field name, so a missing toolbar
    // yields "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
