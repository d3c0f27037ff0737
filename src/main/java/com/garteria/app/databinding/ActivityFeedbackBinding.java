/*
 * Holds typed references to the eight required views of the activity_feedback layout. Either
 * inflate overload builds the tree and hands its root to bind, which looks each view up by id in a
 * fixed order. It returns a binding only when every view is found and throws otherwise. The fields
 * are final and set once in the private constructor, so a binding always reflects the tree it was
 * built from.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final ImageView emailImageView;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final ConstraintLayout storeContentView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button copyBtn,
      @NonNull TextView copyTextView, @NonNull ImageView emailImageView,
      @NonNull View statusBarBgView, @NonNull ConstraintLayout storeContentView,
      @NonNull TextView textView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.copyTextView = copyTextView;
    this.emailImageView = emailImageView;
    this.statusBarBgView = statusBarBgView;
    this.storeContentView = storeContentView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; parent,
    // when given, only shapes layout params until addView below, which requires it non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; for
    // example, with copyTextView and textView both absent, the break comes at copyTextView, only
    // that name is reported, and later views are never looked up.
    missingId: {
      id = R.id.copyBtn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copyTextView;
      TextView copyTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.storeContentView;
      ConstraintLayout storeContentView = ViewBindings.findChildViewById(rootView, id);
      if (storeContentView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, copyBtn, copyTextView,
          emailImageView, statusBarBgView, storeContentView, textView, toolbar, toolbarTitleTextView);
    }
    // getResourceName turns the int id into its resource name, so the NullPointerException message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
