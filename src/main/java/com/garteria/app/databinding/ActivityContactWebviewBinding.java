/*
 * Gives typed access to the activity_contact_webview layout: a WebView, two separate status-bar
 * views, a toolbar and its title text. bind looks up the five children in order and throws for the
 * first one missing; both inflate overloads inflate the layout and return bind's result. A
 * returned binding therefore has every field populated.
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

public final class ActivityContactWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * WebView from the android.webkit package; this binding only holds the reference and configures
   * nothing on it.
   */
  @NonNull
  public final WebView contactWebsite;

  /**
   * statusBar and statusBarBgView have distinct ids, so the layout must contain both.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityContactWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView contactWebsite, @NonNull View statusBar, @NonNull View statusBarBgView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.contactWebsite = contactWebsite;
    this.statusBar = statusBar;
    this.statusBarBgView = statusBarBgView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView call below does, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Example: if status_bar_bg_view is missing, the WebView and statusBar lookups pass, id holds
    // R.id.status_bar_bg_view, and control breaks to the exception naming it.
    missingId: {
      id = R.id.contact_website;
      WebView contactWebsite = ViewBindings.findChildViewById(rootView, id);
      if (contactWebsite == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeed; the cast needs a ConstraintLayout root.
      return new ActivityContactWebviewBinding((ConstraintLayout) rootView, contactWebsite,
          statusBar, statusBarBgView, toolbar, toolbarTitleTextView);
    }
    // Resolves the failing id to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
