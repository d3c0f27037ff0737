/*
 * Wraps the fragment_ingredient layout, whose root is a RecyclerView, so bind needs only a cast
 * and no search by id. recyclerIngredient and getRoot return the same instance, created by inflate
 * or passed to bind.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garteria.app.R;

public final class FragmentIngredientBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerIngredient;

  private FragmentIngredientBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerIngredient) {
    this.rootView = rootView;
    this.recyclerIngredient = recyclerIngredient;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngredientBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with null fields; the
    // thrown message is 'rootView'.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a RecyclerView makes this cast throw ClassCastException.
    RecyclerView recyclerIngredient = (RecyclerView) rootView;

    return new FragmentIngredientBinding((RecyclerView) rootView, recyclerIngredient);
  }
}
