/*
 * Binds the eight required child views of activity_about_us into typed fields. inflate builds the
 * layout, and bind looks up each child by id, then either returns the binding or throws a
 * NullPointerException naming the first missing id. Its status_bar_bg_view, toolbar and
 * toolbar_title_textView ids match the ones NavBaseActivity.initView looks for.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given root to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Button gotoBtn;

  @NonNull
  public final View statusBarBgView;

  /**
   * Must be a ConstraintLayout in the layout; any other type for storeContentView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout storeContentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView webTextView;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull Button gotoBtn, @NonNull View statusBarBgView,
      @NonNull ConstraintLayout storeContentView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull TextView txtAppName,
      @NonNull TextView webTextView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.gotoBtn = gotoBtn;
    this.statusBarBgView = statusBarBgView;
    this.storeContentView = storeContentView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.txtAppName = txtAppName;
    this.webTextView = webTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens in the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the report below with id set to the failing view. Lookups run from
    // app_icon to webTextView, so if both gotoBtn and webTextView are missing, the message names
    // gotoBtn.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.gotoBtn;
      Button gotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.storeContentView;
      ConstraintLayout storeContentView = ViewBindings.findChildViewById(rootView, id);
      if (storeContentView == null) {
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

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.webTextView;
      TextView webTextView = ViewBindings.findChildViewById(rootView, id);
      if (webTextView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, appIcon, gotoBtn,
          statusBarBgView, storeContentView, toolbar, toolbarTitleTextView, txtAppName,
          webTextView);
    }
    // Turns the id into its package:type/entry resource name, for example
    // <package>:id/txt_app_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
