/*
 * Binds the activity_web_view layout, rooted in a LinearLayout, to five typed fields. Both inflate
 * overloads end in bind, which finds each child in turn and either builds the binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final BoldFont txtPublish;

  @NonNull
  public final WebView webView;

  /**
   * Only reached from bind once all five views are found.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutParent,
      @NonNull BoldFont txtPublish, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.txtPublish = txtPublish;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind gets the inflated root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingView;
    // Each failed lookup breaks out of this block to the throw, with missingView holding that
    // field's name.
    missingId: {
      // Only this id comes from com.callkisan.android.R; the other four use this package's R.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        missingView = "imageViewBack";
        break missingId;
      }

      LinearLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        missingView = "layoutContent";
        break missingId;
      }

      LinearLayout layoutParent = rootView.findViewById(R.id.layoutParent);
      if (layoutParent == null) {
        missingView = "layoutParent";
        break missingId;
      }

      BoldFont txtPublish = rootView.findViewById(R.id.txtPublish);
      if (txtPublish == null) {
        missingView = "txtPublish";
        break missingId;
      }

      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        missingView = "webView";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, imageViewBack, layoutContent,
          layoutParent, txtPublish, webView);
    }
    // For example, a tree without the web view gives "Missing required view with ID: webView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
