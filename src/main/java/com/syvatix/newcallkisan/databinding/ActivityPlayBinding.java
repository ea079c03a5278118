/*
 * Binds the activity_play layout: a RelativeLayout root with thirty-three required child views,
 * held as public final fields. inflate creates the view tree and delegates to bind. bind resolves
 * each view by id, in a fixed order, and throws NullPointerException naming the first field it
 * cannot find. When all are found, bind casts the root and passes everything to the private
 * constructor. Two of the ids are resolved from the com.callkisan.android resource class instead
 * of this package's R. Once built, an instance only hands out references and holds no other state.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * A single instance serves as the handle to the whole screen. Callers reach every view through its
 * fields and reach the root through getRoot.
 */
public final class ActivityPlayBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. A layout whose root is of
   * another type makes bind fail.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MaterialCardView btnReferralCode;

  /**
   * Bound from R.id.card_view_collect. The field name differs from the id, and the error message
   * from bind uses the field name.
   */
  @NonNull
  public final MaterialCardView cardViewCollect;

  /**
   * count is a MediumFont, while countcard is an androidx CardView rather than a MaterialCardView,
   * unlike the other card fields in this binding.
   */
  @NonNull
  public final MediumFont count;

  @NonNull
  public final CardView countcard;

  /**
   * Bound from R.id.edt_tickets. It is the only EditText in this binding.
   */
  @NonNull
  public final EditText edtTickets;

  @NonNull
  public final FrameLayout frameSingleImage;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutPrizes;

  @NonNull
  public final LinearLayout layoutTicketsFailed;

  @NonNull
  public final LinearLayout layoutTicketsValidated;

  @NonNull
  public final LinearLayout lineartoolbar;

  /**
   * The m prefix belongs to both the field name and the resource id. These three names therefore
   * appear unchanged in bind's error message.
   */
  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A FloatingActionButton from the Material components library, bound from R.id.playicon.
   */
  @NonNull
  public final FloatingActionButton playicon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCutOffTime;

  @NonNull
  public final TextView txtDrawDate;

  @NonNull
  public final TextView txtDrawNumber;

  @NonNull
  public final TextView txtInsufficient;

  @NonNull
  public final TextView txtMaxLimit;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final TextView txtReferralCode;

  /**
   * Despite the txt prefix, this field is a MaterialCardView. TextView methods such as setText
   * cannot be called on it.
   */
  @NonNull
  public final MaterialCardView txtRetry;

  @NonNull
  public final TextView txtTicketPrice;

  @NonNull
  public final TextView txtTicketsPurchased;

  @NonNull
  public final TextView txtTimer;

  /**
   * Takes the root plus thirty-three views as positional arguments. Many of them share the type
   * TextView, so swapping two of them in a call still compiles but binds the wrong field. When a
   * view is added, the field, this signature, this body and the call in bind must all change
   * together and in the same order.
   */
  private ActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull MaterialCardView btnReferralCode, @NonNull MaterialCardView cardViewCollect,
      @NonNull MediumFont count, @NonNull CardView countcard, @NonNull EditText edtTickets,
      @NonNull FrameLayout frameSingleImage, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewShare, @NonNull ImageView imageViewThumbnail,
      @NonNull RelativeLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull LinearLayout layoutPrizes, @NonNull LinearLayout layoutTicketsFailed,
      @NonNull LinearLayout layoutTicketsValidated, @NonNull LinearLayout lineartoolbar,
      @NonNull ImageView mImageViewBack, @NonNull ProgressBar mProgressBar,
      @NonNull RecyclerView mRecyclerView, @NonNull FloatingActionButton playicon,
      @NonNull Toolbar toolbar, @NonNull TextView txtCancel, @NonNull TextView txtCutOffTime,
      @NonNull TextView txtDrawDate, @NonNull TextView txtDrawNumber,
      @NonNull TextView txtInsufficient, @NonNull TextView txtMaxLimit,
      @NonNull MediumFont txtNameNav, @NonNull TextView txtReferralCode,
      @NonNull MaterialCardView txtRetry, @NonNull TextView txtTicketPrice,
      @NonNull TextView txtTicketsPurchased, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReferralCode = btnReferralCode;
    this.cardViewCollect = cardViewCollect;
    this.count = count;
    this.countcard = countcard;
    this.edtTickets = edtTickets;
    this.frameSingleImage = frameSingleImage;
    this.imageViewLogo = imageViewLogo;
    this.imageViewShare = imageViewShare;
    this.imageViewThumbnail = imageViewThumbnail;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutPrizes = layoutPrizes;
    this.layoutTicketsFailed = layoutTicketsFailed;
    this.layoutTicketsValidated = layoutTicketsValidated;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.playicon = playicon;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtCutOffTime = txtCutOffTime;
    this.txtDrawDate = txtDrawDate;
    this.txtDrawNumber = txtDrawNumber;
    this.txtInsufficient = txtInsufficient;
    this.txtMaxLimit = txtMaxLimit;
    this.txtNameNav = txtNameNav;
    this.txtReferralCode = txtReferralCode;
    this.txtRetry = txtRetry;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketsPurchased = txtTicketsPurchased;
    this.txtTimer = txtTimer;
  }

  /**
   * Returns the stored RelativeLayout root, without any lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so layout_ attributes on the root are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that bind receives the inflated root itself. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // A true flag with a null parent throws NullPointerException from addView. Callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view tree whose root is a RelativeLayout and which contains every required id,
   * whether that tree came from inflate or from elsewhere.
   */
  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Any null lookup breaks out of this labelled block to the throw at its end. The missingId
    // variable then holds the name of the field that failed.
    missingId: {
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnReferralCode";
      MaterialCardView btnReferralCode = rootView.findViewById(R.id.btnReferralCode);
      if (btnReferralCode == null) {
        break missingId;
      }

      missingId = "cardViewCollect";
      // The field name and the id differ here (cardViewCollect and card_view_collect), as they do
      // for edtTickets, frameSingleImage and the other ids written with underscores.
      MaterialCardView cardViewCollect = rootView.findViewById(R.id.card_view_collect);
      if (cardViewCollect == null) {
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

      missingId = "edtTickets";
      EditText edtTickets = rootView.findViewById(R.id.edt_tickets);
      if (edtTickets == null) {
        break missingId;
      }

      missingId = "frameSingleImage";
      FrameLayout frameSingleImage = rootView.findViewById(R.id.frame_single_image);
      if (frameSingleImage == null) {
        break missingId;
      }

      missingId = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      missingId = "imageViewShare";
      ImageView imageViewShare = rootView.findViewById(R.id.imageViewShare);
      if (imageViewShare == null) {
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
      // This id, like txtRetry's, is taken from com.callkisan.android.R rather than
      // com.syvatix.newcallkisan.R. The view in the layout must carry the id defined in that
      // resource set.
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      // A null result sends control to the throw, with "layoutNoInternetConnection" as the
      // reported name.
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingId = "layoutPrizes";
      LinearLayout layoutPrizes = rootView.findViewById(R.id.layout_prizes);
      if (layoutPrizes == null) {
        break missingId;
      }

      missingId = "layoutTicketsFailed";
      LinearLayout layoutTicketsFailed = rootView.findViewById(R.id.layout_tickets_failed);
      if (layoutTicketsFailed == null) {
        break missingId;
      }

      missingId = "layoutTicketsValidated";
      LinearLayout layoutTicketsValidated = rootView.findViewById(R.id.layout_tickets_validated);
      if (layoutTicketsValidated == null) {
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
      FloatingActionButton playicon = rootView.findViewById(R.id.playicon);
      if (playicon == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtCancel";
      TextView txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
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

      missingId = "txtDrawNumber";
      TextView txtDrawNumber = rootView.findViewById(R.id.txtDrawNumber);
      if (txtDrawNumber == null) {
        break missingId;
      }

      missingId = "txtInsufficient";
      // The id is R.id.txt_insufficient, while the field and the reported name are
      // txtInsufficient.
      TextView txtInsufficient = rootView.findViewById(R.id.txt_insufficient);
      if (txtInsufficient == null) {
        break missingId;
      }

      missingId = "txtMaxLimit";
      TextView txtMaxLimit = rootView.findViewById(R.id.txtMaxLimit);
      if (txtMaxLimit == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtReferralCode";
      TextView txtReferralCode = rootView.findViewById(R.id.txtReferralCode);
      if (txtReferralCode == null) {
        break missingId;
      }

      missingId = "txtRetry";
      // Resolved through the same other resource class as layoutNoInternetConnection. A
      // MaterialCardView is expected at this id.
      MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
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

      missingId = "txtTimer";
      TextView txtTimer = rootView.findViewById(R.id.txtTimer);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups have succeeded. If the root is not a
      // RelativeLayout, the cast throws ClassCastException rather than the NullPointerException
      // below.
      return new ActivityPlayBinding((RelativeLayout) rootView, btnConfirm, btnReferralCode,
          cardViewCollect, count, countcard, edtTickets, frameSingleImage, imageViewLogo,
          imageViewShare, imageViewThumbnail, layoutMain, layoutNoInternetConnection, layoutPrizes,
          layoutTicketsFailed, layoutTicketsValidated, lineartoolbar, mImageViewBack, mProgressBar,
          mRecyclerView, playicon, toolbar, txtCancel, txtCutOffTime, txtDrawDate, txtDrawNumber,
          txtInsufficient, txtMaxLimit, txtNameNav, txtReferralCode, txtRetry, txtTicketPrice,
          txtTicketsPurchased, txtTimer);
    }
    // Reports only the first view that failed. For example, if txtTimer is the only view missing,
    // every earlier lookup passes and the message ends with "txtTimer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
