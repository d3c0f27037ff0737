/*
 * Holds one food with its name, detail, icon resource id and a list of sub-foods, one of which is
 * selected by subFoodIndex.
 */
package com.garteria.app.guidenew;

import com.garteria.app.R;

import java.util.ArrayList;

public class SVFood {
    public int subFoodIndex = 0;
    public String name = "";
    public String detail = "";
    public int icon;
    private SVSubFood subFood;
    private String iconStr = "";
    public ArrayList<SVSubFood> subFoodList = new ArrayList<>();

    /**
     * Looks up by subFoodIndex, so the index must lie within subFoodList. An empty list or an
     * out-of-range index throws IndexOutOfBoundsException.
     */
    public SVSubFood getSubFood() {
        return subFoodList.get(subFoodIndex);
    }

    /**
     * Maps an icon name to a drawable id, starting from the beef drawable so that any unmatched
     * name keeps it. iconStr must be non-null because equals is called on it.
     */
    public void setIconStr(String iconStr) {
        this.iconStr = iconStr;
        this.icon = R.drawable.food_beef;
        if (iconStr.equals("food_pork")) {
            this.icon = R.drawable.food_pork;
        } else if (iconStr.equals("food_poultry")) {
            this.icon = R.drawable.food_poultry;
        } else if (iconStr.equals("food_eggs")) {
            this.icon = R.drawable.food_eggs;
        } else if (iconStr.equals("food_seafood")) {
            this.icon = R.drawable.food_seafood;
        } else if (iconStr.equals("food_lamb")) {
            this.icon = R.drawable.food_lamb;
        } else if (iconStr.equals("food_vegetables")) {
            this.icon = R.drawable.food_vegetables;
        } else if (iconStr.equals("food_grains")) {
            this.icon = R.drawable.food_grains;
        } else if (iconStr.equals("food_desserts")) {
            this.icon = R.drawable.food_desserts;
        } else if (iconStr.equals("food_sauces")) {
            this.icon = R.drawable.food_sauces;
        }
    }
}
