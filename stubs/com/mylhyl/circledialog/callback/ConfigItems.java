// Stand-in for the CircleDialog library (com.mylhyl.circledialog): callback that edits the ItemsParams.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ItemsParams;

public interface ConfigItems {
    void onConfig(ItemsParams params);
}
