/*
 * Shows the food list from DataManager in a two-column, vertically scrolling staggered grid and
 * opens SVGuideDetailActivity when a food is tapped. The tapped food is stored in the food field
 * of the DataManager singleton before the activity starts, so the two screens share that object.
 * onCreateView runs initView, initListener and initEvent in that order because initEvent needs
 * both the adapter built by the first and the listener built by the second.
 */
package com.garteria.app.guidenew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.YjMainActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.guide.MeattypeStation;

public class SVGuideFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "UserSettingFargment";
    private Toolbar toolbar;
    private TextView titleTextView;
    public int viewWidth;
    private YjMainActivity mActivity;
    private RecyclerView recyclerView;
    private SVFoodAdater.OnItemListener onItemListener;
    private StaggeredGridLayoutManager layoutManager;
    private SVFoodAdater foodAdapter;
    public View statusBarView;

    public SVGuideFragment() {
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because of this cast, the fragment can only be attached to YjMainActivity; any other
        // activity throws ClassCastException here.
        this.mActivity = (YjMainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cooking_guide, container, false);
        initView(view);
        initListener();
        initEvent();
        return view;
    }

    protected void initEvent() {
        foodAdapter.setOnItemClickListener(onItemListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    protected void initListener() {
        // Built before initEvent hands it to the adapter; it starts the activity from mActivity,
        // so the fragment must be attached when a tap arrives.
        onItemListener = new SVFoodAdater.OnItemListener() {
            @Override
            public void onItemClick(com.garteria.app.guidenew.SVFood food) {
                DataManager.getInstance().food = food;
                Intent intent = new Intent(SVGuideFragment.this.mActivity, SVGuideDetailActivity.class);
                SVGuideFragment.this.startActivity(intent);
            }
        };
    }

    protected void initView(View root) {
        MeattypeStation.get().getMeattypes(mActivity);
        foodAdapter = new SVFoodAdater(DataManager.getInstance().getFoodList());
        recyclerView = root.findViewById(R.id.recyclerView);
        viewWidth = root.getWidth();

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(foodAdapter);
        // The status bar background view is optional in the layout. When it is present, its height
        // is set to the system status bar height so the content starts below the bar.
        if (root.findViewById(R.id.status_bar_bg_view) != null) {
            statusBarView = root.findViewById(R.id.status_bar_bg_view);
            statusBarView.getLayoutParams().height = this.getStatusBarHeight(AppManager.getAppManager().currentActivity());
        }
        toolbar = root.findViewById(R.id.toolbar);
        titleTextView = root.findViewById(R.id.toolbar_title_textView);
        titleTextView.setText(R.string.cooking_guide);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when the platform
     * has none.
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height;
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            height = 0;
        }

        return height;
    }

    /**
     * Divides by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * dip: 75 px at density 2.0 gives 37.5 + 0.5 = 38.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onClick(View view) {
    }

}
