/*
 * Holds one variant of a food with its levels; getLevel returns the entry at levelIndex, so
 * levelList must contain that index.
 */
package com.garteria.app.guidenew;

import java.util.ArrayList;
import java.util.logging.Level;

public class SVSubFood {
    public String name = "";
    public String detail = "";

    public int icon;

    public int levelIndex = 0;
    public ArrayList<SVLevel> levelList = new ArrayList<>();

    public String finishMessage;

    private Level level;

    public SVLevel getLevel() {
        return this.levelList.get(this.levelIndex);
    }
}
