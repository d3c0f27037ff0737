/*
 * Lists foods in a RecyclerView, one item_guide_cell per SVFood, showing its name and icon. The
 * adapter keeps a reference to the list it was given, so the caller's later changes appear after a
 * notify call. Taps on the cell, the image or the title all report the same SVFood to the optional
 * OnItemListener.
 */
package com.garteria.app.guidenew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.AppManager;
import com.garteria.app.R;

import java.util.List;

public class SVFoodAdater extends RecyclerView.Adapter<SVFoodAdater.ViewHolder> {
    private OnItemListener mOnItemListener;
    public void setOnItemClickListener(OnItemListener onItemListener){
        this.mOnItemListener=onItemListener;
    }

    public interface OnItemListener{
        void onItemClick(SVFood food);
    }
    private List<SVFood> foodList;

    /**
     * Caches the three child views so that binding does not search the layout each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_meat;
        TextView tv_meatTitle;
        View containView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.containView = itemView.findViewById(R.id.containView);
            this.img_meat = itemView.findViewById(R.id.meat_image);
            this.tv_meatTitle = itemView.findViewById(R.id.meat_name);
        }
    }

    public SVFoodAdater(List<SVFood> foodList) {
        this.foodList = foodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_guide_cell, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int index) {
        final SVFood food = foodList.get(index);
        holder.tv_meatTitle.setText(food.name);
        // The drawable is resolved through the activity that AppManager reports as current, using
        // the resource id that SVFood.setIconStr stored in food.icon.
        holder.img_meat.setImageDrawable(AppManager.getAppManager().currentActivity().getDrawable(food.icon));
        // Each of the three listeners reads foodList at the position passed to this bind, and does
        // nothing while no listener is set.
        holder.containView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemListener!=null){
                    mOnItemListener.onItemClick(foodList.get(index));
                }
            }
        });
        holder.img_meat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemListener!=null){
                    mOnItemListener.onItemClick(foodList.get(index));
                }
            }
        });
        holder.tv_meatTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemListener!=null){
                    mOnItemListener.onItemClick(foodList.get(index));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }


}
