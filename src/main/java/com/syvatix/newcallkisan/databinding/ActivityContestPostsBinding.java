/*
 * Gives typed access to the views of the activity_contest_posts layout. inflate builds the layout
 * and passes its root to bind, which looks up fifteen required views by id in field order. Only
 * when all are present does bind call the private constructor that stores them. Otherwise it
 * throws a NullPointerException naming the first view that was not found.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityContestPostsBinding implements ViewBinding {
    /**
     * bind casts the incoming view to CoordinatorLayout, so the layout's top element must be of
     * that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final MaterialCardView cardVieCreate;

    @NonNull
    public final MaterialCardView cardViewTerms;

    @NonNull
    public final ImageView imageViewInfo;

    @NonNull
    public final ImageView imageViewPost;

    @NonNull
    public final LinearLayout layoutTotal;

    @NonNull
    public final LinearLayout lineartoolbar;

    /**
     * Its id comes from com.callkisan.android.R. findViewById also checks rootView itself, so this
     * field is the root when the root carries that id, and a nested CoordinatorLayout otherwise.
     */
    @NonNull
    public final CoordinatorLayout mainLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtPostType;

    @NonNull
    public final RegularFont txtTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private; reached only from bind once every argument has been checked for null.
     */
    private ActivityContestPostsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView back,
            @NonNull MaterialCardView cardVieCreate, @NonNull MaterialCardView cardViewTerms,
            @NonNull ImageView imageViewInfo, @NonNull ImageView imageViewPost,
            @NonNull LinearLayout layoutTotal, @NonNull LinearLayout lineartoolbar,
            @NonNull CoordinatorLayout mainLayout, @NonNull ProgressBar progressBar,
            @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar,
            @NonNull TextView txtPostType, @NonNull RegularFont txtTitle,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.back = back;
        this.cardVieCreate = cardVieCreate;
        this.cardViewTerms = cardViewTerms;
        this.imageViewInfo = imageViewInfo;
        this.imageViewPost = imageViewPost;
        this.layoutTotal = layoutTotal;
        this.lineartoolbar = lineartoolbar;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.txtPostType = txtPostType;
        this.txtTitle = txtTitle;
        this.viewpager = viewpager;
    }

    /**
     * Returns the CoordinatorLayout that bind received.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent.
     */
    @NonNull
    public static ActivityContestPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to shape the root's LayoutParams. Attachment is
     * done through addView, because an attaching inflate returns the parent, not the layout root
     * that bind needs.
     */
    @NonNull
    public static ActivityContestPostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contest_posts, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContestPostsBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the exception message.
        String missingId;
        // Each null lookup breaks out with missingId already set, skipping the constructor and
        // reaching the throw. If R.id.app_bar is absent, the message names appBar, not app_bar.
        missing: {
            missingId = "appBar";
            AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
            if (appBar == null) {
                break missing;
            }

            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missing;
            }

            missingId = "cardVieCreate";
            MaterialCardView cardVieCreate = rootView.findViewById(R.id.cardVieCreate);
            if (cardVieCreate == null) {
                break missing;
            }

            missingId = "cardViewTerms";
            MaterialCardView cardViewTerms = rootView.findViewById(R.id.cardViewTerms);
            if (cardViewTerms == null) {
                break missing;
            }

            missingId = "imageViewInfo";
            ImageView imageViewInfo = rootView.findViewById(R.id.imageViewInfo);
            if (imageViewInfo == null) {
                break missing;
            }

            missingId = "imageViewPost";
            ImageView imageViewPost = rootView.findViewById(R.id.imageViewPost);
            if (imageViewPost == null) {
                break missing;
            }

            missingId = "layoutTotal";
            LinearLayout layoutTotal = rootView.findViewById(R.id.layoutTotal);
            if (layoutTotal == null) {
                break missing;
            }

            missingId = "lineartoolbar";
            LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
            if (lineartoolbar == null) {
                break missing;
            }

            missingId = "mainLayout";
            // The only lookup in this file using com.callkisan.android.R; every other lookup uses
            // this package's R.
            CoordinatorLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
            if (mainLayout == null) {
                break missing;
            }

            missingId = "progressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missing;
            }

            missingId = "slidingTabs";
            TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
            if (slidingTabs == null) {
                break missing;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missing;
            }

            missingId = "txtPostType";
            TextView txtPostType = rootView.findViewById(R.id.txtPostType);
            if (txtPostType == null) {
                break missing;
            }

            missingId = "txtTitle";
            RegularFont txtTitle = rootView.findViewById(R.id.txtTitle);
            if (txtTitle == null) {
                break missing;
            }

            missingId = "viewpager";
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missing;
            }

            // Reached only when all fifteen lookups returned non-null. The cast throws
            // ClassCastException if the root is not a CoordinatorLayout.
            return new ActivityContestPostsBinding((CoordinatorLayout) rootView, appBar, back,
                    cardVieCreate, cardViewTerms, imageViewInfo, imageViewPost, layoutTotal,
                    lineartoolbar, mainLayout, progressBar, slidingTabs, toolbar, txtPostType,
                    txtTitle, viewpager);
        }
        // Reachable only through a break, so missingId always names the view whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
