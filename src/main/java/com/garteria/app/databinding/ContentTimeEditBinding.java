/*
 * Binds the content_time_edit layout and gives access only to its root ConstraintLayout, because
 * no child is bound. The inflate overloads build the tree and pass the root to bind, which only
 * checks for null and casts.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garteria.app.R;

public final class ContentTimeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentTimeEditBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the returned View is the layout root, not parent; with attachToParent true,
    // parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.content_time_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTimeEditBinding bind(@NonNull View rootView) {
    // An explicit guard, since @NonNull is only an annotation; null ends here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ContentTimeEditBinding((ConstraintLayout) rootView);
  }
}
