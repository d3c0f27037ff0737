/*
 * Holds typed references into the layout_recipes_content_item view tree, whose root is a CardView
 * with an image, a RelativeLayout and two text views found by ID. inflate creates the tree from
 * the resource and hands it to bind; bind may also wrap a tree created elsewhere. bind checks the
 * four children in order and builds the binding only when all are present, throwing otherwise.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class LayoutRecipesContentItemBinding implements ViewBinding {

    /**
     * Declared as CardView, so getRoot returns the card type without a cast by the caller.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgUserRecipesContent;

    @NonNull
    public final RelativeLayout rlUserRecipesContent;

    @NonNull
    public final TextView txtUserRecipesContent;

    @NonNull
    public final TextView txtUserRecipesGenre;

    private LayoutRecipesContentItemBinding(
            @NonNull CardView view,
            @NonNull ImageView imgUserRecipesContent,
            @NonNull RelativeLayout rlUserRecipesContent,
            @NonNull TextView txtUserRecipesContent,
            @NonNull TextView txtUserRecipesGenre) {
        this.rootView = view;
        this.imgUserRecipesContent = imgUserRecipesContent;
        this.rlUserRecipesContent = rlUserRecipesContent;
        this.txtUserRecipesContent = txtUserRecipesContent;
        this.txtUserRecipesGenre = txtUserRecipesGenre;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    // --- INFLATE ---

    /**
     * Inflate a new view hierarchy from the specified xml resource without
     * attaching it to a parent.
     * 
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull LayoutRecipesContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree: no parent is given, so the root gets no layout parameters from
        // one.
        return inflate(inflater, null, false);

    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     * {@link NullPointerException} if {@code parent} is {@code null} and
     * {@code attachToRoot = true}
     */
    public static @NonNull LayoutRecipesContentItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is false so the returned view is the CardView root itself rather than
        // parent, which bind requires.
        View view = inflater.inflate(R.layout.layout_recipes_content_item, parent, false);
        if (attachToRoot) {

            // Attaches the root afterwards when asked, giving the same end state as the inflater's
            // attach option.
            parent.addView(view);

        }
        return bind(view);
    }

    /**
     * Bind the ViewBinding to the provided xml resource. Throw
     * NullPointerException if missing Required ViewBinding in parent view.
     */
    public static @NonNull LayoutRecipesContentItemBinding bind(@NonNull View view) {

        // id tracks the ID of the lookup in progress; for example, if img_user_recipes_content and
        // rl_user_recipes_content are found but txt_user_recipes_content is not, the chain exits
        // with id set to txt_user_recipes_content.
        int id = R.id.img_user_recipes_content;
        ImageView imgUserRecipesContent = ViewBindings.findChildViewById(view, R.id.img_user_recipes_content);
        if (imgUserRecipesContent != null) {
            id = R.id.rl_user_recipes_content;
            RelativeLayout rlUserRecipesContent = ViewBindings.findChildViewById(view, R.id.rl_user_recipes_content);
            if (rlUserRecipesContent != null) {
                id = R.id.txt_user_recipes_content;
                TextView txtUserRecipesContent = ViewBindings.findChildViewById(view, R.id.txt_user_recipes_content);
                if (txtUserRecipesContent != null) {
                    id = R.id.txt_user_recipes_genre;
                    TextView txtUserRecipesGenre = ViewBindings.findChildViewById(view, R.id.txt_user_recipes_genre);
                    if (txtUserRecipesGenre != null) {
                        // The cast to CardView throws ClassCastException when bind is given a root
                        // of another type.
                        return new LayoutRecipesContentItemBinding((CardView) view,
                                imgUserRecipesContent,
                                rlUserRecipesContent,
                                txtUserRecipesContent,
                                txtUserRecipesGenre);
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; the resource name makes the error identify
        // the missing child.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
