/*
 * Reads the food guide property-list asset, named by a string resource, into a tree of SVFood
 * objects. Each SVFood holds SVSubFood entries, and each of those holds SVLevel entries. One
 * static method walks the parsed root array through three nested loops. It reads string fields by
 * key and, for levels, integer temperature, time and thickness bounds. Optional text keys are
 * copied only when present, required keys are dereferenced directly, and parse or I/O failures are
 * logged while the foods built so far are returned.
 */
package com.garteria.app.guidenew.xml;

import android.content.Context;
import android.util.Log;

import com.garteria.app.R;
import com.garteria.app.guidenew.SVFood;
import com.garteria.app.guidenew.SVLevel;
import com.garteria.app.guidenew.SVSubFood;
import com.garteria.app.guidenew.xml.plist.PListXMLHandler;
import com.garteria.app.guidenew.xml.plist.PListXMLParser;
import com.garteria.app.guidenew.xml.plist.domain.Array;
import com.garteria.app.guidenew.xml.plist.domain.Dict;
import com.garteria.app.guidenew.xml.plist.domain.PListObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlistParser {

    /**
     * Returns a new list on every call. It is empty when the asset cannot be opened, and partial
     * when an IllegalStateException or IOException occurs midway. Other exceptions, such as a
     * failed cast, are not caught and propagate to the caller.
     */
    public static List<SVFood> getFoodList(Context context) {
        List<SVFood> foodList = new ArrayList<SVFood>();
        try {
            PListXMLParser parser = new PListXMLParser();
            // The handler set here collects the parsed tree, which is read back through getHandler
            // once parse returns.
            parser.setHandler(new PListXMLHandler());
            parser.parse(context.getAssets().open(context.getString(R.string.sv_food_fine_name)));
            PListXMLHandler handler = (PListXMLHandler) parser.getHandler();
            // The root element must be an array of dictionaries, one per food; any other root type
            // throws ClassCastException here.
            Array array = (Array) handler.getPlist().getRootElement();
            for (int i = 0; i < array.size(); i++) {
                Dict dict = (Dict) array.get(i);
                SVFood food = new SVFood();
                // The food's map is taken before dict is reused by the inner loops, so overwriting
                // dict below does not disturb the later lookups of name and icon.
                Map<String, PListObject> foodMap = dict.getConfigMap();
                com.garteria.app.guidenew.xml.plist.domain.String foodNameTemp = (com.garteria.app.guidenew.xml.plist.domain.String) foodMap.get("name");
                com.garteria.app.guidenew.xml.plist.domain.String foodIconTemp = (com.garteria.app.guidenew.xml.plist.domain.String) foodMap.get("icon");
                // Every food needs a subFoodList array; if the key is missing this is null and
                // size() throws.
                Array subFoodListTemp = (Array) foodMap.get("subFoodList");
                for (int j = 0; j < subFoodListTemp.size(); j++) {
                    dict = (Dict) subFoodListTemp.get(j);
                    Map<String, PListObject> subFoodMap = dict.getConfigMap();
                    com.garteria.app.guidenew.xml.plist.domain.String subFoodNameTemp = (com.garteria.app.guidenew.xml.plist.domain.String) subFoodMap.get("name");
                    com.garteria.app.guidenew.xml.plist.domain.String subFoodDetailTemp = (com.garteria.app.guidenew.xml.plist.domain.String) subFoodMap.get("detail");
                    com.garteria.app.guidenew.xml.plist.domain.String subFoodFinishTemp = (com.garteria.app.guidenew.xml.plist.domain.String) subFoodMap.get("finishMessage");
                    SVSubFood subFood = new SVSubFood();
                    // name is required, while detail and finishMessage are assigned only when
                    // their keys exist.
                    subFood.name = subFoodNameTemp.getValue();
                    if (subFoodDetailTemp != null) {
                        subFood.detail = subFoodDetailTemp.getValue();
                    }
                    if (subFoodFinishTemp != null) {
                        subFood.finishMessage = subFoodFinishTemp.getValue();
                    }
                    // The sub-food is added before its levels are parsed, so levels appended below
                    // land in the entry the food already holds.
                    food.subFoodList.add(subFood);
                    Array levelListTemp = (Array) subFoodMap.get("levelList");
                    for (int k = 0; k < levelListTemp.size(); k++) {
                        dict = (Dict) levelListTemp.get(k);
                        Log.d("levelIndex", subFood.name+k);
                        Map<String, PListObject> levelMap = dict.getConfigMap();
                        SVLevel level = new SVLevel();
                        com.garteria.app.guidenew.xml.plist.domain.String levelNameTemp = (com.garteria.app.guidenew.xml.plist.domain.String) levelMap.get("name");
                        com.garteria.app.guidenew.xml.plist.domain.String levelDetailTemp = (com.garteria.app.guidenew.xml.plist.domain.String) levelMap.get("detail");
                        com.garteria.app.guidenew.xml.plist.domain.String levelTimeMessageTemp = (com.garteria.app.guidenew.xml.plist.domain.String) levelMap.get("timeMessage");
                        com.garteria.app.guidenew.xml.plist.domain.String levelTempMessageTemp = (com.garteria.app.guidenew.xml.plist.domain.String) levelMap.get("tempMessage");
                        // name is required; detail, timeMessage and tempMessage are assigned only
                        // when present.
                        level.name = levelNameTemp.getValue();
                        if (levelDetailTemp != null) {
                            level.detail = levelDetailTemp.getValue();
                        }
                        if (levelTimeMessageTemp != null) {
                            level.timeMessage = levelTimeMessageTemp.getValue();
                        }
                        if (levelTempMessageTemp != null) {
                            level.tempMessage = levelTempMessageTemp.getValue();
                        }
                        if (levelTempMessageTemp != null) {
                            level.tempMessage = levelTempMessageTemp.getValue();
                        }
                        // All ten integer keys are required, since each value below is read
                        // without a null check.
                        com.garteria.app.guidenew.xml.plist.domain.Integer minThicknessTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("minThickness");
                        com.garteria.app.guidenew.xml.plist.domain.Integer maxThicknessTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("maxThickness");
                        com.garteria.app.guidenew.xml.plist.domain.Integer thicknessAddTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("thicknessAdd");
                        com.garteria.app.guidenew.xml.plist.domain.Integer thicknessTimeTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("thicknessTime");
                        com.garteria.app.guidenew.xml.plist.domain.Integer minCTempTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("minCTemp");
                        com.garteria.app.guidenew.xml.plist.domain.Integer maxCTempTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("maxCTemp");
                        com.garteria.app.guidenew.xml.plist.domain.Integer minFTempTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("minFTemp");
                        com.garteria.app.guidenew.xml.plist.domain.Integer maxFTempTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("maxFTemp");
                        com.garteria.app.guidenew.xml.plist.domain.Integer minTimeTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("minTime");
                        com.garteria.app.guidenew.xml.plist.domain.Integer maxTimeTemp = (com.garteria.app.guidenew.xml.plist.domain.Integer) levelMap.get("maxTime");
                        level.minCTemp = minCTempTemp.getValue();
                        // The current Celsius and Fahrenheit temperatures start at their minimums;
                        // for example, minCTemp 55 gives currentCTemp 55.
                        level.currentCTemp = level.minCTemp;
                        level.maxCTemp = maxCTempTemp.getValue();
                        level.minFTemp = minFTempTemp.getValue();
                        level.currentFTemp = level.minFTemp;
                        level.maxFTemp = maxFTempTemp.getValue();

                        Log.d("levelIndex", subFood.name+k);
                        // The arguments go as the time bounds, then the thickness bounds, then
                        // thicknessAdd and thicknessTime. This differs from the order the keys are
                        // read above, so keep it when changing either side.
                        level.set(minTimeTemp.getValue(), maxTimeTemp.getValue(), minThicknessTemp.getValue(), maxThicknessTemp.getValue(), thicknessAddTemp.getValue(), thicknessTimeTemp.getValue());
                        subFood.levelList.add(level);
                    }
                }
                // Name and icon are set only after every sub-food parses, and the food is added
                // last, so a failure partway through a food leaves it out of the result.
                food.name = foodNameTemp.getValue();
                food.setIconStr(foodIconTemp.getValue());
                foodList.add(food);
                Log.d("getFoodList: ", "getFoodList: "+food.name);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return foodList;
    }
}
