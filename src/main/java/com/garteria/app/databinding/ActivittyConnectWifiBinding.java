/*
 * Binds the views of the activitty_connect_wifi layout into typed final fields, so callers reach
 * each widget without looking it up themselves. inflate creates the layout and passes it to bind.
 * bind looks up twelve required children by id and either builds the binding or throws a
 * NullPointerException that names the first id it could not find. The status_bar_bg_view, toolbar
 * and toolbar_title_textView ids are the same ones NavBaseActivity.initView checks for, so a
 * screen using this layout has its status bar view sized and its toolbar set up there.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivittyConnectWifiBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts whatever root it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final Button btnConnectWifi;

  @NonNull
  public final EditText edtConnectWifiPassword;

  @NonNull
  public final Button otherWifiBtn;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tipTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView txtConnectWifiName;

  @NonNull
  public final ImageView wifiImageView;

  /**
   * Typed ConstraintLayout, so if the layout declares a different widget type for
   * wifi_name_content_view, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout wifiNameContentView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivittyConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull Button btnConnectWifi,
      @NonNull EditText edtConnectWifiPassword, @NonNull Button otherWifiBtn,
      @NonNull View statusBarBgView, @NonNull TextView tipTextView,
      @NonNull TextView tipTitleTextView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull TextView txtConnectWifiName,
      @NonNull ImageView wifiImageView, @NonNull ConstraintLayout wifiNameContentView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.btnConnectWifi = btnConnectWifi;
    this.edtConnectWifiPassword = edtConnectWifiPassword;
    this.otherWifiBtn = otherWifiBtn;
    this.statusBarBgView = statusBarBgView;
    this.tipTextView = tipTextView;
    this.tipTitleTextView = tipTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.txtConnectWifiName = txtConnectWifiName;
    this.wifiImageView = wifiImageView;
    this.wifiNameContentView = wifiNameContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivittyConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivittyConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout params; attaching is always done by
    // the addView below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activitty_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivittyConnectWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and reaches the error
    // report with id still holding the failing id. Lookups run in this fixed order, so when
    // several views are missing, only the first one in the order is reported.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.btn_connect_wifi;
      Button btnConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWifi == null) {
        break missingId;
      }

      id = R.id.edt_connect_wifi_password;
      EditText edtConnectWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConnectWifiPassword == null) {
        break missingId;
      }

      id = R.id.other_wifi_btn;
      Button otherWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherWifiBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tipTitleTextView;
      TextView tipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTextView == null) {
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

      id = R.id.txt_connect_wifi_name;
      TextView txtConnectWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectWifiName == null) {
        break missingId;
      }

      id = R.id.wifiImageView;
      ImageView wifiImageView = ViewBindings.findChildViewById(rootView, id);
      if (wifiImageView == null) {
        break missingId;
      }

      id = R.id.wifi_name_content_view;
      ConstraintLayout wifiNameContentView = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameContentView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivittyConnectWifiBinding((ConstraintLayout) rootView, arrowView, btnConnectWifi,
          edtConnectWifiPassword, otherWifiBtn, statusBarBgView, tipTextView, tipTitleTextView,
          toolbar, toolbarTitleTextView, txtConnectWifiName, wifiImageView, wifiNameContentView);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing password field gives "Missing required view with ID:
    // <package>:id/edt_connect_wifi_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
