/*
 * Wraps the inflated activity_subcategory layout, whose root is a DrawerLayout, and exposes the
 * drawer and the side NavigationView as typed fields. Both inflate overloads end in bind, and bind
 * can also be called on an existing view. bind looks up both children and builds the binding, or
 * throws naming the first child it could not find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.syvatix.newcallkisan.R;

public final class ActivitySubcategoryBinding implements ViewBinding {
    /**
     * Found by id inside the root. findViewById also matches the view it is called on, so this can
     * be the same object as rootView.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout rootView;
    @NonNull
    public final NavigationView sideNav;

    private ActivitySubcategoryBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView, @NonNull androidx.drawerlayout.widget.DrawerLayout drawer, @NonNull NavigationView sideNav) {
        this.rootView = rootView;
        this.drawer = drawer;
        this.sideNav = sideNav;
    }

    @NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout parameters.
        // Attaching happens separately below, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_subcategory, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySubcategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first missing view can be reported.
        String missingId;
        missingId: {
            missingId = "drawer";
            androidx.drawerlayout.widget.DrawerLayout drawer = rootView.findViewById(com.callkisan.android.R.id.drawer);
            if (drawer == null) {
                break missingId;
            }

            missingId = "sideNav";
            NavigationView sideNav = rootView.findViewById(com.callkisan.android.R.id.side_nav);
            if (sideNav == null) {
                break missingId;
            }

            // The cast assumes the layout root is a DrawerLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySubcategoryBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, drawer, sideNav);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
