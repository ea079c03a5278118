/*
 * Holds typed references to the views of the fragment_other_user_followers layout, so callers
 * reach each child without looking it up again. An instance comes from inflate, which builds the
 * hierarchy and passes its root to bind, or from calling bind directly on a hierarchy that is
 * already inflated. bind resolves eighteen children by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. The private constructor runs
 * only after every lookup has succeeded, so no public field of a returned instance is null, and
 * the root must be a RelativeLayout.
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

/**
 * All fields are final and set once in the constructor, so one instance always refers to a single
 * inflated hierarchy.
 */
public final class FragmentOtherUserFollowersBinding implements ViewBinding {
  /**
   * The top view of the hierarchy is private and reached through getRoot. bind fills it by casting
   * the view it was given.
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
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHashTags;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final CircleImageView profileimgae;

  @NonNull
  public final ProgressBar progressBar;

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
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The constructor only stores references and does no lookups.
   */
  private FragmentOtherUserFollowersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewFollowers, @NonNull MaterialCardView cardViewFollowing,
      @NonNull MaterialCardView cardViewSuggested, @NonNull AppCompatEditText editTextSearch,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutHashTags, @NonNull RelativeLayout layoutSearch,
      @NonNull RecyclerView postRecyclerview, @NonNull CircleImageView profileimgae,
      @NonNull ProgressBar progressBar, @NonNull TextView txtFollowers,
      @NonNull TextView txtFollowing, @NonNull MediumFont txtNameNav, @NonNull TextView txtNoData,
      @NonNull TextView txtSuggested, @NonNull TextView txtTitle, @NonNull MediumFont txtUserName) {
    this.rootView = rootView;
    this.cardViewFollowers = cardViewFollowers;
    this.cardViewFollowing = cardViewFollowing;
    this.cardViewSuggested = cardViewSuggested;
    this.editTextSearch = editTextSearch;
    this.imageViewClose = imageViewClose;
    this.imgBack = imgBack;
    this.layoutHashTags = layoutHashTags;
    this.layoutSearch = layoutSearch;
    this.postRecyclerview = postRecyclerview;
    this.profileimgae = profileimgae;
    this.progressBar = progressBar;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtNameNav = txtNameNav;
    this.txtNoData = txtNoData;
    this.txtSuggested = txtSuggested;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherUserFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout parameters are therefore not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherUserFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given. The parent only supplies
    // layout parameters, and attaching is done separately below. Had it been true, inflate would
    // return the parent instead of the layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_other_user_followers, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherUserFollowersBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String id;
    // Labeled block: a failed lookup breaks out to the throw that follows it, which skips the
    // constructor call. Falling through to the return is possible only when no break ran.
    missingId: {
      id = "cardViewFollowers";
      MaterialCardView cardViewFollowers = rootView.findViewById(R.id.cardViewFollowers);
      if (cardViewFollowers == null) {
        break missingId;
      }

      id = "cardViewFollowing";
      MaterialCardView cardViewFollowing = rootView.findViewById(R.id.cardViewFollowing);
      if (cardViewFollowing == null) {
        break missingId;
      }

      id = "cardViewSuggested";
      MaterialCardView cardViewSuggested = rootView.findViewById(R.id.cardViewSuggested);
      if (cardViewSuggested == null) {
        break missingId;
      }

      id = "editTextSearch";
      AppCompatEditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      id = "imageViewClose";
      // This id resolves through com.callkisan.android.R rather than this package's R class, as do
      // the lookups for layoutSearch, postRecyclerview and txtNoData.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      id = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = "layoutHashTags";
      LinearLayout layoutHashTags = rootView.findViewById(R.id.layoutHashTags);
      if (layoutHashTags == null) {
        break missingId;
      }

      id = "layoutSearch";
      RelativeLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      id = "postRecyclerview";
      // The recorded name is the field name postRecyclerview, not the resource name
      // post_recyclerview, so an error message shows the Java spelling.
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingId;
      }

      id = "profileimgae";
      CircleImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      id = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = "txtFollowers";
      TextView txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        break missingId;
      }

      id = "txtFollowing";
      TextView txtFollowing = rootView.findViewById(R.id.txtFollowing);
      if (txtFollowing == null) {
        break missingId;
      }

      id = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      id = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      id = "txtSuggested";
      TextView txtSuggested = rootView.findViewById(R.id.txtSuggested);
      if (txtSuggested == null) {
        break missingId;
      }

      id = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      id = "txtUserName";
      MediumFont txtUserName = rootView.findViewById(R.id.txtUserName);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the given view is not a RelativeLayout, for example when bind is
      // handed a child view instead of the layout's root.
      return new FragmentOtherUserFollowersBinding((RelativeLayout) rootView, cardViewFollowers,
          cardViewFollowing, cardViewSuggested, editTextSearch, imageViewClose, imgBack,
          layoutHashTags, layoutSearch, postRecyclerview, profileimgae, progressBar, txtFollowers,
          txtFollowing, txtNameNav, txtNoData, txtSuggested, txtTitle, txtUserName);
    }
    // Example: if the layout lacks txtSuggested, the first fifteen lookups pass and id is
    // "txtSuggested" when the break runs. The message then reads "Missing required view with ID:
    // txtSuggested", and txtTitle and txtUserName are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
