package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

/**
 * Binds layout_filter_item, holding its root plus the image and text children, all required to be
 * non-null.
 */
public final class LayoutFilterItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnFilterBeef;

    @NonNull
    public final ImageView imgFilterItem;

    @NonNull
    public final TextView txtFilterItem;

    private LayoutFilterItemBinding(
            @NonNull LinearLayout view,
            @NonNull LinearLayout btnFilterBeef,
            @NonNull ImageView imgFilterItem,
            @NonNull TextView txtFilterItem) {
        this.rootView = view;
        this.btnFilterBeef = btnFilterBeef;
        this.imgFilterItem = imgFilterItem;
        this.txtFilterItem = txtFilterItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // --- INFLATE ---

    /**
     * Inflate a new view hierarchy from the specified xml resource without
     * attaching it to a parent.
     * 
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     * {@link NullPointerException} if {@code parent} is {@code null} and
     * {@code attachToRoot = true}
     */
    public static @NonNull LayoutFilterItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand below, which is why a null parent with attachToRoot true throws.
        View view = inflater.inflate(R.layout.layout_filter_item, parent, false);
        if (attachToRoot) {

            parent.addView(view);

        }
        return bind(view);
    }

    /**
     * Bind the ViewBinding to the provided xml resource. Throw
     * NullPointerException if missing Required ViewBinding in parent view.
     */
    public static @NonNull LayoutFilterItemBinding bind(@NonNull View view) {
        // The root view itself serves as btnFilterBeef, so this field and getRoot() return the
        // same LinearLayout; a root of any other type fails here with ClassCastException.
        LinearLayout btnFilterBeef = (LinearLayout) view;
        // id always names the view being looked up, so the exception below reports the first child
        // that was missing.
        int id = R.id.img_filter_item;
        ImageView imgFilterItem = ViewBindings.findChildViewById(view, R.id.img_filter_item);
        if (imgFilterItem != null) {
            id = R.id.txt_filter_item;
            TextView txtFilterItem = ViewBindings.findChildViewById(view, R.id.txt_filter_item);
            if (txtFilterItem != null) {
                return new LayoutFilterItemBinding((LinearLayout) view,
                        btnFilterBeef,
                        imgFilterItem,
                        txtFilterItem);
            }
        }
        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // a readable name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
