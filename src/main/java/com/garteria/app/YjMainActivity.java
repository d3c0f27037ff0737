/*
 * Builds the home screen's tab bar from the Tab string array and three icons, then swaps fragments
 * as tabs change. initView fills the bar, initListener creates the tab listener, and initEvent
 * installs it and shows tab 0, so the three must run in that order. showTab keeps one fragment per
 * tab in fragments and tracks the visible one in currentIndex.
 */
package com.garteria.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.databinding.ActivityYjMainBinding;
import com.garteria.app.device.DeviceFragment;
import com.garteria.app.guidenew.SVGuideFragment;
import com.garteria.app.recipes.RecipesFragment;
import com.kongzue.tabbar.Tab;
import com.kongzue.tabbar.interfaces.OnTabChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen after login: a tab bar over three fragments (devices, cooking guide, recipes). Each
 * fragment is added the first time its tab is chosen; switching tabs hides one and shows the other,
 * so a shown DeviceFragment refreshes through onHiddenChanged.
 */
public class YjMainActivity extends NavBaseActivity implements IBaseListener {
    private ActivityYjMainBinding binding;
    /**
     * Slot i holds the fragment of tab i and stays null until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[3];
    /**
     * -1 means nothing has been shown yet, so the first showTab has nothing to hide.
     */
    private int currentIndex = -1;
    private OnTabChangeListener onTabChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYjMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The lifecycle callback has already added this screen; adding it again only keeps it on
        // top, with no duplicate entry.
        AppManager.getAppManager().addActivity(this);
        initView();
        initListener();
        initEvent();
    }

    @Override
    public void initView() {
        // Titles are indexed up to the icon count, so the array needs at least three entries.
        String[] titles = getResources().getStringArray(R.array.Tab);
        int[] icons = {R.drawable.tab_home, R.drawable.tab_guide, R.drawable.tab_recipes};
        List<Tab> tabs = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            tabs.add(new Tab(this, titles[i], icons[i]));
        }
        binding.myTabbar.setNormalColor(getResources().getColor(R.color.secoundary_text_color));
        binding.myTabbar.setFocusColor(getResources().getColor(R.color.app_theme_color));
        binding.myTabbar.setTab(tabs);
        binding.myTabbar.setNormalFocusIndex(0);
    }

    @Override
    public void initListener() {
        onTabChangeListener = new OnTabChangeListener() {
            @Override
            public boolean onTabChanged(View v, int index) {
                showTab(index);
                return false;
            }
        };
    }

    @Override
    public void initEvent() {
        binding.myTabbar.setOnTabChangeListener(onTabChangeListener);
        showTab(0);
    }

    private void showTab(int index) {
        // Choosing the tab that is already shown does nothing, so a repeat tap neither re-adds nor
        // re-shows a fragment.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
        }
        if (fragments[index] == null) {
            // For example, the first tap on tab 2 hides tab 0, creates a RecipesFragment, adds it
            // to content_view and sets currentIndex to 2. Going back to 0 then hides it and shows
            // the kept DeviceFragment.
            fragments[index] = createFragment(index);
            transaction.add(R.id.content_view, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        currentIndex = index;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return new SVGuideFragment();
            case 2:
                return new RecipesFragment();
            // Index 0 and any other value fall through to here.
            default:
                // A new DeviceFragment is of type HOMEPAGE.
                return new DeviceFragment();
        }
    }
}
