/*
 * Gives typed access to the four views of the terms-and-conditions layout, whose root is a
 * LinearLayout: a welcome RelativeLayout, a logo image, an agree-and-continue LinearLayout and a
 * LightFont text view. inflate creates the view tree and passes its root to bind. bind looks up
 * each child by id and builds the binding only if none is missing; otherwise it throws with the
 * name of the first absent one.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;

/**
 * A view binding class for the {@code android:id} values
 * in the `layout/activity_termsandconditions.xml` layout file.
 */
public final class ActivityTermsandconditionsBinding implements ViewBinding {
    /**
     * The field keeps the capitalized name of its id, Relativewelcomelayout, and that name appears
     * as-is in the missing-view message.
     */
    @NonNull
    public final RelativeLayout Relativewelcomelayout;
    @NonNull
    public final ImageView imageviewlogo;
    @NonNull
    public final LinearLayout linearagreeandcontinue;
    /**
     * LightFont is a project view type; findViewById's result is cast to it on assignment in bind.
     */
    @NonNull
    public final LightFont txtTermsConditions;
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityTermsandconditionsBinding(@NonNull LinearLayout rootView,
                                              @NonNull RelativeLayout Relativewelcomelayout,
                                              @NonNull ImageView imageviewlogo,
                                              @NonNull LinearLayout linearagreeandcontinue,
                                              @NonNull LightFont txtTermsConditions) {
        this.rootView = rootView;
        this.Relativewelcomelayout = Relativewelcomelayout;
        this.imageviewlogo = imageviewlogo;
        this.linearagreeandcontinue = linearagreeandcontinue;
        this.txtTermsConditions = txtTermsConditions;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind receives the layout root, not the parent.
        // Attaching, when requested, is done by addView just after.
        View root = inflater.inflate(R.layout.activity_termsandconditions, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsandconditionsBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first missing view can be reported.
        String missingId;
        // Four lookups in field order; a break at any of them skips the return below and reaches
        // the throw.
        missingId: {
            missingId = "Relativewelcomelayout";
            RelativeLayout Relativewelcomelayout = rootView.findViewById(R.id.Relativewelcomelayout);
            if (Relativewelcomelayout == null) {
                break missingId;
            }

            missingId = "imageviewlogo";
            ImageView imageviewlogo = rootView.findViewById(R.id.imageviewlogo);
            if (imageviewlogo == null) {
                break missingId;
            }

            missingId = "linearagreeandcontinue";
            LinearLayout linearagreeandcontinue = rootView.findViewById(R.id.linearagreeandcontinue);
            if (linearagreeandcontinue == null) {
                break missingId;
            }

            missingId = "txtTermsConditions";
            LightFont txtTermsConditions = rootView.findViewById(R.id.txtTermsConditions);
            if (txtTermsConditions == null) {
                break missingId;
            }

            // Only reached when all four views exist. The cast throws ClassCastException unless
            // the layout root is a LinearLayout.
            return new ActivityTermsandconditionsBinding((LinearLayout) rootView, Relativewelcomelayout,
                    imageviewlogo, linearagreeandcontinue, txtTermsConditions);
        }
        // Example: if linearagreeandcontinue is missing, txtTermsConditions is never looked up and
        // the message ends with linearagreeandcontinue.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
