// Stand-in only, no SDK API: the simulated Gizwits cloud (accounts, sessions, issued tokens), its cookers and the LAN, for tests and the demo.
package com.gizwits.gizwifisdk.api;

import android.os.Handler;
import android.os.Looper;

import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GizWifiSimulator {
    static final String[] ALERTS = {"cooking_finish", "loss_power", "low_water_level", "no_water",
            "water_hated", "work_alert", "not_working_properly", "word_hour100"};

    private static final Map<String, String[]> accounts = new HashMap<>(); // username -> {password, uid}
    private static final Map<String, String> tokens = new ConcurrentHashMap<>(); // issued token -> uid
    static final Map<String, String> channels = new HashMap<>(); // token -> push channel id bound to it
    static final Map<String, Cooker> cookers = new LinkedHashMap<>(); // by did, in the order added
    static String sessionUid; // the user of the last successful login or registration
    static String anonymousUid; // the one anonymous user, made at the first anonymous login
    static boolean lanEnabled = true;
    static String[] onboarded;
    private static int counter;

    public static void reset() {
        accounts.clear();
        tokens.clear();
        channels.clear();
        cookers.clear();
        sessionUid = null;
        anonymousUid = null;
        lanEnabled = true;
        onboarded = null;
        counter = 0;
        GizWifiSDK.sharedInstance().setListener(null);
        SchedulerServer.clear();
    }

    public static void addAccount(String username, String password) {
        accounts.put(username, new String[]{password, newUid()});
    }

    public static GizWifiDevice addLanDevice(String mac) {
        return addCooker(mac, null).device;
    }

    public static GizWifiDevice addBoundDevice(String uid, String mac) {
        return addCooker(mac, uid).device;
    }

    /** The cooker's live data point map (null for an unknown did). */
    public static Map<String, Object> dataPoints(String did) {
        Cooker c = cookers.get(did);
        return c == null ? null : c.data;
    }

    /** A subscribed cooker reports an alert as soon as it is switched on. */
    public static void setAlert(String did, String key, boolean on) {
        Cooker c = cookers.get(did);
        c.alerts.put(key, on);
        if (on && c.subscribed) GizWifiDevice.report(c, c.report(false), 0);
    }

    /** Takes the cooker off the network (GizDeviceOffline) or out of control (GizDeviceUnavailable); null puts it back. */
    public static void setNetStatus(String did, GizWifiDeviceNetStatus status) {
        cookers.get(did).reach = status;
    }

    /** The {ssid, key} that the last onboarding gave its cooker, or null. */
    public static String[] lastOnboarding() {
        return onboarded;
    }

    public static boolean isIssuedToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** The push channel id bound to that session token, or null. */
    public static String boundChannel(String token) {
        return channels.get(token);
    }

    static String[] account(String username) {
        return username == null ? null : accounts.get(username);
    }

    static boolean hasToken(String uid, String token) {
        return token != null && uid != null && uid.equals(tokens.get(token));
    }

    /** Starts a session for uid and returns the token issued for it. */
    static String login(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        sessionUid = uid;
        return token;
    }

    static String newUid() {
        return "uid" + (++counter);
    }

    static Cooker addCooker(String mac, String owner) {
        int n = ++counter;
        Cooker c = new Cooker("simdid" + n, mac, "192.168.1." + (100 + n % 150));
        c.owner = owner;
        cookers.put(c.did, c);
        return c;
    }

    static String newMac() {
        return String.format("ACCF23%06X", counter + 1);
    }

    /** The known device object for did, or a bare one (a parcelled copy of a forgotten cooker). */
    static GizWifiDevice device(String did) {
        Cooker c = cookers.get(did);
        return c != null ? c.device : new GizWifiDevice(did);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** One simulated cooker: binding, names and the data points of a report. */
    static final class Cooker {
        final String did, mac, ip;
        final GizWifiDevice device;
        String owner, alias = "", remark = "";
        GizWifiDeviceNetStatus reach;
        boolean subscribed;
        GizWifiDeviceListener listener;
        final ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>();
        final ConcurrentHashMap<String, Object> alerts = new ConcurrentHashMap<>();

        Cooker(String did, String mac, String ip) {
            this.did = did;
            this.mac = mac;
            this.ip = ip;
            device = new GizWifiDevice(did);
            defaults();
            for (String a : ALERTS) alerts.put(a, false);
        }

        void defaults() {
            data.put("onoff", false);
            data.put("dev_reset", false);
            data.put("set_time_hour", 1);
            data.put("set_time_min", 0);
            data.put("remaining_time_hour", 1);
            data.put("remaining_time_min", 0);
            data.put("set_temp_integer", 60);
            data.put("set_temp_decimal", 0);
            data.put("real_temp_integer", 25);
            data.put("real_temp_decimal", 0);
            data.put("temp_unit", 0);
            data.put("res1", 1);
            data.put("res2", 0);
            // filler: DeviceStatus ignores a data map with fewer than 17 entries
            for (int i = 3; i <= 6; i++) data.put("res" + i, 0);
        }

        int num(String key) {
            return (Integer) data.get(key);
        }

        int tenths(String prefix) {
            return num(prefix + "_integer") * 10 + num(prefix + "_decimal");
        }

        void putTenths(String prefix, int t) {
            data.put(prefix + "_integer", t / 10);
            data.put(prefix + "_decimal", t % 10);
        }

        boolean on() {
            return (Boolean) data.get("onoff");
        }

        /** res1 0 with res2 0 means the timer runs; res1 1 means heating or holding. */
        boolean timerRunning() {
            return on() && num("res1") == 0 && num("res2") == 0;
        }

        void write(Map<String, Object> in) {
            if (Boolean.TRUE.equals(in.get("dev_reset"))) {
                defaults();
                return;
            }
            Object unit = in.get("temp_unit");
            if (unit instanceof Number && ((Number) unit).intValue() != num("temp_unit")) {
                int u = ((Number) unit).intValue();
                putTenths("set_temp", convert(tenths("set_temp"), u));
                putTenths("real_temp", convert(tenths("real_temp"), u));
            }
            for (Map.Entry<String, Object> e : in.entrySet()) {
                Object v = e.getValue();
                if (data.containsKey(e.getKey()) && !e.getKey().equals("dev_reset")) {
                    data.put(e.getKey(), v instanceof Number ? (Object) ((Number) v).intValue() : v);
                }
            }
            boolean start = in.containsKey("res1") && num("res1") == 0;
            if (start) data.put("res2", 0);
            else if (in.containsKey("onoff")) data.put("res1", 1); // switching on heats, switching off stops the timer
            if (start || !timerRunning()) {
                data.put("remaining_time_hour", num("set_time_hour"));
                data.put("remaining_time_min", num("set_time_min"));
            }
        }

        /** Tenths of a degree into unit u (0 = °C, 1 = °F). */
        static int convert(int t, int u) {
            return u == 1 ? Math.round(t * 9 / 5f + 320) : Math.round((t - 320) * 5 / 9f);
        }

        /** A status report; with tick, the cooker first moves on one step (10 degrees, one timer minute). */
        ConcurrentHashMap<String, Object> report(boolean tick) {
            if (tick && on()) {
                int diff = tenths("set_temp") - tenths("real_temp");
                putTenths("real_temp", tenths("real_temp") + Math.max(-100, Math.min(100, diff)));
                if (timerRunning()) {
                    int m = Math.max(0, num("remaining_time_hour") * 60 + num("remaining_time_min") - 1);
                    data.put("remaining_time_hour", m / 60);
                    data.put("remaining_time_min", m % 60);
                }
            }
            ConcurrentHashMap<String, Object> r = new ConcurrentHashMap<>();
            r.put("data", new ConcurrentHashMap<>(data));
            r.put("alerts", new ConcurrentHashMap<>(alerts));
            return r;
        }
    }
}
