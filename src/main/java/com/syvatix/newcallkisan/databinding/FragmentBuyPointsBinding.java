/*
 * Wraps the inflated fragment_buy_points layout and holds typed references to twelve of its views,
 * so callers reach them through fields instead of repeated lookups. Callers either pass a
 * LayoutInflater to one of the inflate overloads, which inflate the layout and hand the new root
 * to bind, or pass an existing root straight to bind. bind looks up every view by ID in a fixed
 * order and builds the object only if all are found; otherwise it throws, naming the first absent
 * view. Every field is final and set once in the constructor, so the references never change
 * afterwards.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class FragmentBuyPointsBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot, which returns it typed as
     * RelativeLayout because bind casts the view it was given to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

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
    public final ProgressBar mProgressBarPayment;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final ProgressBar progressBarSkip;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MediumFont txtNameNav;

    @NonNull
    public final RegularFont txtNoData;

    @NonNull
    public final MaterialCardView txtRetry;

    /**
     * Private so that instances come only from bind, which has already checked each of the twelve
     * looked-up views for null.
     */
    private FragmentBuyPointsBinding(@NonNull RelativeLayout rootView,
                                     @NonNull FrameLayout layoutMain,
                                     @NonNull RelativeLayout layoutNoInternetConnection,
                                     @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
                                     @NonNull ProgressBar mProgressBar, @NonNull ProgressBar mProgressBarPayment,
                                     @NonNull RecyclerView mRecyclerView,
                                     @NonNull ProgressBar progressBarSkip, @NonNull Toolbar toolbar,
                                     @NonNull MediumFont txtNameNav, @NonNull RegularFont txtNoData,
                                     @NonNull MaterialCardView txtRetry) {
        this.rootView = rootView;
        this.layoutMain = layoutMain;
        this.layoutNoInternetConnection = layoutNoInternetConnection;
        this.lineartoolbar = lineartoolbar;
        this.mImageViewBack = mImageViewBack;
        this.mProgressBar = mProgressBar;
        this.mProgressBarPayment = mProgressBarPayment;
        this.mRecyclerView = mRecyclerView;
        this.progressBarSkip = progressBarSkip;
        this.toolbar = toolbar;
        this.txtNameNav = txtNameNav;
        this.txtNoData = txtNoData;
        this.txtRetry = txtRetry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true: the parent is still used to build the
        // root's layout params, while inflate returns the new root itself rather than the parent,
        // which is what bind must search from.
        View root = inflater.inflate(R.layout.fragment_buy_points, parent, false);
        // When attachToParent is true, parent must not be null or addView throws a
        // NullPointerException; the root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyPointsBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up; each step sets it before its
        // findViewById, so a break out of the block leaves the name of the view that was not
        // found.
        String missingId;
        // A null result from any lookup breaks out of this labelled block to the throw below; only
        // when all twelve lookups succeed does the return inside it run. Lookups stop at the first
        // missing view, so any later missing views are not reported.
        missing:
        {
            missingId = "layoutMain";
            // findViewById checks the root itself and then its descendants and returns the first
            // match, so if an ID occurs twice only the first view found is bound.
            FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
            if (layoutMain == null) {
                break missing;
            }

            missingId = "layoutNoInternetConnection";
            RelativeLayout layoutNoInternetConnection =
                    rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
            if (layoutNoInternetConnection == null) {
                break missing;
            }

            missingId = "lineartoolbar";
            LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
            if (lineartoolbar == null) {
                break missing;
            }

            missingId = "mImageViewBack";
            ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
            if (mImageViewBack == null) {
                break missing;
            }

            missingId = "mProgressBar";
            ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
            if (mProgressBar == null) {
                break missing;
            }

            missingId = "mProgressBarPayment";
            ProgressBar mProgressBarPayment = rootView.findViewById(R.id.mProgressBarPayment);
            if (mProgressBarPayment == null) {
                break missing;
            }

            missingId = "mRecyclerView";
            RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
            if (mRecyclerView == null) {
                break missing;
            }

            missingId = "progressBarSkip";
            ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
            if (progressBarSkip == null) {
                break missing;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missing;
            }

            missingId = "txtNameNav";
            MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
            if (txtNameNav == null) {
                break missing;
            }

            missingId = "txtNoData";
            // As with layoutNoInternetConnection, this ID and the one for txtRetry below are read
            // from com.callkisan.android.R.
            RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
            if (txtNoData == null) {
                break missing;
            }

            missingId = "txtRetry";
            MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
            if (txtRetry == null) {
                break missing;
            }

            // The cast throws ClassCastException if the root passed in is not a RelativeLayout,
            // even when all twelve views are present.
            return new FragmentBuyPointsBinding((RelativeLayout) rootView, layoutMain,
                    layoutNoInternetConnection, lineartoolbar, mImageViewBack, mProgressBar,
                    mProgressBarPayment, mRecyclerView, progressBarSkip, toolbar, txtNameNav, txtNoData,
                    txtRetry);
        }
        // Reached only through a break. For example, if the layout lacks the view for
        // mImageViewBack, the lookups stop right after lineartoolbar succeeds and the message
        // reads "Missing required view with ID: mImageViewBack". The name used is the field name,
        // not the resource name such as layout_main.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
