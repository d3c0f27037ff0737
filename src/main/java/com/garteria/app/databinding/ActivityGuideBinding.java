/*
 * Binds the activity_guide layout to typed fields for its required children, one of them a
 * MeatView. The inflate overloads produce the view tree and pass its root to bind. bind resolves
 * each child by id in a fixed order and either returns a complete binding or throws for the first
 * id it cannot find.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.garteria.app.guide.MeatView;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button guidebutton;

  @NonNull
  public final MeatView meatView;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button guidebutton,
      @NonNull MeatView meatView, @NonNull View statusBarBgView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.guidebutton = guidebutton;
    this.meatView = meatView;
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
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching by hand afterwards means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Order matters only for reporting: if both meat_view and toolbar are missing, id equals
    // R.id.meat_view at the break, so the exception names meat_view.
    missingId: {
      id = R.id.guidebutton;
      Button guidebutton = ViewBindings.findChildViewById(rootView, id);
      if (guidebutton == null) {
        break missingId;
      }

      id = R.id.meat_view;
      // findChildViewById is generic, so the result is typed by the assignment; a view under this
      // id that is not a MeatView would fail with ClassCastException.
      MeatView meatView = ViewBindings.findChildViewById(rootView, id);
      if (meatView == null) {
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

      // The root cast requires a ConstraintLayout at the top of activity_guide.
      return new ActivityGuideBinding((ConstraintLayout) rootView, guidebutton, meatView,
          statusBarBgView, toolbar, toolbarTitleTextView);
    }
    // Only reached via a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
