/*
 * Binds a layout whose LinearLayout root holds an ImageView, two layout containers, a ProgressBar,
 * a view of the app's BoldFont type and a WebView. inflate creates the view and hands it to bind,
 * which finds all six children in order before the private constructor stores them in final public
 * fields.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class ActivityPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final BoldFont txtPublish;

  @NonNull
  public final WebView webView;

  private ActivityPaymentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutParent, @NonNull ProgressBar mProgressBar,
      @NonNull BoldFont txtPublish, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.mProgressBar = mProgressBar;
    this.txtPublish = txtPublish;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added to parent separately
    // below, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    missingId: {
      missingId = "imageViewBack";
      // This id comes from the com.callkisan.android R class, while the other five lookups use the
      // imported R.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "layoutContent";
      RelativeLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutParent";
      LinearLayout layoutParent = rootView.findViewById(R.id.layoutParent);
      if (layoutParent == null) {
        break missingId;
      }

      missingId = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      missingId = "txtPublish";
      BoldFont txtPublish = rootView.findViewById(R.id.txtPublish);
      if (txtPublish == null) {
        break missingId;
      }

      missingId = "webView";
      // The WebView is looked up last, so it is searched only after the five views before it have
      // all been found.
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a root of another type throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityPaymentWebViewBinding((LinearLayout) rootView, imageViewBack,
          layoutContent, layoutParent, mProgressBar, txtPublish, webView);
    }
    // For example, a layout with no mProgressBar stops after three successful lookups and throws
    // with the message "Missing required view with ID: mProgressBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
