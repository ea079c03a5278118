/*
 * Binds the layout inflated from R.layout.activity_list_all_user_beneficiaries to one final, typed
 * field per required child view. inflate creates the tree from the resource and passes its root to
 * bind; callers holding an existing tree can call bind directly. bind checks 27 ids one after
 * another inside a labeled block, records the name of each before looking it up, and throws naming
 * the first that is missing. Only when every lookup succeeds does it call the private constructor.
 * The stored references stay fixed for the life of the instance.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityListAllUserBeneficiariesBinding implements ViewBinding {
  /**
   * The same object that was given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPlay;

  /**
   * Declared as the app's MediumFont class; the view in the layout with this id must be of that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MediumFont count;

  @NonNull
  public final CardView countcard;

  @NonNull
  public final FrameLayout frameSingleImage;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutPrizes;

  @NonNull
  public final LinearLayout layoutRefer;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FloatingActionButton playicon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCutOffTime;

  @NonNull
  public final TextView txtDrawDate;

  @NonNull
  public final TextView txtNameNav;

  @NonNull
  public final TextView txtPhoneNumber;

  /**
   * Also resolved through the fully named R class from another package, like
   * layoutNoInternetConnection, rather than the imported R.
   */
  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final TextView txtSponserName;

  @NonNull
  public final TextView txtSponsorTitle;

  @NonNull
  public final TextView txtTicketPrice;

  @NonNull
  public final TextView txtTicketsPurchased;

  private ActivityListAllUserBeneficiariesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPlay, @NonNull MediumFont count, @NonNull CardView countcard,
      @NonNull FrameLayout frameSingleImage, @NonNull ImageView imageView1,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewThumbnail,
      @NonNull RelativeLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull LinearLayout layoutPrizes, @NonNull LinearLayout layoutRefer,
      @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull FloatingActionButton playicon, @NonNull Toolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtCutOffTime, @NonNull TextView txtDrawDate, @NonNull TextView txtNameNav,
      @NonNull TextView txtPhoneNumber, @NonNull RegularFont txtRetry,
      @NonNull TextView txtSponserName, @NonNull TextView txtSponsorTitle,
      @NonNull TextView txtTicketPrice, @NonNull TextView txtTicketsPurchased) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.count = count;
    this.countcard = countcard;
    this.frameSingleImage = frameSingleImage;
    this.imageView1 = imageView1;
    this.imageViewLogo = imageViewLogo;
    this.imageViewThumbnail = imageViewThumbnail;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutPrizes = layoutPrizes;
    this.layoutRefer = layoutRefer;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.playicon = playicon;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtCutOffTime = txtCutOffTime;
    this.txtDrawDate = txtDrawDate;
    this.txtNameNav = txtNameNav;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRetry = txtRetry;
    this.txtSponserName = txtSponserName;
    this.txtSponsorTitle = txtSponsorTitle;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketsPurchased = txtTicketsPurchased;
  }

  /**
   * Gives the stored root with its concrete type, so callers need no cast when adding it to a
   * window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout params on the root element are not applied until the
   * caller adds the root somewhere.
   */
  @NonNull
  public static ActivityListAllUserBeneficiariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so that the inflated root, not the parent,
   * comes back and can be passed to bind; attaching, if requested, is a separate addView.
   */
  @NonNull
  public static ActivityListAllUserBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_all_user_beneficiaries, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the root is attached before binding, so a later bind failure still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose descendants carry the required ids; findViewById
   * returns null for an absent id, and each null jumps straight to the throw.
   */
  @NonNull
  public static ActivityListAllUserBeneficiariesBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message
    String missingId;
    // The label lets every failed check leave the block with one break. For example, if btnPlay,
    // count and countcard are found but frameSingleImage is not, the break happens with missingId
    // set to "frameSingleImage", and the message is "Missing required view with ID:
    // frameSingleImage".
    missingId: {
      // The name is set before each lookup so that it already identifies the view when that
      // lookup's null check breaks out.
      missingId = "btnPlay";
      Button btnPlay = rootView.findViewById(R.id.btnPlay);
      if (btnPlay == null) {
        break missingId;
      }

      missingId = "count";
      MediumFont count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingId = "countcard";
      CardView countcard = rootView.findViewById(R.id.countcard);
      if (countcard == null) {
        break missingId;
      }

      missingId = "frameSingleImage";
      // The id here is frame_single_image while the recorded name is frameSingleImage; the error
      // reports the field name, not the XML id.
      FrameLayout frameSingleImage = rootView.findViewById(R.id.frame_single_image);
      if (frameSingleImage == null) {
        break missingId;
      }

      missingId = "imageView1";
      ImageView imageView1 = rootView.findViewById(R.id.imageView1);
      if (imageView1 == null) {
        break missingId;
      }

      missingId = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      missingId = "imageViewThumbnail";
      ImageView imageViewThumbnail = rootView.findViewById(R.id.imageViewThumbnail);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
      // Resolved through the R class named in full from another package; the layout must include a
      // view with that id value for binding to proceed.
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingId = "layoutPrizes";
      LinearLayout layoutPrizes = rootView.findViewById(R.id.layout_prizes);
      if (layoutPrizes == null) {
        break missingId;
      }

      missingId = "layoutRefer";
      LinearLayout layoutRefer = rootView.findViewById(R.id.layout_refer);
      if (layoutRefer == null) {
        break missingId;
      }

      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingId = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        break missingId;
      }

      missingId = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      missingId = "mRecyclerView";
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      missingId = "playicon";
      // Typed as the Material FloatingActionButton, so the view in the layout must be that class
      // or a subclass, or the implicit cast throws ClassCastException.
      FloatingActionButton playicon = rootView.findViewById(R.id.playicon);
      if (playicon == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtAddress";
      TextView txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      missingId = "txtCutOffTime";
      TextView txtCutOffTime = rootView.findViewById(R.id.txtCutOffTime);
      if (txtCutOffTime == null) {
        break missingId;
      }

      missingId = "txtDrawDate";
      TextView txtDrawDate = rootView.findViewById(R.id.txtDrawDate);
      if (txtDrawDate == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      TextView txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtPhoneNumber";
      TextView txtPhoneNumber = rootView.findViewById(R.id.txtPhoneNumber);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      missingId = "txtRetry";
      RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      missingId = "txtSponserName";
      TextView txtSponserName = rootView.findViewById(R.id.txtSponserName);
      if (txtSponserName == null) {
        break missingId;
      }

      missingId = "txtSponsorTitle";
      TextView txtSponsorTitle = rootView.findViewById(R.id.txtSponsorTitle);
      if (txtSponsorTitle == null) {
        break missingId;
      }

      missingId = "txtTicketPrice";
      TextView txtTicketPrice = rootView.findViewById(R.id.txtTicketPrice);
      if (txtTicketPrice == null) {
        break missingId;
      }

      missingId = "txtTicketsPurchased";
      TextView txtTicketsPurchased = rootView.findViewById(R.id.txtTicketsPurchased);
      if (txtTicketsPurchased == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The cast requires the layout's root element to
      // be a RelativeLayout, and the order of the arguments must match the constructor's
      // parameters, since most are TextView and a swap would still compile.
      return new ActivityListAllUserBeneficiariesBinding((RelativeLayout) rootView, btnPlay, count,
          countcard, frameSingleImage, imageView1, imageViewLogo, imageViewThumbnail, layoutMain,
          layoutNoInternetConnection, layoutPrizes, layoutRefer, lineartoolbar, mImageViewBack,
          mProgressBar, mRecyclerView, playicon, toolbar, txtAddress, txtCutOffTime, txtDrawDate,
          txtNameNav, txtPhoneNumber, txtRetry, txtSponserName, txtSponsorTitle, txtTicketPrice,
          txtTicketsPurchased);
    }
    // Runs only after a break; because lookups stop at the first miss, the message names one view
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
