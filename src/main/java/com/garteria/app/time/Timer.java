/*
 * Holds one device timer as it is exchanged with DataManager, and turns its fields into display
 * text and schedule checks. Times are "HH:mm" strings and dates are "yyyy-MM-dd" strings. weekList
 * holds day codes such as "mon", or the marker "none" for a one-off timer. timeHasPass compares
 * the timer's date and time with DataManager's current date and minute. The text methods read
 * string resources through the application context and the current activity.
 */
package com.garteria.app.time;

import android.content.Context;

import com.garteria.app.AppManager;
import com.garteria.app.MyApplication;
import com.garteria.app.R;
import com.garteria.app.device.mvp.presenter.DataManager;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Timer implements Serializable {
    /* 时间Id */
    public String ID;

    /* 名称 */
    public String nameStr;
    private String dateStr;

    /* 时间 */
    public String time;

    /* 日期 */
    public String date;

    /* 比对星期 */
    public ArrayList<String> weekList;

    /**
     * Cached display text, overwritten by every call to getWeekStr.
     */
    public String weekStr;

    /* 是否开启 */
    public boolean enabled;

    public boolean on_off;

    /* 标签 tag */
    public String remark;

    /**
     * Converts "HH:mm" to minutes since midnight: "07:30" gives 7*60+30 = 450. The string needs a
     * colon, otherwise reading keyValue[1] throws.
     */
    protected int getTotalMinWithTimeStr(String timeStr) {
        String[] keyValue = timeStr.split(":");
        String hourStr = keyValue[0];
        String minStr = keyValue[1];

        int hourInt = Integer.parseInt(hourStr);
        int minInt = Integer.parseInt(minStr);

        return hourInt*60 + minInt;
    }
    public boolean isOnce() {
        if (this.weekList.contains("none")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * A timer counts as past when its date is before today, or when it is today and the current
     * minute has reached its time; a later date never counts as past. Example: dated today at
     * 07:30 with the clock at 07:30, 450 >= 450, so it counts as past.
     */
    public boolean timeHasPass() {
        int totalMin = getTotalMinWithTimeStr(this.time);
        int currntMin = DataManager.getInstance().getCurrentMin();
        int cmpRet = dateMoreThanDate(DataManager.getInstance().getCurrentDateStr(),this.date);
        if (cmpRet == -1){
            return true;
        } else if (cmpRet == 0){
            if (currntMin >= totalMin) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns 0 for equal strings, -1 when the first date is later and 1 otherwise. Removing the
     * dashes turns yyyy-MM-dd into an eight-digit number whose numeric order matches calendar
     * order, so an integer comparison is enough.
     */
    private int dateMoreThanDate(String dateSt2,String dateStr) {
        if (dateSt2.equals(dateStr)) {
            return 0;
        }
        String desStr = dateSt2.replace("-","");
        String srcStr = dateStr.replace("-","");

        if (Integer.parseInt(desStr) > Integer.parseInt(srcStr)) {
            return -1;
        } else {
            return 1;
        }
    }
    /**
     * Builds the confirmation text: the start or stop resource formatted with the time, then in
     * parentheses either the date for a one-off timer or the repeat days.
     */
    public String getTimeText(Context context) {
        String str = this.on_off ? String.format(context.getString(R.string.Start_heating_at_S),this.time):String.format(context.getString(R.string.Stop_heating_at_S),this.time);
        if (this.weekList.contains("none")) {
            str = str + " (" +this.getDateStr()+ ")" ;
        } else {
            str = str + " ("+this.getWeekStr()+")";
        }

        return str;
    }
    /**
     * The checks run in order, so a seven-entry list is "every day" before any other test. Exactly
     * sat and sun gives the weekend, and five days without sat or sun gives working days. "none"
     * gives a one-off with its date; anything else joins the day names with " ,", e.g. mon and wed
     * give the Mon and Wed strings. The list must be non-null, and in the last case non-empty.
     */
    public String getWeekStr() {
        String str = "";
        if (this.weekList.size() == 7) {
            str = MyApplication.getContext().getString(R.string.Every_Day);
        }else if (this.weekList.size() == 2&&this.weekList.contains("sat")&&this.weekList.contains("sun")) {
            str = MyApplication.getContext().getString(R.string.Weekend);
        }else if (this.weekList.size() == 5 && this.weekList.contains("sat") == false && this.weekList.contains("sun") == false) {
            str = MyApplication.getContext().getString(R.string.Working_Day);
        } else if (this.weekList.contains("none")) {
            str = MyApplication.getContext().getString(R.string.Once) + " (" +this.getDateStr()+ ")" ;
        } else {
            str = getStrWithRepeatStr(this.weekList.get(0));
            for (Integer i = 1; i < this.weekList.size();i++) {

                String tmpStr = getStrWithRepeatStr(this.weekList.get(i));
                str = str + " ," + tmpStr;
            }
        }

        this.weekStr = str;
        return str;
    }
    /**
     * Today and tomorrow are shown as words taken from the current activity. Other dates keep
     * yyyy-MM-dd, or are reordered to MM-dd-yyyy by splitting on the dashes when the language
     * resource is "en".
     */
    public String getDateStr(){
        if (IsToday(this.date)) {
            return AppManager.getAppManager().currentActivity().getString(R.string.Today);
        } else if (IsTomorrow(this.date)) {
            return AppManager.getAppManager().currentActivity().getString(R.string.Tomorrow);
        } else {
            if (MyApplication.getContext().getString(R.string.language).equals("en")) {
                String [] keys = this.date.split("-");
                return String.format("%s-%s-%s",keys[1],keys[2],keys[0]);
            } else {
                return this.date;
            }
        }
    }
    /**
     * Maps a day code to its localized name; an unknown code gives an empty string.
     */
    public String getStrWithRepeatStr(String str) {
        String tmpStr = "";
        if (str.equals("mon")) {
            tmpStr = MyApplication.getContext().getString(R.string.Mon);
        } else if (str.equals("tue")) {
            tmpStr = MyApplication.getContext().getString(R.string.Tue);
        }else if (str.equals("wed")) {
            tmpStr = MyApplication.getContext().getString(R.string.Web);
        }else if (str.equals("thu")) {
            tmpStr = MyApplication.getContext().getString(R.string.Thu);
        }else if (str.equals("fri")) {
            tmpStr = MyApplication.getContext().getString(R.string.Fri);
        }else if (str.equals("sat")) {
            tmpStr = MyApplication.getContext().getString(R.string.Sat);
        }else if (str.equals("sun")) {
            tmpStr = MyApplication.getContext().getString(R.string.Sun);
        }
        return tmpStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOn_off(boolean on_off) {
        this.on_off = on_off;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this timer.
     */
    public void setWeekList(ArrayList<String> weekList) {
        if (this.weekList == null) {
            this.weekList = new ArrayList<>();
        }
        this.weekList = weekList;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public String getNameStr() {
        return nameStr;
    }

    public ArrayList<String> getWeekList() {
        return weekList;
    }

    public String getDate() {
        return date;
    }

    public String getID() {
        return ID;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOn_off() {
        return on_off;
    }
    /*
     * 判断日期字符串是否为明天 */
    public static boolean IsTomorrow(String datestr) {
        // True when the string parses to the day after today. The two days are compared by year
        // and day of year, so dates in different years give false. A parse failure or any other
        // throwable also gives false.
        boolean b = false;

        Calendar today = Calendar.getInstance();	//今天
        today.setTime(new Date(System.currentTimeMillis()));
        today.add(Calendar.DAY_OF_YEAR, 1);	//明天
        try {
            Date date = getDateFormat().parse(datestr);
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);
            int dateDay = dateCal.get(Calendar.DAY_OF_YEAR);
            int todayDay = today.get(Calendar.DAY_OF_YEAR);
            int result = -1;
            int todayYear = today.get(Calendar.YEAR);
            if (dateCal.get(Calendar.YEAR) != todayYear)
                result = -1;
            else
                result = dateDay - todayDay;
            switch (result) {
                case 0:
                    b = true;
                    break;
                default:
                    b = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return b;
    }
    /*
     * 判断日期字符串是否为今天 */
    public static boolean IsToday(String datestr) {
        // Same comparison as IsTomorrow, but against today itself: equal year and day of year give
        // true, and a parse failure gives false.
        boolean b = false;

        Calendar today = Calendar.getInstance();	//今天
        today.setTime(new Date(System.currentTimeMillis()));
        try {
            Date date = getDateFormat().parse(datestr);
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);
            int dateDay = dateCal.get(Calendar.DAY_OF_YEAR);
            int todayDay = today.get(Calendar.DAY_OF_YEAR);
            int result = -1;
            int todayYear = today.get(Calendar.YEAR);
            if (dateCal.get(Calendar.YEAR) != todayYear)
                result = -1;
            else
                result = dateDay - todayDay;

            switch (result) {
                case 0:
                    b = true;
                    break;
                default:
                    b = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return b;
    }

    /**
     * One SimpleDateFormat per thread, because a single shared instance does not support
     * concurrent parsing. The fixed locale keeps parsing of the pattern independent of the device
     * locale.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();
    public static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }
}
