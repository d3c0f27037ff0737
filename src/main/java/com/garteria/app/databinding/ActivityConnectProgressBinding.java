/*
 * Binds the activity_connect_progress layout, which holds a custom RoundProgressBar, a status-bar
 * background view, a toolbar and its title text. The inflate overloads hand the inflated view to
 * bind, which looks up the four children in order and throws on the first one absent, so a
 * returned binding has every field set.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.garteria.app.view.RoundProgressBar;

public final class ActivityConnectProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view from com.garteria.app.view; the layout's progress_circle element must be this
   * class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundProgressBar progressCircle;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityConnectProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundProgressBar progressCircle, @NonNull View statusBarBgView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.progressCircle = progressCircle;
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
  public static ActivityConnectProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_connect_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The return runs only if all four lookups pass. Example: a missing toolbar leaves id at
    // R.id.toolbar after two successful lookups, and that name goes into the exception.
    missingId: {
      id = R.id.progress_circle;
      RoundProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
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

      return new ActivityConnectProgressBinding((ConstraintLayout) rootView, progressCircle,
          statusBarBgView, toolbar, toolbarTitleTextView);
    }
    // Builds a readable resource name from the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
