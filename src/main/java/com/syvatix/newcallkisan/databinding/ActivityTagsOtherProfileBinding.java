/*
 * Maps the views of the other-profile layout, rooted at a CoordinatorLayout, to public final
 * fields. These include an app bar, a toolbar, a back image, follow and following cards, an edit
 * button, profile images, text views of the project's BoldFont and MediumFont types, and a
 * TabLayout with a ViewPager. The inflate overloads produce the root view and delegate to bind.
 * bind resolves the fifteen children one by one and builds the binding only when all are present.
 * The fields are final and set once in the private constructor, so a binding always describes one
 * inflated view tree.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the {@code android:id} values
 * in the `layout/activity_tags_other_profile.xml` layout file.
 */
public final class ActivityTagsOtherProfileBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final MaterialCardView cardViewFollow;
    @NonNull
    public final MaterialCardView cardViewFollowing;
    @NonNull
    public final Button editprofile;
    @NonNull
    public final ImageView imageview;
    @NonNull
    public final LinearLayout lineartoolbar;
    /**
     * Typed as a CircleImageView. The lookup result is cast on assignment, so the layout's view
     * under this id must be that type or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView profileimgae;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final Toolbar toolbar;
    /**
     * MediumFont and BoldFont are project view types. findViewById's result is cast to them on
     * assignment, so the layout must declare these classes, or subclasses, for the matching ids.
     */
    @NonNull
    public final MediumFont txtAddress;
    @NonNull
    public final MediumFont txtDescription;
    @NonNull
    public final BoldFont txtNameNav;
    @NonNull
    public final BoldFont txtTitle;
    @NonNull
    public final ViewPager viewpager;
    /**
     * The view passed to bind, cast to CoordinatorLayout; kept private and returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityTagsOtherProfileBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull AppBarLayout appBar, @NonNull ImageView back,
                                            @NonNull MaterialCardView cardViewFollow,
                                            @NonNull MaterialCardView cardViewFollowing,
                                            @NonNull Button editprofile, @NonNull ImageView imageview,
                                            @NonNull LinearLayout lineartoolbar,
                                            @NonNull CircleImageView profileimgae,
                                            @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar,
                                            @NonNull MediumFont txtAddress, @NonNull MediumFont txtDescription,
                                            @NonNull BoldFont txtNameNav, @NonNull BoldFont txtTitle,
                                            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.back = back;
        this.cardViewFollow = cardViewFollow;
        this.cardViewFollowing = cardViewFollowing;
        this.editprofile = editprofile;
        this.imageview = imageview;
        this.lineartoolbar = lineartoolbar;
        this.profileimgae = profileimgae;
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.txtAddress = txtAddress;
        this.txtDescription = txtDescription;
        this.txtNameNav = txtNameNav;
        this.txtTitle = txtTitle;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTagsOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent-derived layout parameters and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTagsOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so the returned View is the layout root bind expects.
        // With attaching, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.activity_tags_other_profile, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTagsOtherProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first missing view can be reported.
        String missingId;
        // Fifteen lookups run in field order. The first miss stops the search, and the labeled
        // break hands control to the throw below.
        missingId: {
            missingId = "appBar";
            // Field names drop the underscores from the ids: app_bar becomes appBar and
            // sliding_tabs becomes slidingTabs. The error message uses the field form.
            AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
            if (appBar == null) {
                break missingId;
            }

            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "cardViewFollow";
            MaterialCardView cardViewFollow = rootView.findViewById(R.id.cardViewFollow);
            if (cardViewFollow == null) {
                break missingId;
            }

            missingId = "cardViewFollowing";
            MaterialCardView cardViewFollowing = rootView.findViewById(R.id.cardViewFollowing);
            if (cardViewFollowing == null) {
                break missingId;
            }

            missingId = "editprofile";
            Button editprofile = rootView.findViewById(R.id.editprofile);
            if (editprofile == null) {
                break missingId;
            }

            missingId = "imageview";
            ImageView imageview = rootView.findViewById(R.id.imageview);
            if (imageview == null) {
                break missingId;
            }

            missingId = "lineartoolbar";
            LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
            if (lineartoolbar == null) {
                break missingId;
            }

            missingId = "profileimgae";
            CircleImageView profileimgae = rootView.findViewById(R.id.profileimgae);
            if (profileimgae == null) {
                break missingId;
            }

            missingId = "slidingTabs";
            TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
            if (slidingTabs == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "txtAddress";
            MediumFont txtAddress = rootView.findViewById(R.id.txtAddress);
            if (txtAddress == null) {
                break missingId;
            }

            missingId = "txtDescription";
            MediumFont txtDescription = rootView.findViewById(R.id.txtDescription);
            if (txtDescription == null) {
                break missingId;
            }

            missingId = "txtNameNav";
            BoldFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
            if (txtNameNav == null) {
                break missingId;
            }

            missingId = "txtTitle";
            BoldFont txtTitle = rootView.findViewById(R.id.txtTitle);
            if (txtTitle == null) {
                break missingId;
            }

            missingId = "viewpager";
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // All fifteen views were found. The root is cast to CoordinatorLayout, which throws
            // ClassCastException for any other root type.
            return new ActivityTagsOtherProfileBinding((CoordinatorLayout) rootView, appBar, back,
                    cardViewFollow, cardViewFollowing, editprofile, imageview, lineartoolbar,
                    profileimgae, slidingTabs, toolbar, txtAddress, txtDescription, txtNameNav,
                    txtTitle, viewpager);
        }
        // Example: a layout without txtTitle passes the first thirteen lookups, sets missingId to
        // "txtTitle", breaks and throws with that name; viewpager is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
