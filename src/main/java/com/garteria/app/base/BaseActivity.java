package com.garteria.app.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

/**
 * NavBaseActivity plus the "User" preferences and the input checks of the user screens.
 */
public class BaseActivity extends NavBaseActivity {
    /** The "User" preferences: UserName, PassWord, remember, Agree, Uid, Token, wifiMap. */
    protected SharedPreferences spf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opened before super.onCreate, so spf is already set for anything the base onCreate runs.
        spf = getSharedPreferences("User", MODE_PRIVATE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume, each time the screen returns to the front.
        checkNeedShowPolicy();
    }

    /** Called each time the screen comes up; the login screen shows its policy dialog here. */
    protected void checkNeedShowPolicy() {
    }

    public String getCommonText(EditText editText) {
        // Leading and trailing spaces are dropped, so blank input counts as empty for checkNull.
        return editText.getText().toString().trim();
    }

    public boolean checkEmail(String email) {
        // Null is never a valid e-mail, and the pattern must match the whole string.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean checkNull(String str) {
        return str == null || str.isEmpty();
    }
}
