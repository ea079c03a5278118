/*
 * Binds the views of the activity_crop_image_view layout, including a CropImageView from the
 * edmodo cropper library, to typed final fields. inflate builds the tree and passes it to bind,
 * and bind constructs the binding only if all five child lookups succeed. Otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropImageViewBinding implements ViewBinding {
    public final CropImageView cropImageView;
    public final ImageView imageView;
    public final ImageView imgBack;
    public final TextView next;
    private final RelativeLayout rootView;
    public final RelativeLayout toolbarLayout;

    private ActivityCropImageViewBinding(RelativeLayout rootView, CropImageView cropImageView, ImageView imageView, ImageView imgBack, TextView next, RelativeLayout toolbarLayout) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.imageView = imageView;
        this.imgBack = imgBack;
        this.next = next;
        this.toolbarLayout = toolbarLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCropImageViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCropImageViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_crop_image_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCropImageViewBinding bind(View view) {
        // Declared without a value because every failing branch, including the one for the first
        // lookup, assigns it, so it is definitely assigned before the throw.
        String missingId;
        CropImageView cropImageView = view.findViewById(R.id.cropImageView);
        if (cropImageView != null) {
            ImageView imageView = view.findViewById(R.id.imageView);
            if (imageView != null) {
                ImageView imgBack = view.findViewById(R.id.imgBack);
                if (imgBack != null) {
                    TextView next = view.findViewById(R.id.next);
                    if (next != null) {
                        RelativeLayout toolbarLayout = view.findViewById(R.id.toolbarLayout);
                        if (toolbarLayout != null) {
                            // The root is cast to RelativeLayout, so the layout's root must be
                            // that type. Both ImageView arguments must keep the constructor's
                            // order.
                            return new ActivityCropImageViewBinding((RelativeLayout) view, cropImageView, imageView, imgBack, next, toolbarLayout);
                        }
                        missingId = "toolbarLayout";
                    } else {
                        missingId = "next";
                    }
                } else {
                    missingId = "imgBack";
                }
            } else {
                missingId = "imageView";
            }
        } else {
            missingId = "cropImageView";
        }
        // Only the first absent id in the order cropImageView, imageView, imgBack, next,
        // toolbarLayout is named. For example, if only next is absent, the message ends with next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
