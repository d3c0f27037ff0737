/*
 * Binds the activity_device_capture layout, which combines a SurfaceView preview, two
 * RelativeLayout containers, a scan-line image, four ImageViews named ivTop, ivBottom, ivLeft and
 * ivRight, a LinearLayout, a text view, a status-bar background view, and a toolbar with its
 * title. The inflate overloads inflate the layout and pass it to bind, which resolves thirteen
 * children by id in a fixed order and throws on the first one missing. The root is also exposed a
 * second time as rlCaptureContainer, so two fields refer to the same object.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivityDeviceCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * captureContainer and captureCropView are separate RelativeLayouts with distinct ids; both must
   * be present.
   */
  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  /**
   * The binding does not touch this SurfaceView's surface; it only stores the reference.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView imgCaptureScanLine;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Same object as rootView, typed as ConstraintLayout; getRoot and this field return identical
   * references.
   */
  @NonNull
  public final ConstraintLayout rlCaptureContainer;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Takes the root plus fourteen views; rootView and rlCaptureContainer receive the same reference
   * from bind.
   */
  private ActivityDeviceCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull SurfaceView capturePreview, @NonNull ImageView imgCaptureScanLine,
      @NonNull ImageView ivBottom, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivTop, @NonNull LinearLayout llCenter,
      @NonNull ConstraintLayout rlCaptureContainer, @NonNull View statusBarBgView,
      @NonNull TextView textView1, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.imgCaptureScanLine = imgCaptureScanLine;
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.llCenter = llCenter;
    this.rlCaptureContainer = rlCaptureContainer;
    this.statusBarBgView = statusBarBgView;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Thirteen lookups guard the return, and a break from any of them lands on the exception.
    // Example: if ivRight is missing, the six lookups before it succeed, id is left at
    // R.id.ivRight, and the message names that id.
    missingId: {
      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.img_capture_scan_line;
      ImageView imgCaptureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptureScanLine == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // The root layout itself is the capture container.
      ConstraintLayout rlCaptureContainer = (ConstraintLayout) rootView;

      // No lookup sits between llCenter and here, so assigning rlCaptureContainer cannot break out
      // of the block; id simply moves on to the status-bar view.
      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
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

      // All thirteen children are non-null at this point; the root is cast again for the rootView
      // argument, so both root-typed arguments share one reference.
      return new ActivityDeviceCaptureBinding((ConstraintLayout) rootView, captureContainer,
          captureCropView, capturePreview, imgCaptureScanLine, ivBottom, ivLeft, ivRight, ivTop,
          llCenter, rlCaptureContainer, statusBarBgView, textView1, toolbar, toolbarTitleTextView);
    }
    // Resolves the id recorded by the last attempted lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
