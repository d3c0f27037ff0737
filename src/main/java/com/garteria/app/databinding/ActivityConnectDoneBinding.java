/*
 * Gives an activity typed, final references to the views of the activity_connect_done layout: a
 * button, a device-name label and edit field, an image, a status-bar background view, a toolbar
 * with its title, and a tip text. Both inflate overloads funnel into bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves every required child by id in a fixed order
 * and either returns a fully populated binding or throws, so every public field of a returned
 * instance is non-null.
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

public final class ActivityConnectDoneBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given view to ConstraintLayout, so a layout
   * with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectDone;

  @NonNull
  public final TextView deviceNameTextView;

  /**
   * Typed as EditText rather than TextView, giving access to its editable text.
   */
  @NonNull
  public final EditText edtDeviceName;

  @NonNull
  public final ImageView imgConnectedDone;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView txtConnectDoneTips;

  private ActivityConnectDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectDone, @NonNull TextView deviceNameTextView,
      @NonNull EditText edtDeviceName, @NonNull ImageView imgConnectedDone,
      @NonNull View statusBarBgView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull TextView txtConnectDoneTips) {
    this.rootView = rootView;
    this.btnConnectDone = btnConnectDone;
    this.deviceNameTextView = deviceNameTextView;
    this.edtDeviceName = edtDeviceName;
    this.imgConnectedDone = imgConnectedDone;
    this.statusBarBgView = statusBarBgView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.txtConnectDoneTips = txtConnectDoneTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate only borrows layout parameters from parent;
    // the explicit addView below does the attaching. A true attachToParent therefore needs a
    // non-null parent, because it is dereferenced there.
    View root = inflater.inflate(R.layout.activity_connect_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break jumps past the return to the error path, so the binding is built only when all eight
    // lookups succeed. Example: if the toolbar is absent, the first five lookups pass, id is left
    // at R.id.toolbar, and the thrown message names that id.
    missingId: {
      id = R.id.btn_connect_done;
      Button btnConnectDone = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDone == null) {
        break missingId;
      }

      id = R.id.deviceNameTextView;
      TextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      id = R.id.edt_device_name;
      EditText edtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (edtDeviceName == null) {
        break missingId;
      }

      id = R.id.img_connected_done;
      ImageView imgConnectedDone = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectedDone == null) {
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

      id = R.id.txt_connect_done_tips;
      TextView txtConnectDoneTips = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectDoneTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityConnectDoneBinding((ConstraintLayout) rootView, btnConnectDone,
          deviceNameTextView, edtDeviceName, imgConnectedDone, statusBarBgView, toolbar,
          toolbarTitleTextView, txtConnectDoneTips);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
