/*
 * Binds the eight child views of the busineessearch_adapter layout, whose root is a LinearLayout.
 * inflate produces the tree and passes it to bind. bind finds each view by ID and either throws on
 * the first missing one or calls the private constructor, which stores them in public final
 * fields. getRoot exposes the root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BusineessearchAdapterBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bussinessname;

  /**
   * prfimg and prfimg1 have separate IDs, and each is looked up and null-checked on its own, so
   * both must exist in the layout.
   */
  @NonNull
  public final CircleImageView prfimg;

  @NonNull
  public final CircleImageView prfimg1;

  @NonNull
  public final RelativeLayout relativebusinesscategory;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final MediumFont txtAddress;

  @NonNull
  public final LightFont txtCount;

  @NonNull
  public final MediumFont txtNameNav;

  /**
   * Private, so bind is the only source of instances, with every view already checked non-null.
   */
  private BusineessearchAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bussinessname, @NonNull CircleImageView prfimg,
      @NonNull CircleImageView prfimg1, @NonNull RelativeLayout relativebusinesscategory,
      @NonNull MediumFont textCategoryName, @NonNull MediumFont txtAddress,
      @NonNull LightFont txtCount, @NonNull MediumFont txtNameNav) {
    this.rootView = rootView;
    this.bussinessname = bussinessname;
    this.prfimg = prfimg;
    this.prfimg1 = prfimg1;
    this.relativebusinesscategory = relativebusinesscategory;
    this.textCategoryName = textCategoryName;
    this.txtAddress = txtAddress;
    this.txtCount = txtCount;
    this.txtNameNav = txtNameNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusineessearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and parent-based layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusineessearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies LayoutParams, while root stays the
    // inflated row rather than the parent.
    View root = inflater.inflate(R.layout.busineessearch_adapter, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusineessearchAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup stores the field's name and breaks to the throw. Example: if prfimg1 is
    // missing after bussinessname and prfimg are found, the message ends in "prfimg1".
    missingId: {
      RelativeLayout bussinessname = rootView.findViewById(R.id.bussinessname);
      if (bussinessname == null) {
        missingId = "bussinessname";
        break missingId;
      }

      CircleImageView prfimg = rootView.findViewById(R.id.prfimg);
      if (prfimg == null) {
        missingId = "prfimg";
        break missingId;
      }

      CircleImageView prfimg1 = rootView.findViewById(R.id.prfimg1);
      if (prfimg1 == null) {
        missingId = "prfimg1";
        break missingId;
      }

      RelativeLayout relativebusinesscategory = rootView.findViewById(R.id.relativebusinesscategory);
      if (relativebusinesscategory == null) {
        missingId = "relativebusinesscategory";
        break missingId;
      }

      MediumFont textCategoryName = rootView.findViewById(R.id.textCategoryName);
      if (textCategoryName == null) {
        missingId = "textCategoryName";
        break missingId;
      }

      MediumFont txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        missingId = "txtAddress";
        break missingId;
      }

      LightFont txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        missingId = "txtCount";
        break missingId;
      }

      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        missingId = "txtNameNav";
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new BusineessearchAdapterBinding((LinearLayout) rootView, bussinessname, prfimg,
          prfimg1, relativebusinesscategory, textCategoryName, txtAddress, txtCount, txtNameNav);
    }
    // Reached only via a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
