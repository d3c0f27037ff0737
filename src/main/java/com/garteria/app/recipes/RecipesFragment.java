/*
 * Shows DataManager's recipe list in a staggered grid and sends the user on to edit, add or send a
 * recipe. initView builds the views and adapter, and initListener creates the item listener that
 * initEvent hands to the adapter, so the three must run in that order. Each onStart reloads the
 * list and switches between the grid and the empty-list tip. Tapping an item opens a two-choice
 * dialog. The add button or any nav menu item opens the editor with a blank Recipe passed as an
 * intent extra.
 */
package com.garteria.app.recipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garteria.app.R;
import com.garteria.app.device.DeviceConfigFragment;
import com.garteria.app.device.DeviceFragment;
import com.garteria.app.device.DisplayDevicesActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.guide.MeattypeStation;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.recipes.mvp.RecipeAdapter;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ItemsParams;

import java.util.List;

public class RecipesFragment extends DeviceConfigFragment implements View.OnClickListener {
    public static final String TAG = "UserSettingFargment";
    private AppCompatActivity mActivity;
    /**
     * Last measured width in dp. The layout listener recomputes columns only when the width
     * differs from this value, so repeated layout passes at the same width do nothing.
     */
    public int viewWidth;
    private RecyclerView recyclerView;

    private Button addRecipeBtn;
    private RecipeAdapter.OnItemListener onItemListener;

    private StaggeredGridLayoutManager layoutManager;

    private RecipeAdapter recipeAdapter;
    private ConstraintLayout noRecipeTipView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = (AppCompatActivity) activity;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipes;
    }


    @Override
    protected void initEvent() {
        recipeAdapter.setOnItemClickListener(onItemListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        List<Recipe> mrecipeList = DataManager.getInstance().getRecipeList();
        // An empty list hides the grid and shows the tip layout. Any non-empty list does the
        // reverse.
        if(mrecipeList.size()>0){
            noRecipeTipView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            noRecipeTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // The adapter swaps in this list reference and redraws every item.
        recipeAdapter.setRecipeList(mrecipeList);

    }

    @Override
    public void refreshFinish() {

    }

    /**
     * The adapter reads the Celsius setting on every bind, so this also refreshes the temperature
     * unit shown.
     */
    public void notifyDataSetChanged() {
        recipeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        addRecipeBtn.setOnClickListener(this);
        // One listener is shared by all items, so a tap anywhere on an item opens the dialog for
        // that recipe.
        onItemListener = new RecipeAdapter.OnItemListener() {
            @Override
            public void onItemClick(Recipe recipe) {
                showRecipeDialog(recipe);
            }
        };
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        this.setRightNavBtn(R.menu.add_nav_btn);
        this.setTitle(mActivity.getString(R.string.recipes));
        MeattypeStation.get().getMeattypes(mActivity);
        recipeAdapter = new RecipeAdapter(DataManager.getInstance().getRecipeList(), mActivity);
        recyclerView = view.findViewById(R.id.recyclerView);
        noRecipeTipView = view.findViewById(R.id.noRecipeTipView);
        addRecipeBtn = view.findViewById(R.id.addRecipeBtn);
        // Two columns until the layout listener below measures the real width.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(recipeAdapter);
        // The listener stays registered and runs on every layout pass. The checks inside skip
        // widths of 0 (not yet measured) and unchanged widths.
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // One column per 160dp of available width
                int widthDp = px2dip(mActivity, view.getWidth());
                if (widthDp != 0 && viewWidth != widthDp) {
                    viewWidth = widthDp;
                    // Integer division: 400dp gives 2 columns, 480dp gives 3. Widths under 160dp
                    // still get one column.
                    int spanCount = Math.max(1, viewWidth / 160);
                    layoutManager.setSpanCount(spanCount);
                    recipeAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Divides by screen density and adds 0.5 before the int cast, rounding positive values to
     * nearest. For example, 1080 px at density 2.625 gives 411.43 + 0.5, which truncates to 411
     * dp, and the listener turns that into 2 columns.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onClick(View view) {
        gotoAddNewRecpie();
    }


    private void gotoAddNewRecpie() {

        // Blank recipe with zero time, an empty name and ID 0. setFaTemp(0) also sets the Celsius
        // field to about -17.8, so the two temperatures agree.
        Recipe recipe = new Recipe();
        recipe.setTimeHour(0);
        recipe.setTimeMin(0);
        recipe.setFaTemp(0);
        recipe.setNameStr("");
        recipe.ID=0;
        gotoRecipeEditAvtivity(recipe);
    }

    private void showRecipeDialog(final Recipe recipe){
        // Position 0 edits the recipe. Any other position sends it to a device.
        String[] items = new String[]{getString(R.string.Edit_Recipe),getString(R.string.Send_to_Device)};

        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setCancelable(true)
                .setTitle(recipe.getNameStr());

        builder.configItems((ItemsParams params) -> {
            params.dividerHeight=1;
            params.textSize =20;
        });

        builder.setItems(items, (view, position) -> {
            if(position == 0){
                gotoRecipeEditAvtivity(recipe);
            }else{
                gotoDisplayDevicesActivity(recipe);
            }
            return true;
        }).setNegative(getString(R.string.base_cancel),null);
        builder.configItems(params -> params.textColor = getResources().getColor(R.color.app_theme_color));
        builder.show(mActivity.getSupportFragmentManager());
    }

    private void gotoDisplayDevicesActivity(Recipe recipe){
        Intent intent = new Intent(mActivity, DisplayDevicesActivity.class);
        intent.putExtra("DeviceFragmentType",DeviceFragment.DeviceFragmentType.RECIPE);
        // The recipe goes in through the Serializable overload under the key "Recipe", the same
        // key the editor intent uses.
        intent.putExtra("Recipe",recipe);
        startActivity(intent);
    }

    private void gotoRecipeEditAvtivity(Recipe recipe){
        Intent  intent   = new Intent(mActivity, RecipeEditAvtivity.class);
        intent.putExtra("Recipe",recipe);
        startActivity(intent);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        gotoAddNewRecpie();
        return true;
    }
}
