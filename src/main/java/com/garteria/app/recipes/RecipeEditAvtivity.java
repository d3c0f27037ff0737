/*
 * Screen for creating or editing the recipe passed in the launching intent. onCreate reads that
 * Recipe, builds a fixed list of row types and gives both to a ListView adapter, which draws
 * header, name, temperature, time and save rows. Tapping a row opens a dialog that writes straight
 * into the shared recipe and then calls setRecipe on the adapter to redraw. Saving checks the
 * fields and then adds or modifies the recipe through DataManager. The trash menu removes the
 * recipe and renumbers the others.
 */
package com.garteria.app.recipes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.entity.RecipesTime;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.time.SetTempDialog;
import com.garteria.app.time.SetTimeDialog;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

public class RecipeEditAvtivity extends NavBaseActivity implements View.OnClickListener {
    /**
     * Row order for the list. A clicked position indexes this list directly, and the adapter holds
     * the same instance, so both always agree on what each position is.
     */
    private List<RecipeCellType> cellTypeList;
    private ListView listView;
    private GroupListAdapter listViewAdapter;
    /**
     * Comes from the intent extra and is changed in place by every dialog. An ID of 0 marks a
     * recipe that has not been stored yet.
     */
    private Recipe recipe;
    private RecipesTime timehand;

    /**
     * The checks run in order, and the first one that fails shows a toast and opens the dialog for
     * that field, then returns without saving. The user must tap Save again after fixing it.
     */
    private void saveRecipe(){
        if(recipe.nameStr.isEmpty()){
            showToast(getString(R.string.Name_Cannot_be_empty));
            showRenameDialog();
            return;
        }
        // Temperature counts as unset when faTemp is 0, whichever unit is being shown.
        if(recipe.faTemp == 0){
            showToast(getString(R.string.Please_set_the_temperature));
            showTempPickerView();
            return;
        }
        // Time counts as unset only if both parts are zero, so 0 h 5 m passes.
        if (recipe.timeMin == 0 && recipe.timeHour == 0){
            showToast(getString(R.string.Please_set_the_time));
            showTimePicker();
            return;
        }
        // A new recipe (ID 0) is added, and an existing one is modified. For either call, false is
        // handled as a name clash and opens the overwrite-or-rename dialog.
        if(recipe.ID == 0){
            if(DataManager.getInstance().addRecipe(recipe)){
                Toast.makeText(this, R.string.Success, Toast.LENGTH_SHORT).show();
                AppManager.getAppManager().finishActivity();
            }else {
                showRepeatNameDialog();
            }
        }else {
            if(DataManager.getInstance().modifyRecipe(recipe)){
                Toast.makeText(this, R.string.Success, Toast.LENGTH_SHORT).show();
                AppManager.getAppManager().finishActivity();
            }else {
                showRepeatNameDialog();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        recipe = null;
    }

    /**
     * The positive button overwrites the stored recipe of the same name through coverRecipe and
     * closes the screen. The neutral button reopens the rename dialog, and the user must then save
     * again.
     */
    private void showRepeatNameDialog(){
        new CircleDialog.Builder()
                .setText(getString(R.string.The_recipe_name_already_exists))
                .setCancelable(true)
                .configText(params -> params.padding = new int[]{48, 48, 48, 48})
                .configPositive(params -> params.textColor = getResources().getColor(R.color.btn_color))
                .setPositive(getString(R.string.Cover_the_recipe_of_the_same_name), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataManager.getInstance().coverRecipe(recipe);
                        showToast(getString(R.string.Success));
                        AppManager.getAppManager().finishActivity();
                    }
                })
                .configNeutral(params -> params.textColor = getResources().getColor(R.color.btn_color))
                .setNeutral(getString(R.string.Rename), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRenameDialog();
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * The input starts with the current name. The counter shows 30, but text longer than 28
     * characters is refused with a toast, and empty text is refused as well. Accepted text is
     * written to the recipe and the list is redrawn.
     */
    private void showRenameDialog(){
        new CircleDialog.Builder()
                .setTitle(getString(R.string.Recipe_Name))
                .configInput(params -> {
                    params.textSize = 18;
                    params.text = recipe.nameStr;
                })        	//对话框中间可以添加输入框
                .setInputHint(getString(R.string.Recipe_Name))		//输入提示
                .setInputHeight(44)
                .setInputCounter(30)
                .setPositiveInput(getString(R.string.OK), (text,button)->{
                    if(!TextUtils.isEmpty(text)){
                        if(text.length() > 28){
                            Toast.makeText(this, R.string.rename_failed, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                        recipe.nameStr = text;
                        listViewAdapter.setRecipe(recipe);
                        // Reschedules DataManager's DEVICETIMEOUT message for 10000 ms (10 s) from
                        // now. Removing it first leaves only one pending copy.
                        DataManager.getInstance().handler.removeMessages(DataManager.WorkType.DEVICETIMEOUT.ordinal());
                        DataManager.getInstance().handler.sendEmptyMessageDelayed(DataManager.WorkType.DEVICETIMEOUT.ordinal(), 10000);
                        return true;
                    }
                    return false;
                })
                .setNegative(getString(R.string.base_cancel), null)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_edit);
        AppManager.getAppManager().addActivity(this);
        // Precondition: the intent must carry a Recipe under the key "Recipe", because initView
        // and every dialog read it.
        recipe = (Recipe) getIntent().getSerializableExtra("Recipe");
        // Must run before initView, since the adapter is built from cellTypeList.
        refrashData();
        initView();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Each editable row is preceded by a GROUP entry, which the adapter draws as a section header.
     */
    public void refrashData() {
        cellTypeList = new ArrayList<>();
        cellTypeList.add(RecipeCellType.GROUP1);
        cellTypeList.add(RecipeCellType.NAME);
        cellTypeList.add(RecipeCellType.GROUP2);
        cellTypeList.add(RecipeCellType.TEMP);
        cellTypeList.add(RecipeCellType.GROUP3);
        cellTypeList.add(RecipeCellType.TIME);
        cellTypeList.add(RecipeCellType.GROUP4);
        cellTypeList.add(RecipeCellType.SAVE);
    }

    protected void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows are disabled by the adapter's isEnabled, and the GROUP values match
                // no case, so only the four editable rows do anything.
                RecipeCellType cellType = cellTypeList.get(position);
                switch (cellType){
                    case NAME:
                        showRenameDialog();
                        break;
                    case TIME:
                        showTimePicker();
                        break;
                    case TEMP:
                        showTempPickerView();
                        break;
                    case SAVE:
                        saveRecipe();
                        break;
                }
            }
        });
    }

    /**
     * YES deletes the recipe and closes the screen. NO only dismisses the dialog.
     */
    private void showDeleteDialog(){
        new CircleDialog.Builder()
                .setText(getString(R.string.Are_you_sure_you_want_to_delete_this_recipe))
                .setCancelable(true)
                .configText(params -> {
                    params.padding = new int[]{48, 48, 48, 48};
                })
                .setNegative(getString(R.string.NO), null)
                .configPositive(params -> params.textColor = getResources().getColor(R.color.delete_color))
                .setPositive(getString(R.string.YES), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteRecipe();
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Rebuilds the stored list without the entry whose ID matches this.recipe, which the loop
     * variable shadows. The remaining entries are renumbered from 1 in list order, and the IDs are
     * reassigned on the objects returned by getRecipeList. Example: IDs 1, 2, 3 with 2 deleted
     * become 1, 2.
     */
    private void deleteRecipe(){
        List<Recipe> recipeList = DataManager.getInstance().getRecipeList();
        List<Recipe> reList = new ArrayList<>();
        int i = 1;
        for (Recipe recipe : recipeList) {
            if(recipe.ID == this.recipe.ID)
                continue;
            recipe.ID = i++;
            reList.add(recipe);
        }
        DataManager.getInstance().setRecipeList(reList);
        AppManager.getAppManager().finishActivity();
    }

    /**
     * The picker starts at the recipe's current hour and minute. Confirm writes both values and
     * redraws the list, and cancel leaves the recipe unchanged.
     */
    private void showTimePicker() {
        SetTimeDialog setTimeDialog = new SetTimeDialog(this, recipe.timeHour, recipe.timeMin);
        setTimeDialog.setOnClickBtnListener(new SetTimeDialog.OnClickBtnListener() {
            @Override
            public void onClickConfirmBtn(int hour, int minute) {
                recipe.timeHour = hour;
                recipe.timeMin = minute;
                listViewAdapter.setRecipe(recipe);
            }

            @Override
            public void onClickCancel() {

            }
        });
        setTimeDialog.show();

    }

    /**
     * The dialog opens in the current unit. The confirmed integer is scaled by 0.1, so 1805 is
     * stored as 180.5, through setCeTemp in Celsius mode and setFaTemp otherwise.
     */
    private void showTempPickerView() {
        SetTempDialog setTempDialog = new SetTempDialog(this, DataManager.getInstance().getCelcius());
        setTempDialog.setOnClickBtnListener(new SetTempDialog.OnClickBtnListener() {
            @Override
            public void onClickConfirmBtn(Integer temp) {
                if(DataManager.getInstance().getCelcius())
                    recipe.setCeTemp(temp * 0.1);
                else
                    recipe.setFaTemp(temp * 0.1);
                listViewAdapter.setRecipe(recipe);
            }

            @Override
            public void onClickCancel() {

            }
        });
        setTempDialog.show();

    }


    @Override
    public void onClick(View view) {

    }

    /**
     * GROUP1 to GROUP4 are non-clickable section headers. NAME, TEMP, TIME and SAVE are the rows
     * the user interacts with.
     */
    public enum RecipeCellType{
        GROUP1,
        GROUP2,
        GROUP3,
        GROUP4,

        NAME,
        TEMP,
        TIME,
        SAVE,
    }

    @Override
    protected void initView() {
        super.initView();
        // ID 0 gives the "Add" title with no trash button. Otherwise the screen shows the "Edit"
        // title and a trash menu, whose clicks reach onMenuItemClick.
        if(recipe.ID == 0)
            setTitle(getString(R.string.Add_Recipe));
        else {
            setTitle(getString(R.string.Edit_Recipe));
            setRightNavBtn(R.menu.trash_nav_btn);
        }
        listView = bindView(R.id.device_setting_lv);
        // The adapter gets the same recipe and row list instances used by this activity.
        listViewAdapter = new GroupListAdapter(this, recipe, cellTypeList);
        listView.setAdapter(listViewAdapter);
    }

    /**
     * Every menu item opens the delete dialog. The only menu set up is the trash button, which
     * exists only in edit mode.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        showDeleteDialog();
        return true;
    }

    /**
     * Because this class is static, it keeps its own reference to the recipe and needs setRecipe
     * to see a replaced object.
     */
    private static class GroupListAdapter extends ArrayAdapter<RecipeCellType> {
        private List<RecipeCellType> groupList = null;
        private List<RecipeCellType> cellTypeList = null;
        public Recipe recipe = null;

        public GroupListAdapter(Context context, Recipe recipe, List<RecipeCellType> list) {
            super(context, 0, list);
            // Lists the header row types. isEnabled and getView both check against it.
            groupList = new ArrayList<>();
            groupList.add(RecipeCellType.GROUP1);
            groupList.add(RecipeCellType.GROUP2);
            groupList.add(RecipeCellType.GROUP3);
            groupList.add(RecipeCellType.GROUP4);

            cellTypeList = list;
            this.recipe = recipe;
        }

        /**
         * notifyDataSetChanged makes the list call getView again, so every row shows the recipe's
         * current values.
         */
        public void setRecipe(Recipe recipe) {
            this.recipe = recipe;
            notifyDataSetChanged();
        }

        @Override
        public boolean isEnabled(int position) {
            // Disables header rows so they do not respond to taps.
            if(groupList.contains(getItem(position)))
                return false;
            return super.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            TextView detailTextView;

            // Each call inflates a new view suited to the row's type. Header rows return right
            // away with the plain header layout.
            RecipeCellType cellType = cellTypeList.get(position);
            if(groupList.contains(cellType)){
                view = LayoutInflater.from(getContext()).inflate(R.layout.group_list_normal_header, null);
                return view;
            }

            TextView textView;

            // This is the default icon, used by the TIME row. The TEMP row replaces it with the
            // temperature drawable.
            Drawable time_icon = getContext().getResources().getDrawable(R.drawable.recipe_time);

            switch (cellType){
                case NAME:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_title, null);
                    textView = view.findViewById(R.id.textView);
                    // An empty name shows a placeholder prompt in the secondary text color.
                    if(recipe.nameStr.isEmpty()){
                        textView.setText(R.string.Input_Name);
                        textView.setTextColor(getContext().getResources().getColor(R.color.secoundary_text_color));
                    }else {
                        textView.setText(recipe.nameStr);
                        textView.setTextColor(getContext().getResources().getColor(R.color.text_color));
                    }
                    return view;
                case TEMP:
                    // The unit suffix follows DataManager's Celsius setting.
                    String unitStr = DataManager.getInstance().getCelcius()?" (℃)":" (℉)";
                    String tempStr = getContext().getString(R.string.Cooking_Temp);
                    String tempValueStr = "";
                    // Same unset test as saveRecipe, based on faTemp. Otherwise the value is shown
                    // in the current unit to one decimal place, so a ceTemp of 180.5 shows as
                    // "180.5℃".
                    if(recipe.faTemp == 0){
                        tempValueStr = getContext().getString(R.string.Set_Temperature) + unitStr;
                    }else {
                        tempValueStr = DataManager.getInstance().getCelcius() ? String.format("%.1f℃", recipe.ceTemp) : String.format("%.1f℉", recipe.faTemp);
                    }
                    time_icon = getContext().getResources().getDrawable(R.drawable.recipe_temp);
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_icon_subtitle, null);
                    view.findViewById(R.id.dividerView).setVisibility(View.GONE);
                    textView = view.findViewById(R.id.textView);
                    detailTextView = view.findViewById(R.id.detailTextView);
                    ImageView icon = view.findViewById(R.id.icon_view);
                    icon.setImageDrawable(time_icon);
                    textView.setText(tempStr);
                    detailTextView.setText(tempValueStr);
                    break;
                case TIME:
                    String title = getContext().getString(R.string.Time);
                    String detail = "";
                    // With both parts zero, a prompt is shown. Otherwise hours and then minutes
                    // fill the _h_m format resource, in that order.
                    if(recipe.timeMin==0 && recipe.timeHour==0){
                        detail = getContext().getString(R.string.Cooking_Time);
                    }
                    else
                        detail = String.format(getContext().getString(R.string._h_m),recipe.timeHour,recipe.timeMin);

                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_icon_subtitle, null);
                    view.findViewById(R.id.dividerView).setVisibility(View.GONE);
                    textView = view.findViewById(R.id.textView);
                    detailTextView = view.findViewById(R.id.detailTextView);
                    ImageView timeIcon = view.findViewById(R.id.icon_view);
                    timeIcon.setImageDrawable(time_icon);
                    textView.setText(title);
                    detailTextView.setText(detail);
                    break;
                case SAVE:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_center_text, null);
                    textView = view.findViewById(R.id.item_center_text_tv);
                    view.findViewById(R.id.content_view).setBackground(getContext().getResources().getDrawable(R.drawable.shape_recet_cell));
                    textView.setText(getContext().getString(R.string.save));
                    textView.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                default:
                    // Reached only by a row type not handled above, and it yields an empty view.
                    view = new View(getContext());
                    break;
            }

            return view;
        }
    }

}
