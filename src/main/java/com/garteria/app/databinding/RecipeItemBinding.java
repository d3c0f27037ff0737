/*
 * Gives typed access to the views of one recipe_item row: a ConstraintLayout root, an inner
 * container, three icons and three text views. The inflate methods create the layout and delegate
 * to bind. bind finds the seven children in the order they are declared and builds the binding
 * only after all of them are present. A missing child aborts binding with a NullPointerException
 * that names the first id not found.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class RecipeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner ConstraintLayout found by the container id. It is distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView tempIcon;

  @NonNull
  public final ImageView timeIcon;

  /**
   * Paired with nameIcon. The temp and time fields below follow the same icon-and-text pattern.
   */
  @NonNull
  public final TextView txtRecipeName;

  @NonNull
  public final TextView txtRecipeTemp;

  @NonNull
  public final TextView txtRecipeTime;

  private RecipeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView nameIcon,
      @NonNull ImageView tempIcon, @NonNull ImageView timeIcon, @NonNull TextView txtRecipeName,
      @NonNull TextView txtRecipeTemp, @NonNull TextView txtRecipeTime) {
    this.rootView = rootView;
    this.container = container;
    this.nameIcon = nameIcon;
    this.tempIcon = tempIcon;
    this.timeIcon = timeIcon;
    this.txtRecipeName = txtRecipeName;
    this.txtRecipeTemp = txtRecipeTemp;
    this.txtRecipeTime = txtRecipeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching happens only through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.recipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A failed lookup breaks out with id holding that child's id. For example, if container,
    // nameIcon and tempIcon are found but timeIcon is not, timeIcon is named and the three text
    // views are never looked up.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.tempIcon;
      ImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempIcon == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.txt_recipe_name;
      TextView txtRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipeName == null) {
        break missingId;
      }

      id = R.id.txt_recipe_temp;
      TextView txtRecipeTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipeTemp == null) {
        break missingId;
      }

      id = R.id.txt_recipe_time;
      TextView txtRecipeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipeTime == null) {
        break missingId;
      }

      // This is reached only once all seven children are non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new RecipeItemBinding((ConstraintLayout) rootView, container, nameIcon, tempIcon,
          timeIcon, txtRecipeName, txtRecipeTemp, txtRecipeTime);
    }
    // The numeric id becomes a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
