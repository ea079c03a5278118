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

/**
 * Holds the views of the activity_create_text_status layout, whose root is a CoordinatorLayout.
 * All fields are non-null once built, since bind throws on any missing view.
 */
public final class ActivityCreateTextStatusBinding implements ViewBinding {
    public final ImageView imageViewBack;
    public final ImageView imgBack;
    public final ImageView imgChangeBackgroundColor;
    public final ImageView imgChangeTextFont;
    public final FloatingActionButton layoutFab;
    public final BoldFont next;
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
     * The same rules as the other bindings apply: attachToParent needs a non-null viewGroup, and
     * attaching happens before bind can throw.
     */
    public static ActivityCreateTextStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_create_text_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCreateTextStatusBinding bind(View view) {
        // Read from com.callkisan.android.R, not the imported R. The name is preset because the
        // first null check has no else, so a failure here reports "imageViewBack".
        ImageView imageView = (ImageView) view.findViewById(com.callkisan.android.R.id.imageViewBack);
        String str = "imageViewBack";
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.imgBack);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) view.findViewById(R.id.imgChangeBackgroundColor);
                if (imageView3 != null) {
                    ImageView imageView4 = (ImageView) view.findViewById(R.id.imgChangeTextFont);
                    if (imageView4 != null) {
                        FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(R.id.layoutFab);
                        if (floatingActionButton != null) {
                            BoldFont boldFont = (BoldFont) view.findViewById(R.id.next);
                            if (boldFont != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.textBackgroundLayout);
                                if (relativeLayout != null) {
                                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.toolbar);
                                    if (relativeLayout2 != null) {
                                        TextView textView = (TextView) view.findViewById(R.id.txtTextStatus);
                                        if (textView != null) {
                                            // The cast requires the layout's root element to be a
                                            // CoordinatorLayout, matching the getRoot return type.
                                            return new ActivityCreateTextStatusBinding((CoordinatorLayout) view, imageView, imageView2, imageView3, imageView4, floatingActionButton, boldFont, relativeLayout, relativeLayout2, textView);
                                        }
                                        str = "txtTextStatus";
                                    } else {
                                        str = "toolbar";
                                    }
                                } else {
                                    str = "textBackgroundLayout";
                                }
                            } else {
                                str = "next";
                            }
                        } else {
                            str = "layoutFab";
                        }
                    } else {
                        str = "imgChangeTextFont";
                    }
                } else {
                    str = "imgChangeBackgroundColor";
                }
            } else {
                str = "imgBack";
            }
        }
        // Only the first missing view in lookup order is named. Later views are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
