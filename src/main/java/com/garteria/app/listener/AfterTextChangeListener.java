/*
 * Empty beforeTextChanged and onTextChanged bodies leave afterTextChanged, redeclared abstract, as
 * the one callback a subclass must supply.
 */
package com.garteria.app.listener;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher that only has to implement afterTextChanged. */
public abstract class AfterTextChangeListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
