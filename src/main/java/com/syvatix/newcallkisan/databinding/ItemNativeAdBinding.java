package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.syvatix.newcallkisan.R;

/**
 * View binding for the item_native_ad.xml layout file.
 */
public final class ItemNativeAdBinding implements ViewBinding {

  /**
   * The root view of the layout file.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * The background LinearLayout of the native ad.
   */
  @NonNull
  public final LinearLayout background;

  /**
   * The TextView that displays the body of the native ad.
   */
  @NonNull
  public final TextView body;

  /**
   * The TextView that displays the call to action.
   */
  @NonNull
  public final TextView cta;

  /**
   * The ImageView that displays the icon of the native ad.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The MediaView that displays the media of the native ad.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * The NativeAdView that contains the native ad.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * The TextView that displays the primary text of the native ad.
   */
  @NonNull
  public final TextView primary;

  /**
   * The RatingBar that displays the rating of the native ad.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * The TextView that displays the secondary text of the native ad.
   */
  @NonNull
  public final TextView secondary;

  /**
   * Creates a new ItemNativeAdBinding object.
   * 
   * @param rootView The root view of the layout file.
   * @param background The background LinearLayout of the native ad.
   * @param body The TextView that displays the body of the native ad.
   * @param cta The TextView that displays the call to action.
   * @param icon The ImageView that displays the icon of the native ad.
   * @param mediaView The MediaView that displays the media of the native ad.
   * @param nativeAdView The NativeAdView that contains the native ad.
   * @param primary The TextView that displays the primary text of the native ad.
   * @param ratingBar The RatingBar that displays the rating of the native ad.
   * @param secondary The TextView that displays the secondary text of the native ad.
   */
  private ItemNativeAdBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout background,
      @NonNull TextView body, @NonNull TextView cta, @NonNull ImageView icon,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView, @NonNull TextView primary,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  /**
   * Returns the NativeAdView at the layout root. This may be the same object as the nativeAdView
   * field; see bind.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Nine views are required. The first null lookup, in the order below, breaks out with that
    // field's name, and later lookups are skipped.
    missingId: {
      missingId = "background";
      LinearLayout background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      missingId = "body";
      TextView body = rootView.findViewById(R.id.body);
      if (body == null) {
        break missingId;
      }

      missingId = "cta";
      TextView cta = rootView.findViewById(R.id.cta);
      if (cta == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "mediaView";
      // The cast expects the Mobile Ads MediaView. If the XML declares a different type under
      // media_view, this throws ClassCastException.
      MediaView mediaView = rootView.findViewById(R.id.media_view);
      if (mediaView == null) {
        break missingId;
      }

      missingId = "nativeAdView";
      // findViewById also matches the view it is called on. If the root carries native_ad_view,
      // this returns rootView itself, and both fields then refer to one object.
      NativeAdView nativeAdView = rootView.findViewById(R.id.native_ad_view);
      if (nativeAdView == null) {
        break missingId;
      }

      missingId = "primary";
      TextView primary = rootView.findViewById(R.id.primary);
      if (primary == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "secondary";
      TextView secondary = rootView.findViewById(R.id.secondary);
      if (secondary == null) {
        break missingId;
      }

      // The root cast to NativeAdView succeeds only if the XML root is that type.
      return new ItemNativeAdBinding((NativeAdView) rootView, background, body, cta, icon, mediaView,
          nativeAdView, primary, ratingBar, secondary);
    }
    // Reached only through a break, naming the first missing field, for example "Missing required
    // view with ID: ratingBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
