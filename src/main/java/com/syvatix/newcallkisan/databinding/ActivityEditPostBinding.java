/*
 * Wraps the views of the edit-post layout in one object with a final, typed field for each view,
 * so callers reach each widget without doing their own lookups. Callers either use an inflate
 * overload, which inflates the layout unattached and then optionally adds the root to a parent, or
 * pass an existing view to bind. bind looks up each required child by resource id in a fixed
 * order. Only when all of them are found does it build the binding around the root, cast to
 * LinearLayout. The first absent view makes it throw an exception that names that view.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;
import com.zigis.materialtextfield.MaterialTextField;

public final class ActivityEditPostBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot; every other field below
   * is a descendant found by id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLUploadimage;

  @NonNull
  public final RelativeLayout RlImageupload;

  @NonNull
  public final LinearLayout addtags;

  @NonNull
  public final ImageView buyerimg;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText editTextDescription;

  /**
   * The price, quantity and title inputs are typed as the library MaterialTextField, while the
   * description and status inputs are plain EditText, so the two kinds are read through different
   * APIs.
   */
  @NonNull
  public final MaterialTextField editTextPrice;

  @NonNull
  public final MaterialTextField editTextQuantity;

  @NonNull
  public final EditText editTextStatus;

  @NonNull
  public final MaterialTextField editTextTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewTransaction;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final ImageButton imgUpload;

  @NonNull
  public final LinearLayout layoutDatePicker;

  @NonNull
  public final LinearLayout layoutImagesTotal;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutSelectCategory;

  @NonNull
  public final LinearLayout layoutSelectTransaction;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutTransport;

  @NonNull
  public final RelativeLayout layoutUserLocation;

  @NonNull
  public final LinearLayout lineartransction;

  @NonNull
  public final ImageView mark1;

  @NonNull
  public final LinearLayout nextbtn;

  /**
   * Typed as the app's own RegularFont class, so bind needs a view of that class under this id,
   * not just any TextView.
   */
  @NonNull
  public final RegularFont presentlocation;

  @NonNull
  public final RecyclerView recyclergallery;

  @NonNull
  public final Spinner spinnerQuantities;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final MediumFont txtCategoryName;

  @NonNull
  public final RegularFont txtDate;

  @NonNull
  public final RegularFont txtDestinationLocation;

  @NonNull
  public final BoldFont txtPublish;

  @NonNull
  public final MediumFont txtTransactionType;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null; no field of a built binding is ever null.
   */
  private ActivityEditPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLUploadimage, @NonNull RelativeLayout RlImageupload,
      @NonNull LinearLayout addtags, @NonNull ImageView buyerimg,
      @NonNull MaterialCardView cardViewStatus, @NonNull ChipGroup chipGroup,
      @NonNull EditText editTextDescription, @NonNull MaterialTextField editTextPrice,
      @NonNull MaterialTextField editTextQuantity, @NonNull EditText editTextStatus,
      @NonNull MaterialTextField editTextTitle, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewTransaction,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull ImageButton imgUpload, @NonNull LinearLayout layoutDatePicker,
      @NonNull LinearLayout layoutImagesTotal, @NonNull RelativeLayout layoutLocation,
      @NonNull LinearLayout layoutSelectCategory, @NonNull LinearLayout layoutSelectTransaction,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout layoutTransport,
      @NonNull RelativeLayout layoutUserLocation, @NonNull LinearLayout lineartransction,
      @NonNull ImageView mark1, @NonNull LinearLayout nextbtn,
      @NonNull RegularFont presentlocation, @NonNull RecyclerView recyclergallery,
      @NonNull Spinner spinnerQuantities, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull MediumFont txtCategoryName, @NonNull RegularFont txtDate,
      @NonNull RegularFont txtDestinationLocation, @NonNull BoldFont txtPublish,
      @NonNull MediumFont txtTransactionType) {
    this.rootView = rootView;
    this.LLUploadimage = LLUploadimage;
    this.RlImageupload = RlImageupload;
    this.addtags = addtags;
    this.buyerimg = buyerimg;
    this.cardViewStatus = cardViewStatus;
    this.chipGroup = chipGroup;
    this.editTextDescription = editTextDescription;
    this.editTextPrice = editTextPrice;
    this.editTextQuantity = editTextQuantity;
    this.editTextStatus = editTextStatus;
    this.editTextTitle = editTextTitle;
    this.imageViewBack = imageViewBack;
    this.imageViewCategory = imageViewCategory;
    this.imageViewTransaction = imageViewTransaction;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.imgUpload = imgUpload;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutImagesTotal = layoutImagesTotal;
    this.layoutLocation = layoutLocation;
    this.layoutSelectCategory = layoutSelectCategory;
    this.layoutSelectTransaction = layoutSelectTransaction;
    this.layoutToolbar = layoutToolbar;
    this.layoutTransport = layoutTransport;
    this.layoutUserLocation = layoutUserLocation;
    this.lineartransction = lineartransction;
    this.mark1 = mark1;
    this.nextbtn = nextbtn;
    this.presentlocation = presentlocation;
    this.recyclergallery = recyclergallery;
    this.spinnerQuantities = spinnerQuantities;
    this.textBackgroundLayout = textBackgroundLayout;
    this.txtCategoryName = txtCategoryName;
    this.txtDate = txtDate;
    this.txtDestinationLocation = txtDestinationLocation;
    this.txtPublish = txtPublish;
    this.txtTransactionType = txtTransactionType;
  }

  /**
   * Returns the same object that bind received, now typed as LinearLayout; it is the view to show
   * or attach for this screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is created with no parent to generate layout
   * params from and is left unattached.
   */
  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the root's layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_edit_post, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. For example, inflate(inflater, container, true) inflates with
    // container's params, adds the root to container, then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is absent the root is already
    // in the parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view hierarchy that contains these ids, whether inflated here or elsewhere;
   * findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityEditPostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    // Holds the field name of the view being sought, so the exception after the block names
    // exactly the lookup that failed.
    String name;
    // A labeled block: each failed check breaks straight past the return to the throw, and the
    // block can only end normally through the return.
    missingId: {
      // Resource id names and field names can differ, as LL_uploadimage versus LLUploadimage; the
      // message uses the field-side name in name, not the resource name.
      id = R.id.LL_uploadimage;
      name = "LLUploadimage";
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the break.
      LinearLayout LLUploadimage = rootView.findViewById(id);
      if (LLUploadimage == null) {
        break missingId;
      }

      id = R.id.Rl_imageupload;
      name = "RlImageupload";
      RelativeLayout RlImageupload = rootView.findViewById(id);
      if (RlImageupload == null) {
        break missingId;
      }

      id = R.id.addtags;
      name = "addtags";
      LinearLayout addtags = rootView.findViewById(id);
      if (addtags == null) {
        break missingId;
      }

      id = R.id.buyerimg;
      name = "buyerimg";
      ImageView buyerimg = rootView.findViewById(id);
      if (buyerimg == null) {
        break missingId;
      }

      id = R.id.cardViewStatus;
      name = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      name = "chipGroup";
      // Worked case: if the layout had no chipGroup id, the five lookups above would pass, name
      // would become "chipGroup", and bind would throw "Missing required view with ID: chipGroup".
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.editTextDescription;
      name = "editTextDescription";
      EditText editTextDescription = rootView.findViewById(id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextPrice;
      name = "editTextPrice";
      MaterialTextField editTextPrice = rootView.findViewById(id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.editTextQuantity;
      name = "editTextQuantity";
      MaterialTextField editTextQuantity = rootView.findViewById(id);
      if (editTextQuantity == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      name = "editTextStatus";
      EditText editTextStatus = rootView.findViewById(id);
      if (editTextStatus == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      name = "editTextTitle";
      MaterialTextField editTextTitle = rootView.findViewById(id);
      if (editTextTitle == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from a different package's generated R class;
      // the check still requires a view carrying that id somewhere under rootView.
      id = com.callkisan.android.R.id.imageViewBack;
      name = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewCategory;
      name = "imageViewCategory";
      ImageView imageViewCategory = rootView.findViewById(id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.imageViewTransaction;
      name = "imageViewTransaction";
      ImageView imageViewTransaction = rootView.findViewById(id);
      if (imageViewTransaction == null) {
        break missingId;
      }

      id = R.id.imgChangeBackgroundColor;
      name = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(id);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imgChangeTextFont;
      name = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(id);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      // Another case where the resource name img_upload differs from the field name imgUpload used
      // in the message.
      id = R.id.img_upload;
      name = "imgUpload";
      ImageButton imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layoutDatePicker;
      name = "layoutDatePicker";
      LinearLayout layoutDatePicker = rootView.findViewById(id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.layoutImagesTotal;
      name = "layoutImagesTotal";
      LinearLayout layoutImagesTotal = rootView.findViewById(id);
      if (layoutImagesTotal == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      name = "layoutLocation";
      RelativeLayout layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutSelectCategory;
      name = "layoutSelectCategory";
      LinearLayout layoutSelectCategory = rootView.findViewById(id);
      if (layoutSelectCategory == null) {
        break missingId;
      }

      id = R.id.layoutSelectTransaction;
      name = "layoutSelectTransaction";
      LinearLayout layoutSelectTransaction = rootView.findViewById(id);
      if (layoutSelectTransaction == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      name = "layoutToolbar";
      LinearLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layoutTransport;
      name = "layoutTransport";
      LinearLayout layoutTransport = rootView.findViewById(id);
      if (layoutTransport == null) {
        break missingId;
      }

      id = R.id.layoutUserLocation;
      name = "layoutUserLocation";
      RelativeLayout layoutUserLocation = rootView.findViewById(id);
      if (layoutUserLocation == null) {
        break missingId;
      }

      id = R.id.lineartransction;
      name = "lineartransction";
      LinearLayout lineartransction = rootView.findViewById(id);
      if (lineartransction == null) {
        break missingId;
      }

      id = R.id.mark1;
      name = "mark1";
      ImageView mark1 = rootView.findViewById(id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      name = "nextbtn";
      LinearLayout nextbtn = rootView.findViewById(id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.presentlocation;
      name = "presentlocation";
      RegularFont presentlocation = rootView.findViewById(id);
      if (presentlocation == null) {
        break missingId;
      }

      id = R.id.recyclergallery;
      name = "recyclergallery";
      // Only located here; no adapter or layout manager is set, so the caller must configure the
      // gallery list before it shows items.
      RecyclerView recyclergallery = rootView.findViewById(id);
      if (recyclergallery == null) {
        break missingId;
      }

      id = R.id.spinnerQuantities;
      name = "spinnerQuantities";
      // The spinner is found but given no adapter or entries here.
      Spinner spinnerQuantities = rootView.findViewById(id);
      if (spinnerQuantities == null) {
        break missingId;
      }

      id = R.id.textBackgroundLayout;
      name = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(id);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      name = "txtCategoryName";
      // Typed as the app's MediumFont class; like the other custom font views, a view of a
      // different class under this id fails the cast rather than the null check.
      MediumFont txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      name = "txtDate";
      RegularFont txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDestinationLocation;
      name = "txtDestinationLocation";
      RegularFont txtDestinationLocation = rootView.findViewById(id);
      if (txtDestinationLocation == null) {
        break missingId;
      }

      id = R.id.txtPublish;
      name = "txtPublish";
      BoldFont txtPublish = rootView.findViewById(id);
      if (txtPublish == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      name = "txtTransactionType";
      MediumFont txtTransactionType = rootView.findViewById(id);
      if (txtTransactionType == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every lookup has passed, so
      // a root of another type throws ClassCastException at this point.
      return new ActivityEditPostBinding((LinearLayout) rootView, LLUploadimage, RlImageupload,
          addtags, buyerimg, cardViewStatus, chipGroup, editTextDescription, editTextPrice,
          editTextQuantity, editTextStatus, editTextTitle, imageViewBack, imageViewCategory,
          imageViewTransaction, imgChangeBackgroundColor, imgChangeTextFont, imgUpload,
          layoutDatePicker, layoutImagesTotal, layoutLocation, layoutSelectCategory,
          layoutSelectTransaction, layoutToolbar, layoutTransport, layoutUserLocation,
          lineartransction, mark1, nextbtn, presentlocation, recyclergallery, spinnerQuantities,
          textBackgroundLayout, txtCategoryName, txtDate, txtDestinationLocation, txtPublish,
          txtTransactionType);
    }
    // Reached only by a break, so name holds the last value assigned above, the first view that
    // was missing; lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
