/*
 * Binds the news list screen: a RecyclerView for the items, a status bar view, and a Toolbar with
 * its title TextView, all under a LinearLayout root. inflate builds the layout and hands it to
 * bind. bind finds the four children by id in a fixed order and returns a binding only when all
 * are present; otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivityUserNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityUserNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNews, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.recyclerNews = recyclerNews;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root and the parent only
    // supplies layout parameters. Attaching happens below when requested, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNewsBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failed id survives the break; if toolbar is absent,
    // id holds R.id.toolbar and the message names it.
    int id;
    missingId: {
      id = R.id.recycler_news;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, after all four lookups have passed.
      return new ActivityUserNewsBinding((LinearLayout) rootView, recyclerNews, statusBar, toolbar,
          toolbarTitleTextView);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
