// Stand-in for the CircleDialog library (com.mylhyl.circledialog): style and prefill of the dialog's input box.
package com.mylhyl.circledialog.params;

public class InputParams {
    /** Text size in sp. */
    public int textSize = 16;
    /** Text the input starts with. */
    public String text;
}
