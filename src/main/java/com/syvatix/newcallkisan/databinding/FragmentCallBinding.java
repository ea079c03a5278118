/*
 * Binds the fragment_call layout, whose root is a LinearLayout, to six typed view fields: three
 * ImageViews, an EditText, a TabLayout and a ViewPager. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds each view by ID in field order and either builds the
 * binding or throws, naming the first view it could not find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;

public final class FragmentCallBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; the cast in bind fixes that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText editTextSearch;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final ImageView searchimage;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final ViewPager viewpager;

    private FragmentCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                @NonNull EditText editTextSearch, @NonNull ImageView imageViewClose,
                                @NonNull ImageView searchimage, @NonNull TabLayout slidingTabs,
                                @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.editTextSearch = editTextSearch;
        this.imageViewClose = imageViewClose;
        this.searchimage = searchimage;
        this.slidingTabs = slidingTabs;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the root comes back detached and carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than passed to inflate, so root is always
        // the inflated layout root and bind searches from it.
        View root = inflater.inflate(R.layout.fragment_call, parent, false);
        // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallBinding bind(@NonNull View rootView) {
        String missingId;
        // Each step records the field name in missingId and then breaks out of this block on a
        // null lookup; leaving the block this way always ends in the throw.
        missing:
        {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missing;
            }

            missingId = "editTextSearch";
            EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
            if (editTextSearch == null) {
                break missing;
            }

            missingId = "imageViewClose";
            // Looked up with the ID constant from com.callkisan.android.R, unlike the other five
            // lookups, which use this package's R.
            ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
            if (imageViewClose == null) {
                break missing;
            }

            missingId = "searchimage";
            ImageView searchimage = rootView.findViewById(R.id.searchimage);
            if (searchimage == null) {
                break missing;
            }

            missingId = "slidingTabs";
            // The field name slidingTabs differs from the resource name sliding_tabs; an error
            // message would show the field name.
            TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
            if (slidingTabs == null) {
                break missing;
            }

            missingId = "viewpager";
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missing;
            }

            // ClassCastException here if rootView is not a LinearLayout.
            return new FragmentCallBinding((LinearLayout) rootView, back, editTextSearch,
                    imageViewClose, searchimage, slidingTabs, viewpager);
        }
        // Example: a layout that has back and editTextSearch but no imageViewClose view throws
        // with "Missing required view with ID: imageViewClose".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
