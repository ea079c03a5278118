/*
 * Binds the views of the activity_create_text_status layout to typed final fields. inflate builds
 * the tree and passes it to bind, and bind resolves nine child views in a fixed order. The private
 * constructor runs only when all nine lookups are non-null, and the root is returned through
 * getRoot.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class ActivityCreateTextStatusBinding implements ViewBinding {
    public final ImageView imageViewBack;
    public final ImageView imgBack;
    public final ImageView imgChangeBackgroundColor;
    public final ImageView imgChangeTextFont;
    public final FloatingActionButton layoutFab;
    public final BoldFont next;
    /**
     * The root must be a CoordinatorLayout, because bind casts the view it receives to that type.
     */
    private final CoordinatorLayout rootView;
    public final RelativeLayout textBackgroundLayout;
    public final RelativeLayout toolbar;
    public final TextView txtTextStatus;

    private ActivityCreateTextStatusBinding(CoordinatorLayout rootView, ImageView imageViewBack, ImageView imgBack, ImageView imgChangeBackgroundColor, ImageView imgChangeTextFont, FloatingActionButton layoutFab, BoldFont next, RelativeLayout textBackgroundLayout, RelativeLayout toolbar, TextView txtTextStatus) {
        this.rootView = rootView;
        this.imageViewBack = imageViewBack;
        this.imgBack = imgBack;
        this.imgChangeBackgroundColor = imgChangeBackgroundColor;
        this.imgChangeTextFont = imgChangeTextFont;
        this.layoutFab = layoutFab;
        this.next = next;
        this.textBackgroundLayout = textBackgroundLayout;
        this.toolbar = toolbar;
        this.txtTextStatus = txtTextStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCreateTextStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view by hand, so the return value is the layout
     * root, not viewGroup. viewGroup must be non-null when attachToParent is true.
     */
    public static ActivityCreateTextStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_create_text_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCreateTextStatusBinding bind(View view) {
        // Resolved through com.callkisan.android.R, unlike the other ids. missingId starts as this
        // name, so if the lookup returns null the throw at the end reports imageViewBack without
        // an else branch.
        ImageView imageViewBack = view.findViewById(com.callkisan.android.R.id.imageViewBack);
        String missingId = "imageViewBack";
        if (imageViewBack != null) {
            ImageView imgBack = view.findViewById(R.id.imgBack);
            if (imgBack != null) {
                ImageView imgChangeBackgroundColor = view.findViewById(R.id.imgChangeBackgroundColor);
                if (imgChangeBackgroundColor != null) {
                    ImageView imgChangeTextFont = view.findViewById(R.id.imgChangeTextFont);
                    if (imgChangeTextFont != null) {
                        FloatingActionButton layoutFab = view.findViewById(R.id.layoutFab);
                        if (layoutFab != null) {
                            BoldFont next = view.findViewById(R.id.next);
                            if (next != null) {
                                RelativeLayout textBackgroundLayout = view.findViewById(R.id.textBackgroundLayout);
                                if (textBackgroundLayout != null) {
                                    RelativeLayout toolbar = view.findViewById(R.id.toolbar);
                                    if (toolbar != null) {
                                        TextView txtTextStatus = view.findViewById(R.id.txtTextStatus);
                                        if (txtTextStatus != null) {
                                            // Reached only when every lookup succeeded. Arguments
                                            // follow the constructor's parameter order, and four
                                            // of them are ImageView, so that order must be kept.
                                            return new ActivityCreateTextStatusBinding((CoordinatorLayout) view, imageViewBack, imgBack, imgChangeBackgroundColor, imgChangeTextFont, layoutFab, next, textBackgroundLayout, toolbar, txtTextStatus);
                                        }
                                        missingId = "txtTextStatus";
                                    } else {
                                        missingId = "toolbar";
                                    }
                                } else {
                                    missingId = "textBackgroundLayout";
                                }
                            } else {
                                missingId = "next";
                            }
                        } else {
                            missingId = "layoutFab";
                        }
                    } else {
                        missingId = "imgChangeTextFont";
                    }
                } else {
                    missingId = "imgChangeBackgroundColor";
                }
            } else {
                missingId = "imgBack";
            }
        }
        // Every failure ends here. For example, if toolbar is absent, the first six lookups
        // succeed, missingId becomes toolbar, and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
