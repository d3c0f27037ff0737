/*
 * Holds typed references to the views of the activity_connect_fail layout: a reconnect button, an
 * image, a status-bar background view, three separate text views for title, tip title and tip, and
 * a toolbar with its title text. Either inflate overload ends in bind, which finds each required
 * child by id in a set order and throws on the first one missing. A returned binding therefore
 * never contains a null field, and callers reach the views directly through those fields.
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

public final class ActivityConnectFailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReconnectDevice;

  @NonNull
  public final ImageView imgConnectedFail;

  @NonNull
  public final View statusBarBgView;

  /**
   * tipTextView, tipTitleTextView and titleTextView come from three distinct ids, so each must
   * exist separately in the layout.
   */
  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tipTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityConnectFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReconnectDevice, @NonNull ImageView imgConnectedFail,
      @NonNull View statusBarBgView, @NonNull TextView tipTextView,
      @NonNull TextView tipTitleTextView, @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.btnReconnectDevice = btnReconnectDevice;
    this.imgConnectedFail = imgConnectedFail;
    this.statusBarBgView = statusBarBgView;
    this.tipTextView = tipTextView;
    this.tipTitleTextView = tipTitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; with a parent it still supplies layout parameters, and
    // addView below attaches only on request. parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connect_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block past the return. Example: with every view
    // present except tipTitleTextView, the first four lookups succeed, id stays at
    // R.id.tipTitleTextView, and the thrown exception names it.
    missingId: {
      id = R.id.btn_reconnect_device;
      Button btnReconnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnectDevice == null) {
        break missingId;
      }

      id = R.id.img_connected_fail;
      ImageView imgConnectedFail = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectedFail == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      // All eight views are known to be non-null here; the cast fails with ClassCastException for
      // a root of another type.
      return new ActivityConnectFailBinding((ConstraintLayout) rootView, btnReconnectDevice,
          imgConnectedFail, statusBarBgView, tipTextView, tipTitleTextView, titleTextView, toolbar,
          toolbarTitleTextView);
    }
    // Turns the stored id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
