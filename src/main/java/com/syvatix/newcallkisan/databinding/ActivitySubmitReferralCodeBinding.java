/*
 * Binds the views of the referral-code layout, rooted at a RelativeLayout, to fourteen typed final
 * fields, so callers need no lookups of their own. Both inflate overloads funnel into bind. bind
 * looks up each view by id in a fixed order and calls the private constructor only after every
 * lookup succeeds. A missing view stops the chain at that point and throws a NullPointerException
 * naming it, so a returned binding never holds a null field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * A view binding class for the {@code android:id} values
 * in the `layout/activity_submit_referral_code.xml` layout file.
 */
public final class ActivitySubmitReferralCodeBinding implements ViewBinding {
    @NonNull
    public final Button btnReferralCode;
    /**
     * editText1 to editText6 are six distinct EditText views, each bound to its own id. bind
     * checks them in ascending order, so when several are missing the lowest-numbered one is
     * reported.
     */
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final EditText editText6;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final RelativeLayout layoutUpdateReferralCode;
    @NonNull
    public final LinearLayout lineartoolbar;
    @NonNull
    public final ImageView mImageViewBack;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtNameNav;
    /**
     * Private and exposed only through getRoot. It is the same View object handed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which ensures every argument was found before it
     * is stored.
     */
    private ActivitySubmitReferralCodeBinding(@NonNull RelativeLayout rootView,
                                              @NonNull Button btnReferralCode, @NonNull EditText editText1,
                                              @NonNull EditText editText2, @NonNull EditText editText3,
                                              @NonNull EditText editText4, @NonNull EditText editText5,
                                              @NonNull EditText editText6, @NonNull ImageView imageView1,
                                              @NonNull RelativeLayout layoutUpdateReferralCode,
                                              @NonNull LinearLayout lineartoolbar,
                                              @NonNull ImageView mImageViewBack,
                                              @NonNull ProgressBar mProgressBar, @NonNull Toolbar toolbar,
                                              @NonNull TextView txtNameNav) {
        this.rootView = rootView;
        this.btnReferralCode = btnReferralCode;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.imageView1 = imageView1;
        this.layoutUpdateReferralCode = layoutUpdateReferralCode;
        this.lineartoolbar = lineartoolbar;
        this.mImageViewBack = mImageViewBack;
        this.mProgressBar = mProgressBar;
        this.toolbar = toolbar;
        this.txtNameNav = txtNameNav;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the inflated root gets no layout parameters from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here instead of attachToParent. With attachToRoot true,
        // LayoutInflater returns the parent, not the layout root. Inflating detached and then
        // calling addView lets bind receive the layout root itself.
        View root = inflater.inflate(R.layout.activity_submit_referral_code, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitReferralCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first missing view can be reported.
        String missingId;
        // Labeled block: each break skips the return and falls through to the throw, carrying
        // whichever name was assigned last.
        missingId: {
            missingId = "btnReferralCode";
            Button btnReferralCode = rootView.findViewById(R.id.btnReferralCode);
            if (btnReferralCode == null) {
                break missingId;
            }

            missingId = "editText1";
            EditText editText1 = rootView.findViewById(R.id.editText1);
            if (editText1 == null) {
                break missingId;
            }

            missingId = "editText2";
            EditText editText2 = rootView.findViewById(R.id.editText2);
            if (editText2 == null) {
                break missingId;
            }

            missingId = "editText3";
            EditText editText3 = rootView.findViewById(R.id.editText3);
            if (editText3 == null) {
                break missingId;
            }

            missingId = "editText4";
            EditText editText4 = rootView.findViewById(R.id.editText4);
            if (editText4 == null) {
                break missingId;
            }

            missingId = "editText5";
            EditText editText5 = rootView.findViewById(R.id.editText5);
            if (editText5 == null) {
                break missingId;
            }

            missingId = "editText6";
            EditText editText6 = rootView.findViewById(R.id.editText6);
            if (editText6 == null) {
                break missingId;
            }

            missingId = "imageView1";
            ImageView imageView1 = rootView.findViewById(R.id.imageView1);
            if (imageView1 == null) {
                break missingId;
            }

            missingId = "layoutUpdateReferralCode";
            // The reported name is the field name, not the XML id. A missing
            // layout_update_referral_code view yields the message "Missing required view with ID:
            // layoutUpdateReferralCode".
            RelativeLayout layoutUpdateReferralCode = rootView.findViewById(R.id.layout_update_referral_code);
            if (layoutUpdateReferralCode == null) {
                break missingId;
            }

            missingId = "lineartoolbar";
            LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
            if (lineartoolbar == null) {
                break missingId;
            }

            missingId = "mImageViewBack";
            ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
            if (mImageViewBack == null) {
                break missingId;
            }

            missingId = "mProgressBar";
            ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
            if (mProgressBar == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "txtNameNav";
            TextView txtNameNav = rootView.findViewById(R.id.txtNameNav);
            if (txtNameNav == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivitySubmitReferralCodeBinding((RelativeLayout) rootView, btnReferralCode,
                    editText1, editText2, editText3, editText4, editText5, editText6, imageView1,
                    layoutUpdateReferralCode, lineartoolbar, mImageViewBack, mProgressBar, toolbar,
                    txtNameNav);
        }
        // Example: if editText4 is absent, missingId was last set to "editText4" before the break.
        // The message then ends with editText4, and editText5 onward are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
