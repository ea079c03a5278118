/*
 * Binds the tags_adapter layout, a LinearLayout root holding a LinearLayout container, a circular
 * profile image and three text views in MediumFont and LightFont, to typed fields. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds the five children in order
 * and either returns one instance holding them or throws NullPointerException naming the first id
 * it cannot find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TagsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final CircleImageView profileimgae;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final LightFont txtPosts;

  @NonNull
  public final LightFont txtStatus;

  private TagsAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutClick,
      @NonNull CircleImageView profileimgae, @NonNull MediumFont txtNameNav,
      @NonNull LightFont txtPosts, @NonNull LightFont txtStatus) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.profileimgae = profileimgae;
    this.txtNameNav = txtNameNav;
    this.txtPosts = txtPosts;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the view is added once, explicitly, when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tags_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from layoutClick to txtStatus; if txtPosts is absent, the block is left
      // holding R.id.txtPosts and txtStatus is never searched.
      id = R.id.layoutClick;
      LinearLayout layoutClick = rootView.findViewById(id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.profileimgae;
      CircleImageView profileimgae = rootView.findViewById(id);
      if (profileimgae == null) {
        break missingId;
      }

      id = R.id.txtNameNav;
      MediumFont txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        break missingId;
      }

      id = R.id.txtPosts;
      LightFont txtPosts = rootView.findViewById(id);
      if (txtPosts == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      LightFont txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      return new TagsAdapterBinding((LinearLayout) rootView, layoutClick, profileimgae, txtNameNav,
          txtPosts, txtStatus);
    }
    // Only reachable through a break, so id is always one of the five ids above; its entry name,
    // such as txtPosts, becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
