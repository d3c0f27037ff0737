/*
 * Binds the share-app screen's layout to typed references. The inflate overloads build the view
 * tree from R.layout.activity_share_app and hand its root to bind. bind looks up twelve required
 * children by id and stores them in final public fields. Callers attach getRoot() and then work
 * with fields such as the two QR code image views and the two copy buttons. bind either returns a
 * binding with every field set or throws, naming the first id it could not find.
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

public final class ActivityShareAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot(). bind casts the root to
   * ConstraintLayout, so a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout androidAppLinkContentView;

  @NonNull
  public final ImageView androidIconView;

  @NonNull
  public final ImageView androidQRCodeImageView;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final ConstraintLayout appLinkContentView;

  @NonNull
  public final ImageView appleQRCodeImageView;

  @NonNull
  public final Button copyAndroidUrlBtn;

  @NonNull
  public final Button copyAppleBtn;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so instances come only from bind, and only after each child reference has been
   * checked for null.
   */
  private ActivityShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout androidAppLinkContentView, @NonNull ImageView androidIconView,
      @NonNull ImageView androidQRCodeImageView, @NonNull ImageView appIconView,
      @NonNull ConstraintLayout appLinkContentView, @NonNull ImageView appleQRCodeImageView,
      @NonNull Button copyAndroidUrlBtn, @NonNull Button copyAppleBtn, @NonNull View dividerView,
      @NonNull View statusBarBgView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.androidAppLinkContentView = androidAppLinkContentView;
    this.androidIconView = androidIconView;
    this.androidQRCodeImageView = androidQRCodeImageView;
    this.appIconView = appIconView;
    this.appLinkContentView = appLinkContentView;
    this.appleQRCodeImageView = appleQRCodeImageView;
    this.copyAndroidUrlBtn = copyAndroidUrlBtn;
    this.copyAppleBtn = copyAppleBtn;
    this.dividerView = dividerView;
    this.statusBarBgView = statusBarBgView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while attachToRoot
    // stays false. With true, the inflater would return the parent instead of the layout root, and
    // bind would look up children under the wrong view.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // one-argument overload passes null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in field order and stop at the first null. If both toolbar and
    // toolbarTitleTextView are absent, the block is left with id = R.id.toolbar, so only the
    // toolbar is reported.
    missingId: {
      id = R.id.androidAppLinkContentView;
      // The lookup is generic, so the assignment to a ConstraintLayout local casts the found view.
      // If the layout puts a different view type under this id, this line throws
      // ClassCastException rather than reporting a missing view.
      ConstraintLayout androidAppLinkContentView = ViewBindings.findChildViewById(rootView, id);
      if (androidAppLinkContentView == null) {
        break missingId;
      }

      id = R.id.androidIconView;
      ImageView androidIconView = ViewBindings.findChildViewById(rootView, id);
      if (androidIconView == null) {
        break missingId;
      }

      id = R.id.androidQRCodeImageView;
      ImageView androidQRCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (androidQRCodeImageView == null) {
        break missingId;
      }

      id = R.id.appIconView;
      ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.appLinkContentView;
      ConstraintLayout appLinkContentView = ViewBindings.findChildViewById(rootView, id);
      if (appLinkContentView == null) {
        break missingId;
      }

      id = R.id.appleQRCodeImageView;
      ImageView appleQRCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (appleQRCodeImageView == null) {
        break missingId;
      }

      id = R.id.copyAndroidUrlBtn;
      Button copyAndroidUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyAndroidUrlBtn == null) {
        break missingId;
      }

      id = R.id.copyAppleBtn;
      Button copyAppleBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyAppleBtn == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The resource id is status_bar_bg_view while the field is statusBarBgView. The R.id
      // constant here must follow the id in the layout, not the field name.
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

      // Reached only when all twelve lookups returned non-null views, so the constructor never
      // receives a null child.
      return new ActivityShareAppBinding((ConstraintLayout) rootView, androidAppLinkContentView,
          androidIconView, androidQRCodeImageView, appIconView, appLinkContentView,
          appleQRCodeImageView, copyAndroidUrlBtn, copyAppleBtn, dividerView, statusBarBgView,
          toolbar, toolbarTitleTextView);
    }
    // getResourceName returns the full package:type/entry form; a missing copy button gives
    // "com.garteria.app:id/copyAppleBtn". The failure surfaces as a NullPointerException instead
    // of a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
