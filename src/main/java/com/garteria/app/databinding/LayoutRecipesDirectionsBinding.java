package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

/**
 * Binds layout_recipes_directions, exposing the content and step TextViews, both required.
 */
public final class LayoutRecipesDirectionsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtRecipesDirectionContent;

    @NonNull
    public final TextView txtRecipesDirectionStep;

    private LayoutRecipesDirectionsBinding(
            @NonNull RelativeLayout view,
            @NonNull TextView txtRecipesDirectionContent,
            @NonNull TextView txtRecipesDirectionStep) {
        this.rootView = view;
        this.txtRecipesDirectionContent = txtRecipesDirectionContent;
        this.txtRecipesDirectionStep = txtRecipesDirectionStep;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    // --- INFLATE ---

    /**
     * Inflate a new view hierarchy from the specified xml resource without
     * attaching it to a parent.
     * 
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull LayoutRecipesDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     * {@link NullPointerException} if {@code parent} is {@code null} and
     * {@code attachToRoot = true}
     */
    public static @NonNull LayoutRecipesDirectionsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached; addView below does the attaching.
        View view = inflater.inflate(R.layout.layout_recipes_directions, parent, false);
        if (attachToRoot) {

            parent.addView(view);

        }
        return bind(view);
    }

    /**
     * Bind the ViewBinding to the provided xml resource. Throw
     * NullPointerException if missing Required ViewBinding in parent view.
     */
    public static @NonNull LayoutRecipesDirectionsBinding bind(@NonNull View view) {

        // id tracks the current lookup, so the exception names whichever of the two was missing
        // first.
        int id = R.id.txt_recipes_direction_content;
        TextView txtRecipesDirectionContent = ViewBindings.findChildViewById(view, R.id.txt_recipes_direction_content);
        if (txtRecipesDirectionContent != null) {
            id = R.id.txt_recipes_direction_step;
            TextView txtRecipesDirectionStep = ViewBindings.findChildViewById(view, R.id.txt_recipes_direction_step);
            if (txtRecipesDirectionStep != null) {
                // Both children were found; the cast requires a RelativeLayout root.
                return new LayoutRecipesDirectionsBinding((RelativeLayout) view,
                        txtRecipesDirectionContent,
                        txtRecipesDirectionStep);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
