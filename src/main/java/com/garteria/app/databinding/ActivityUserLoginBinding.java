/*
 * Holds typed references to the views of the login screen, so callers reach each view without
 * looking it up themselves. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on an existing view tree. bind looks up
 * every required child id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it fills all seventeen fields at once; they are final
 * and never change afterwards.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.garteria.app.view.VisibleEditText;

public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountContentView;

  @NonNull
  public final Button btnForgetPwd;

  @NonNull
  public final Button btnRegest;

  @NonNull
  public final Button btnRemark;

  @NonNull
  public final Button btnUserLogin;

  @NonNull
  public final ImageButton checkboxImgBtn;

  @NonNull
  public final EditText edtLoginEmail;

  /**
   * Declared with the project's VisibleEditText type, so the view found under edt_login_password
   * must be of that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final VisibleEditText edtLoginPassword;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final ImageView iconCheckBox;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ConstraintLayout privacyContentView;

  @NonNull
  public final TextView protocolTextView;

  @NonNull
  public final ConstraintLayout pwdContentView;

  @NonNull
  public final ImageView pwdImageView;

  @NonNull
  public final View seperator;

  @NonNull
  public final Button skipLoginBtn;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private ActivityUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountContentView, @NonNull Button btnForgetPwd,
      @NonNull Button btnRegest, @NonNull Button btnRemark, @NonNull Button btnUserLogin,
      @NonNull ImageButton checkboxImgBtn, @NonNull EditText edtLoginEmail,
      @NonNull VisibleEditText edtLoginPassword, @NonNull ImageView emailImageView,
      @NonNull ImageView iconCheckBox, @NonNull ImageView imageView12,
      @NonNull ConstraintLayout privacyContentView, @NonNull TextView protocolTextView,
      @NonNull ConstraintLayout pwdContentView, @NonNull ImageView pwdImageView,
      @NonNull View seperator, @NonNull Button skipLoginBtn) {
    this.rootView = rootView;
    this.accountContentView = accountContentView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnRegest = btnRegest;
    this.btnRemark = btnRemark;
    this.btnUserLogin = btnUserLogin;
    this.checkboxImgBtn = checkboxImgBtn;
    this.edtLoginEmail = edtLoginEmail;
    this.edtLoginPassword = edtLoginPassword;
    this.emailImageView = emailImageView;
    this.iconCheckBox = iconCheckBox;
    this.imageView12 = imageView12;
    this.privacyContentView = privacyContentView;
    this.protocolTextView = protocolTextView;
    this.pwdContentView = pwdContentView;
    this.pwdImageView = pwdImageView;
    this.seperator = seperator;
    this.skipLoginBtn = skipLoginBtn;
  }

  /**
   * Returns the same view that was passed to bind, so attaching it to a window or parent shows
   * exactly the widgets these fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the caller must place
   * the returned root itself, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root rather than the parent. The parent only supplies layout parameters; adding to it is
    // done by hand next.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite its @Nullable mark, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, ready to be named in the message.
    int id;
    // Each step stores the id, searches the views under rootView for it and breaks on null.
    // Because the steps run in this order, only the earliest missing id is reported: with
    // btn_regest and skipLoginBtn both absent, the message names btn_regest.
    missingId: {
      id = R.id.accountContentView;
      ConstraintLayout accountContentView = ViewBindings.findChildViewById(rootView, id);
      if (accountContentView == null) {
        break missingId;
      }

      id = R.id.btn_forgetPwd;
      Button btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_regest;
      Button btnRegest = ViewBindings.findChildViewById(rootView, id);
      if (btnRegest == null) {
        break missingId;
      }

      id = R.id.btn_remark;
      Button btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btn_user_login;
      Button btnUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLogin == null) {
        break missingId;
      }

      id = R.id.checkboxImgBtn;
      ImageButton checkboxImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImgBtn == null) {
        break missingId;
      }

      id = R.id.edt_login_email;
      EditText edtLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginEmail == null) {
        break missingId;
      }

      id = R.id.edt_login_password;
      VisibleEditText edtLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPassword == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.icon_check_box;
      ImageView iconCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckBox == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.privacyContentView;
      ConstraintLayout privacyContentView = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentView == null) {
        break missingId;
      }

      id = R.id.protocol_text_view;
      TextView protocolTextView = ViewBindings.findChildViewById(rootView, id);
      if (protocolTextView == null) {
        break missingId;
      }

      id = R.id.pwdContentView;
      ConstraintLayout pwdContentView = ViewBindings.findChildViewById(rootView, id);
      if (pwdContentView == null) {
        break missingId;
      }

      id = R.id.pwdImageView;
      ImageView pwdImageView = ViewBindings.findChildViewById(rootView, id);
      if (pwdImageView == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.skipLoginBtn;
      Button skipLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipLoginBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view, so every field of the new binding
      // is non-null.
      return new ActivityUserLoginBinding((ConstraintLayout) rootView, accountContentView,
          btnForgetPwd, btnRegest, btnRemark, btnUserLogin, checkboxImgBtn, edtLoginEmail,
          edtLoginPassword, emailImageView, iconCheckBox, imageView12, privacyContentView,
          protocolTextView, pwdContentView, pwdImageView, seperator, skipLoginBtn);
    }
    // Reached only through a break. The full resource name, such as com.garteria.app:id/btn_regest,
    // makes the message point at the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: no partial object is returned, and the caller gets either every
    // view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
