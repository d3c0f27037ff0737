// Stand-in for the CircleDialog library (com.mylhyl.circledialog): style of the dialog's item list.
package com.mylhyl.circledialog.params;

public class ItemsParams {
    /** Divider between items, in px. */
    public int dividerHeight = 1;
    /** Text size in sp. */
    public int textSize = 16;
    public int textColor = 0xFF007AFF;
}
