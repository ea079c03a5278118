/*
 * Holds typed references to ten child views of the activity_addfollowers layout, whose top view
 * must be a LinearLayout. inflate builds the tree detached, optionally adds it to a parent, then
 * calls bind. bind looks up each id in turn and constructs the instance only when all ten are
 * found; otherwise it throws, naming the first one missing.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;

public final class ActivityAddfollowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * followers, following and suggested are LightFont views and username is a BoldFont. bind casts
   * the looked-up views to these classes, so the layout must use them, or subclasses, under those
   * ids.
   */
  @NonNull
  public final LightFont followers;

  @NonNull
  public final LightFont following;

  @NonNull
  public final LinearLayout lineartagslayout;

  @NonNull
  public final LinearLayout postLayout;

  /**
   * The binding sets no adapter or layout manager on either RecyclerView; it only holds the
   * references.
   */
  @NonNull
  public final RecyclerView recyclerFrndslist;

  @NonNull
  public final RecyclerView recyclerTagslist;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final LightFont suggested;

  @NonNull
  public final BoldFont username;

  /**
   * Argument order in bind's return must match this parameter order; the three LightFont and two
   * RecyclerView parameters could be swapped without a compile error.
   */
  private ActivityAddfollowersBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LightFont followers, @NonNull LightFont following,
      @NonNull LinearLayout lineartagslayout, @NonNull LinearLayout postLayout,
      @NonNull RecyclerView recyclerFrndslist, @NonNull RecyclerView recyclerTagslist,
      @NonNull ImageView searchimage, @NonNull LightFont suggested, @NonNull BoldFont username) {
    this.rootView = rootView;
    this.back = back;
    this.followers = followers;
    this.following = following;
    this.lineartagslayout = lineartagslayout;
    this.postLayout = postLayout;
    this.recyclerFrndslist = recyclerFrndslist;
    this.recyclerTagslist = recyclerTagslist;
    this.searchimage = searchimage;
    this.suggested = suggested;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddfollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityAddfollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout's own top view, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_addfollowers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddfollowersBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups stop at the first null: if both back and username were absent, only back would be
      // reported.
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.followers;
      missingId = "followers";
      LightFont followers = rootView.findViewById(id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.following;
      missingId = "following";
      LightFont following = rootView.findViewById(id);
      if (following == null) {
        break missingId;
      }

      id = R.id.lineartagslayout;
      missingId = "lineartagslayout";
      LinearLayout lineartagslayout = rootView.findViewById(id);
      if (lineartagslayout == null) {
        break missingId;
      }

      // The resource id is post_layout, but a failure reports the field name postLayout.
      id = R.id.post_layout;
      missingId = "postLayout";
      LinearLayout postLayout = rootView.findViewById(id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.recycler_frndslist;
      missingId = "recyclerFrndslist";
      RecyclerView recyclerFrndslist = rootView.findViewById(id);
      if (recyclerFrndslist == null) {
        break missingId;
      }

      id = R.id.recycler_tagslist;
      missingId = "recyclerTagslist";
      RecyclerView recyclerTagslist = rootView.findViewById(id);
      if (recyclerTagslist == null) {
        break missingId;
      }

      id = R.id.searchimage;
      missingId = "searchimage";
      ImageView searchimage = rootView.findViewById(id);
      if (searchimage == null) {
        break missingId;
      }

      id = R.id.suggested;
      missingId = "suggested";
      LightFont suggested = rootView.findViewById(id);
      if (suggested == null) {
        break missingId;
      }

      id = R.id.username;
      missingId = "username";
      BoldFont username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given top view is not a LinearLayout.
      return new ActivityAddfollowersBinding((LinearLayout) rootView, back, followers, following,
          lineartagslayout, postLayout, recyclerFrndslist, recyclerTagslist, searchimage, suggested,
          username);
    }
    // For example, a layout lacking R.id.recycler_tagslist produces "Missing required view with
    // ID: recyclerTagslist".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
