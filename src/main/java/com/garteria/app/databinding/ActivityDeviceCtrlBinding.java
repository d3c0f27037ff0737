/*
 * Holds typed references to the 24 descendant views of one inflated activity_device_ctrl layout
 * plus its root, created only through inflate or bind. inflate turns the layout resource into a
 * view tree and passes its root to bind; bind fetches each view by id in the same order as the
 * fields, stopping at the first one it cannot find, and otherwise hands all of them to the private
 * constructor in one call. Nothing is looked up again later: the fields are final, so each keeps
 * pointing at the view found during bind even if the tree changes afterwards.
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
import com.garteria.app.device.ProgressView;
import com.garteria.app.device.TempProgressView;

/**
 * Binds the views of the activity_device_ctrl layout, including the ProgressView and
 * TempProgressView from com.garteria.app.device; bind fails if any listed id is absent.
 */
public final class ActivityDeviceCtrlBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; unlike the other fields it is never searched
   * for, because bind receives it as its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ConstraintLayout bottomComtenrView;

  @NonNull
  public final TextView centenTitleLabel;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final TextView centerTextLabel;

  @NonNull
  public final TextView coundowmTextView;

  @NonNull
  public final Button countDownBtn;

  @NonNull
  public final TextView currentTempTextView;

  @NonNull
  public final ImageView fireImageView;

  /**
   * The type here fixes the cast bind applies, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ConstraintLayout saveContentView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Button tempBtn;

  @NonNull
  public final ConstraintLayout tempContentView;

  @NonNull
  public final TempProgressView tempProgressView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final Button timerBtn;

  @NonNull
  public final ConstraintLayout timerContentView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Only bind calls this, after checking every view, so the constructor copies its 25 arguments
   * without validation.
   */
  private ActivityDeviceCtrlBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionBtn,
      @NonNull ConstraintLayout bottomComtenrView, @NonNull TextView centenTitleLabel,
      @NonNull View centerDivider, @NonNull TextView centerTextLabel,
      @NonNull TextView coundowmTextView, @NonNull Button countDownBtn,
      @NonNull TextView currentTempTextView, @NonNull ImageView fireImageView,
      @NonNull ProgressView progressView, @NonNull Button saveBtn,
      @NonNull ConstraintLayout saveContentView, @NonNull TextView saveTextView,
      @NonNull TextView stateTextView, @NonNull View statusBarBgView, @NonNull Button tempBtn,
      @NonNull ConstraintLayout tempContentView, @NonNull TempProgressView tempProgressView,
      @NonNull TextView tempTextView, @NonNull Button timerBtn,
      @NonNull ConstraintLayout timerContentView, @NonNull TextView timerTextView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bottomComtenrView = bottomComtenrView;
    this.centenTitleLabel = centenTitleLabel;
    this.centerDivider = centerDivider;
    this.centerTextLabel = centerTextLabel;
    this.coundowmTextView = coundowmTextView;
    this.countDownBtn = countDownBtn;
    this.currentTempTextView = currentTempTextView;
    this.fireImageView = fireImageView;
    this.progressView = progressView;
    this.saveBtn = saveBtn;
    this.saveContentView = saveContentView;
    this.saveTextView = saveTextView;
    this.stateTextView = stateTextView;
    this.statusBarBgView = statusBarBgView;
    this.tempBtn = tempBtn;
    this.tempContentView = tempContentView;
    this.tempProgressView = tempProgressView;
    this.tempTextView = tempTextView;
    this.timerBtn = timerBtn;
    this.timerContentView = timerContentView;
    this.timerTextView = timerTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Gives ViewBinding callers the root typed as ConstraintLayout; the views in the public fields
   * are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the new tree has no parent and its root gets no
   * layout params derived from one.
   */
  @NonNull
  public static ActivityDeviceCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching, when asked for, happens through addView below;
    // a non-null parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_device_ctrl, parent, false);
    // parent must not be null when attachToParent is true; the root is added before bind, so a
    // bind failure leaves the already added view inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, not only one from inflate, but the root must be a ConstraintLayout
   * containing all 24 ids.
   */
  @NonNull
  public static ActivityDeviceCtrlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBtn;
      // The declared type of each local sets the cast applied to the generic findChildViewById
      // result.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.bottomComtenrView;
      ConstraintLayout bottomComtenrView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComtenrView == null) {
        break missingId;
      }

      id = R.id.centenTitleLabel;
      TextView centenTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (centenTitleLabel == null) {
        break missingId;
      }

      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.centerTextLabel;
      TextView centerTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (centerTextLabel == null) {
        break missingId;
      }

      id = R.id.coundowmTextView;
      TextView coundowmTextView = ViewBindings.findChildViewById(rootView, id);
      if (coundowmTextView == null) {
        break missingId;
      }

      id = R.id.countDownBtn;
      Button countDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (countDownBtn == null) {
        break missingId;
      }

      id = R.id.currentTempTextView;
      TextView currentTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTempTextView == null) {
        break missingId;
      }

      id = R.id.fireImageView;
      ImageView fireImageView = ViewBindings.findChildViewById(rootView, id);
      if (fireImageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveContentView;
      ConstraintLayout saveContentView = ViewBindings.findChildViewById(rootView, id);
      if (saveContentView == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      // The same three ids, status_bar_bg_view, toolbar and toolbar_title_textView, are also
      // looked up by the device content and device setting bindings, so each of those layouts
      // needs them too.
      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.tempBtn;
      Button tempBtn = ViewBindings.findChildViewById(rootView, id);
      if (tempBtn == null) {
        break missingId;
      }

      id = R.id.tempContentView;
      ConstraintLayout tempContentView = ViewBindings.findChildViewById(rootView, id);
      if (tempContentView == null) {
        break missingId;
      }

      id = R.id.tempProgressView;
      TempProgressView tempProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tempProgressView == null) {
        break missingId;
      }

      id = R.id.tempTextView;
      TextView tempTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempTextView == null) {
        break missingId;
      }

      id = R.id.timerBtn;
      Button timerBtn = ViewBindings.findChildViewById(rootView, id);
      if (timerBtn == null) {
        break missingId;
      }

      id = R.id.timerContentView;
      ConstraintLayout timerContentView = ViewBindings.findChildViewById(rootView, id);
      if (timerContentView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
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

      // Reached only when no lookup broke out; the root cast still throws ClassCastException if
      // the root is a ViewGroup of another type. Arguments are positional and many share a type,
      // so their order must follow the constructor's.
      return new ActivityDeviceCtrlBinding((ConstraintLayout) rootView, actionBtn,
          bottomComtenrView, centenTitleLabel, centerDivider, centerTextLabel, coundowmTextView,
          countDownBtn, currentTempTextView, fireImageView, progressView, saveBtn, saveContentView,
          saveTextView, stateTextView, statusBarBgView, tempBtn, tempContentView, tempProgressView,
          tempTextView, timerBtn, timerContentView, timerTextView, toolbar, toolbarTitleTextView);
    }
    // id holds whatever was assigned just before the failing break; for example, a layout lacking
    // only timerBtn passes the first 19 lookups and reports timerBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a custom type, and the message carries
    // the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
