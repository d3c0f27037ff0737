// Stand-in for the Gizwits SDK device (com.gizwits.gizwifisdk.api.GizWifiDevice): a handle, by did, on a cooker of GizWifiSimulator.
package com.gizwits.gizwifisdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** All state lives in the simulated cooker, so a parcelled copy works like the original. */
public class GizWifiDevice implements Parcelable {
    private final String did;

    GizWifiDevice(String did) {
        this.did = did;
    }

    private GizWifiSimulator.Cooker cooker() {
        return GizWifiSimulator.cookers.get(did);
    }

    public String getDid() {
        return did;
    }

    public GizWifiDeviceNetStatus getNetStatus() {
        GizWifiSimulator.Cooker c = cooker();
        if (c == null) return GizWifiDeviceNetStatus.GizDeviceOffline;
        if (c.reach != null) return c.reach;
        return c.subscribed ? GizWifiDeviceNetStatus.GizDeviceControlled : GizWifiDeviceNetStatus.GizDeviceOnline;
    }

    public boolean isBind() {
        GizWifiSimulator.Cooker c = cooker();
        return c != null && c.owner != null;
    }

    public boolean isSubscribed() {
        GizWifiSimulator.Cooker c = cooker();
        return c != null && c.subscribed;
    }

    public String getMacAddress() {
        GizWifiSimulator.Cooker c = cooker();
        return c == null ? "" : c.mac;
    }

    public String getIPAddress() {
        GizWifiSimulator.Cooker c = cooker();
        return c == null ? "" : c.ip;
    }

    public String getRemark() {
        GizWifiSimulator.Cooker c = cooker();
        return c == null ? "" : c.remark;
    }

    public String getAlias() {
        GizWifiSimulator.Cooker c = cooker();
        return c == null ? "" : c.alias;
    }

    public String getProductName() {
        // A fixed name here; the SDK gives the product name set in the cloud.
        return "Sous Vide";
    }

    /** One listener per cooker, shared by all copies; the last set wins. */
    public void setListener(GizWifiDeviceListener l) {
        GizWifiSimulator.Cooker c = cooker();
        if (c != null) c.listener = l;
    }

    /** Subscribing an unbound cooker binds it to the logged-in user; an offline cooker can't be subscribed. */
    public void setSubscribe(String productSecret, boolean subscribed) {
        // productSecret is never checked here; the SDK uses it to bind the device on subscribe.
        final GizWifiSimulator.Cooker c = cooker();
        if (c == null) return;
        GizWifiErrorCode r = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        if (c.reach == GizWifiDeviceNetStatus.GizDeviceOffline) {
            r = GizWifiErrorCode.GIZ_SDK_OTHERWISE;
        } else if (subscribed && c.owner == null) {
            if (GizWifiSimulator.sessionUid == null) r = GizWifiErrorCode.GIZ_SDK_BIND_DEVICE_FAILED;
            else c.owner = GizWifiSimulator.sessionUid;
        }
        if (r == GizWifiErrorCode.GIZ_SDK_SUCCESS) c.subscribed = subscribed;
        final GizWifiErrorCode result = r;
        final boolean now = c.subscribed;
        answer(c, l -> l.didSetSubscribe(result, c.device, now));
    }

    /** A null argument leaves that name unchanged. */
    public void setCustomInfo(String remark, String alias) {
        final GizWifiSimulator.Cooker c = cooker();
        if (c == null) return;
        if (remark != null) c.remark = remark;
        if (alias != null) c.alias = alias;
        answer(c, l -> l.didSetCustomInfo(GizWifiErrorCode.GIZ_SDK_SUCCESS, c.device));
    }

    /** Applies the data points; the acknowledgement is a full report (without a simulation step). */
    public void write(ConcurrentHashMap<String, Object> data, int sn) {
        GizWifiSimulator.Cooker c = cooker();
        if (c == null) return;
        c.write(data);
        report(c, c.report(false), sn);
    }

    /** Answers with a full report; each request moves the cooker on one step. */
    public void getDeviceStatus(List<String> attrs) {
        // attrs is ignored here; the SDK queries only the named data points, or all for null.
        GizWifiSimulator.Cooker c = cooker();
        if (c == null) return;
        report(c, c.report(true), 0);
    }

    static void report(final GizWifiSimulator.Cooker c, final ConcurrentHashMap<String, Object> map, final int sn) {
        answer(c, l -> l.didReceiveData(GizWifiErrorCode.GIZ_SDK_SUCCESS, c.device, map, sn));
    }

    private interface Call {
        void on(GizWifiDeviceListener l);
    }

    /** Delivers on the main looper to the cooker's listener at that time. */
    private static void answer(final GizWifiSimulator.Cooker c, final Call call) {
        GizWifiSimulator.post(() -> {
            if (c.listener != null) call.on(c.listener);
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GizWifiDevice && did.equals(((GizWifiDevice) o).did);
    }

    @Override
    public int hashCode() {
        return did.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(did);
    }

    public static final Creator<GizWifiDevice> CREATOR = new Creator<GizWifiDevice>() {
        @Override
        public GizWifiDevice createFromParcel(Parcel in) {
            return GizWifiSimulator.device(in.readString());
        }

        @Override
        public GizWifiDevice[] newArray(int size) {
            return new GizWifiDevice[size];
        }
    };
}
