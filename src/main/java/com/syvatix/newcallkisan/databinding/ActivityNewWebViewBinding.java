/*
 * Wraps the activity_new_web_view layout, a RelativeLayout root holding two RelativeLayout
 * containers and a VideoEnabledWebView, so callers can reach those three views without their own
 * lookups. inflate creates the tree and hands its root to bind. bind finds the views by ID and
 * stores them in the fields of the returned binding, or fails with a NullPointerException naming
 * the first view that is absent.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.OgTags.VideoEnabledWebView;
import com.syvatix.newcallkisan.R;

public final class ActivityNewWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoEnabledWebView webView;

  private ActivityNewWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nonVideoLayout, @NonNull RelativeLayout videoLayout,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    String missingId;
    // If nonVideoLayout is missing, the block exits before videoLayout or webView is searched for,
    // and the message names nonVideoLayout.
    missingId: {
      missingId = "nonVideoLayout";
      RelativeLayout nonVideoLayout = rootView.findViewById(R.id.nonVideoLayout);
      if (nonVideoLayout == null) {
        break missingId;
      }

      missingId = "videoLayout";
      RelativeLayout videoLayout = rootView.findViewById(R.id.videoLayout);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "webView";
      VideoEnabledWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new ActivityNewWebViewBinding((RelativeLayout) rootView, nonVideoLayout, videoLayout,
          webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
