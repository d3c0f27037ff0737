// Stand-in for the CircleDialog library (com.mylhyl.circledialog): callback that edits the TextParams.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
