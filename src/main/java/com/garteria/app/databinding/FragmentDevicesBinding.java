/*
 * Binds the fragment_devices layout, whose LinearLayout root must contain twelve views looked up
 * by id. Among them are a RecyclerView, an AppCompat Toolbar, a SmartPullableLayout and two
 * ConstraintLayout groups. inflate produces the tree and hands it to bind, which checks each id in
 * a fixed order and stops at the first one absent. Otherwise bind passes all twelve views to the
 * private constructor. Every field is final and non-null, so holding code can use each view
 * directly; nothing here decides which views are shown.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.garteria.app.view.SmartPullableLayout;

public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDeviceBtn;

  @NonNull
  public final ImageView addImgView;

  @NonNull
  public final RecyclerView recyclerDevicesList;

  /**
   * SmartPullableLayout comes from this app's view package. Bind finds it by id like the framework
   * views, so its id in the layout must stay refresh_layout.
   */
  @NonNull
  public final SmartPullableLayout refreshLayout;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView txtNoDeviceTip;

  /**
   * Distinct from txtNoDeviceTip above; the two fields map to the ids txt_no_device_tip and
   * txt_no_device_tips.
   */
  @NonNull
  public final TextView txtNoDeviceTips;

  @NonNull
  public final ConstraintLayout viewAddDeviceDefult;

  @NonNull
  public final ConstraintLayout viewNoDevice;

  /**
   * Parameters arrive in the same order bind passes them. Several share a type (three TextViews,
   * two ImageViews, two ConstraintLayouts), so swapping two of them still compiles but wires the
   * fields to the wrong views.
   */
  private FragmentDevicesBinding(@NonNull LinearLayout rootView, @NonNull Button addDeviceBtn,
      @NonNull ImageView addImgView, @NonNull RecyclerView recyclerDevicesList,
      @NonNull SmartPullableLayout refreshLayout, @NonNull View statusBarBgView,
      @NonNull ImageView tipImage, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull TextView txtNoDeviceTip,
      @NonNull TextView txtNoDeviceTips, @NonNull ConstraintLayout viewAddDeviceDefult,
      @NonNull ConstraintLayout viewNoDevice) {
    this.rootView = rootView;
    this.addDeviceBtn = addDeviceBtn;
    this.addImgView = addImgView;
    this.recyclerDevicesList = recyclerDevicesList;
    this.refreshLayout = refreshLayout;
    this.statusBarBgView = statusBarBgView;
    this.tipImage = tipImage;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.txtNoDeviceTip = txtNoDeviceTip;
    this.txtNoDeviceTips = txtNoDeviceTips;
    this.viewAddDeviceDefult = viewAddDeviceDefult;
    this.viewNoDevice = viewNoDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached, for callers that attach getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root that bind needs, with parent used
    // only for layout params. addView then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // With twelve sequential checks only the first gap is reported: if refresh_layout and
    // view_no_device were both absent, id stops at R.id.refresh_layout and the eight later lookups
    // never run.
    missingId: {
      id = R.id.addDeviceBtn;
      Button addDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceBtn == null) {
        break missingId;
      }

      id = R.id.add_img_view;
      ImageView addImgView = ViewBindings.findChildViewById(rootView, id);
      if (addImgView == null) {
        break missingId;
      }

      id = R.id.recycler_devices_list;
      RecyclerView recyclerDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDevicesList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartPullableLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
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

      id = R.id.txt_no_device_tip;
      TextView txtNoDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDeviceTip == null) {
        break missingId;
      }

      id = R.id.txt_no_device_tips;
      TextView txtNoDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDeviceTips == null) {
        break missingId;
      }

      id = R.id.view_add_device_defult;
      ConstraintLayout viewAddDeviceDefult = ViewBindings.findChildViewById(rootView, id);
      if (viewAddDeviceDefult == null) {
        break missingId;
      }

      id = R.id.view_no_device;
      ConstraintLayout viewNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewNoDevice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root itself must be a
      // LinearLayout or the cast throws ClassCastException.
      return new FragmentDevicesBinding((LinearLayout) rootView, addDeviceBtn, addImgView,
          recyclerDevicesList, refreshLayout, statusBarBgView, tipImage, toolbar,
          toolbarTitleTextView, txtNoDeviceTip, txtNoDeviceTips, viewAddDeviceDefult,
          viewNoDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example 'Missing required view with ID:
    // <package>:id/view_no_device'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
