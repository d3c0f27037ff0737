/*
 * Binds Recipe objects to recipe_item cards, showing name, time, and temperature in the unit
 * DataManager currently selects. A tap on a card or any of its text views goes to one
 * OnItemListener. The list is held by reference and replaced through setRecipeList.
 */
package com.garteria.app.recipes.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.R;
import com.garteria.app.device.mvp.presenter.DataManager;

import java.util.List;

public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy. getItemCount and binding read it directly, so it must
     * not be null.
     */
    private List<Recipe> recipeList;
    private Context context;
    private OnItemListener mOnItemListener;

    public void setOnItemClickListener(OnItemListener l) {
        this.mOnItemListener = l;
    }

    public RecipeAdapter(List<Recipe> datas, Context context) {
        this.recipeList = datas;
        this.context = context;
    }

    /**
     * Refreshes all items rather than working out which rows changed.
     */
    public void setRecipeList(List<Recipe> recipeList) {
        this.recipeList = recipeList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Recipe recipe = this.recipeList.get(position);
        holder.txt_recpie_name.setText(recipe.getNameStr());
        // Checked on each bind, so a unit switch shows only after items are rebound.
        if(DataManager.getInstance().getCelcius()){
            // One decimal with the Celsius sign, so 63.333 becomes 63.3℃. The else branch uses the
            // Fahrenheit sign.
            holder.txt_recpie_temp.setText(String.format("%.1f\u2103",recipe.getCeTemp()));
        }
        else {
            holder.txt_recpie_temp.setText(String.format("%.1f\u2109",recipe.getFaTemp()));
        }

        // The _h_m resource gets the hour, then the minute.
        holder.txt_recpie_time.setText(String.format(context.getString(R.string._h_m),recipe.getTimeHour(),recipe.getTimeMin()));
        // The card and all three text views repeat this logic. Each looks up the recipe by the
        // position captured at bind time, and a null listener makes the tap do nothing.
        holder.containView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemListener!=null){
                    mOnItemListener.onItemClick(recipeList.get(position));
                }
            }
        });

        holder.txt_recpie_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemListener!=null){
                    mOnItemListener.onItemClick(recipeList.get(position));
                }
            }
        });

        holder.txt_recpie_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemListener!=null){
                    mOnItemListener.onItemClick(recipeList.get(position));
                }
            }
        });

        holder.txt_recpie_temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemListener!=null){
                    mOnItemListener.onItemClick(recipeList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recipeList.size();
    }

    /**
     * Finds the views once per inflated item, so binding only sets text and listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View containView;
        TextView txt_recpie_name;
        TextView txt_recpie_time;
        TextView txt_recpie_temp;

        public ViewHolder(View itemView) {
            super(itemView);
            containView = itemView.findViewById(R.id.container);
            txt_recpie_name = itemView.findViewById(R.id.txt_recipe_name);
            txt_recpie_time = itemView.findViewById(R.id.txt_recipe_time);
            txt_recpie_temp = itemView.findViewById(R.id.txt_recipe_temp);
        }
    }

    public interface OnItemListener {
        void onItemClick(Recipe recipe);
    }
}
