/*
 * Binds the reset password screen under a ConstraintLayout root: an email EditText with its icon,
 * a reset Button, a back icon, a logo, a status bar view and two TextViews. inflate inflates the
 * layout without attaching, attaches it by hand if asked, and then calls bind. bind searches for
 * nine child ids in order, and either builds the binding with all of them or throws naming the
 * first one that is absent. The fields are public and final, so callers read views straight from
 * them after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivityUserResetPwdBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; a layout with another root type fails that
   * cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountContentView;

  @NonNull
  public final Button btnResetPwd;

  @NonNull
  public final EditText edtForgottenPwd;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView logoImageVIew;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityUserResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountContentView, @NonNull Button btnResetPwd,
      @NonNull EditText edtForgottenPwd, @NonNull ImageView emailImageView,
      @NonNull ImageView iconBack, @NonNull ImageView logoImageVIew, @NonNull View statusBar,
      @NonNull TextView textView20, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.accountContentView = accountContentView;
    this.btnResetPwd = btnResetPwd;
    this.edtForgottenPwd = edtForgottenPwd;
    this.emailImageView = emailImageView;
    this.iconBack = iconBack;
    this.logoImageVIew = logoImageVIew;
    this.statusBar = statusBar;
    this.textView20 = textView20;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller must add the returned root to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; the parent only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_user_reset_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, despite the @Nullable mark, or a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserResetPwdBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the failed id is still known after the break.
    int id;
    // Nine lookups, each storing its id before the search. If icon_back and textView22 are both
    // missing, the break happens at icon_back, so only that one is reported.
    missingId: {
      id = R.id.accountContentView;
      ConstraintLayout accountContentView = ViewBindings.findChildViewById(rootView, id);
      if (accountContentView == null) {
        break missingId;
      }

      id = R.id.btn_reset_pwd;
      Button btnResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPwd == null) {
        break missingId;
      }

      id = R.id.edt_forgotten_pwd;
      EditText edtForgottenPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtForgottenPwd == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.logoImageVIew;
      ImageView logoImageVIew = ViewBindings.findChildViewById(rootView, id);
      if (logoImageVIew == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast then requires the root to be a
      // ConstraintLayout.
      return new ActivityUserResetPwdBinding((ConstraintLayout) rootView, accountContentView,
          btnResetPwd, edtForgottenPwd, emailImageView, iconBack, logoImageVIew, statusBar,
          textView20, textView22);
    }
    // Only reached after a break. getResourceName gives the full name, such as
    // com.garteria.app:id/icon_back, rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
