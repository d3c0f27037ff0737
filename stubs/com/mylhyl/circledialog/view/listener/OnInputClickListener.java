// Stand-in for the CircleDialog library (com.mylhyl.circledialog): click on the input dialog's positive button.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnInputClickListener {
    /** Gets the entered text; returns true to close the dialog, false to keep it open. */
    boolean onClick(String text, View v);
}
