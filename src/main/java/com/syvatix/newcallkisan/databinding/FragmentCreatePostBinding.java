/*
 * Binds the thirty child views of the fragment_create_post layout, along with its LinearLayout
 * root, to typed final fields. This lets a screen read and fill its form fields: the text inputs,
 * category and transport rows, image upload area, gallery recycler, tag chips and quantity
 * spinner. inflate builds the layout and calls bind. bind looks up every view by ID in the order
 * the fields are declared and throws a NullPointerException naming the first view that is not
 * found. Only a fully resolved binding is ever constructed, so a caller never sees a null field.
 * getRoot returns the LinearLayout to place on screen.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class FragmentCreatePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLUploadimage;

  @NonNull
  public final RelativeLayout RlImageupload;

  @NonNull
  public final EditText addtags;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView buyerimg;

  @NonNull
  public final ChipGroup chipGroup;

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

  @NonNull
  public final ImageButton imgUpload;

  @NonNull
  public final LinearLayout layoutImagesTotal;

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

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final MediumFont transitionname;

  @NonNull
  public final MediumFont txtCategoryName;

  /**
   * Private; bind is the only caller, and it passes all thirty-one views only after each has been
   * found.
   */
  private FragmentCreatePostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLUploadimage, @NonNull RelativeLayout RlImageupload,
      @NonNull EditText addtags, @NonNull ImageView back, @NonNull ImageView buyerimg,
      @NonNull ChipGroup chipGroup, @NonNull LightFont destinationLocation,
      @NonNull EditText editTextDescription, @NonNull EditText editTextPrice,
      @NonNull EditText editTextQuantity, @NonNull EditText editTextTitle,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageseller,
      @NonNull ImageButton imgUpload, @NonNull LinearLayout layoutImagesTotal,
      @NonNull LinearLayout layoutSelectCategory, @NonNull LinearLayout layoutSelectedCategory,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout layoutTransport,
      @NonNull LinearLayout lineartransction, @NonNull BoldFont next, @NonNull LinearLayout nextbtn,
      @NonNull LightFont presentlocation, @NonNull RecyclerView recyclergallery,
      @NonNull LinearLayout selectTranscation, @NonNull LinearLayout selectcategory,
      @NonNull Spinner spinnerQuantities, @NonNull ImageView testImage,
      @NonNull MediumFont transitionname, @NonNull MediumFont txtCategoryName) {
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
    this.layoutImagesTotal = layoutImagesTotal;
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
    this.testImage = testImage;
    this.transitionname = transitionname;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, so it includes every view held in the other fields.
    return rootView;
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets LayoutParams suited to that parent without
    // being attached. Attaching happens below only when attachToParent is true, and a null parent
    // then makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block, so the loop of checks stops
    // at the first gap. For example, if chipGroup and spinnerQuantities were both absent, only
    // "chipGroup" would be reported, because it comes first.
    missingId: {
      id = R.id.LL_uploadimage;
      // findViewById returns the type of the local variable, so each line also checks the view's
      // class; a mismatch throws a ClassCastException rather than the NullPointerException below.
      LinearLayout LLUploadimage = rootView.findViewById(id);
      if (LLUploadimage == null) {
        missingId = "LLUploadimage";
        break missingId;
      }

      id = R.id.Rl_imageupload;
      RelativeLayout RlImageupload = rootView.findViewById(id);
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

      // The error text uses the field name imgUpload, not the ID img_upload; the same applies to
      // the other IDs with underscores.
      id = R.id.img_upload;
      ImageButton imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        missingId = "imgUpload";
        break missingId;
      }

      id = R.id.layoutImagesTotal;
      LinearLayout layoutImagesTotal = rootView.findViewById(id);
      if (layoutImagesTotal == null) {
        missingId = "layoutImagesTotal";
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

      // The spinner is found here like the other views; this binding does not set its adapter or
      // entries.
      id = R.id.spinnerQuantities;
      Spinner spinnerQuantities = rootView.findViewById(id);
      if (spinnerQuantities == null) {
        missingId = "spinnerQuantities";
        break missingId;
      }

      id = R.id.test_image;
      ImageView testImage = rootView.findViewById(id);
      if (testImage == null) {
        missingId = "testImage";
        break missingId;
      }

      id = R.id.transitionname;
      MediumFont transitionname = rootView.findViewById(id);
      if (transitionname == null) {
        missingId = "transitionname";
        break missingId;
      }

      id = R.id.txtCategoryName;
      MediumFont txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        missingId = "txtCategoryName";
        break missingId;
      }

      // Reached only after all thirty lookups succeeded; the cast of the root throws a
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentCreatePostBinding((LinearLayout) rootView, LLUploadimage, RlImageupload,
          addtags, back, buyerimg, chipGroup, destinationLocation, editTextDescription,
          editTextPrice, editTextQuantity, editTextTitle, imageViewCategory, imageseller, imgUpload,
          layoutImagesTotal, layoutSelectCategory, layoutSelectedCategory, layoutToolbar,
          layoutTransport, lineartransction, next, nextbtn, presentlocation, recyclergallery,
          selectTranscation, selectcategory, spinnerQuantities, testImage, transitionname,
          txtCategoryName);
    }
    // Reached only through a break, so missingId is always set here; the message gives the field
    // name, such as "Missing required view with ID: next".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
