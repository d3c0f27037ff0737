/*
 * Binds the main screen layout under a ConstraintLayout root: a content ConstraintLayout, a
 * TabBarView, a TextView held as tabLine and a bottomInsetView. bind looks up these four ids in
 * order and returns a binding only if all of them exist, throwing with the first missing id's name
 * otherwise. inflate inflates the layout, adds it to a parent if asked, and then binds it.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.kongzue.tabbar.TabBarView;

public final class ActivityYjMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomInsetView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Typed as TabBarView from the tabbar library, so the view under myTabbar must be of that class,
   * or bind's assignment throws a ClassCastException.
   */
  @NonNull
  public final TabBarView myTabbar;

  @NonNull
  public final TextView tabLine;

  private ActivityYjMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomInsetView,
      @NonNull ConstraintLayout contentView, @NonNull TabBarView myTabbar,
      @NonNull TextView tabLine) {
    this.rootView = rootView;
    this.bottomInsetView = bottomInsetView;
    this.contentView = contentView;
    this.myTabbar = myTabbar;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYjMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYjMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yj_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYjMainBinding bind(@NonNull View rootView) {
    // Outside the labelled block so the id that failed is still available for the error message.
    int id;
    missingId: {
      id = R.id.bottomInsetView;
      View bottomInsetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.myTabbar;
      TabBarView myTabbar = ViewBindings.findChildViewById(rootView, id);
      if (myTabbar == null) {
        break missingId;
      }

      id = R.id.tab_line;
      TextView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityYjMainBinding((ConstraintLayout) rootView, bottomInsetView, contentView,
          myTabbar, tabLine);
    }
    // getResourceName gives the full name, such as com.garteria.app:id/tab_line, instead of the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
