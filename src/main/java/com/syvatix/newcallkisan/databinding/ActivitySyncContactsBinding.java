/*
 * Holds typed references to the views of the contact-sync layout, whose root is a LinearLayout:
 * two MaterialCardView options, two images, a RelativeLayout toolbar container and a heading text.
 * Each inflate overload inflates the layout and hands its root to bind. bind resolves the six
 * children in field order and returns a populated binding, or throws a NullPointerException naming
 * the first child not found.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;

/**
 * A view binding class for the {@code android:id} values
 * in the `layout/activity_sync_contacts.xml` layout file.
 */
public final class ActivitySyncContactsBinding implements ViewBinding {
    /**
     * Looked up without an explicit cast. The generic findViewById result is cast to
     * MaterialCardView on assignment, so a view of another type under this id throws
     * ClassCastException in bind.
     */
    @NonNull
    public final MaterialCardView cardViewAllow;
    @NonNull
    public final MaterialCardView cardViewNotNow;
    @NonNull
    public final ImageView contactImg;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView txtHead;
    /**
     * The exact view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivitySyncContactsBinding(@NonNull LinearLayout rootView,
                                        @NonNull MaterialCardView cardViewAllow,
                                        @NonNull MaterialCardView cardViewNotNow,
                                        @NonNull ImageView contactImg, @NonNull ImageView imageViewBack,
                                        @NonNull RelativeLayout toolbarLayout, @NonNull TextView txtHead) {
        this.rootView = rootView;
        this.cardViewAllow = cardViewAllow;
        this.cardViewNotNow = cardViewNotNow;
        this.contactImg = contactImg;
        this.imageViewBack = imageViewBack;
        this.toolbarLayout = toolbarLayout;
        this.txtHead = txtHead;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySyncContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySyncContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so the layout root, not the parent, is what reaches bind.
        // The parent is still used to derive layout parameters when it is non-null.
        View root = inflater.inflate(R.layout.activity_sync_contacts, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySyncContactsBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first missing view can be reported.
        String missingId;
        // The first null lookup breaks out of this block, so later views are never searched. For
        // example, with contactImg missing, imageViewBack, toolbarLayout and txtHead are skipped
        // and the message names contactImg.
        missingId: {
            missingId = "cardViewAllow";
            MaterialCardView cardViewAllow = rootView.findViewById(R.id.cardViewAllow);
            if (cardViewAllow == null) {
                break missingId;
            }

            missingId = "cardViewNotNow";
            MaterialCardView cardViewNotNow = rootView.findViewById(R.id.cardViewNotNow);
            if (cardViewNotNow == null) {
                break missingId;
            }

            missingId = "contactImg";
            ImageView contactImg = rootView.findViewById(R.id.contactImg);
            if (contactImg == null) {
                break missingId;
            }

            missingId = "imageViewBack";
            ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
            if (imageViewBack == null) {
                break missingId;
            }

            missingId = "toolbarLayout";
            RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
            if (toolbarLayout == null) {
                break missingId;
            }

            missingId = "txtHead";
            TextView txtHead = rootView.findViewById(R.id.txtHead);
            if (txtHead == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new ActivitySyncContactsBinding((LinearLayout) rootView, cardViewAllow, cardViewNotNow,
                    contactImg, imageViewBack, toolbarLayout, txtHead);
        }
        // Reached only through a break. missingId is assigned before every break, so the message
        // always names one of the six fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
