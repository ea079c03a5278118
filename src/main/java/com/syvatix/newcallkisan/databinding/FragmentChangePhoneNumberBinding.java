/*
 * Binds the fragment_change_phone_number layout, rooted at a LinearLayout, to six views: a
 * LinearLayout, two ImageViews, an EditText, a RelativeLayout and a TextView. Callers inflate
 * through one of the inflate overloads or hand an existing root to bind; either way, bind resolves
 * every view by ID in declaration order. The binding is built only when all six are found, and the
 * first missing one is reported by name in a NullPointerException.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentChangePhoneNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout getotp;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imageViewMenu;

    @NonNull
    public final EditText phoneNum;

    /**
     * Typed as RelativeLayout; the view with ID toolbar in this layout must be a RelativeLayout,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView txtOldNumber;

    private FragmentChangePhoneNumberBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout getotp,
                                             @NonNull ImageView imageViewBack,
                                             @NonNull ImageView imageViewMenu, @NonNull EditText phoneNum,
                                             @NonNull RelativeLayout toolbar,
                                             @NonNull TextView txtOldNumber) {
        this.rootView = rootView;
        this.getotp = getotp;
        this.imageViewBack = imageViewBack;
        this.imageViewMenu = imageViewMenu;
        this.phoneNum = phoneNum;
        this.toolbar = toolbar;
        this.txtOldNumber = txtOldNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches separately, so root stays the layout's own root, which
        // bind then searches.
        View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId always holds the field name of the view being sought; a null result breaks out
        // with that name still set.
        missing:
        {
            missingId = "getotp";
            LinearLayout getotp = rootView.findViewById(R.id.getotp);
            if (getotp == null) {
                break missing;
            }

            missingId = "imageViewBack";
            // imageViewBack's ID comes from com.callkisan.android.R; the rest of this method uses
            // this package's R.
            ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
            if (imageViewBack == null) {
                break missing;
            }

            missingId = "imageViewMenu";
            ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
            if (imageViewMenu == null) {
                break missing;
            }

            missingId = "phoneNum";
            EditText phoneNum = rootView.findViewById(R.id.phoneNum);
            if (phoneNum == null) {
                break missing;
            }

            missingId = "toolbar";
            RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missing;
            }

            missingId = "txtOldNumber";
            TextView txtOldNumber = rootView.findViewById(R.id.txtOldNumber);
            if (txtOldNumber == null) {
                break missing;
            }

            // Requires the root to be a LinearLayout, otherwise ClassCastException.
            return new FragmentChangePhoneNumberBinding((LinearLayout) rootView, getotp, imageViewBack,
                    imageViewMenu, phoneNum, toolbar, txtOldNumber);
        }
        // For example, a root lacking phoneNum ends here with "Missing required view with ID:
        // phoneNum" after getotp, imageViewBack and imageViewMenu were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
