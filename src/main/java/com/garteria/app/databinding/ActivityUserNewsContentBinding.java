/*
 * Binds the news detail screen: a status bar view, a Toolbar with its title TextView, and a
 * ProgressWebView for the content, all under a LinearLayout root. Instances come only from bind,
 * called either directly or through inflate. bind checks the four ids in a fixed order and throws
 * at the first one missing, so any returned binding has every field non-null.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.garteria.app.view.ProgressWebView;

public final class ActivityUserNewsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Typed as the project's ProgressWebView, so the view under webview_nes_content must be of that
   * class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ProgressWebView webviewNesContent;

  private ActivityUserNewsContentBinding(@NonNull LinearLayout rootView, @NonNull View statusBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView,
      @NonNull ProgressWebView webviewNesContent) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.webviewNesContent = webviewNesContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than the parent,
    // which is what bind expects; the root is added to the parent only on request.
    View root = inflater.inflate(R.layout.activity_user_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNewsContentBinding bind(@NonNull View rootView) {
    int id;
    // The order below decides which id is reported when several are missing: status_bar is checked
    // first and webview_nes_content last, so with both absent only status_bar is named.
    missingId: {
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.webview_nes_content;
      ProgressWebView webviewNesContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewNesContent == null) {
        break missingId;
      }

      return new ActivityUserNewsContentBinding((LinearLayout) rootView, statusBar, toolbar,
          toolbarTitleTextView, webviewNesContent);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
