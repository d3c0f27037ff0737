package com.garteria.app.guide;

import java.io.Serializable;

/** Guide settings handed to the device list: time, and temperature in Fahrenheit. */
public class Transfer implements Serializable {
    /**
     * All three values are final, so an instance cannot change after it is built.
     */
    private final int htime;
    private final int mtime;
    private final int temper;

    public Transfer(int htime, int mtime, int temper) {
        this.htime = htime;
        this.mtime = mtime;
        this.temper = temper;
    }

    public int getHtime() {
        return htime;
    }

    public int getMtime() {
        return mtime;
    }

    public int getTemper() {
        return temper;
    }
}
