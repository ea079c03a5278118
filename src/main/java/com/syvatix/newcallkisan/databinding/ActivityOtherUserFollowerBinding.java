/*
 * Gives typed access to the nineteen required views of the activity_other_user_follower layout,
 * whose root is a RelativeLayout. Either inflate method builds the tree from that layout and
 * passes its root to bind. bind searches the tree for each view by ID in field order, and the
 * private constructor stores the results in final public fields. A missing view aborts binding
 * with a NullPointerException carrying the name of the first view not found, so a partly filled
 * binding is never returned.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOtherUserFollowerBinding implements ViewBinding {
  /**
   * Private and final: set once by the constructor and read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFollowers;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final MaterialCardView cardViewSuggested;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHashTags;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView postRecyclerview1;

  @NonNull
  public final CircleImageView profileimgae;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtFollowing;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSuggested;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final MediumFont txtUserName;

  /**
   * Private, so instances come only from bind, which passes the root plus nineteen views it has
   * already checked for null.
   */
  private ActivityOtherUserFollowerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewFollowers, @NonNull MaterialCardView cardViewFollowing,
      @NonNull MaterialCardView cardViewSuggested, @NonNull AppCompatEditText editTextSearch,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutHashTags,
      @NonNull RelativeLayout layoutSearch, @NonNull RecyclerView postRecyclerview,
      @NonNull RecyclerView postRecyclerview1, @NonNull CircleImageView profileimgae,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull TextView txtFollowers, @NonNull TextView txtFollowing,
      @NonNull MediumFont txtNameNav, @NonNull TextView txtNoData, @NonNull TextView txtSuggested,
      @NonNull TextView txtTitle, @NonNull MediumFont txtUserName) {
    this.rootView = rootView;
    this.cardViewFollowers = cardViewFollowers;
    this.cardViewFollowing = cardViewFollowing;
    this.cardViewSuggested = cardViewSuggested;
    this.editTextSearch = editTextSearch;
    this.imgBack = imgBack;
    this.layoutHashTags = layoutHashTags;
    this.layoutSearch = layoutSearch;
    this.postRecyclerview = postRecyclerview;
    this.postRecyclerview1 = postRecyclerview1;
    this.profileimgae = profileimgae;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtNameNav = txtNameNav;
    this.txtNoData = txtNoData;
    this.txtSuggested = txtSuggested;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the view originally passed to bind, ready to be shown, for example through
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityOtherUserFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root; parent, when given,
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_other_user_follower, parent, false);
    // Attaching happens by hand after inflation; attachToParent true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherUserFollowerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    String missingId;
    // missingId is set before each lookup, so a break carries the current view's name out of the
    // block. If cardViewFollowers is found but cardViewFollowing is not, the error names
    // cardViewFollowing and cardViewSuggested onward are skipped.
    missingId: {
      missingId = "cardViewFollowers";
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type, so an ID matched by a view of another class throws ClassCastException instead of
      // giving null.
      MaterialCardView cardViewFollowers = rootView.findViewById(R.id.cardViewFollowers);
      if (cardViewFollowers == null) {
        break missingId;
      }

      missingId = "cardViewFollowing";
      MaterialCardView cardViewFollowing = rootView.findViewById(R.id.cardViewFollowing);
      if (cardViewFollowing == null) {
        break missingId;
      }

      missingId = "cardViewSuggested";
      MaterialCardView cardViewSuggested = rootView.findViewById(R.id.cardViewSuggested);
      if (cardViewSuggested == null) {
        break missingId;
      }

      missingId = "editTextSearch";
      AppCompatEditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutHashTags";
      LinearLayout layoutHashTags = rootView.findViewById(R.id.layoutHashTags);
      if (layoutHashTags == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      // This lookup, like those for postRecyclerview and txtNoData, reads its ID from the
      // com.callkisan.android R class rather than the imported R.
      RelativeLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "postRecyclerview";
      // The resource ID is post_recyclerview, but missingId holds the field name postRecyclerview,
      // so the error message shows the camelCase name rather than the layout's ID.
      RecyclerView postRecyclerview =
          rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingId;
      }

      missingId = "postRecyclerview1";
      // Unlike the lookup above, post_recyclerview1 is read from the imported R class; a failure
      // here reports "postRecyclerview1".
      RecyclerView postRecyclerview1 = rootView.findViewById(R.id.post_recyclerview1);
      if (postRecyclerview1 == null) {
        break missingId;
      }

      missingId = "profileimgae";
      CircleImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "txtFollowers";
      TextView txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        break missingId;
      }

      missingId = "txtFollowing";
      TextView txtFollowing = rootView.findViewById(R.id.txtFollowing);
      if (txtFollowing == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      missingId = "txtSuggested";
      TextView txtSuggested = rootView.findViewById(R.id.txtSuggested);
      if (txtSuggested == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "txtUserName";
      MediumFont txtUserName = rootView.findViewById(R.id.txtUserName);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups succeeded. The cast requires the tree's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityOtherUserFollowerBinding((RelativeLayout) rootView, cardViewFollowers,
          cardViewFollowing, cardViewSuggested, editTextSearch, imgBack, layoutHashTags,
          layoutSearch, postRecyclerview, postRecyclerview1, profileimgae, progressBar,
          progressBarSkip, txtFollowers, txtFollowing, txtNameNav, txtNoData, txtSuggested, txtTitle,
          txtUserName);
    }
    // Reached only through a break. For example, a missing txtUserName gives "Missing required
    // view with ID: txtUserName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
