/*
 * Binds the content_recipe_edit_avtivity layout and exposes only its ConstraintLayout root, since
 * no child views are bound. The inflate overloads build the tree and pass its root to bind, which
 * checks it for null and casts it. Because no child is looked up, no missing-id error can arise.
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

public final class ContentRecipeEditAvtivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentRecipeEditAvtivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecipeEditAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipeEditAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root, which bind needs; a true
    // attachToParent with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.content_recipe_edit_avtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipeEditAvtivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check is what rejects
    // null; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentRecipeEditAvtivityBinding((ConstraintLayout) rootView);
  }
}
