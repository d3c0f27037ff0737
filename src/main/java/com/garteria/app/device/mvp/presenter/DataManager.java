/*
 * Central singleton between the screens and the Gizwits SDK. Device discovery, binding and
 * unbinding come in through sdkListener, and each known device gets devListener, which turns
 * reports into cached DeviceStatus objects and alert dialogs over the top activity. The resumed
 * screen registers itself as delegate and gets every SDK and device callback after this class has
 * updated its own maps, plus the timeouts raised by handler. Session values and local recipes live
 * in SharedPreferences, and timers are read and written as JSON through OkHttpUnits against the
 * scheduler endpoint.
 */
package com.garteria.app.device.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.garteria.app.AppManager;
import com.garteria.app.MyApplication;
import com.garteria.app.R;
import com.garteria.app.dialog.LossPowerDialog;
import com.garteria.app.dialog.TempDialog;
import com.garteria.app.dialog.WorkFinishDialog;
import com.garteria.app.dialog.WorkMinWaterDialog;
import com.garteria.app.dialog.WorkSixHourDialog;
import com.garteria.app.dialog.WorkStopDialog;
import com.garteria.app.dialog.WorkWashDialog;
import com.garteria.app.dialog.WorkWaterHateDialog;
import com.garteria.app.guidenew.SVFood;
import com.garteria.app.guidenew.xml.PlistParser;
import com.garteria.app.http.HttpCallBack;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.time.Timer;
import com.garteria.app.util.JsonUtil;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide state: the session, the user's cookers and their last reports, local recipes and the
 * timers kept by the OpenAPI scheduler. Device and SDK events go to delegate, the resumed screen.
 */
public class DataManager {
    public static final String APP_ID = "5d3c0a7e9b2f4e61a8c4d7f0b9e1a236";
    public static final String PRODUCT_SECRET = "8e84d36bfdc404b9eaa79c8148bd1341";
    /** A status request for the same cooker within this time is not repeated (see getDeviceStatusWithDid). */
    private static final long STATUS_REQUEST_GAP = 3000;

    /**
     * Replaced by getInstance whenever the application context changes.
     */
    private static DataManager instance;

    /** Message.what of handler is the ordinal. */
    public enum WorkType {
        /**
         * Order matters: the handler turns msg.what back into a constant by index, so
         * DEVICESDSUBSCRIBE is 0, DEVICETIMEOUT 1 and SDKTIMEOUT 2. Reordering them changes which
         * message does what.
         */
        DEVICESDSUBSCRIBE, DEVICETIMEOUT, SDKTIMEOUT
    }

    /**
     * Null between screens; every forward checks it, so callbacks then only update this class's
     * maps.
     */
    public DataManagerDelegate delegate;
    /**
     * Replaced as a whole on each discovery; delegates get copies, so adapters holding those
     * copies are not changed underneath.
     */
    public List<GizWifiDevice> deviceList = new ArrayList<>();
    public GizWifiDevice targetDevice;
    /** 0: configure through the router LAN, 1: through the phone's hotspot. */
    public int addDeviceMethod;
    /** The timer being edited, shared by the timer screens; null means a new one. */
    public Timer timer;
    public SVFood food;

    /**
     * Captured at construction and compared in getInstance.
     */
    private final Context appContext = MyApplication.getContext();
    private String userName = "";
    private List<SVFood> foodList;
    /**
     * Keyed by did: the devices that have devListener installed, used for status polling by did.
     */
    private final Map<String, GizWifiDevice> devices = new HashMap<>();
    /**
     * The last full report for each did.
     */
    private final Map<String, DeviceStatus> statusMap = new HashMap<>();
    /**
     * The last alert shown for each did, so the same alert is not shown twice in a row.
     */
    private final Map<String, DeviceStatus.DeviceStatusWorkStatus> lastAlerts = new HashMap<>();
    /**
     * Uptime in ms of the last status request for each did.
     */
    private final Map<String, Long> lastStatusRequests = new HashMap<>();

    public static DataManager getInstance() {
        // A new Application (a new process, or a new Robolectric test) gets a fresh DataManager.
        if (instance == null || instance.appContext != MyApplication.getContext()) {
            instance = new DataManager();
        }
        return instance;
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // For example, what 2 maps to SDKTIMEOUT; a what outside 0 to 2 would throw here, so
            // only this class's ordinals may be sent.
            switch (WorkType.values()[msg.what]) {
                case DEVICESDSUBSCRIBE:
                    // msg.obj must be the GizWifiDevice to subscribe.
                    setSubscribe((GizWifiDevice) msg.obj);
                    break;
                case DEVICETIMEOUT:
                    if (delegate != null) delegate.deviceReqTimeOut();
                    break;
                case SDKTIMEOUT:
                    if (delegate != null) delegate.sdkReqTimeOut();
                    break;
            }
        }
    };

    // MARK: - Session, kept in the "User" preferences the login screen writes

    private SharedPreferences userPrefs() {
        // Same file and keys as BaseActivity's spf, so the values the login screen writes are read
        // here.
        return MyApplication.getContext().getSharedPreferences("User", Context.MODE_PRIVATE);
    }

    private SharedPreferences dataPrefs() {
        // A separate "config" file for the recipes and the unit setting.
        return MyApplication.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public void setToken(String token) {
        // Null is stored as empty, and the HTTP helper gets the same value so later requests carry
        // it.
        token = token == null ? "" : token;
        userPrefs().edit().putString("Token", token).apply();
        OkHttpUnits.getInstance().setToken(token);
    }

    public String getToken() {
        return userPrefs().getString("Token", "");
    }

    public void setUid(String uid) {
        userPrefs().edit().putString("Uid", uid == null ? "" : uid).apply();
    }

    public String getUid() {
        return userPrefs().getString("Uid", "");
    }

    /** Kept in memory only: "UserName" in the preferences is the remembered login e-mail. */
    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
    }

    public String getUserName() {
        return userName;
    }

    // MARK: - Devices

    private final GizWifiSDKListener sdkListener = new GizWifiSDKListener() {
        @Override
        public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> list) {
            // The answer has arrived, so the pending SDKTIMEOUT from getBondDevices is cancelled.
            handler.removeMessages(WorkType.SDKTIMEOUT.ordinal());
            // A null list keeps the previous devices, which are still re-listened to and
            // forwarded.
            if (list != null) {
                deviceList.clear();
                deviceList.addAll(list);
            }
            for (GizWifiDevice device : deviceList) {
                listen(device);
                // Bound devices that are not yet subscribed get subscribed here; didSetSubscribe
                // then requests their status.
                if (device.isBind() && !device.isSubscribed()) {
                    device.setSubscribe(PRODUCT_SECRET, true);
                }
            }
            // Each of the two delegate calls gets its own copy of the list.
            if (delegate != null) delegate.didDiscoverDeviceList(result, new ArrayList<>(deviceList));
            if (delegate != null) delegate.refreshDeviceList(new ArrayList<>(deviceList));
        }

        @Override
        public void didUnbindDevice(GizWifiErrorCode result, String did) {
            if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                // Walks backwards so that removing an entry does not skip the next one.
                for (int i = deviceList.size() - 1; i >= 0; i--) {
                    if (deviceList.get(i).getDid().equals(did)) deviceList.remove(i);
                }
                // Clearing the caches means a later bind of this did starts with no old status or
                // alert.
                devices.remove(did);
                statusMap.remove(did);
                lastAlerts.remove(did);
            }
            if (delegate != null) delegate.didUnbindDevice(result, did);
        }

        @Override
        public void didBindDevice(GizWifiErrorCode result, String did) {
            if (delegate != null) delegate.didBindDevice(result, did);
        }

        @Override
        public void didChannelIDBind(GizWifiErrorCode result) {
            if (delegate != null) delegate.didChannelIDBind(result);
        }
    };

    private final GizWifiDeviceListener devListener = new GizWifiDeviceListener() {
        @Override
        public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
            // Only a successful subscribe triggers the first status request; an unsubscribe does
            // not.
            if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS && isSubscribed) {
                requestStatus(device);
            }
            if (delegate != null) delegate.didSetSubscribe(result, device, isSubscribed);
        }

        @Override
        public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
            // Any report, even one nobody asked for, cancels the pending write timeout.
            handler.removeMessages(WorkType.DEVICETIMEOUT.ordinal());
            // Only successful maps with a data entry reach the cache, but the delegate still sees
            // every call.
            if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS && dataMap != null && dataMap.get("data") != null) {
                updateStatus(device, dataMap);
            }
            if (delegate != null) delegate.didReceiveData(result, device, dataMap, sn);
        }

        @Override
        public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
            if (delegate != null) delegate.didUpdateNetStatus(device, netStatus);
        }

        @Override
        public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
            if (delegate != null) delegate.didSetCustomInfo(result, device);
        }
    };

    /**
     * Repeated calls just set the same listener and map entry again.
     */
    private void listen(GizWifiDevice device) {
        device.setListener(devListener);
        devices.put(device.getDid(), device);
    }

    private void requestStatus(GizWifiDevice device) {
        // Recorded before the request so that getDeviceStatusWithDid can throttle against it.
        lastStatusRequests.put(device.getDid(), SystemClock.uptimeMillis());
        device.getDeviceStatus(null);
    }

    /**
     * Asks for the user's cookers; the answer comes through refreshDeviceList (or sdkReqTimeOut).
     * The SDK keeps one listener and a screen resuming in this same turn takes it, so ours is
     * installed, with the request, on the next turn.
     */
    public void getBondDevices() {
        // Restarts the 10 s timer: a second call before the answer gives a single timeout, 10 s
        // after the latest call.
        handler.removeMessages(WorkType.SDKTIMEOUT.ordinal());
        handler.sendEmptyMessageDelayed(WorkType.SDKTIMEOUT.ordinal(), 10000);
        handler.post(new Runnable() {
            @Override
            public void run() {
                GizWifiSDK.sharedInstance().setListener(sdkListener);
                GizWifiSDK.sharedInstance().getBoundDevices(getUid(), getToken());
            }
        });
    }

    /** Subscribing an unbound cooker also binds it to the user. */
    public void setSubscribe(GizWifiDevice device) {
        listen(device);
        device.setSubscribe(PRODUCT_SECRET, true);
    }

    public void ubBindDevice(GizWifiDevice device) {
        // Takes the SDK listener back from whichever screen holds it, so didUnbindDevice reaches
        // this class and then the delegate.
        GizWifiSDK.sharedInstance().setListener(sdkListener);
        GizWifiSDK.sharedInstance().unbindDevice(getUid(), getToken(), device.getDid());
    }

    public void refreshDeivceStatus(GizWifiDevice device) {
        listen(device);
        if (device.isBind() && !device.isSubscribed()) {
            // the status is requested once the subscription is confirmed
            device.setSubscribe(PRODUCT_SECRET, true);
        } else {
            requestStatus(device);
        }
    }

    /**
     * The last report of that cooker, or null. Screens also use it as a poll, so it asks the
     * cooker for a new report, at most once per STATUS_REQUEST_GAP: screens that redraw on every
     * report call it again from there.
     */
    public DeviceStatus getDeviceStatusWithDid(String did) {
        GizWifiDevice device = devices.get(did);
        Long last = lastStatusRequests.get(did);
        // For example, with a request at 5000 ms uptime, a call at 7000 ms only returns the cache
        // and one at 8000 ms asks again. A did that was never listened to is never requested.
        if (device != null && (last == null || SystemClock.uptimeMillis() - last >= STATUS_REQUEST_GAP)) {
            requestStatus(device);
        }
        // Returns the cached report, which can be older than the request just sent.
        return statusMap.get(did);
    }

    private void updateStatus(GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap) {
        String did = device.getDid();
        // Reuses the cached object for this did, so screens that hold it see the update.
        DeviceStatus status = statusMap.containsKey(did) ? statusMap.get(did) : new DeviceStatus();
        status.initDeviceStatusWithMap(dataMap);
        // A new object without remaining_time_hour is never stored; a reused one is already in the
        // map and keeps the partial values just applied.
        if (status.remaining_time_hour == null) {
            return; // not a full report
        }
        statusMap.put(did, status);
        DeviceStatus.DeviceStatusWorkStatus alert = status.deviceStatusAlertType;
        // Fires only on a change: Water_hated followed by Water_hated again shows one dialog,
        // while a Cooking_finish afterwards shows its own.
        if (alert != null && alert != lastAlerts.get(did)) {
            lastAlerts.put(did, alert);
            showAlert(device, alert);
        }
    }

    /** Shows the dialog of a cooker's new alert over the current screen. */
    private void showAlert(GizWifiDevice device, DeviceStatus.DeviceStatusWorkStatus alert) {
        // The top live activity, which can be any screen; with none alive the dialog is skipped,
        // yet the alert is already recorded in lastAlerts.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        String name = getDeviceName(device);
        switch (alert) {
            case DeviceStatusWorkStatusCooking_finish:
                new WorkFinishDialog(activity).show(name, activity.getString(R.string.Your_food_is_ready), null);
                break;
            case DeviceStatusWorkStatusLoss_power:
                // The format slot in this string takes the device name.
                new LossPowerDialog(activity).show(name, String.format(activity.getString(R.string.The_power_of_was_disconnected_during_cooking), name));
                break;
            case DeviceStatusWorkStatusLow_water_level:
                new WorkMinWaterDialog(activity).show(name, activity.getString(R.string.Please_check_the_water_level));
                break;
            case DeviceStatusWorkStatusNo_water:
                new WorkStopDialog(activity).show(name, activity.getString(R.string.No_water_tip));
                break;
            case DeviceStatusWorkStatusWater_hated:
                new WorkWaterHateDialog(activity).show(name, activity.getString(R.string.Water_heated), null);
                break;
            case DeviceStatusWorkStatusWork_alert:
                new WorkWashDialog(activity).show(name, activity.getString(R.string.Work_alert_tip));
                break;
            case DeviceStatusWorkStatusNot_working_properly:
                new TempDialog(activity).show(name);
                break;
            case DeviceStatusWorkStatusWord_hour100:
                new WorkSixHourDialog(activity).show(name, activity.getString(R.string.Work_alert_tip));
                break;
            // Any other alert value shows nothing.
            default:
                break;
        }
    }

    public String getDeviceName(GizWifiDevice device) {
        if (device == null) {
            return "";
        }
        // The alias comes first, then the product name, then an empty string.
        if (!TextUtils.isEmpty(device.getAlias())) {
            return device.getAlias();
        }
        return device.getProductName() == null ? "" : device.getProductName();
    }

    public void writeCustomToDevice(String remark, String alias, GizWifiDevice device) {
        listen(device);
        // The answer comes to the delegate as didSetCustomInfo.
        device.setCustomInfo(remark, alias);
    }

    /** The answer comes as didReceiveData with the same sn, or deviceReqTimeOut after 10 s. */
    public void writeSetMapToDevice(ConcurrentHashMap<String, Object> map, GizWifiDevice device, int sn) {
        listen(device);
        // The sn lets the caller match this write's reply in didReceiveData.
        device.write(map, sn);
        // There is one shared timeout: a new write restarts it, and any didReceiveData cancels it,
        // not only the one with this sn.
        handler.removeMessages(WorkType.DEVICETIMEOUT.ordinal());
        handler.sendEmptyMessageDelayed(WorkType.DEVICETIMEOUT.ordinal(), 10000);
    }

    // MARK: - Local data

    public List<Recipe> getRecipeList() {
        // Stored as a JSON array under Recipes; when nothing is stored, the default "[]" parses as
        // an empty list.
        List<Recipe> list = JsonUtil.newInstance().fromJson(dataPrefs().getString("Recipes", "[]"),
                new TypeToken<ArrayList<Recipe>>() {
                }.getType());
        // A null parse result gives a new empty list, so callers can always add to it.
        return list == null ? new ArrayList<Recipe>() : list;
    }

    public void setRecipeList(List<Recipe> recipeList) {
        dataPrefs().edit().putString("Recipes", JsonUtil.newInstance().toJson(recipeList)).apply();
    }

    /** False when a recipe of that name exists; otherwise the recipe gets the next ID. */
    public boolean addRecipe(Recipe recipe) {
        List<Recipe> list = getRecipeList();
        int maxId = 0;
        for (Recipe r : list) {
            // For example, IDs 1, 3 and 4 with no name clash give the new recipe ID 5; gaps are
            // not reused.
            if (TextUtils.equals(r.nameStr, recipe.nameStr)) return false;
            maxId = Math.max(maxId, r.ID);
        }
        recipe.ID = maxId + 1;
        list.add(recipe);
        setRecipeList(list);
        return true;
    }

    /** Replaces the recipe of the same ID; false when another recipe has that name. */
    public boolean modifyRecipe(Recipe recipe) {
        List<Recipe> list = getRecipeList();
        for (Recipe r : list) {
            // A recipe with the same name is allowed only when it is this recipe itself.
            if (r.ID != recipe.ID && TextUtils.equals(r.nameStr, recipe.nameStr)) return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // If no stored recipe has this ID, nothing is replaced, yet the list is still written
            // back.
            if (list.get(i).ID == recipe.ID) list.set(i, recipe);
        }
        setRecipeList(list);
        return true;
    }

    /**
     * Puts this recipe in place of the stored one with its name. An edited recipe (ID != 0) loses
     * its old entry, as it was renamed onto the other; IDs are renumbered from 1.
     */
    public void coverRecipe(Recipe recipe) {
        List<Recipe> result = new ArrayList<>();
        boolean covered = false;
        for (Recipe r : getRecipeList()) {
            // Only the first entry with the same name is replaced; any further entries with that
            // name are dropped.
            if (TextUtils.equals(r.nameStr, recipe.nameStr)) {
                if (!covered) result.add(recipe);
                covered = true;
            } else if (recipe.ID == 0 || r.ID != recipe.ID) {
                result.add(r);
            }
        }
        // With no name match, the recipe goes at the end.
        if (!covered) result.add(recipe);
        for (int i = 0; i < result.size(); i++) {
            result.get(i).ID = i + 1;
        }
        setRecipeList(result);
    }

    /** The unit of recipes and the guide; Celsius unless the preference says otherwise. */
    public boolean getCelcius() {
        return dataPrefs().getBoolean("Celcius", true);
    }

    public List<SVFood> getFoodList() {
        // Parsed once from the plist and kept for the life of this instance.
        if (foodList == null) {
            foodList = PlistParser.getFoodList(MyApplication.getContext());
        }
        return foodList;
    }

    // MARK: - Dates (local time)

    public String getCurrentDateStr() {
        // Uses the same format as Timer dates.
        return Timer.getDateFormat().format(Calendar.getInstance().getTime());
    }

    public String getTomorrowDateStr() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return Timer.getDateFormat().format(calendar.getTime());
    }

    public String getCurrentTimeStr() {
        // 24-hour time with ASCII digits, whatever the device locale.
        return new SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().getTime());
    }

    public int getCurrentMin() {
        Calendar calendar = Calendar.getInstance();
        // Minutes since local midnight: 14:30 gives 870.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    // MARK: - Timers (OpenAPI scheduler; date and time are kept as the app shows them)

    private String schedulerUrl(String did) {
        // Sets the app ID and the current token on the shared HTTP client before each scheduler
        // call.
        OkHttpUnits.getInstance().setAppID(APP_ID);
        OkHttpUnits.getInstance().setToken(getToken());
        // The base URL can be overridden by the garteria.openapi system property.
        return System.getProperty("garteria.openapi", "https://api.gizwits.com") + "/app/devices/" + did + "/scheduler";
    }

    public void getDeivceTimimgList(String did, final HttpCallBack<List<Timer>> callBack) {
        OkHttpUnits.getInstance().doGet(schedulerUrl(did), null, new OkHttpUnits.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                // Network failures report code -1 with the exception message.
                callBack.onError(e.getMessage(), -1);
            }

            @Override
            public void onResponse(String str) {
                List<TimerResult> results;
                try {
                    results = JsonUtil.newInstance().fromJson(str, new TypeToken<List<TimerResult>>() {
                    }.getType());
                } catch (RuntimeException e) {
                    callBack.onError(e.getMessage(), -1);
                    return;
                }
                List<Timer> timers = new ArrayList<>();
                // A null parse result gives an empty timer list.
                if (results != null) {
                    for (TimerResult result : results) {
                        timers.add(toTimer(result));
                    }
                }
                callBack.onSuccess(timers);
            }
        });
    }

    public void addTimer(Timer timer, String did, HttpCallBack<String> callBack) {
        // The body is built by toJson, and the reply body is handed back raw.
        OkHttpUnits.getInstance().doPost(schedulerUrl(did), toJson(timer), stringCallback(callBack));
    }

    public void modifyTimer(Timer timer, String did, HttpCallBack<String> callBack) {
        // The timer's server ID selects the entry to replace.
        OkHttpUnits.getInstance().doPut(schedulerUrl(did) + "/" + timer.ID, toJson(timer), stringCallback(callBack));
    }

    public void deleteTimer(Timer timer, String did, HttpCallBack<String> callBack) {
        String url = schedulerUrl(did) + "/" + timer.ID;
        // The delete passes the token and app ID itself; schedulerUrl has also set them on the
        // client.
        OkHttpUnits.getInstance().doDelete(url, getToken(), APP_ID, "", stringCallback(callBack));
    }

    private OkHttpUnits.OkCallback stringCallback(final HttpCallBack<String> callBack) {
        return new OkHttpUnits.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                callBack.onError(e.getMessage(), -1);
            }

            @Override
            public void onResponse(String str) {
                // The raw response body is passed on unparsed.
                callBack.onSuccess(str);
            }
        };
    }

    private Timer toTimer(TimerResult result) {
        Timer timer = new Timer();
        // Fields are copied as the server sends them; date and time are not converted.
        timer.ID = result.id;
        timer.date = result.date;
        timer.time = result.time;
        timer.enabled = result.enabled;
        timer.remark = result.remark;
        timer.weekList = new ArrayList<>();
        // An empty or missing repeat, or "none", becomes the single entry "none"; "mon, wed"
        // becomes [mon, wed].
        if (result.repeat == null || result.repeat.isEmpty() || result.repeat.equals("none")) {
            timer.weekList.add("none");
        } else {
            for (String day : result.repeat.split(",")) {
                timer.weekList.add(day.trim());
            }
        }
        // Only a Boolean true under onoff turns the timer on; a missing attrs map or any other
        // value gives off.
        timer.on_off = result.attrs != null && Boolean.TRUE.equals(result.attrs.get("onoff"));
        return timer;
    }

    private String toJson(Timer timer) {
        String repeat = "none";
        // The reverse of toTimer: an empty list, or one containing "none" anywhere, sends "none",
        // while [mon, wed] sends "mon,wed".
        if (timer.weekList != null && !timer.weekList.isEmpty() && !timer.weekList.contains("none")) {
            repeat = TextUtils.join(",", timer.weekList);
        }
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("onoff", timer.on_off);
        // LinkedHashMap keeps the fields in this order in the JSON.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("date", timer.date);
        body.put("time", timer.time);
        body.put("repeat", repeat);
        body.put("attrs", attrs);
        body.put("enabled", timer.enabled);
        // A null remark is sent as an empty string.
        body.put("remark", timer.remark == null ? "" : timer.remark);
        return JsonUtil.newInstance().toJson(body);
    }
}
