/*
 * Binds the fragment_direction layout, whose root element is itself a RecyclerView, so no child
 * lookups are needed. inflate creates that view and bind wraps it, making getRoot and
 * recyclerDirections the same object.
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

public final class FragmentDirectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerDirections;

  private FragmentDirectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerDirections) {
    this.rootView = rootView;
    this.recyclerDirections = recyclerDirections;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and recyclerDirections are the same view; a root of any other type throws
    // ClassCastException here.
    RecyclerView recyclerDirections = (RecyclerView) rootView;

    return new FragmentDirectionBinding((RecyclerView) rootView, recyclerDirections);
  }
}
