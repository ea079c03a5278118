/*
 * Holds direct references to the views of the activity_create_post layout, so callers can reach
 * each one without their own findViewById calls. A caller either inflates the layout through one
 * of the inflate overloads or passes an already inflated root to bind; both paths end in bind,
 * which looks up each of the forty-two child views by resource ID and hands them to the private
 * constructor. The constructor stores them in final fields, so the set of references is fixed for
 * the life of the object, and none of them is null. If any view cannot be found, no binding is
 * built and bind throws instead.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityCreatePostBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, typed as LinearLayout because bind casts the given root
   * to that type; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to a view inside rootView's hierarchy, found by bind and
   * assigned exactly once in the constructor, so callers can read them without null checks.
   */
  @NonNull
  public final LinearLayout LLUploadimage;

  @NonNull
  public final RelativeLayout RlImageupload;

  @NonNull
  public final LinearLayout addtags;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView buyerimg;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Declared with the app's own view types rather than plain TextView, so bind's lookup for this
   * ID must return an instance of that type or the assignment there fails with a
   * ClassCastException.
   */
  @NonNull
  public final RegularFont destinationLocation;

  @NonNull
  public final EditText editTextDescription;

  /**
   * The price, quantity and title fields are MaterialTextField instances from an outside library,
   * not EditText, so text access goes through that library's API rather than the EditText methods
   * used for the description and status fields.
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
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageseller;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final ImageButton imgUpload;

  @NonNull
  public final LinearLayout layoutDatePicker;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final LinearLayout layoutImagesTotal;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final FrameLayout layoutSelectCategory;

  @NonNull
  public final LinearLayout layoutSelectedCategory;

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
  public final BoldFont next;

  @NonNull
  public final LinearLayout nextbtn;

  @NonNull
  public final RegularFont presentlocation;

  /**
   * The binding only holds this RecyclerView; setting its adapter and layout manager is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclergallery;

  @NonNull
  public final LinearLayout selectTranscation;

  @NonNull
  public final LinearLayout selectcategory;

  @NonNull
  public final Spinner spinnerQuantities;

  @NonNull
  public final Switch switchCall;

  @NonNull
  public final Switch switchComments;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final MediumFont transitionname;

  @NonNull
  public final MediumFont txtCategoryName;

  @NonNull
  public final RegularFont txtDate;

  private ActivityCreatePostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLUploadimage, @NonNull RelativeLayout RlImageupload,
      @NonNull LinearLayout addtags, @NonNull ImageView back, @NonNull ImageView buyerimg,
      @NonNull MaterialCardView cardViewStatus, @NonNull ChipGroup chipGroup,
      @NonNull RegularFont destinationLocation, @NonNull EditText editTextDescription,
      @NonNull MaterialTextField editTextPrice, @NonNull MaterialTextField editTextQuantity,
      @NonNull EditText editTextStatus, @NonNull MaterialTextField editTextTitle,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageseller,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull ImageButton imgUpload, @NonNull LinearLayout layoutDatePicker,
      @NonNull LinearLayout layoutFrom, @NonNull LinearLayout layoutImagesTotal,
      @NonNull RelativeLayout layoutLocation, @NonNull FrameLayout layoutSelectCategory,
      @NonNull LinearLayout layoutSelectedCategory, @NonNull LinearLayout layoutToolbar,
      @NonNull LinearLayout layoutTransport, @NonNull LinearLayout lineartransction,
      @NonNull RelativeLayout locationaction, @NonNull ImageView mark1, @NonNull BoldFont next,
      @NonNull LinearLayout nextbtn, @NonNull RegularFont presentlocation,
      @NonNull RecyclerView recyclergallery, @NonNull LinearLayout selectTranscation,
      @NonNull LinearLayout selectcategory, @NonNull Spinner spinnerQuantities,
      @NonNull Switch switchCall, @NonNull Switch switchComments,
      @NonNull RelativeLayout textBackgroundLayout, @NonNull MediumFont transitionname,
      @NonNull MediumFont txtCategoryName, @NonNull RegularFont txtDate) {
    // Plain field assignments with no checks of their own; the guarantee that none is null comes
    // entirely from bind's lookups.
    this.rootView = rootView;
    this.LLUploadimage = LLUploadimage;
    this.RlImageupload = RlImageupload;
    this.addtags = addtags;
    this.back = back;
    this.buyerimg = buyerimg;
    this.cardViewStatus = cardViewStatus;
    this.chipGroup = chipGroup;
    this.destinationLocation = destinationLocation;
    this.editTextDescription = editTextDescription;
    this.editTextPrice = editTextPrice;
    this.editTextQuantity = editTextQuantity;
    this.editTextStatus = editTextStatus;
    this.editTextTitle = editTextTitle;
    this.imageViewCategory = imageViewCategory;
    this.imageseller = imageseller;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.imgUpload = imgUpload;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutFrom = layoutFrom;
    this.layoutImagesTotal = layoutImagesTotal;
    this.layoutLocation = layoutLocation;
    this.layoutSelectCategory = layoutSelectCategory;
    this.layoutSelectedCategory = layoutSelectedCategory;
    this.layoutToolbar = layoutToolbar;
    this.layoutTransport = layoutTransport;
    this.lineartransction = lineartransction;
    this.locationaction = locationaction;
    this.mark1 = mark1;
    this.next = next;
    this.nextbtn = nextbtn;
    this.presentlocation = presentlocation;
    this.recyclergallery = recyclergallery;
    this.selectTranscation = selectTranscation;
    this.selectcategory = selectcategory;
    this.spinnerQuantities = spinnerQuantities;
    this.switchCall = switchCall;
    this.switchComments = switchComments;
    this.textBackgroundLayout = textBackgroundLayout;
    this.transitionname = transitionname;
    this.txtCategoryName = txtCategoryName;
    this.txtDate = txtDate;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate paths is the layout's top
   * view, so callers can hand it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup happens here; the root was fixed in the constructor.
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the returned root is detached and
   * has no layout parameters taken from a parent container.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both inflate paths share the same bind step and
    // the same failure rules.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly;
   * with false, parent may be null and is then only passed to the inflater.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is requested, because
    // LayoutInflater returns the parent instead of the new view when it attaches itself, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    // Attaching by hand after inflation keeps the returned root as the inflated layout while still
    // placing it under the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves every child view; if the layout lacks one, the exception from bind propagates out
    // of inflate after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    // Set before each lookup so that, whenever the block is left by a break, it already holds the
    // field name of the view that was not found.
    String missingName;
    // A labeled block lets every failed lookup jump straight to the throw below; the only normal
    // exit from the block is the return, so the throw runs only on a missing view.
    missingId: {
      // The resource ID here, LL_uploadimage, differs from the field name LLUploadimage; the error
      // message uses the field name, not the ID name.
      id = R.id.LL_uploadimage;
      missingName = "LLUploadimage";
      // findViewById searches rootView and its descendants and returns null when nothing has this
      // ID; its generic result is cast to LinearLayout on assignment, so a view of another type
      // with this ID throws a ClassCastException rather than reaching the null check.
      LinearLayout LLUploadimage = rootView.findViewById(id);
      if (LLUploadimage == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields are declared, so when several views are
      // missing the earliest one in that order is reported; for example, if both back and txtDate
      // are absent, the message names back.
      id = R.id.Rl_imageupload;
      missingName = "RlImageupload";
      RelativeLayout RlImageupload = rootView.findViewById(id);
      if (RlImageupload == null) {
        break missingId;
      }

      id = R.id.addtags;
      missingName = "addtags";
      LinearLayout addtags = rootView.findViewById(id);
      if (addtags == null) {
        break missingId;
      }

      id = R.id.back;
      missingName = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyerimg;
      missingName = "buyerimg";
      ImageView buyerimg = rootView.findViewById(id);
      if (buyerimg == null) {
        break missingId;
      }

      id = R.id.cardViewStatus;
      missingName = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      missingName = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.destinationLocation;
      missingName = "destinationLocation";
      RegularFont destinationLocation = rootView.findViewById(id);
      if (destinationLocation == null) {
        break missingId;
      }

      id = R.id.editTextDescription;
      missingName = "editTextDescription";
      EditText editTextDescription = rootView.findViewById(id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextPrice;
      missingName = "editTextPrice";
      MaterialTextField editTextPrice = rootView.findViewById(id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.editTextQuantity;
      missingName = "editTextQuantity";
      MaterialTextField editTextQuantity = rootView.findViewById(id);
      if (editTextQuantity == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      missingName = "editTextStatus";
      EditText editTextStatus = rootView.findViewById(id);
      if (editTextStatus == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      missingName = "editTextTitle";
      MaterialTextField editTextTitle = rootView.findViewById(id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.imageViewCategory;
      missingName = "imageViewCategory";
      ImageView imageViewCategory = rootView.findViewById(id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.imageseller;
      missingName = "imageseller";
      ImageView imageseller = rootView.findViewById(id);
      if (imageseller == null) {
        break missingId;
      }

      id = R.id.imgChangeBackgroundColor;
      missingName = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(id);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imgChangeTextFont;
      missingName = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(id);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      // Another case where the resource ID, img_upload, and the field name differ; a layout
      // without img_upload yields the message "Missing required view with ID: imgUpload".
      id = R.id.img_upload;
      missingName = "imgUpload";
      ImageButton imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layoutDatePicker;
      missingName = "layoutDatePicker";
      LinearLayout layoutDatePicker = rootView.findViewById(id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.layoutFrom;
      missingName = "layoutFrom";
      LinearLayout layoutFrom = rootView.findViewById(id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = R.id.layoutImagesTotal;
      missingName = "layoutImagesTotal";
      LinearLayout layoutImagesTotal = rootView.findViewById(id);
      if (layoutImagesTotal == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      missingName = "layoutLocation";
      RelativeLayout layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutSelectCategory;
      missingName = "layoutSelectCategory";
      FrameLayout layoutSelectCategory = rootView.findViewById(id);
      if (layoutSelectCategory == null) {
        break missingId;
      }

      id = R.id.layoutSelectedCategory;
      missingName = "layoutSelectedCategory";
      LinearLayout layoutSelectedCategory = rootView.findViewById(id);
      if (layoutSelectedCategory == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      missingName = "layoutToolbar";
      LinearLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layoutTransport;
      missingName = "layoutTransport";
      LinearLayout layoutTransport = rootView.findViewById(id);
      if (layoutTransport == null) {
        break missingId;
      }

      id = R.id.lineartransction;
      missingName = "lineartransction";
      LinearLayout lineartransction = rootView.findViewById(id);
      if (lineartransction == null) {
        break missingId;
      }

      id = R.id.locationaction;
      missingName = "locationaction";
      RelativeLayout locationaction = rootView.findViewById(id);
      if (locationaction == null) {
        break missingId;
      }

      id = R.id.mark1;
      missingName = "mark1";
      ImageView mark1 = rootView.findViewById(id);
      if (mark1 == null) {
        break missingId;
      }

      // This lookup and the nextbtn lookup below use separate IDs with separate types, BoldFont
      // and LinearLayout, and both must be present for bind to succeed.
      id = R.id.next;
      missingName = "next";
      BoldFont next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      missingName = "nextbtn";
      LinearLayout nextbtn = rootView.findViewById(id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.presentlocation;
      missingName = "presentlocation";
      RegularFont presentlocation = rootView.findViewById(id);
      if (presentlocation == null) {
        break missingId;
      }

      id = R.id.recyclergallery;
      missingName = "recyclergallery";
      RecyclerView recyclergallery = rootView.findViewById(id);
      if (recyclergallery == null) {
        break missingId;
      }

      // The resource ID select_transcation maps to the field selectTranscation, and that field
      // name is what a failure reports.
      id = R.id.select_transcation;
      missingName = "selectTranscation";
      LinearLayout selectTranscation = rootView.findViewById(id);
      if (selectTranscation == null) {
        break missingId;
      }

      id = R.id.selectcategory;
      missingName = "selectcategory";
      LinearLayout selectcategory = rootView.findViewById(id);
      if (selectcategory == null) {
        break missingId;
      }

      id = R.id.spinnerQuantities;
      missingName = "spinnerQuantities";
      // The Spinner is only located here; its entries and selection listener are not set up by
      // this class.
      Spinner spinnerQuantities = rootView.findViewById(id);
      if (spinnerQuantities == null) {
        break missingId;
      }

      id = R.id.switchCall;
      missingName = "switchCall";
      // Both switches are looked up as android.widget.Switch, so the layout must declare views of
      // that class or a subclass under these IDs.
      Switch switchCall = rootView.findViewById(id);
      if (switchCall == null) {
        break missingId;
      }

      id = R.id.switchComments;
      missingName = "switchComments";
      Switch switchComments = rootView.findViewById(id);
      if (switchComments == null) {
        break missingId;
      }

      id = R.id.textBackgroundLayout;
      missingName = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(id);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.transitionname;
      missingName = "transitionname";
      MediumFont transitionname = rootView.findViewById(id);
      if (transitionname == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      missingName = "txtCategoryName";
      MediumFont txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all forty-two views were found.
      id = R.id.txtDate;
      missingName = "txtDate";
      RegularFont txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a root of another type throws a
      // ClassCastException here, after all the child lookups have already passed.
      return new ActivityCreatePostBinding((LinearLayout) rootView, LLUploadimage, RlImageupload,
          addtags, back, buyerimg, cardViewStatus, chipGroup, destinationLocation,
          editTextDescription, editTextPrice, editTextQuantity, editTextStatus, editTextTitle,
          imageViewCategory, imageseller, imgChangeBackgroundColor, imgChangeTextFont, imgUpload,
          layoutDatePicker, layoutFrom, layoutImagesTotal, layoutLocation, layoutSelectCategory,
          layoutSelectedCategory, layoutToolbar, layoutTransport, lineartransction, locationaction,
          mark1, next, nextbtn, presentlocation, recyclergallery, selectTranscation, selectcategory,
          spinnerQuantities, switchCall, switchComments, textBackgroundLayout, transitionname,
          txtCategoryName, txtDate);
    }
    // Reached only through a break, so missingName always names the one view whose lookup failed;
    // the exception is a NullPointerException, and callers see it as an unchecked failure, not a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
