// Stand-in for the CircleDialog library (com.mylhyl.circledialog): style of the dialog's message text.
package com.mylhyl.circledialog.params;

public class TextParams {
    /** Padding around the message in px: left, top, right, bottom. */
    public int[] padding = {48, 48, 48, 48};
}
