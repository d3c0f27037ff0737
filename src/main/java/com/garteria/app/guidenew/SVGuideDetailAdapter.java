/*
 * Builds the rows of a food's detail list from a list of cell types. A TEMP_TIME entry gets the
 * cooking temperature and time row, and every other entry gets a single title row. All rows read
 * the current choice through one shared food object, walking food.getSubFood(), then getLevel(),
 * then getThickness(). Each of these picks an entry from a list by its stored index. Dragging the
 * time bar writes the chosen time back into that thickness object, so the choice survives
 * rebinding and is seen by anything holding the same food. Taps on title rows and on the start
 * button go to the registered OnItemListener, and are ignored while none is set.
 */
package com.garteria.app.guidenew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.MyApplication;
import com.garteria.app.R;

import java.util.ArrayList;
import java.util.List;

public class SVGuideDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CELL1 = 1;
    private static final int CELL2 = 2;
    /**
     * Ordered cell types, where a position in this list is the adapter position; it must be
     * non-null before the RecyclerView asks for the item count.
     */
    private List<SVGuideDetailActivity.SVGuideDetailActivityCellType> cellTypeList;
    private OnItemListener mOnItemListener;
    /**
     * Shared model whose selected sub-food, level and thickness each row shows; the time bar also
     * writes into it.
     */
    public SVFood food;
    /**
     * True picks the Celsius values and the ℃ sign, false picks the Fahrenheit values and the ℉
     * sign.
     */
    public boolean isCe;

    public interface OnItemListener {
        void onItemClick(SVGuideDetailActivity.SVGuideDetailActivityCellType cellType);
        void onClickedStartBtn();
    }

    public void setOnItemClickListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
    }

    /**
     * Swaps in the new list by reference and redraws every row, since any position or view type
     * may have changed.
     */
    public void setCellTypeList(ArrayList<SVGuideDetailActivity.SVGuideDetailActivityCellType> cellTypeList) {
        this.cellTypeList = cellTypeList;
        notifyDataSetChanged();
    }

    public SVGuideDetailAdapter(List<SVGuideDetailActivity.SVGuideDetailActivityCellType> cellTypeList, SVFood food, boolean isCe) {
        this.cellTypeList = cellTypeList;
        this.food = food;
        this.isCe = isCe;
    }

    /**
     * Only TEMP_TIME maps to the temperature and time layout; every other type shares the title
     * layout.
     */
    public int getItemViewType(int position) {
        switch (cellTypeList.get(position)) {
            case TEMP_TIME:
                return CELL2;
            default:
                return CELL1;
        }
    }

    @Override
    public int getItemCount() {
        return cellTypeList.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than CELL1 gets the temperature and time layout, which matches what
        // getItemViewType returns.
        if (viewType != CELL1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sv_guide_temp_time_detail, parent, false);
            return new GuideDetailCell2Holder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_singel_title_detail, parent, false);
        return new GuideDetailCell1Holder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case CELL1:
                GuideDetailCell1Holder cell1Holder = (GuideDetailCell1Holder) holder;
                final SVGuideDetailActivity.SVGuideDetailActivityCellType cellType = cellTypeList.get(position);
                // The listener is set again on each bind so a recycled view reports the cell type
                // of the row it now shows, not one it showed before.
                cell1Holder.contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemListener != null) {
                            mOnItemListener.onItemClick(cellType);
                        }
                    }
                });
                switch (cellType) {
                    case SUBFOOD:
                        SVSubFood subFood = food.getSubFood();
                        cell1Holder.textView.setText(subFood.name);
                        // An empty detail hides the second line.
                        if (subFood.detail == null || subFood.detail.length() <= 0) {
                            cell1Holder.detailTextView.setVisibility(View.GONE);
                        } else {
                            cell1Holder.detailTextView.setVisibility(View.VISIBLE);
                            cell1Holder.detailTextView.setText(subFood.detail);
                        }
                        // The arrow shows only when there is more than one sub-food to pick from.
                        if (food.subFoodList.size() > 1) {
                            cell1Holder.arrowImgView.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            cell1Holder.arrowImgView.setVisibility(View.GONE);
                            break;
                        }
                    case LEVEL:
                        SVLevel level = food.getSubFood().getLevel();
                        cell1Holder.textView.setText(level.name);
                        if (level.detail == null || level.detail.length() <= 0) {
                            cell1Holder.detailTextView.setVisibility(View.GONE);
                        } else {
                            cell1Holder.detailTextView.setVisibility(View.VISIBLE);
                            cell1Holder.detailTextView.setText(level.detail);
                        }
                        // Same rule as for sub-foods, applied to the levels of the selected
                        // sub-food.
                        if (food.getSubFood().levelList.size() > 1) {
                            cell1Holder.arrowImgView.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            cell1Holder.arrowImgView.setVisibility(View.GONE);
                            break;
                        }
                    case THICKNESS:
                        SVThickness cellThickness = food.getSubFood().getLevel().getThickness();
                        cell1Holder.textView.setText(cellThickness.name);
                        // Thickness rows never show a second line.
                        cell1Holder.detailTextView.setVisibility(View.GONE);
                        if (food.getSubFood().getLevel().thicknessList.size() > 1) {
                            cell1Holder.arrowImgView.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            cell1Holder.arrowImgView.setVisibility(View.GONE);
                            break;
                        }
                }
                break;
            case CELL2:
                final GuideDetailCell2Holder guideDetailCell2Holder = (GuideDetailCell2Holder) holder;
                final Context context = MyApplication.getContext();
                final SVLevel level = food.getSubFood().getLevel();
                final SVThickness thickness = level.getThickness();
                // Equal minimum and maximum leave nothing to choose, so the range part with the
                // bar is hidden and only the fixed time is shown.
                if (thickness.minTime == thickness.maxTime) {
                    guideDetailCell2Holder.timeContentView.setVisibility(View.GONE);
                } else {
                    guideDetailCell2Holder.timeContentView.setVisibility(View.VISIBLE);
                    guideDetailCell2Holder.minTimeTextView.setText(getTimeString(thickness.minTime));
                    guideDetailCell2Holder.maxTimeTextView.setText(getTimeString(thickness.maxTime));
                    // The SeekBar works from 0, so the range is shifted by minTime. For example,
                    // minTime 60 and maxTime 180 give max 120, and currentTime 90 gives progress
                    // 30.
                    // The previous listener is removed first: setMax and setProgress would call it
                    // and write this row's progress into the thickness shown before.
                    guideDetailCell2Holder.timeSeekBar.setOnSeekBarChangeListener(null);
                    guideDetailCell2Holder.timeSeekBar.setMax(thickness.maxTime - thickness.minTime);
                    guideDetailCell2Holder.timeSeekBar.setProgress(thickness.currentTime - thickness.minTime);
                    // The bar's progress is relative to minTime, so the listener adds it back:
                    // progress 30 with minTime 60 stores 90.
                    final int finalMinTime = thickness.minTime;
                    guideDetailCell2Holder.timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Writes into the shared thickness object, so later binds and other
                            // holders of the food read the dragged value.
                            thickness.currentTime = progress + finalMinTime;
                            guideDetailCell2Holder.timeTextView.setText(context.getText(R.string.Cooking_Time) + " " + getTimeString(thickness.currentTime));
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                }
                // Set after both branches so the label also shows the time when the bar is hidden.
                guideDetailCell2Holder.timeTextView.setText(context.getText(R.string.Cooking_Time) + " " + getTimeString(thickness.currentTime));
                if (level.timeMessage == null || level.timeMessage.length() <= 0) {
                    guideDetailCell2Holder.timeDetailTextView.setVisibility(View.GONE);
                } else {
                    guideDetailCell2Holder.timeDetailTextView.setVisibility(View.VISIBLE);
                    guideDetailCell2Holder.timeDetailTextView.setText(level.timeMessage);
                }
                // Temperatures are kept in tenths of a degree and formatted by getTempString.
                int currentTemp = level.currentCTemp;
                int minTemp = level.minCTemp;
                int maxTemp = level.maxCTemp;
                if (!this.isCe) {
                    currentTemp = level.currentFTemp;
                    minTemp = level.minFTemp;
                    maxTemp = level.maxFTemp;
                }
                guideDetailCell2Holder.tempTextView.setText(context.getText(R.string.Cooking_Temp) + " " + getTempString(currentTemp));
                // The finish note comes from the sub-food, not from the level.
                if (food.getSubFood().finishMessage == null || food.getSubFood().finishMessage.length() <= 0) {
                    guideDetailCell2Holder.finishDetailTextView.setVisibility(View.GONE);
                } else {
                    guideDetailCell2Holder.finishDetailTextView.setVisibility(View.VISIBLE);
                    guideDetailCell2Holder.finishDetailTextView.setText(food.getSubFood().finishMessage);
                }
                // Replaced on each bind, like the title rows' click listener, so a recycled view
                // never keeps a stale handler.
                guideDetailCell2Holder.startCookBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemListener != null) {
                            mOnItemListener.onClickedStartBtn();
                        }
                    }
                });
                break;
            default:
                return;
        }
    }

    /**
     * Treats the value as tenths of a degree: 355 gives "35.5℃" in Celsius mode and "35.5℉"
     * otherwise.
     */
    private String getTempString(int tempFactor) {
        return String.format("%d.%d", tempFactor / 10, tempFactor % 10) + (isCe ? "℃" : "℉");
    }

    /**
     * Splits the value by 60 and pads each part to two digits: 90 gives "01:30", and 3725 gives
     * "62:05" because there is no third field.
     */
    private String getTimeString(int time) {
        return String.format("%02d:%02d", time / 60, time % 60);
    }

    /**
     * Holds the title row's views, looked up once when the view is created so that each bind skips
     * the findViewById search.
     */
    public class GuideDetailCell1Holder extends RecyclerView.ViewHolder {
        View contentView;
        TextView textView;
        TextView detailTextView;
        ImageView arrowImgView;

        public GuideDetailCell1Holder(View view) {
            super(view);
            contentView = view.findViewById(R.id.contentView);
            textView = view.findViewById(R.id.textView);
            detailTextView = view.findViewById(R.id.detailTextView);
            arrowImgView = view.findViewById(R.id.arrowImgView);
        }
    }

    /**
     * Holds the temperature and time row's views; timeContentView is the part hidden when the
     * minimum and maximum time are equal.
     */
    public class GuideDetailCell2Holder extends RecyclerView.ViewHolder {
        TextView timeTextView;
        TextView minTimeTextView;
        TextView maxTimeTextView;
        TextView timeDetailTextView;
        TextView tempTextView;
        TextView finishDetailTextView;
        View timeContentView;
        SeekBar timeSeekBar;
        Button startCookBtn;


        public GuideDetailCell2Holder(View view) {
            super(view);
            timeTextView = view.findViewById(R.id.timeTextView);
            minTimeTextView = view.findViewById(R.id.minTimeTextView);
            maxTimeTextView = view.findViewById(R.id.maxTimeTextView);
            timeDetailTextView = view.findViewById(R.id.timeDetailTextView);
            tempTextView = view.findViewById(R.id.tempTextView);
            finishDetailTextView = view.findViewById(R.id.finishDetailTextView);
            timeContentView = view.findViewById(R.id.timeContentView);
            timeSeekBar = view.findViewById(R.id.timeSeekBar);
            startCookBtn = view.findViewById(R.id.startCookBtn);
        }
    }
}
