/*
 * Wraps the activity_update_post layout: inflate builds its view tree, and bind finds forty-one
 * child views by id and stores them in public final fields that callers use directly. Control
 * always runs inflate, then bind, then the private constructor. The views are checked in a fixed
 * order, and the first absent one stops construction with a NullPointerException naming its field.
 * The object holds only these references and never changes after construction. Each lookup casts
 * the found view to the declared field type, so the layout must use matching classes, including
 * the Material card and chip group, the MaterialTextField widget and the app's BoldFont,
 * MediumFont and RegularFont classes.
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
import android.widget.Switch;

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

public final class ActivityUpdatePostBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot. bind casts the view it receives to
   * LinearLayout, so only a layout whose root element is a LinearLayout can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the resource ids with underscores dropped and the next letter capitalised:
   * LL_uploadimage becomes LLUploadimage, Rl_imageupload becomes RlImageupload and img_upload
   * becomes imgUpload. The capitals at the start of the first two names come straight from the
   * ids.
   */
  @NonNull
  public final LinearLayout LLUploadimage;

  @NonNull
  public final RelativeLayout RlImageupload;

  @NonNull
  public final LinearLayout addtags;

  @NonNull
  public final ImageView callkisanlogo;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RegularFont destinationLocation;

  @NonNull
  public final EditText editTextDescription;

  /**
   * Price, quantity and title are typed as MaterialTextField, while description and status are
   * plain EditText, so the layout must declare each id on the matching class or the cast at lookup
   * fails.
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
  public final ImageView imgEditCategory;

  @NonNull
  public final ImageView imgEditTransaction;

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
  public final LinearLayout lineartransction;

  @NonNull
  public final RelativeLayout locationaction;

  @NonNull
  public final ImageView mark1;

  @NonNull
  public final LinearLayout nextbtn;

  @NonNull
  public final RegularFont presentlocation;

  @NonNull
  public final RecyclerView recyclergallery;

  @NonNull
  public final Spinner spinnerQuantities;

  /**
   * Both switches use the framework android.widget.Switch class, so the views with these ids must
   * be that class or a subclass of it.
   */
  @NonNull
  public final Switch switchCall;

  @NonNull
  public final Switch switchComments;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final MediumFont txtCategoryName;

  @NonNull
  public final RegularFont txtDate;

  @NonNull
  public final BoldFont txtPublish;

  @NonNull
  public final MediumFont txtTransactionType;

  /**
   * Receives every view in the same order as the field declarations. The argument list in bind
   * must match this order position by position, because many neighbouring parameters share a type,
   * such as layoutSelectCategory and layoutSelectTransaction, and a swap would still compile while
   * wiring the wrong views.
   */
  private ActivityUpdatePostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLUploadimage, @NonNull RelativeLayout RlImageupload,
      @NonNull LinearLayout addtags, @NonNull ImageView callkisanlogo,
      @NonNull MaterialCardView cardViewStatus, @NonNull ChipGroup chipGroup,
      @NonNull RegularFont destinationLocation, @NonNull EditText editTextDescription,
      @NonNull MaterialTextField editTextPrice, @NonNull MaterialTextField editTextQuantity,
      @NonNull EditText editTextStatus, @NonNull MaterialTextField editTextTitle,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCategory,
      @NonNull ImageView imageViewTransaction, @NonNull ImageView imgChangeBackgroundColor,
      @NonNull ImageView imgChangeTextFont, @NonNull ImageView imgEditCategory,
      @NonNull ImageView imgEditTransaction, @NonNull ImageButton imgUpload,
      @NonNull LinearLayout layoutDatePicker, @NonNull LinearLayout layoutImagesTotal,
      @NonNull RelativeLayout layoutLocation, @NonNull LinearLayout layoutSelectCategory,
      @NonNull LinearLayout layoutSelectTransaction, @NonNull LinearLayout layoutToolbar,
      @NonNull LinearLayout layoutTransport, @NonNull LinearLayout lineartransction,
      @NonNull RelativeLayout locationaction, @NonNull ImageView mark1,
      @NonNull LinearLayout nextbtn, @NonNull RegularFont presentlocation,
      @NonNull RecyclerView recyclergallery, @NonNull Spinner spinnerQuantities,
      @NonNull Switch switchCall, @NonNull Switch switchComments,
      @NonNull RelativeLayout textBackgroundLayout, @NonNull MediumFont txtCategoryName,
      @NonNull RegularFont txtDate, @NonNull BoldFont txtPublish,
      @NonNull MediumFont txtTransactionType) {
    this.rootView = rootView;
    this.LLUploadimage = LLUploadimage;
    this.RlImageupload = RlImageupload;
    this.addtags = addtags;
    this.callkisanlogo = callkisanlogo;
    this.cardViewStatus = cardViewStatus;
    this.chipGroup = chipGroup;
    this.destinationLocation = destinationLocation;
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
    this.imgEditCategory = imgEditCategory;
    this.imgEditTransaction = imgEditTransaction;
    this.imgUpload = imgUpload;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutImagesTotal = layoutImagesTotal;
    this.layoutLocation = layoutLocation;
    this.layoutSelectCategory = layoutSelectCategory;
    this.layoutSelectTransaction = layoutSelectTransaction;
    this.layoutToolbar = layoutToolbar;
    this.layoutTransport = layoutTransport;
    this.lineartransction = lineartransction;
    this.locationaction = locationaction;
    this.mark1 = mark1;
    this.nextbtn = nextbtn;
    this.presentlocation = presentlocation;
    this.recyclergallery = recyclergallery;
    this.spinnerQuantities = spinnerQuantities;
    this.switchCall = switchCall;
    this.switchComments = switchComments;
    this.textBackgroundLayout = textBackgroundLayout;
    this.txtCategoryName = txtCategoryName;
    this.txtDate = txtDate;
    this.txtPublish = txtPublish;
    this.txtTransactionType = txtTransactionType;
  }

  /**
   * Returns the view that bind received, so after inflate it is the layout's own root, never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, LayoutInflater returns the parent
    // rather than the new root, and bind would then search and cast the parent. Passing parent
    // still gives the root layout params that fit it.
    View root = inflater.inflate(R.layout.activity_update_post, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, and that is the view later cast to LinearLayout.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePostBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks out of this block and skips the return, landing on the throw. Only
    // the first absent view in check order is reported. For example, if chipGroup and txtDate are
    // both missing, the message names chipGroup: it is checked sixth, and the break skips the
    // txtDate check near the end.
    missingId: {
      missingId = "LLUploadimage";
      // The message reports the field name, not the resource name: a missing LL_uploadimage is
      // reported as LLUploadimage.
      LinearLayout LLUploadimage = rootView.findViewById(R.id.LL_uploadimage);
      if (LLUploadimage == null) {
        break missingId;
      }

      missingId = "RlImageupload";
      RelativeLayout RlImageupload = rootView.findViewById(R.id.Rl_imageupload);
      if (RlImageupload == null) {
        break missingId;
      }

      missingId = "addtags";
      LinearLayout addtags = rootView.findViewById(R.id.addtags);
      if (addtags == null) {
        break missingId;
      }

      missingId = "callkisanlogo";
      ImageView callkisanlogo = rootView.findViewById(R.id.callkisanlogo);
      if (callkisanlogo == null) {
        break missingId;
      }

      missingId = "cardViewStatus";
      // MaterialCardView and ChipGroup come from the Material Components library. Their lookups
      // work like the rest, and only the cast type differs.
      MaterialCardView cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
      if (cardViewStatus == null) {
        break missingId;
      }

      missingId = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      missingId = "destinationLocation";
      // destinationLocation, presentlocation and txtDate are RegularFont, txtCategoryName and
      // txtTransactionType are MediumFont, and txtPublish is BoldFont. A layout that uses another
      // class for any of these ids fails the cast when the found view is assigned.
      RegularFont destinationLocation = rootView.findViewById(R.id.destinationLocation);
      if (destinationLocation == null) {
        break missingId;
      }

      missingId = "editTextDescription";
      EditText editTextDescription = rootView.findViewById(R.id.editTextDescription);
      if (editTextDescription == null) {
        break missingId;
      }

      missingId = "editTextPrice";
      MaterialTextField editTextPrice = rootView.findViewById(R.id.editTextPrice);
      if (editTextPrice == null) {
        break missingId;
      }

      missingId = "editTextQuantity";
      MaterialTextField editTextQuantity = rootView.findViewById(R.id.editTextQuantity);
      if (editTextQuantity == null) {
        break missingId;
      }

      missingId = "editTextStatus";
      EditText editTextStatus = rootView.findViewById(R.id.editTextStatus);
      if (editTextStatus == null) {
        break missingId;
      }

      missingId = "editTextTitle";
      MaterialTextField editTextTitle = rootView.findViewById(R.id.editTextTitle);
      if (editTextTitle == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      // This id comes from the R class of package com.callkisan.android rather than this package's
      // R. The lookup succeeds only if a view in the inflated tree carries that same id value.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewCategory";
      ImageView imageViewCategory = rootView.findViewById(R.id.imageViewCategory);
      if (imageViewCategory == null) {
        break missingId;
      }

      missingId = "imageViewTransaction";
      ImageView imageViewTransaction = rootView.findViewById(R.id.imageViewTransaction);
      if (imageViewTransaction == null) {
        break missingId;
      }

      missingId = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(R.id.imgChangeBackgroundColor);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      missingId = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(R.id.imgChangeTextFont);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      missingId = "imgEditCategory";
      ImageView imgEditCategory = rootView.findViewById(R.id.imgEditCategory);
      if (imgEditCategory == null) {
        break missingId;
      }

      missingId = "imgEditTransaction";
      ImageView imgEditTransaction = rootView.findViewById(R.id.imgEditTransaction);
      if (imgEditTransaction == null) {
        break missingId;
      }

      missingId = "imgUpload";
      // img_upload is found as an ImageButton, while the other img-prefixed fields are ImageView,
      // so the layout must declare this one as an ImageButton or a subclass of it.
      ImageButton imgUpload = rootView.findViewById(R.id.img_upload);
      if (imgUpload == null) {
        break missingId;
      }

      missingId = "layoutDatePicker";
      LinearLayout layoutDatePicker = rootView.findViewById(R.id.layoutDatePicker);
      if (layoutDatePicker == null) {
        break missingId;
      }

      missingId = "layoutImagesTotal";
      LinearLayout layoutImagesTotal = rootView.findViewById(R.id.layoutImagesTotal);
      if (layoutImagesTotal == null) {
        break missingId;
      }

      missingId = "layoutLocation";
      RelativeLayout layoutLocation = rootView.findViewById(R.id.layoutLocation);
      if (layoutLocation == null) {
        break missingId;
      }

      missingId = "layoutSelectCategory";
      LinearLayout layoutSelectCategory = rootView.findViewById(R.id.layoutSelectCategory);
      if (layoutSelectCategory == null) {
        break missingId;
      }

      missingId = "layoutSelectTransaction";
      LinearLayout layoutSelectTransaction = rootView.findViewById(R.id.layoutSelectTransaction);
      if (layoutSelectTransaction == null) {
        break missingId;
      }

      missingId = "layoutToolbar";
      LinearLayout layoutToolbar = rootView.findViewById(R.id.layoutToolbar);
      if (layoutToolbar == null) {
        break missingId;
      }

      missingId = "layoutTransport";
      LinearLayout layoutTransport = rootView.findViewById(R.id.layoutTransport);
      if (layoutTransport == null) {
        break missingId;
      }

      missingId = "lineartransction";
      // R.id values are shared across the app, so this is the same id as the lineartransction
      // field of the transport-post binding. Each binding searches only the tree it was given, so
      // the two never find each other's view.
      LinearLayout lineartransction = rootView.findViewById(R.id.lineartransction);
      if (lineartransction == null) {
        break missingId;
      }

      missingId = "locationaction";
      RelativeLayout locationaction = rootView.findViewById(R.id.locationaction);
      if (locationaction == null) {
        break missingId;
      }

      missingId = "mark1";
      ImageView mark1 = rootView.findViewById(R.id.mark1);
      if (mark1 == null) {
        break missingId;
      }

      missingId = "nextbtn";
      LinearLayout nextbtn = rootView.findViewById(R.id.nextbtn);
      if (nextbtn == null) {
        break missingId;
      }

      missingId = "presentlocation";
      RegularFont presentlocation = rootView.findViewById(R.id.presentlocation);
      if (presentlocation == null) {
        break missingId;
      }

      missingId = "recyclergallery";
      RecyclerView recyclergallery = rootView.findViewById(R.id.recyclergallery);
      if (recyclergallery == null) {
        break missingId;
      }

      missingId = "spinnerQuantities";
      Spinner spinnerQuantities = rootView.findViewById(R.id.spinnerQuantities);
      if (spinnerQuantities == null) {
        break missingId;
      }

      missingId = "switchCall";
      // The found view is cast to Switch at this assignment, so a view with this id of any other
      // class throws ClassCastException instead of returning null.
      Switch switchCall = rootView.findViewById(R.id.switchCall);
      if (switchCall == null) {
        break missingId;
      }

      missingId = "switchComments";
      Switch switchComments = rootView.findViewById(R.id.switchComments);
      if (switchComments == null) {
        break missingId;
      }

      missingId = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      missingId = "txtCategoryName";
      MediumFont txtCategoryName = rootView.findViewById(R.id.txtCategoryName);
      if (txtCategoryName == null) {
        break missingId;
      }

      missingId = "txtDate";
      RegularFont txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      missingId = "txtPublish";
      BoldFont txtPublish = rootView.findViewById(R.id.txtPublish);
      if (txtPublish == null) {
        break missingId;
      }

      missingId = "txtTransactionType";
      MediumFont txtTransactionType = rootView.findViewById(R.id.txtTransactionType);
      if (txtTransactionType == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups returned non-null. rootView is cast to
      // LinearLayout here, after the lookups. So a layout that both lacks a view and has a
      // non-LinearLayout root reports the NullPointerException, not the ClassCastException.
      return new ActivityUpdatePostBinding((LinearLayout) rootView, LLUploadimage, RlImageupload,
          addtags, callkisanlogo, cardViewStatus, chipGroup, destinationLocation,
          editTextDescription, editTextPrice, editTextQuantity, editTextStatus, editTextTitle,
          imageViewBack, imageViewCategory, imageViewTransaction, imgChangeBackgroundColor,
          imgChangeTextFont, imgEditCategory, imgEditTransaction, imgUpload, layoutDatePicker,
          layoutImagesTotal, layoutLocation, layoutSelectCategory, layoutSelectTransaction,
          layoutToolbar, layoutTransport, lineartransction, locationaction, mark1, nextbtn,
          presentlocation, recyclergallery, spinnerQuantities, switchCall, switchComments,
          textBackgroundLayout, txtCategoryName, txtDate, txtPublish, txtTransactionType);
    }
    // Reached only by a break; concat joins the fixed prefix with the field name recorded just
    // before the failing lookup, for example "Missing required view with ID: txtDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
