/*
 * Shows the settings for the food held in DataManager as a list of rows: sub-food, level, an
 * optional thickness row and a temperature/time row. Tapping a row opens a StringPickerDialog over
 * that row's choices. Confirming a choice writes the chosen index back into the shared SVFood,
 * rebuilds the row list when needed and refreshes the adapter. The start action turns the selected
 * level and thickness into a Recipe and passes it to DisplayDevicesActivity.
 */
package com.garteria.app.guidenew;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.device.DeviceFragment;
import com.garteria.app.device.DisplayDevicesActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.time.StringPickerDialog;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;

public class SVGuideDetailActivity extends NavBaseActivity {

    /**
     * Row kinds the adapter renders; the order of entries in cellTypeList sets the row order.
     */
    public enum SVGuideDetailActivityCellType {
        SUBFOOD,
        LEVEL,
        THICKNESS,
        TEMP_TIME
    }

    private RecyclerView recyclerView;
    private Slider slider;
    private SVFood food;
    private boolean isCe;
    SVGuideDetailAdapter adapter;
    /**
     * Shared by reference with the adapter, so refreshCellList changes this list in place rather
     * than replacing it.
     */
    private List<SVGuideDetailActivityCellType> cellTypeList = new ArrayList<>();
    private SVGuideDetailActivityCellType selectCellType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svguide_detail);
        AppManager.getAppManager().addActivity(this);
        // The food object is used directly, so the index changes made by the pickers are written
        // straight into DataManager's instance.
        this.food = DataManager.getInstance().food;
        this.isCe = DataManager.getInstance().getCelcius();
        // refreshCellList must run before initView, because the adapter is built over this same
        // list object.
        this.refreshCellList();
        this.initView();
    }

    /**
     * Rebuilds the rows from the current selection. For example, a level with three thicknesses
     * gives SUBFOOD, LEVEL, THICKNESS, TEMP_TIME, while a level with a single thickness drops the
     * THICKNESS row.
     */
    private void refreshCellList() {
        this.cellTypeList.clear();
        this.cellTypeList.add(SVGuideDetailActivityCellType.SUBFOOD);
        this.cellTypeList.add(SVGuideDetailActivityCellType.LEVEL);
        if (this.food.getSubFood().getLevel().thicknessList.size() > 1) {
            this.cellTypeList.add(SVGuideDetailActivityCellType.THICKNESS);
        }
        this.cellTypeList.add(SVGuideDetailActivityCellType.TEMP_TIME);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle(this.food.name);
        recyclerView = this.bindView(R.id.recyclerView);
        // isCe is read once in onCreate, so the adapter and the start action both use the unit
        // setting from that moment.
        adapter = new SVGuideDetailAdapter(this.cellTypeList, this.food, this.isCe);
        adapter.setOnItemClickListener(new SVGuideDetailAdapter.OnItemListener() {
            @Override
            public void onItemClick(SVGuideDetailActivityCellType cellType) {
                showStringSelectDialog(cellType);
            }

            @Override
            public void onClickedStartBtn() {
                clickedStartBtn();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * currentTime is treated as minutes and split with integer division and remainder; e.g. 135
     * gives 2 hours and 15 minutes.
     */
    private void clickedStartBtn() {
        Recipe recipe = new Recipe();
        SVLevel level = this.food.getSubFood().getLevel();
        recipe.setTimeHour(level.getThickness().currentTime / 60);
        recipe.setTimeMin(level.getThickness().currentTime % 60);
        // Only the temperature for the current unit is set, truncated to an int and then scaled by
        // 0.1; e.g. 655 becomes 65.5.
        if (this.isCe) {
            recipe.setCeTemp(level.currentCTemp.intValue() * 0.1);
        } else {
            recipe.setFaTemp(level.currentFTemp.intValue() * 0.1);
        }
        Intent intent = new Intent(this, DisplayDevicesActivity.class);
        intent.putExtra("DeviceFragmentType", DeviceFragment.DeviceFragmentType.RECIPE);
        intent.putExtra("Recipe", recipe);
        startActivity(intent);
    }

    /**
     * The index handed to the picker is the current selection. It is assigned inside each loop, so
     * an empty list leaves it at 0.
     */
    private void showStringSelectDialog(SVGuideDetailActivityCellType cellType) {
        this.selectCellType = cellType;
        ArrayList<String> stringList = new ArrayList<>();
        int index = 0;
        switch (cellType) {
            case SUBFOOD:
                for (SVSubFood subFood : this.food.subFoodList) {
                    stringList.add(subFood.name);
                    index = this.food.subFoodIndex;
                }
                break;
            case LEVEL:
                for (SVLevel svLevel : this.food.getSubFood().levelList) {
                    stringList.add(svLevel.name);
                    index = this.food.getSubFood().levelIndex;
                }
                break;
            case THICKNESS:
                for (SVThickness svThickness : this.food.getSubFood().getLevel().thicknessList) {
                    stringList.add(svThickness.name);
                    index = this.food.getSubFood().getLevel().thicknessIndex;
                }
                break;
        }
        // TEMP_TIME builds no list, and a row with a single choice has nothing to pick, so both
        // cases return without showing a dialog.
        if (stringList.size() <= 1) {
            return;
        }
        StringPickerDialog dialog = new StringPickerDialog(this, stringList, index);
        dialog.setOnClickBtnListener(new StringPickerDialog.OnClickBtnListener() {
            @Override
            public void onClickConfirmBtn(int selectedIndex) {
                switch (cellType) {
                    // A new sub-food brings its own levels and thicknesses, so the rows are
                    // rebuilt before the adapter is refreshed.
                    case SUBFOOD:
                        food.subFoodIndex = selectedIndex;
                        refreshCellList();
                        adapter.notifyDataSetChanged();
                        break;
                    case LEVEL:
                        // A new level may have a different thickness count, so the row list is
                        // rebuilt before notifying.
                        food.getSubFood().levelIndex = selectedIndex;
                        refreshCellList();
                        adapter.notifyDataSetChanged();
                        break;
                    // A thickness change does not alter which rows exist, so only the adapter is
                    // refreshed.
                    case THICKNESS:
                        food.getSubFood().getLevel().thicknessIndex = selectedIndex;
                        adapter.notifyDataSetChanged();
                        break;
                }
            }

            // Cancelling leaves every index as it was.
            @Override
            public void onClickCancel() {

            }
        });
        dialog.show();
    }
}
