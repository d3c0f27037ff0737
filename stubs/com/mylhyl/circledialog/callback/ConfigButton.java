// Stand-in for the CircleDialog library (com.mylhyl.circledialog): callback that edits a ButtonParams.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
