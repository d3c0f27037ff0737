// Stand-in for the CircleDialog library (com.mylhyl.circledialog): style of one dialog button.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int textColor = 0xFF007AFF;
}
