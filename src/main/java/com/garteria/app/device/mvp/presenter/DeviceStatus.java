/*
 * Turns a device status message into typed fields. initDeviceStatusWithMap reads the nested "data"
 * map for the timer, temperature, unit and power values, and derives heated, startTimer and
 * isCookFinished from the power state and the res1/res2 flags. It then picks one alert from the
 * "alerts" map by a fixed priority. The nested enum lists the alert kinds, and its valueOf(int)
 * turns a numeric code into one of them. When the method returns early, the fields keep whatever
 * values the previous call left.
 */
package com.garteria.app.device.mvp.presenter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceStatus implements Serializable {
    /**
     * Timer hours and minutes are copied unchanged from the data map; isCookFinished tests whether
     * the remaining pair sums to zero.
     */
    public Integer remaining_time_hour;
    public Integer remaining_time_min;
    public Integer set_time_hour;
    public Integer set_time_min;
    public boolean onoff; //电源开关

    /**
     * Each temperature is split into a whole part and a tenths digit, so 59 and 6 mean 59.6. The
     * two parts are combined only in the heating check.
     */
    public Integer realTempInteger;//真实温度整数
    public Integer realTempdecimal; //真实温度小数
    public Integer setTempInteger; //设置温度整数
    public Integer setTempDecimal; //设置温度小数
    public boolean isCelsius;//摄氏度华氏度
    public boolean startTimer; //开始倒计时
    public boolean heated; //加热完成
    public boolean isCookFinished;//烹饪完成
    /**
     * Reset to None on every parse that gets past the data checks, then replaced by the first
     * alert flag that is true.
     */
    public DeviceStatusWorkStatus deviceStatusAlertType;

    /**
     * Returns without touching any field if the map is empty, has no "data" entry, or its data map
     * has fewer than 17 entries. Past those checks every key it reads must be present with the
     * expected boxed type: a missing key throws NullPointerException on unboxing, and a wrong type
     * throws ClassCastException.
     */
    public void initDeviceStatusWithMap(ConcurrentHashMap<String, Object> mMap) {

        if (mMap.size() == 0) return;

        if (mMap.get("data") == null) return;

        ConcurrentHashMap<String, Object> dataMap = (ConcurrentHashMap<String, Object>) mMap.get("data");

        // Only the entry count is checked here, not which keys are present.
        if (dataMap.size() < 17) {
            return;
        }

        remaining_time_hour = Math.toIntExact((Integer) dataMap.get("remaining_time_hour"));
        remaining_time_min = Math.toIntExact((Integer) dataMap.get("remaining_time_min"));


        set_time_hour =Math.toIntExact((Integer) dataMap.get("set_time_hour"));
        set_time_min = Math.toIntExact((Integer) dataMap.get("set_time_min"));
        realTempInteger = Math.toIntExact((Integer) dataMap.get("real_temp_integer")) ;
        realTempdecimal = Math.toIntExact((Integer) dataMap.get("real_temp_decimal"));
        setTempInteger = Math.toIntExact((Integer) dataMap.get("set_temp_integer"));
        setTempDecimal =Math.toIntExact((Integer) dataMap.get("set_temp_decimal"));
        // temp_unit 0 means Celsius; any other value leaves isCelsius false.
        isCelsius = ((Integer) dataMap.get("temp_unit") == 0);

        onoff = (boolean) dataMap.get("onoff");

        // The three derived flags are cleared on every parse so values from the last message don't
        // carry over; only the branches below set them back to true.
        heated = false; //将加热完成重置

        startTimer = false; //将计时器重置

        isCookFinished = false;

        if (onoff) {

            // res1 and res2 both 0 is read as the working state. In that state heating counts as
            // done and the countdown runs.
            boolean isWorking = ((Integer) dataMap.get("res1") == 0 && (Integer) dataMap.get("res2") == 0);


                if (isWorking) {
                heated = true;
                startTimer = true;

                // For example, a remaining time of 0 h 0 min sums to 0 and marks cooking as
                // finished.
                if (remaining_time_min + remaining_time_hour == 0){
                    isCookFinished = true;
                }
            } else if ((Integer) dataMap.get("res1") == 1) {
                // res1 == 1 is the heating phase, where heated becomes true once the real
                // temperature is within 0.4 of the set one. For example, set parts 60 and 0 give
                // 60.0, and real parts 59 and 6 give 59.6.
                double realTempDouble = realTempInteger + realTempdecimal / 10.0;
                double currentTempDouble = setTempInteger + setTempDecimal / 10.0;
                double sub = currentTempDouble - realTempDouble;

                // Takes the absolute difference, so overshooting the set temperature counts the
                // same as falling short of it.
                if (sub < 0) {
                    sub = -sub;
                }

                sub = sub * 10;

                sub = sub * 0.1;

                // Rounding to the nearest tenth drops float noise: set 60.0 and real 59.6 give
                // 0.4000000000000057, which counts as 0.4 and so as heated.
                BigDecimal subNumberONLYOne = new BigDecimal(sub).setScale(1, RoundingMode.HALF_UP);

                BigDecimal compare = BigDecimal.valueOf(0.4);

                // Example: set 60.0 and real 59.5 give 0.5, which is above 0.4, so heated stays
                // false; real 59.6 gives 0.4 and passes.
                if (subNumberONLYOne.doubleValue() <= compare.doubleValue()) {
                    heated = true;
                } else {
                    heated = false;
                }
            }
        }

        // Set before the alerts are read, so a message without "alerts" returns with None.
        deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusNone;

        ConcurrentHashMap<String, Object> alertsMap = (ConcurrentHashMap<String, Object>) mMap.get("alerts");
        if (alertsMap == null) {
            return;
        }
        // Alert flags are checked in a fixed order and only the first true one is kept. Each flag
        // read before that one must be present as a Boolean, or unboxing fails.
        boolean alsertWord = (boolean) alertsMap.get("cooking_finish");

        if (alsertWord == true) {
            deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusCooking_finish;
        } else {

            alsertWord = (boolean) alertsMap.get("loss_power");
            if (alsertWord == true) {
                deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusLoss_power;
            } else {

                alsertWord = (boolean) alertsMap.get("low_water_level");
                if (alsertWord == true) {
                    deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusLow_water_level;
                } else {

                    alsertWord = (boolean) alertsMap.get("no_water");
                    if (alsertWord == true) {
                        deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusNo_water;
                    } else {

                        alsertWord = (boolean) alertsMap.get("water_hated");
                        if (alsertWord == true) {
                            deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusWater_hated;
                            // When water_hated is set outside the working state, heating counts as
                            // done but the countdown is held. In the working state the flags set
                            // above stay as they were.
                            boolean isWorking = ((Integer) dataMap.get("res1") == 0 && (Integer) dataMap.get("res2") == 0);
                            if (!isWorking) {
                                heated = true;
                                startTimer = false;
                            }
                        } else {

                            alsertWord = (boolean) alertsMap.get("work_alert");
                            if (alsertWord == true) {
                                deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusWork_alert;

                            } else {

                                alsertWord = (boolean) alertsMap.get("not_working_properly");
                                if (alsertWord == true) {
                                    deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusNot_working_properly;
                                } else {
                                            // Lowest priority: if this flag is also false, the
                                            // alert type stays None.
                                            alsertWord = (boolean) alertsMap.get("word_hour100");
                                            if (alsertWord == true) {
                                                deviceStatusAlertType = DeviceStatusWorkStatus.DeviceStatusWorkStatusWord_hour100;
                                            }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * 该类型枚举出了各种工作状态
     */
    public enum DeviceStatusWorkStatus implements Serializable {
        /**
         * 正常
         */
        DeviceStatusWorkStatusNone,
        /**
         * 烹饪完成
         */
        DeviceStatusWorkStatusCooking_finish,
        /**
         * 断电提醒
         */
        DeviceStatusWorkStatusLoss_power,
        /**
         * 水位低
         */
        DeviceStatusWorkStatusLow_water_level,
        /**
         * 缺水
         */
        DeviceStatusWorkStatusNo_water,
        /**
         * 工作异常
         */
        DeviceStatusWorkStatusNot_working_properly,
        /**
         * 水加热提醒
         */
        DeviceStatusWorkStatusWater_hated,
        /***
         * 工作警报
         */
        DeviceStatusWorkStatusWork_alert,
        /**
         * 工作时长提醒
         */
        DeviceStatusWorkStatusWord_hour100;
        /**
         * Maps codes 0 to 7 to the constants in declaration order. Any other int, such as 8 or -1,
         * falls through to DeviceStatusWorkStatusWord_hour100. The int parameter makes this an
         * overload beside the built-in valueOf(String).
         */
        public static DeviceStatusWorkStatus valueOf(int value) {
            switch (value) {
                case 0:
                    return DeviceStatusWorkStatusNone;
                case 1:
                    return DeviceStatusWorkStatusCooking_finish;


                case 2:
                    return DeviceStatusWorkStatusLoss_power;
                case 3:
                    return DeviceStatusWorkStatusLow_water_level;

                case 4:
                    return DeviceStatusWorkStatusNo_water;
                case 5:
                    return DeviceStatusWorkStatusNot_working_properly;
                case 6:
                    return DeviceStatusWorkStatusWater_hated;

                case 7:
                    return DeviceStatusWorkStatusWork_alert;
            }
            return DeviceStatusWorkStatusWord_hour100;
        }
    }
}
