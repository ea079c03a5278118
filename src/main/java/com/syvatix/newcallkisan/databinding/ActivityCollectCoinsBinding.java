/*
 * Gives typed access to the views of the activity_collect_coins layout, so callers can reach them
 * without repeated id lookups. Either inflate overload turns the layout resource into a view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order. Only when
 * every lookup succeeds does it call the private constructor, which stores the views in final
 * fields. An instance is therefore never built with a null view: the first absent id stops the
 * lookups and raises a NullPointerException naming that view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

/**
 * Every public field is set once, from a lookup under the root at bind time, and is never looked
 * up again; a view later removed from the tree stays referenced here.
 */
public final class ActivityCollectCoinsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot. bind casts the incoming view to
     * RelativeLayout, so the layout's top element must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView btnReferralCode;

    @NonNull
    public final MaterialCardView cardViewAd;

    @NonNull
    public final MaterialCardView cardViewCollect;

    @NonNull
    public final MaterialCardView cardViewSpin;

    @NonNull
    public final ImageView imageViewShare;

    @NonNull
    public final NestedScrollView layoutMain;

    /**
     * Its id comes from the com.callkisan.android R class rather than this package's R, so the
     * inflated tree must contain a view under that class's id value.
     */
    @NonNull
    public final RelativeLayout layoutNoInternetConnection;

    @NonNull
    public final LinearLayout lineartoolbar;

    @NonNull
    public final ImageView mImageViewBack;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCounter;

    @NonNull
    public final TextView txtCounterAds;

    @NonNull
    public final TextView txtNameNav;

    @NonNull
    public final TextView txtReferralAmount;

    @NonNull
    public final TextView txtReferralCode;

    /**
     * Typed as the project's RegularFont view; like layoutNoInternetConnection, its id comes from
     * the com.callkisan.android R class.
     */
    @NonNull
    public final RegularFont txtRetry;

    @NonNull
    public final TextView txtRewardTitle;

    @NonNull
    public final TextView txtTimer;

    @NonNull
    public final TextView txtTimerAd;

    @NonNull
    public final TextView txtTitleNew;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null; the constructor itself only assigns and checks nothing.
     */
    private ActivityCollectCoinsBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView btnReferralCode, @NonNull MaterialCardView cardViewAd,
            @NonNull MaterialCardView cardViewCollect, @NonNull MaterialCardView cardViewSpin,
            @NonNull ImageView imageViewShare, @NonNull NestedScrollView layoutMain,
            @NonNull RelativeLayout layoutNoInternetConnection,
            @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
            @NonNull ProgressBar mProgressBar, @NonNull Toolbar toolbar,
            @NonNull TextView txtCounter, @NonNull TextView txtCounterAds,
            @NonNull TextView txtNameNav, @NonNull TextView txtReferralAmount,
            @NonNull TextView txtReferralCode, @NonNull RegularFont txtRetry,
            @NonNull TextView txtRewardTitle, @NonNull TextView txtTimer,
            @NonNull TextView txtTimerAd, @NonNull TextView txtTitleNew) {
        this.rootView = rootView;
        this.btnReferralCode = btnReferralCode;
        this.cardViewAd = cardViewAd;
        this.cardViewCollect = cardViewCollect;
        this.cardViewSpin = cardViewSpin;
        this.imageViewShare = imageViewShare;
        this.layoutMain = layoutMain;
        this.layoutNoInternetConnection = layoutNoInternetConnection;
        this.lineartoolbar = lineartoolbar;
        this.mImageViewBack = mImageViewBack;
        this.mProgressBar = mProgressBar;
        this.toolbar = toolbar;
        this.txtCounter = txtCounter;
        this.txtCounterAds = txtCounterAds;
        this.txtNameNav = txtNameNav;
        this.txtReferralAmount = txtReferralAmount;
        this.txtReferralCode = txtReferralCode;
        this.txtRetry = txtRetry;
        this.txtRewardTitle = txtRewardTitle;
        this.txtTimer = txtTimer;
        this.txtTimerAd = txtTimerAd;
        this.txtTitleNew = txtTitleNew;
    }

    /**
     * Returns the same view bind received, typed as RelativeLayout, as the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root element get no
     * LayoutParams to apply to.
     */
    @NonNull
    public static ActivityCollectCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets LayoutParams that suit it.
     * Attachment is left false there and done by addView instead, because an attaching inflate
     * returns the parent rather than the layout root, and bind needs the root.
     */
    @NonNull
    public static ActivityCollectCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_collect_coins, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws
        // NullPointerException after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // Success is decided here rather than by the inflater: a layout lacking a required id
        // fails in bind with that view's name.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids. findViewById searches rootView and
     * all of its descendants, including rootView itself.
     */
    @NonNull
    public static ActivityCollectCoinsBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the exception message.
        String missingId;
        // Each lookup that returns null breaks out of this labeled block with missingId already
        // set, which skips the constructor and falls through to the throw. Checks run in field
        // order, so if both R.id.card_view_ad and R.id.txtTimer are absent, the message names
        // cardViewAd.
        missing: {
            missingId = "btnReferralCode";
            MaterialCardView btnReferralCode = rootView.findViewById(R.id.btnReferralCode);
            if (btnReferralCode == null) {
                break missing;
            }

            // missingId holds the field name, not the resource name: a missing R.id.card_view_ad
            // gives "Missing required view with ID: cardViewAd".
            missingId = "cardViewAd";
            MaterialCardView cardViewAd = rootView.findViewById(R.id.card_view_ad);
            if (cardViewAd == null) {
                break missing;
            }

            missingId = "cardViewCollect";
            MaterialCardView cardViewCollect = rootView.findViewById(R.id.card_view_collect);
            if (cardViewCollect == null) {
                break missing;
            }

            missingId = "cardViewSpin";
            MaterialCardView cardViewSpin = rootView.findViewById(R.id.card_view_spin);
            if (cardViewSpin == null) {
                break missing;
            }

            missingId = "imageViewShare";
            ImageView imageViewShare = rootView.findViewById(R.id.imageViewShare);
            if (imageViewShare == null) {
                break missing;
            }

            missingId = "layoutMain";
            NestedScrollView layoutMain = rootView.findViewById(R.id.layout_main);
            if (layoutMain == null) {
                break missing;
            }

            missingId = "layoutNoInternetConnection";
            // This lookup and the txtRetry lookup use ids from com.callkisan.android.R; every
            // other lookup uses this package's R.
            RelativeLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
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

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missing;
            }

            missingId = "txtCounter";
            TextView txtCounter = rootView.findViewById(R.id.txtCounter);
            if (txtCounter == null) {
                break missing;
            }

            missingId = "txtCounterAds";
            TextView txtCounterAds = rootView.findViewById(R.id.txtCounterAds);
            if (txtCounterAds == null) {
                break missing;
            }

            missingId = "txtNameNav";
            TextView txtNameNav = rootView.findViewById(R.id.txtNameNav);
            if (txtNameNav == null) {
                break missing;
            }

            missingId = "txtReferralAmount";
            TextView txtReferralAmount = rootView.findViewById(R.id.txtReferralAmount);
            if (txtReferralAmount == null) {
                break missing;
            }

            missingId = "txtReferralCode";
            TextView txtReferralCode = rootView.findViewById(R.id.txtReferralCode);
            if (txtReferralCode == null) {
                break missing;
            }

            missingId = "txtRetry";
            RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
            if (txtRetry == null) {
                break missing;
            }

            missingId = "txtRewardTitle";
            TextView txtRewardTitle = rootView.findViewById(R.id.txt_reward_title);
            if (txtRewardTitle == null) {
                break missing;
            }

            missingId = "txtTimer";
            TextView txtTimer = rootView.findViewById(R.id.txtTimer);
            if (txtTimer == null) {
                break missing;
            }

            missingId = "txtTimerAd";
            TextView txtTimerAd = rootView.findViewById(R.id.txtTimerAd);
            if (txtTimerAd == null) {
                break missing;
            }

            missingId = "txtTitleNew";
            TextView txtTitleNew = rootView.findViewById(R.id.txtTitleNew);
            if (txtTitleNew == null) {
                break missing;
            }

            // Reached only after all twenty-one lookups have returned non-null. The cast still
            // throws ClassCastException if rootView is not a RelativeLayout, even when every child
            // was found.
            return new ActivityCollectCoinsBinding((RelativeLayout) rootView, btnReferralCode,
                    cardViewAd, cardViewCollect, cardViewSpin, imageViewShare, layoutMain,
                    layoutNoInternetConnection, lineartoolbar, mImageViewBack, mProgressBar,
                    toolbar, txtCounter, txtCounterAds, txtNameNav, txtReferralAmount,
                    txtReferralCode, txtRetry, txtRewardTitle, txtTimer, txtTimerAd, txtTitleNew);
        }
        // Reachable only through a break, so missingId always names the view whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
