/*
 * NumberPicker subclass that only forwards the context and XML attributes to NumberPicker.
 */
package com.garteria.app.device;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MyMeterPicker extends NumberPicker {
    public MyMeterPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
