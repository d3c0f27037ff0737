/*
 * Holds one thickness choice and its time range; setMinTime also resets the current time to the
 * new minimum.
 */
package com.garteria.app.guidenew;

public class SVThickness {
    public String name = "";
    public int minTime;
    public int maxTime;
    public int currentTime;

    public void setMinTime(int minTime) {
        this.minTime = minTime;
        this.currentTime = this.minTime;
    }
}
