// Stand-in for the CircleDialog library (com.mylhyl.circledialog): click on an item of the dialog's list.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnRvItemClickListener {
    /** Returns true to close the dialog. */
    boolean onItemClick(View view, int position);
}
