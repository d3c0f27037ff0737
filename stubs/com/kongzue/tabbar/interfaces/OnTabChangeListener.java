// Stand-in for the kongzue TabBar library (com.kongzue.tabbar.interfaces.OnTabChangeListener).
package com.kongzue.tabbar.interfaces;

import android.view.View;

public interface OnTabChangeListener {
    /** Called after a tapped tab became the focused one; the result is not used. */
    boolean onTabChanged(View v, int index);
}
