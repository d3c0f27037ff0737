/*
 * Holds one cooking level of a sub-food: its Celsius and Fahrenheit temperatures, the messages
 * shown with it, and its thickness choices with the index of the selected one. set fills the
 * thickness list from a time range and an optional thickness range. getThickness returns the entry
 * that thicknessIndex points to.
 */
package com.garteria.app.guidenew;

import android.content.Context;

import com.garteria.app.MyApplication;
import com.garteria.app.R;

import java.util.ArrayList;

public class SVLevel {
    public String name = "";
    public String detail = "";
    public Integer minFTemp;
    public Integer minCTemp;
    public Integer currentCTemp;
    public Integer currentFTemp;
    public Integer maxCTemp;
    public Integer maxFTemp;

    public Integer thicknessIndex = 0;
    public ArrayList<SVThickness> thicknessList = new ArrayList<>();
    public String timeMessage;
    public String tempMessage;
    public String finishMessage;
    private SVThickness thickness;

    /**
     * Throws IndexOutOfBoundsException while the list is empty or the index is past its end, so
     * set must have added entries first.
     */
    public SVThickness getThickness() {
        return this.thicknessList.get(this.thicknessIndex);
    }

    /**
     * Appends to thicknessList without clearing it. With both thickness bounds at 0 there is no
     * thickness range: key 2 adds a boneless and a bone-in choice, and any other key adds one
     * unnamed choice. Otherwise key is the thickness step and must be positive for the loop to
     * end.
     */
    public void set(Integer minTime, Integer maxTime, Integer minThickness, Integer maxThickness, Integer key, Integer timeStep) {
        if (minThickness == 0 && maxThickness == 0) {
            if (key == 2) {
                Context context = MyApplication.getContext();
                SVThickness thickness = new SVThickness();
                thickness.name = context.getString(R.string.Bone_less);
                thickness.setMinTime(minTime);
                thickness.maxTime = maxTime;
                SVThickness thickness1 = new SVThickness();
                thickness1.name = context.getString(R.string.Bone_in);
                // Bone-in doubles the minimum and adds minTime to the maximum: minTime 10 and
                // maxTime 20 give a range of 20 to 30.
                thickness1.setMinTime(minTime * 2);
                thickness1.maxTime = minTime + maxTime;
                this.thicknessList.add(thickness);
                this.thicknessList.add(thickness1);
            } else {
                SVThickness thickness = new SVThickness();
                thickness.setMinTime(minTime);
                thickness.maxTime = maxTime;
                this.thicknessList.add(thickness);
            }
        } else {
            Context context = MyApplication.getContext();
            int thicknessValue = minThickness;

            // one entry per step from minThickness to maxThickness, labelled in inches and centimetres
            for (int i = 0; thicknessValue <= maxThickness; thicknessValue += key) {
                SVThickness thickness = new SVThickness();
                // Thickness units are tenths of an inch; the centimetre label uses 2.54 cm per inch.
                // For example, 20 is shown as "2.0in/5.1cm".
                float inchValue = 0.1F * thicknessValue;
                String cmUnit = context.getString(R.string.cm);
                String inUnit = context.getString(R.string.in);
                thickness.name = String.format("%.1f%s/%.1f%s", inchValue, inUnit, 0.254F * thicknessValue, cmUnit);
                // Each step adds timeStep to the minimum while maxTime stays shared, and a maximum
                // below the new minimum is raised to it. For example, thickness 5 to 20 in steps
                // of 5, with minTime 60, timeStep 30 and maxTime 100, gives minimums 60, 90, 120
                // and 150; the last two get maxima of 120 and 150.
                thickness.setMinTime(minTime + i * timeStep);
                thickness.maxTime = maxTime;
                if (thickness.minTime > thickness.maxTime) {
                    thickness.maxTime = thickness.minTime;
                }
                // The 1.0 in entry becomes the default choice, which in the example above is
                // thickness 10 at index 1. With no such entry, the index keeps its earlier value.
                if (inchValue == 1.0F) {
                    this.thicknessIndex = i;
                }

                this.thicknessList.add(thickness);
                ++i;
            }
        }
    }
}
