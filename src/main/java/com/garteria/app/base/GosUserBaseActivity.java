package com.garteria.app.base;

import android.view.KeyEvent;

/**
 * Base of the user screens that handle BACK themselves (ContactWebviewActivity's WebView history).
 */
public class GosUserBaseActivity extends GosBaseActivity {

    /** NavBaseActivity would consume BACK and pop the screen; route it to onBackPressed instead. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the press, not the release, so onBackPressed runs once per BACK.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        // Other keys keep NavBaseActivity's handling.
        return super.onKeyDown(keyCode, event);
    }
}
