// Stand-in for the Gizwits IoT SDK entry point (com.gizwits.gizwifisdk.api.GizWifiSDK): answers from GizWifiSimulator, on the main looper.
package com.gizwits.gizwifisdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.gizwits.gizwifisdk.enumration.GizEventType;
import com.gizwits.gizwifisdk.enumration.GizPushType;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.gizwifisdk.enumration.GizWifiConfigureMode;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;

import java.util.ArrayList;
import java.util.List;

public class GizWifiSDK {
    private static final GizWifiSDK INSTANCE = new GizWifiSDK();
    private GizWifiSDKListener listener;

    public static GizWifiSDK sharedInstance() {
        return INSTANCE;
    }

    /** One slot: callbacks go to the listener set last, as it is when they are delivered. */
    public void setListener(GizWifiSDKListener l) {
        listener = l;
    }

    public void startWithAppID(Context context, String appID) {
        // The context and app id are ignored, so start always reports success.
        answer(l -> l.didNotifyEvent(GizEventType.GizEventSDK, null, GizWifiErrorCode.GIZ_SDK_START_SUCCESS, ""));
    }

    public void userLogin(String username, String password) {
        String[] a = GizWifiSimulator.account(username);
        if (a == null) {
            answer(l -> l.didUserLogin(GizWifiErrorCode.GIZ_OPENAPI_USER_NOT_EXIST, "", ""));
        } else if (!a[0].equals(password)) {
            answer(l -> l.didUserLogin(GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR, "", ""));
        } else {
            String token = GizWifiSimulator.login(a[1]);
            answer(l -> l.didUserLogin(GizWifiErrorCode.GIZ_SDK_SUCCESS, a[1], token));
        }
    }

    public void userLoginAnonymous() {
        if (GizWifiSimulator.anonymousUid == null) GizWifiSimulator.anonymousUid = GizWifiSimulator.newUid();
        String uid = GizWifiSimulator.anonymousUid;
        String token = GizWifiSimulator.login(uid);
        answer(l -> l.didUserLogin(GizWifiErrorCode.GIZ_SDK_SUCCESS, uid, token));
    }

    /**
     * The verification code and account type are ignored, so any code is accepted.
     */
    public void registerUser(String username, String password, String code, GizUserAccountType type) {
        if (TextUtils.isEmpty(username) || GizWifiSimulator.account(username) != null) {
            answer(l -> l.didRegisterUser(GizWifiErrorCode.GIZ_OPENAPI_USERNAME_UNAVALIABLE, "", ""));
            return;
        }
        GizWifiSimulator.addAccount(username, password);
        String uid = GizWifiSimulator.account(username)[1];
        String token = GizWifiSimulator.login(uid);
        answer(l -> l.didRegisterUser(GizWifiErrorCode.GIZ_SDK_SUCCESS, uid, token));
    }

    /** By email the cloud only sends a reset mail: a known address succeeds, the password stays. */
    public void resetPassword(String username, String code, String newPassword, GizUserAccountType type) {
        boolean known = !TextUtils.isEmpty(username) && GizWifiSimulator.account(username) != null;
        answer(l -> l.didChangeUserPassword(known ? GizWifiErrorCode.GIZ_SDK_SUCCESS : GizWifiErrorCode.GIZ_OPENAPI_USER_NOT_EXIST));
    }

    public void disableLAN(boolean disabled) {
        GizWifiSimulator.lanEnabled = !disabled;
    }

    /**
     * The alias and push type are ignored; only the token and channel id are kept.
     */
    public void channelIDBind(String token, String channelID, String alias, GizPushType type) {
        GizWifiSimulator.channels.put(token, channelID);
        answer(l -> l.didChannelIDBind(GizWifiErrorCode.GIZ_SDK_SUCCESS));
    }

    /** The user's bound cookers, plus the unbound cookers on the LAN while LAN is enabled. */
    public void getBoundDevices(String uid, String token) {
        List<GizWifiDevice> list = new ArrayList<>();
        boolean ok = GizWifiSimulator.hasToken(uid, token);
        if (ok) {
            for (GizWifiSimulator.Cooker c : GizWifiSimulator.cookers.values()) {
                if (uid.equals(c.owner) || (c.owner == null && GizWifiSimulator.lanEnabled)) list.add(c.device);
            }
        }
        answer(l -> l.didDiscovered(ok ? GizWifiErrorCode.GIZ_SDK_SUCCESS : GizWifiErrorCode.GIZ_SDK_TOKEN_INVALID, list));
    }

    public void unbindDevice(String uid, String token, String did) {
        GizWifiSimulator.Cooker c = GizWifiSimulator.cookers.get(did);
        boolean ok = c != null && GizWifiSimulator.hasToken(uid, token) && uid.equals(c.owner);
        if (ok) {
            c.owner = null;
            c.subscribed = false;
        }
        answer(l -> l.didUnbindDevice(ok ? GizWifiErrorCode.GIZ_SDK_SUCCESS : GizWifiErrorCode.GIZ_SDK_UNBIND_DEVICE_FAILED, did));
    }

    /** Success (a known ssid: not empty, not the platform's "<unknown ssid>") puts a new unbound cooker on the simulated LAN. */
    public void setDeviceOnboardingDeploy(String ssid, String key, GizWifiConfigureMode mode, int timeout) {
        if (TextUtils.isEmpty(ssid) || ssid.equals("<unknown ssid>")) {
            answer(l -> l.didSetDeviceOnboarding(GizWifiErrorCode.GIZ_SDK_PARAM_INVALID, null));
            return;
        }
        GizWifiDevice device = GizWifiSimulator.addLanDevice(GizWifiSimulator.newMac());
        GizWifiSimulator.onboarded = new String[]{ssid, key};
        answer(l -> l.didSetDeviceOnboarding(GizWifiErrorCode.GIZ_SDK_SUCCESS, device));
    }

    private interface Call {
        void on(GizWifiSDKListener l);
    }

    private void answer(final Call call) {
        GizWifiSimulator.post(() -> {
            if (listener != null) call.on(listener);
        });
    }
}
