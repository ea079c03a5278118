/*
 * Holds typed references to the views of the activity_businessprofile layout so callers need not
 * repeat findViewById lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated view tree straight to bind. bind
 * looks up all twenty-three child views by id in a fixed order and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first field whose view
 * was absent. Every field is final and set once by the private constructor, so no reference can be
 * reassigned after bind returns.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.zigis.materialtextfield.MaterialTextField;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBusinessprofileBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout,
   * so only a tree whose top view is a LinearLayout can produce this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView businessOff;

  @NonNull
  public final ImageView businessOn;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialTextField ediTextSummery;

  @NonNull
  public final MaterialTextField editTextName;

  @NonNull
  public final MaterialTextField editTextUserName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView imgUpload;

  @NonNull
  public final RelativeLayout layoutClickBusiness;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutProductServices;

  @NonNull
  public final LinearLayout linearlayoutbussinees;

  @NonNull
  public final RelativeLayout mainll;

  @NonNull
  public final Switch mswitch;

  @NonNull
  public final LinearLayout relativesaerch;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final ImageView searchimage1;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final MediumFont txtProductsServices;

  @NonNull
  public final MediumFont txtonoff;

  private ActivityBusinessprofileBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView businessOff, @NonNull ImageView businessOn,
      @NonNull ChipGroup chipGroup, @NonNull MaterialTextField ediTextSummery,
      @NonNull MaterialTextField editTextName, @NonNull MaterialTextField editTextUserName,
      @NonNull ImageView imageView, @NonNull CircleImageView imgUpload,
      @NonNull RelativeLayout layoutClickBusiness, @NonNull LinearLayout layoutLocation,
      @NonNull LinearLayout layoutProductServices, @NonNull LinearLayout linearlayoutbussinees,
      @NonNull RelativeLayout mainll, @NonNull Switch mswitch, @NonNull LinearLayout relativesaerch,
      @NonNull ImageView save, @NonNull ImageView searchimage, @NonNull ImageView searchimage1,
      @NonNull TextView txtCategoryName, @NonNull TextView txtLocation,
      @NonNull MediumFont txtProductsServices, @NonNull MediumFont txtonoff) {
    this.rootView = rootView;
    this.back = back;
    this.businessOff = businessOff;
    this.businessOn = businessOn;
    this.chipGroup = chipGroup;
    this.ediTextSummery = ediTextSummery;
    this.editTextName = editTextName;
    this.editTextUserName = editTextUserName;
    this.imageView = imageView;
    this.imgUpload = imgUpload;
    this.layoutClickBusiness = layoutClickBusiness;
    this.layoutLocation = layoutLocation;
    this.layoutProductServices = layoutProductServices;
    this.linearlayoutbussinees = linearlayoutbussinees;
    this.mainll = mainll;
    this.mswitch = mswitch;
    this.relativesaerch = relativesaerch;
    this.save = save;
    this.searchimage = searchimage;
    this.searchimage1 = searchimage1;
    this.txtCategoryName = txtCategoryName;
    this.txtLocation = txtLocation;
    this.txtProductsServices = txtProductsServices;
    this.txtonoff = txtonoff;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind, typed as
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view is not attached anywhere and gets no
   * container-derived layout params; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityBusinessprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // top view, while attaching stays under the explicit addView below; when attachToParent is
    // true the parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_businessprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout lacking any required child fails right here
    // rather than at first use of that field.
    return bind(root);
  }

  /**
   * findViewById checks the passed view itself and then its descendants, returning the first view
   * that carries each id.
   */
  @NonNull
  public static ActivityBusinessprofileBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    // Breaking out of this labeled block skips the return and lands on the throw, with missingId
    // still holding the name set just before the failed lookup; for example, if R.id.mswitch is
    // absent the message ends in mswitch, even when later views are missing too.
    missingId: {
      missingId = "back";
      // findViewById is generic, so the assignment casts the result to the declared type; a view
      // with this id but of another class throws ClassCastException here instead of reaching the
      // null check.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "businessOff";
      ImageView businessOff = rootView.findViewById(R.id.business_off);
      if (businessOff == null) {
        break missingId;
      }

      missingId = "businessOn";
      ImageView businessOn = rootView.findViewById(R.id.business_on);
      if (businessOn == null) {
        break missingId;
      }

      missingId = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      missingId = "ediTextSummery";
      MaterialTextField ediTextSummery = rootView.findViewById(R.id.ediTextSummery);
      if (ediTextSummery == null) {
        break missingId;
      }

      missingId = "editTextName";
      MaterialTextField editTextName = rootView.findViewById(R.id.editTextName);
      if (editTextName == null) {
        break missingId;
      }

      missingId = "editTextUserName";
      MaterialTextField editTextUserName = rootView.findViewById(R.id.editTextUserName);
      if (editTextUserName == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imgUpload";
      CircleImageView imgUpload = rootView.findViewById(R.id.img_upload);
      if (imgUpload == null) {
        break missingId;
      }

      missingId = "layoutClickBusiness";
      RelativeLayout layoutClickBusiness = rootView.findViewById(R.id.layoutClickBusiness);
      if (layoutClickBusiness == null) {
        break missingId;
      }

      missingId = "layoutLocation";
      LinearLayout layoutLocation = rootView.findViewById(R.id.layoutLocation);
      if (layoutLocation == null) {
        break missingId;
      }

      missingId = "layoutProductServices";
      LinearLayout layoutProductServices = rootView.findViewById(R.id.layoutProductServices);
      if (layoutProductServices == null) {
        break missingId;
      }

      missingId = "linearlayoutbussinees";
      LinearLayout linearlayoutbussinees = rootView.findViewById(R.id.linearlayoutbussinees);
      if (linearlayoutbussinees == null) {
        break missingId;
      }

      missingId = "mainll";
      RelativeLayout mainll = rootView.findViewById(R.id.mainll);
      if (mainll == null) {
        break missingId;
      }

      missingId = "mswitch";
      Switch mswitch = rootView.findViewById(R.id.mswitch);
      if (mswitch == null) {
        break missingId;
      }

      missingId = "relativesaerch";
      LinearLayout relativesaerch = rootView.findViewById(R.id.relativesaerch);
      if (relativesaerch == null) {
        break missingId;
      }

      missingId = "save";
      ImageView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      missingId = "searchimage";
      ImageView searchimage = rootView.findViewById(R.id.searchimage);
      if (searchimage == null) {
        break missingId;
      }

      missingId = "searchimage1";
      ImageView searchimage1 = rootView.findViewById(R.id.searchimage1);
      if (searchimage1 == null) {
        break missingId;
      }

      missingId = "txtCategoryName";
      TextView txtCategoryName = rootView.findViewById(R.id.txtCategoryName);
      if (txtCategoryName == null) {
        break missingId;
      }

      missingId = "txtLocation";
      TextView txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtProductsServices";
      MediumFont txtProductsServices = rootView.findViewById(R.id.txtProductsServices);
      if (txtProductsServices == null) {
        break missingId;
      }

      missingId = "txtonoff";
      MediumFont txtonoff = rootView.findViewById(R.id.txtonoff);
      if (txtonoff == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast to LinearLayout
      // throws ClassCastException if the passed root is another kind of view.
      return new ActivityBusinessprofileBinding((LinearLayout) rootView, back, businessOff,
          businessOn, chipGroup, ediTextSummery, editTextName, editTextUserName, imageView,
          imgUpload, layoutClickBusiness, layoutLocation, layoutProductServices,
          linearlayoutbussinees, mainll, mswitch, relativesaerch, save, searchimage, searchimage1,
          txtCategoryName, txtLocation, txtProductsServices, txtonoff);
    }
    // Only reachable through a break, and every break follows an assignment, so missingId always
    // names the earliest view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
