/*
 * Exposes the views of the activity_connect_ready layout as final fields: a button, a guide image,
 * a status-bar background view, a toolbar with its title, and a tip text. bind is the single place
 * where views are resolved; both inflate overloads inflate the layout and delegate to it. Lookups
 * run in a fixed order, and the first absent id aborts construction with an exception naming it,
 * so no returned binding carries a null field.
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

public final class ActivityConnectReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.btn_connect_done, the same id name used by the connect-done layout; each
   * binding searches only the tree under its own root, so the two never mix.
   */
  @NonNull
  public final Button btnConnectDone;

  @NonNull
  public final ImageView guideDeviceIcon;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView txtConnectReadyTips;

  private ActivityConnectReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectDone, @NonNull ImageView guideDeviceIcon,
      @NonNull View statusBarBgView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull TextView txtConnectReadyTips) {
    this.rootView = rootView;
    this.btnConnectDone = btnConnectDone;
    this.guideDeviceIcon = guideDeviceIcon;
    this.statusBarBgView = statusBarBgView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.txtConnectReadyTips = txtConnectReadyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, which leaves attachment to the explicit addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectReadyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out skips the return and reaches the error path. Example: if only
    // txtConnectReadyTips is missing, the five earlier lookups succeed, id ends as
    // R.id.txt_connect_ready_tips, and the exception names it.
    missingId: {
      id = R.id.btn_connect_done;
      Button btnConnectDone = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDone == null) {
        break missingId;
      }

      id = R.id.guide_device_icon;
      ImageView guideDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideDeviceIcon == null) {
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

      id = R.id.txt_connect_ready_tips;
      TextView txtConnectReadyTips = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectReadyTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityConnectReadyBinding((ConstraintLayout) rootView, btnConnectDone,
          guideDeviceIcon, statusBarBgView, toolbar, toolbarTitleTextView, txtConnectReadyTips);
    }
    // getResourceName turns the id into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
