/*
 * Wraps the wallet screen's inflated layout, whose root is a LinearLayout, in an object holding
 * typed references to eighteen child views, so callers avoid repeated lookups. Both inflate
 * overloads load R.layout.fragment_wallet and pass the root to bind. bind resolves every child by
 * ID and then either builds the binding or throws, naming the first absent view. The private
 * constructor is reached only from bind, so every public field is non-null once an instance
 * exists. All fields are final and set once, and the binding keeps no other state.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, and getRoot returns it. bind casts it to
   * LinearLayout only after all lookups pass, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddPoints;

  @NonNull
  public final MaterialCardView cardViewMain;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ProgressBar mProgressBarRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtAvailablePoints;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtDateFilter;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtNoData;

  @NonNull
  public final MaterialCardView txtRetry;

  /**
   * Stores each view bind has already resolved, unchanged, and performs no checks of its own. The
   * non-null guarantee of the fields therefore rests entirely on bind checking every lookup before
   * calling this.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddPoints,
      @NonNull MaterialCardView cardViewMain, @NonNull ImageView imgEmpty,
      @NonNull FrameLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
      @NonNull ProgressBar mProgressBar, @NonNull ProgressBar mProgressBarRecyclerView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull MediumFont txtAvailablePoints, @NonNull TextView txtClear,
      @NonNull TextView txtDateFilter, @NonNull MediumFont txtNameNav, @NonNull RegularFont txtNoData,
      @NonNull MaterialCardView txtRetry) {
    this.rootView = rootView;
    this.btnAddPoints = btnAddPoints;
    this.cardViewMain = cardViewMain;
    this.imgEmpty = imgEmpty;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mProgressBarRecyclerView = mProgressBarRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
    this.txtAvailablePoints = txtAvailablePoints;
    this.txtClear = txtClear;
    this.txtDateFilter = txtDateFilter;
    this.txtNameNav = txtNameNav;
    this.txtNoData = txtNoData;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root are not turned into layout params
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies the root's layout
    // params. Inflate then returns the root itself rather than the parent, which is the view bind
    // must search; the root is added explicitly just below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all eighteen IDs, not only one produced by inflate. The
   * root itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // The labelled block gives failures a single exit. Each null check records the field name and
    // breaks out to the throw, while the success path returns from inside the block, so the throw
    // is reached only after a break.
    missingId: {
      id = R.id.btnAddPoints;
      // findViewById infers its type from the local variable. A view with this ID but of another
      // class therefore throws ClassCastException here, rather than the NullPointerException
      // below.
      MaterialButton btnAddPoints = rootView.findViewById(id);
      if (btnAddPoints == null) {
        // Example: if R.id.btnAddPoints is absent, missingId becomes "btnAddPoints" and the block
        // is left at once. The message reads "Missing required view with ID: btnAddPoints", and
        // the seventeen later lookups never run.
        missingId = "btnAddPoints";
        break missingId;
      }

      id = R.id.card_view_main;
      MaterialCardView cardViewMain = rootView.findViewById(id);
      if (cardViewMain == null) {
        missingId = "cardViewMain";
        break missingId;
      }

      // The name reported is the field name, not the layout ID, so a missing R.id.img_empty is
      // reported as "imgEmpty".
      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        missingId = "imgEmpty";
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        missingId = "layoutMain";
        break missingId;
      }

      // This ID is read from com.callkisan.android.R rather than the imported R. The lookup finds
      // a view only if that constant equals the ID present in the inflated tree; txtNoData and
      // txtRetry below do the same.
      id = com.callkisan.android.R.id.layout_no_internet_connection;
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(id);
      if (layoutNoInternetConnection == null) {
        missingId = "layoutNoInternetConnection";
        break missingId;
      }

      id = R.id.lineartoolbar;
      LinearLayout lineartoolbar = rootView.findViewById(id);
      if (lineartoolbar == null) {
        missingId = "lineartoolbar";
        break missingId;
      }

      id = R.id.mImageViewBack;
      ImageView mImageViewBack = rootView.findViewById(id);
      if (mImageViewBack == null) {
        missingId = "mImageViewBack";
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        missingId = "mProgressBar";
        break missingId;
      }

      id = R.id.mProgressBarRecyclerView;
      ProgressBar mProgressBarRecyclerView = rootView.findViewById(id);
      if (mProgressBarRecyclerView == null) {
        missingId = "mProgressBarRecyclerView";
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        missingId = "mRecyclerView";
        break missingId;
      }

      id = R.id.swipe_to_refresh_layout;
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(id);
      if (swipeToRefreshLayout == null) {
        missingId = "swipeToRefreshLayout";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.txtAvailablePoints;
      MediumFont txtAvailablePoints = rootView.findViewById(id);
      if (txtAvailablePoints == null) {
        missingId = "txtAvailablePoints";
        break missingId;
      }

      id = R.id.txtClear;
      TextView txtClear = rootView.findViewById(id);
      if (txtClear == null) {
        missingId = "txtClear";
        break missingId;
      }

      id = R.id.txt_date_filter;
      TextView txtDateFilter = rootView.findViewById(id);
      if (txtDateFilter == null) {
        missingId = "txtDateFilter";
        break missingId;
      }

      id = R.id.txtNameNav;
      MediumFont txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        missingId = "txtNameNav";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      RegularFont txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        missingId = "txtNoData";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtRetry;
      MaterialCardView txtRetry = rootView.findViewById(id);
      if (txtRetry == null) {
        missingId = "txtRetry";
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of rootView to
      // LinearLayout throws ClassCastException if the root is another type.
      return new FragmentWalletBinding((LinearLayout) rootView, btnAddPoints, cardViewMain,
          imgEmpty, layoutMain, layoutNoInternetConnection, lineartoolbar, mImageViewBack,
          mProgressBar, mProgressBarRecyclerView, mRecyclerView, swipeToRefreshLayout, toolbar,
          txtAvailablePoints, txtClear, txtDateFilter, txtNameNav, txtNoData, txtRetry);
    }
    // The message carries the field name recorded at the break, not the numeric resource ID still
    // held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
