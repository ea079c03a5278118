/*
 * Binds the fragment_file_chooser_bottom_sheet layout, whose root and five child rows are all
 * LinearLayouts. The rows are for camera, image gallery, a second image-gallery row, record and
 * video gallery. A caller inflates the layout, or binds an existing view, then uses the row fields
 * to handle each choice. bind checks the five IDs in order and throws a NullPointerException
 * naming the first one that is missing. getRoot returns the root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentFileChooserBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutImageGallery;

  @NonNull
  public final LinearLayout layoutImageGalleryTest;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutVideoGallery;

  /**
   * Private; bind passes five views that it has already checked are non-null.
   */
  private FragmentFileChooserBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutImageGallery,
      @NonNull LinearLayout layoutImageGalleryTest, @NonNull LinearLayout layoutRecord,
      @NonNull LinearLayout layoutVideoGallery) {
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.layoutImageGallery = layoutImageGallery;
    this.layoutImageGalleryTest = layoutImageGalleryTest;
    this.layoutRecord = layoutRecord;
    this.layoutVideoGallery = layoutVideoGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileChooserBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileChooserBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the LayoutParams but is not attached during inflation; addView runs only
    // when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_file_chooser_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileChooserBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block stops at the first absent row; for example, a layout with no layoutRecord
    // row fails with the message "Missing required view with ID: layoutRecord".
    missingId: {
      id = R.id.layoutCamera;
      // Assigning to a LinearLayout local also checks the class, so a view of another type under
      // this ID throws a ClassCastException.
      LinearLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        missingId = "layoutCamera";
        break missingId;
      }

      id = R.id.layoutImageGallery;
      LinearLayout layoutImageGallery = rootView.findViewById(id);
      if (layoutImageGallery == null) {
        missingId = "layoutImageGallery";
        break missingId;
      }

      id = R.id.layoutImageGalleryTest;
      LinearLayout layoutImageGalleryTest = rootView.findViewById(id);
      if (layoutImageGalleryTest == null) {
        missingId = "layoutImageGalleryTest";
        break missingId;
      }

      id = R.id.layoutRecord;
      LinearLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        missingId = "layoutRecord";
        break missingId;
      }

      id = R.id.layoutVideoGallery;
      LinearLayout layoutVideoGallery = rootView.findViewById(id);
      if (layoutVideoGallery == null) {
        missingId = "layoutVideoGallery";
        break missingId;
      }

      // Reached only when all five rows exist.
      return new FragmentFileChooserBottomSheetBinding((LinearLayout) rootView, layoutCamera,
          layoutImageGallery, layoutImageGalleryTest, layoutRecord, layoutVideoGallery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
