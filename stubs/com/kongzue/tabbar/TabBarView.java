// Stand-in for the kongzue TabBar library (com.kongzue.tabbar.TabBarView): a row of tabs, each an icon over
// a title; a tap focuses the tab, recolours the row and reports the tab.
package com.kongzue.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.tabbar.interfaces.OnTabChangeListener;

import java.util.List;

public class TabBarView extends LinearLayout {

    private int normalColor = 0xFF999999;
    private int focusColor = 0xFF007AFF;
    private int focusIndex;
    private OnTabChangeListener listener;

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabBarView setTab(List<Tab> tabs) {
        removeAllViews();
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setClickable(true);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(tabs.get(i).icon);
            item.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).title);
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            item.addView(title);
            final int index = i;
            item.setOnClickListener(v -> {
                setNormalFocusIndex(index);
                if (listener != null) {
                    listener.onTabChanged(v, index);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        recolour();
        return this;
    }

    public TabBarView setNormalColor(int color) {
        normalColor = color;
        recolour();
        return this;
    }

    public TabBarView setFocusColor(int color) {
        focusColor = color;
        recolour();
        return this;
    }

    public TabBarView setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /** Focuses a tab without calling the listener. */
    public void setNormalFocusIndex(int index) {
        focusIndex = index;
        recolour();
    }

    private void recolour() {
        for (int i = 0; i < getChildCount(); i++) {
            int color = i == focusIndex ? focusColor : normalColor;
            ViewGroup item = (ViewGroup) getChildAt(i);
            item.setSelected(i == focusIndex);
            ((ImageView) item.getChildAt(0)).setColorFilter(color);
            ((TextView) item.getChildAt(1)).setTextColor(color);
        }
    }
}
