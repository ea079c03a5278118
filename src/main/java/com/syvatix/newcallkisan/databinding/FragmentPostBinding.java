/*
 * Gathers typed references to the fragment_post layout's LinearLayout root and 28 required child
 * views. These include text inputs, a spinner, a chip group, a gallery RecyclerView and several
 * views of the TextFonts types. inflate creates the tree and hands it to bind, which looks up each
 * ID in declaration order. bind builds the object only when every view is present, and otherwise
 * throws on the first one missing. Every ID here comes from this app's own R class. The fields are
 * final, so a binding always points at the same views for its whole life.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class FragmentPostBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to LinearLayout, so any other root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The resource is named LL_uploadimage. The underscore is dropped in this field name and in the
   * name the error message reports.
   */
  @NonNull
  public final LinearLayout LLUploadimage;

  /**
   * The resource is named Rl_imageupload, and the field drops the underscore in the same way.
   */
  @NonNull
  public final LinearLayout RlImageupload;

  @NonNull
  public final EditText addtags;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView buyerimg;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Typed as LightFont. findViewById infers its return type from this assignment, so if the layout
   * holds a different class under this ID, bind fails with ClassCastException instead of
   * returning.
   */
  @NonNull
  public final LightFont destinationLocation;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextPrice;

  @NonNull
  public final EditText editTextQuantity;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageseller;

  /**
   * Typed as ImageButton, not ImageView, to match the view bind finds under img_upload.
   */
  @NonNull
  public final ImageButton imgUpload;

  @NonNull
  public final LinearLayout layoutSelectCategory;

  @NonNull
  public final LinearLayout layoutSelectedCategory;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutTransport;

  @NonNull
  public final LinearLayout lineartransction;

  /**
   * Typed as BoldFont, with the same ClassCastException rule as the other TextFonts fields if the
   * layout's class differs.
   */
  @NonNull
  public final BoldFont next;

  @NonNull
  public final LinearLayout nextbtn;

  @NonNull
  public final LightFont presentlocation;

  @NonNull
  public final RecyclerView recyclergallery;

  @NonNull
  public final LinearLayout selectTranscation;

  @NonNull
  public final LinearLayout selectcategory;

  @NonNull
  public final Spinner spinnerQuantities;

  /**
   * Typed as MediumFont, like txtCategoryName. A mismatched view class under either ID makes bind
   * throw.
   */
  @NonNull
  public final MediumFont transitionname;

  @NonNull
  public final MediumFont txtCategoryName;

  /**
   * The constructor takes 28 views plus the root, and the parameters match by position only. Many
   * share a type, such as the eleven LinearLayouts and four EditTexts, so swapping two of them in
   * bind's call would still compile and would silently mislabel views.
   */
  private FragmentPostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLUploadimage,
      @NonNull LinearLayout RlImageupload, @NonNull EditText addtags, @NonNull ImageView back,
      @NonNull ImageView buyerimg, @NonNull ChipGroup chipGroup,
      @NonNull LightFont destinationLocation, @NonNull EditText editTextDescription,
      @NonNull EditText editTextPrice, @NonNull EditText editTextQuantity,
      @NonNull EditText editTextTitle, @NonNull ImageView imageViewCategory,
      @NonNull ImageView imageseller, @NonNull ImageButton imgUpload,
      @NonNull LinearLayout layoutSelectCategory, @NonNull LinearLayout layoutSelectedCategory,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout layoutTransport,
      @NonNull LinearLayout lineartransction, @NonNull BoldFont next, @NonNull LinearLayout nextbtn,
      @NonNull LightFont presentlocation, @NonNull RecyclerView recyclergallery,
      @NonNull LinearLayout selectTranscation, @NonNull LinearLayout selectcategory,
      @NonNull Spinner spinnerQuantities, @NonNull MediumFont transitionname,
      @NonNull MediumFont txtCategoryName) {
    this.rootView = rootView;
    this.LLUploadimage = LLUploadimage;
    this.RlImageupload = RlImageupload;
    this.addtags = addtags;
    this.back = back;
    this.buyerimg = buyerimg;
    this.chipGroup = chipGroup;
    this.destinationLocation = destinationLocation;
    this.editTextDescription = editTextDescription;
    this.editTextPrice = editTextPrice;
    this.editTextQuantity = editTextQuantity;
    this.editTextTitle = editTextTitle;
    this.imageViewCategory = imageViewCategory;
    this.imageseller = imageseller;
    this.imgUpload = imgUpload;
    this.layoutSelectCategory = layoutSelectCategory;
    this.layoutSelectedCategory = layoutSelectedCategory;
    this.layoutToolbar = layoutToolbar;
    this.layoutTransport = layoutTransport;
    this.lineartransction = lineartransction;
    this.next = next;
    this.nextbtn = nextbtn;
    this.presentlocation = presentlocation;
    this.recyclergallery = recyclergallery;
    this.selectTranscation = selectTranscation;
    this.selectcategory = selectcategory;
    this.spinnerQuantities = spinnerQuantities;
    this.transitionname = transitionname;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the returned root is the inflated LinearLayout
    // itself. A true attachToParent is honoured by the addView below instead.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The label and the String share a name, which Java permits. Each check that fails sets
    // missingId and breaks here, so no further lookups run.
    missingId: {
      // findViewById searches rootView and all of its descendants. The first view with a matching
      // ID wins.
      id = R.id.LL_uploadimage;
      LinearLayout LLUploadimage = rootView.findViewById(id);
      if (LLUploadimage == null) {
        missingId = "LLUploadimage";
        break missingId;
      }

      id = R.id.Rl_imageupload;
      LinearLayout RlImageupload = rootView.findViewById(id);
      if (RlImageupload == null) {
        missingId = "RlImageupload";
        break missingId;
      }

      id = R.id.addtags;
      EditText addtags = rootView.findViewById(id);
      if (addtags == null) {
        missingId = "addtags";
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      id = R.id.buyerimg;
      ImageView buyerimg = rootView.findViewById(id);
      if (buyerimg == null) {
        missingId = "buyerimg";
        break missingId;
      }

      // The Material ChipGroup is looked up like any other view, and a view of another class under
      // this ID throws ClassCastException.
      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        missingId = "chipGroup";
        break missingId;
      }

      id = R.id.destinationLocation;
      LightFont destinationLocation = rootView.findViewById(id);
      if (destinationLocation == null) {
        missingId = "destinationLocation";
        break missingId;
      }

      id = R.id.editTextDescription;
      EditText editTextDescription = rootView.findViewById(id);
      if (editTextDescription == null) {
        missingId = "editTextDescription";
        break missingId;
      }

      id = R.id.editTextPrice;
      EditText editTextPrice = rootView.findViewById(id);
      if (editTextPrice == null) {
        missingId = "editTextPrice";
        break missingId;
      }

      id = R.id.editTextQuantity;
      EditText editTextQuantity = rootView.findViewById(id);
      if (editTextQuantity == null) {
        missingId = "editTextQuantity";
        break missingId;
      }

      id = R.id.editTextTitle;
      EditText editTextTitle = rootView.findViewById(id);
      if (editTextTitle == null) {
        missingId = "editTextTitle";
        break missingId;
      }

      id = R.id.imageViewCategory;
      ImageView imageViewCategory = rootView.findViewById(id);
      if (imageViewCategory == null) {
        missingId = "imageViewCategory";
        break missingId;
      }

      id = R.id.imageseller;
      ImageView imageseller = rootView.findViewById(id);
      if (imageseller == null) {
        missingId = "imageseller";
        break missingId;
      }

      // The resource is named img_upload, but a miss is reported as "imgUpload", matching the
      // field rather than the XML ID.
      id = R.id.img_upload;
      ImageButton imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        missingId = "imgUpload";
        break missingId;
      }

      id = R.id.layoutSelectCategory;
      LinearLayout layoutSelectCategory = rootView.findViewById(id);
      if (layoutSelectCategory == null) {
        missingId = "layoutSelectCategory";
        break missingId;
      }

      id = R.id.layoutSelectedCategory;
      LinearLayout layoutSelectedCategory = rootView.findViewById(id);
      if (layoutSelectedCategory == null) {
        missingId = "layoutSelectedCategory";
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        missingId = "layoutToolbar";
        break missingId;
      }

      id = R.id.layoutTransport;
      LinearLayout layoutTransport = rootView.findViewById(id);
      if (layoutTransport == null) {
        missingId = "layoutTransport";
        break missingId;
      }

      id = R.id.lineartransction;
      LinearLayout lineartransction = rootView.findViewById(id);
      if (lineartransction == null) {
        missingId = "lineartransction";
        break missingId;
      }

      id = R.id.next;
      BoldFont next = rootView.findViewById(id);
      if (next == null) {
        missingId = "next";
        break missingId;
      }

      id = R.id.nextbtn;
      LinearLayout nextbtn = rootView.findViewById(id);
      if (nextbtn == null) {
        missingId = "nextbtn";
        break missingId;
      }

      id = R.id.presentlocation;
      LightFont presentlocation = rootView.findViewById(id);
      if (presentlocation == null) {
        missingId = "presentlocation";
        break missingId;
      }

      id = R.id.recyclergallery;
      RecyclerView recyclergallery = rootView.findViewById(id);
      if (recyclergallery == null) {
        missingId = "recyclergallery";
        break missingId;
      }

      // The resource is named select_transcation, but a miss is reported as selectTranscation.
      id = R.id.select_transcation;
      LinearLayout selectTranscation = rootView.findViewById(id);
      if (selectTranscation == null) {
        missingId = "selectTranscation";
        break missingId;
      }

      id = R.id.selectcategory;
      LinearLayout selectcategory = rootView.findViewById(id);
      if (selectcategory == null) {
        missingId = "selectcategory";
        break missingId;
      }

      // Typed as Spinner, so the layout must declare a Spinner or one of its subclasses under this
      // ID.
      id = R.id.spinnerQuantities;
      Spinner spinnerQuantities = rootView.findViewById(id);
      if (spinnerQuantities == null) {
        missingId = "spinnerQuantities";
        break missingId;
      }

      id = R.id.transitionname;
      MediumFont transitionname = rootView.findViewById(id);
      if (transitionname == null) {
        missingId = "transitionname";
        break missingId;
      }

      // This is the last lookup. Passing this check means all 28 views were found.
      id = R.id.txtCategoryName;
      MediumFont txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        missingId = "txtCategoryName";
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and they are reached only
      // when no check broke out of the block.
      return new FragmentPostBinding((LinearLayout) rootView, LLUploadimage, RlImageupload, addtags,
          back, buyerimg, chipGroup, destinationLocation, editTextDescription, editTextPrice,
          editTextQuantity, editTextTitle, imageViewCategory, imageseller, imgUpload,
          layoutSelectCategory, layoutSelectedCategory, layoutToolbar, layoutTransport,
          lineartransction, next, nextbtn, presentlocation, recyclergallery, selectTranscation,
          selectcategory, spinnerQuantities, transitionname, txtCategoryName);
    }
    // Names only the first missing view. For example, if both back and txtCategoryName were
    // absent, the message would end with "back", since its check comes earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
