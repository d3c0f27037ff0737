/*
 * Binds the sign-in screen under a ConstraintLayout root: an email EditText, a password
 * VisibleEditText inside its own ConstraintLayout, their icons, a sign-in Button, a back icon, a
 * logo, a status bar view and two TextViews. A caller gets an instance from inflate, which builds
 * the layout and passes its root on, or from bind on an existing tree. bind resolves twelve child
 * ids one after another and stops at the first missing one with a NullPointerException that names
 * it. Otherwise every field is set once and stays fixed.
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
import com.garteria.app.view.VisibleEditText;

public final class ActivityUserSigninBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout, so a layout
   * with a different root type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountContentView;

  @NonNull
  public final Button btnUserSignIn;

  @NonNull
  public final EditText edtSignInEmail;

  /**
   * Typed as the project's VisibleEditText, so the view under edt_sign_in_password must be of that
   * class, or bind's assignment throws a ClassCastException.
   */
  @NonNull
  public final VisibleEditText edtSignInPassword;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView logoImageVIew;

  @NonNull
  public final ConstraintLayout pwdContentView;

  @NonNull
  public final ImageView pwdImageView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  /**
   * Private, so only bind creates instances, and only after confirming that each view exists.
   */
  private ActivityUserSigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountContentView, @NonNull Button btnUserSignIn,
      @NonNull EditText edtSignInEmail, @NonNull VisibleEditText edtSignInPassword,
      @NonNull ImageView emailImageView, @NonNull ImageView iconBack,
      @NonNull ImageView logoImageVIew, @NonNull ConstraintLayout pwdContentView,
      @NonNull ImageView pwdImageView, @NonNull View statusBar, @NonNull TextView textView19,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.accountContentView = accountContentView;
    this.btnUserSignIn = btnUserSignIn;
    this.edtSignInEmail = edtSignInEmail;
    this.edtSignInPassword = edtSignInPassword;
    this.emailImageView = emailImageView;
    this.iconBack = iconBack;
    this.logoImageVIew = logoImageVIew;
    this.pwdContentView = pwdContentView;
    this.pwdImageView = pwdImageView;
    this.statusBar = statusBar;
    this.textView19 = textView19;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached; the caller must set the returned
    // root as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate's return value as the layout root, which bind needs; the
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_user_signin, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws a NullPointerException
      // despite the @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSigninBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of the failed lookup is still readable after the break.
    int id;
    // The lookup order fixes which id is reported: with pwdImageView and textView21 both absent,
    // the break comes at pwdImageView, and textView21 is never checked.
    missingId: {
      id = R.id.accountContentView;
      ConstraintLayout accountContentView = ViewBindings.findChildViewById(rootView, id);
      if (accountContentView == null) {
        break missingId;
      }

      id = R.id.btn_user_sign_in;
      Button btnUserSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSignIn == null) {
        break missingId;
      }

      id = R.id.edt_sign_in_email;
      EditText edtSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtSignInEmail == null) {
        break missingId;
      }

      id = R.id.edt_sign_in_password;
      VisibleEditText edtSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtSignInPassword == null) {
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

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the constructor receives no nulls.
      return new ActivityUserSigninBinding((ConstraintLayout) rootView, accountContentView,
          btnUserSignIn, edtSignInEmail, edtSignInPassword, emailImageView, iconBack,
          logoImageVIew, pwdContentView, pwdImageView, statusBar, textView19, textView21);
    }
    // Reached only through a break. The full resource name, such as
    // com.garteria.app:id/pwdContentView, identifies exactly which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a caller never holds a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
