/*
 * Binds the fragment_comment layout, whose RelativeLayout root holds a ProgressBar and a
 * RecyclerView found by id. inflate builds the tree and passes it to bind. Bind either returns a
 * binding with both views set or throws, naming the absent one.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressComment;

  @NonNull
  public final RecyclerView recyclerComment;

  private FragmentCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressComment, @NonNull RecyclerView recyclerComment) {
    this.rootView = rootView;
    this.progressComment = progressComment;
    this.recyclerComment = recyclerComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, not parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // progress_comment is checked first, so when both views are missing the message names
    // progress_comment and recycler_comment is never searched.
    missingId: {
      id = R.id.progress_comment;
      ProgressBar progressComment = ViewBindings.findChildViewById(rootView, id);
      if (progressComment == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type makes bind throw
      // ClassCastException.
      return new FragmentCommentBinding((RelativeLayout) rootView, progressComment,
          recyclerComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for instance 'Missing required view with ID:
    // <package>:id/recycler_comment'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
