/*
 * Holds one recipe's name, cook time, temperature and ID, and is Serializable so it can travel in
 * intent extras. The temperature setters keep the Celsius and Fahrenheit fields in step, but
 * writing the public fields directly skips that.
 */
package com.garteria.app.recipes.mvp;

import java.io.Serializable;

public class Recipe implements Serializable {
    public double ceTemp;
    public double faTemp;
    public int timeHour;
    public int timeMin;
    public int ID;
    public String nameStr;
    /**
     * F = C × 9/5 + 32, so 100 gives 212. setFaTemp applies the inverse.
     */
    public void setCeTemp(double ceTemp){
        this.ceTemp = ceTemp;
        faTemp = ceTemp*9/5 +32;
    }
    public void setFaTemp(double faTemp){
        this.faTemp = faTemp;
        ceTemp = (faTemp-32)*5/9;
    }
    public void setNameStr(String str){
        nameStr = str;
    }
    public void setTimeHour(int timeHour){
        this.timeHour = timeHour;
    }

    public void setTimeMin(int timeMin){
        this.timeMin = timeMin;
    }
    public double getCeTemp() {
        return ceTemp;
    }

    public double getFaTemp() {
        return faTemp;
    }

    public int getTimeHour() {
        return timeHour;
    }

    public int getTimeMin() {
        return timeMin;
    }

    public String getNameStr() {
        return nameStr;
    }
}
