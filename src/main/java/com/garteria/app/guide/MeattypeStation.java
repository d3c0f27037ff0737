package com.garteria.app.guide;

import android.content.Context;

import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.guidenew.SVFood;

import java.util.List;

/** Loads the guide's food list ahead of use; DataManager keeps the cache. */
public class MeattypeStation {
    private static MeattypeStation instance;

    /**
     * The instance is made on the first call and reused after that.
     */
    public static MeattypeStation get() {
        if (instance == null) {
            instance = new MeattypeStation();
        }
        return instance;
    }

    /**
     * context is not used; the list comes straight from DataManager's single instance.
     */
    public List<SVFood> getMeattypes(Context context) {
        return DataManager.getInstance().getFoodList();
    }
}
