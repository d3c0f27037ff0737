// Stand-in for the CircleDialog library (com.mylhyl.circledialog): callback that edits the InputParams.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.InputParams;

public interface ConfigInput {
    void onConfig(InputParams params);
}
