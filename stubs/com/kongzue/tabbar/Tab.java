// Stand-in for the kongzue TabBar library (com.kongzue.tabbar.Tab): one tab's title and icon.
package com.kongzue.tabbar;

import android.content.Context;

public class Tab {
    final String title;
    final int icon;

    public Tab(Context context, String title, int iconResId) {
        this.title = title;
        this.icon = iconResId;
    }
}
