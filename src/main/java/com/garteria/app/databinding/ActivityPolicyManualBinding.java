/*
 * Gives typed access to the activity_policy_manual layout: a WebView plus the status bar
 * background and toolbar views. The inflate overloads build the tree and call bind, which resolves
 * the four children by id in order. bind throws for the first one missing, so a returned binding
 * never holds a null field.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivityPolicyManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so no particular widget class is required for status_bar_bg_view.
   */
  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final WebView webView;

  private ActivityPolicyManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statusBarBgView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.statusBarBgView = statusBarBgView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent only contributes layout params
    // until the manual addView, which needs it non-null.
    View root = inflater.inflate(R.layout.activity_policy_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyManualBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Because id is set just before each lookup, a missing toolbar leaves id at R.id.toolbar, and
    // toolbar_title_textView and webView are never searched.
    missingId: {
      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with id webView that is not a WebView would fail the assignment's cast with
      // ClassCastException rather than the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPolicyManualBinding((ConstraintLayout) rootView, statusBarBgView, toolbar,
          toolbarTitleTextView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
