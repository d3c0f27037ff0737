package com.garteria.app.base;

import android.view.MenuItem;

import com.garteria.app.AppManager;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.gizwits.gizwifisdk.api.GizUserInfo;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizEventType;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes Gizwits SDK user callbacks to overridable hooks on the activity that is currently
 * resumed.
 */
public class UserBaseActivity extends BaseActivity {

    private GizWifiSDKListener gizWifiSDKListener = new GizWifiSDKListener() {

        /** 用户登录回调 */
        @Override
        public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
            UserBaseActivity.this.didUserLogin(result, uid, token);
            // Token and uid are stored after the subclass hook runs, so the hook still sees the
            // old DataManager values. A failed attempt keeps the session that was there.
            if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                DataManager.getInstance().setToken(token);
                DataManager.getInstance().setUid(uid);
            }
        }

        /** 请求手机短信验证码回调 */
        @Override
        public void didRequestSendPhoneSMSCode(GizWifiErrorCode result, String token) {
            UserBaseActivity.this.didRequestSendPhoneSMSCode(result, token);
        }

        /** 用户注册回调 */
        @Override
        public void didRegisterUser(GizWifiErrorCode result, String uid, String token) {
            UserBaseActivity.this.didRegisterUser(result, uid, token);
        }

        /** 修改密码回调 */
        @Override
        public void didChangeUserPassword(GizWifiErrorCode result) {
            UserBaseActivity.this.didChangeUserPassword(result);
        }

        /**
         * 用户账号与第三方账号绑定回调
         */
        @Override
        public void didChannelIDBind(GizWifiErrorCode result) {
            UserBaseActivity.this.didChannelIDBind(result);
        }

        /**
         * 用户账号与第三方账号解绑回调
         */
        @Override
        public void didChannelIDUnBind(GizWifiErrorCode result) {
            UserBaseActivity.this.didChannelIDUnBind(result);
        }

        /**
         * 获取云服务地址回调
         */
        @Override
        public void didGetCurrentCloudService(GizWifiErrorCode result,
                                              ConcurrentHashMap<String, String> cloudServiceInfo) {
            UserBaseActivity.this.didGetCurrentCloudService(result, cloudServiceInfo);
        }

        /**
         * 获取用户信息回调
         */
        @Override
        public void didGetUserInfo(GizWifiErrorCode result, GizUserInfo userInfo) {
            UserBaseActivity.this.didGetUserInfo(result, userInfo);
        }

        /**
         * SDK事件通知回调
         */
        @Override
        public void didNotifyEvent(GizEventType eventType, Object eventSource,
                                   GizWifiErrorCode eventID, String eventMessage) {
            // Runs the SDK listener's default handling before the subclass hook.
            super.didNotifyEvent(eventType, eventSource, eventID, eventMessage);
            UserBaseActivity.this.didNotifyEvent(eventType, eventSource, eventID, eventMessage);
        }
    };



    @Override
    protected void onResume() {
        super.onResume();
        // The SDK keeps one listener, so each resumed activity takes it over. Setting it here
        // rather than in onCreate hands it back when returning to this screen. Nothing clears it
        // on pause.
        GizWifiSDK.sharedInstance().setListener(gizWifiSDKListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // AppManager finishes here, then the parent's handling also runs for the home item.
            AppManager.getAppManager().finishActivity();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 请求手机短信验证码回调
     * @param result
     *            错误码
     * @param token
     *            请求短信验证码唯一标志符
     */
    protected void didRequestSendPhoneSMSCode(GizWifiErrorCode result, String token){}

    /**
     * 用户登录回调
     * @param result
     *            错误码
     * @param uid
     *            用户身份标识
     * @param token
     *            用户令牌
     */
    protected void didUserLogin(GizWifiErrorCode result, String uid, String token){}

    /**
     * 用户注册回调
     * @param result
     *            错误码
     * @param uid
     *            用户身份标识
     * @param token
     *            用户令牌
     */
    protected void didRegisterUser(GizWifiErrorCode result, String uid, String token){}

    /**
     * 修改密码回调
     * @param result
     *            错误码
     */
    protected void didChangeUserPassword(GizWifiErrorCode result){}

    /**
     * 用户账号与第三方账号绑定回调
     * @param result
     *            错误码
     */
    protected void didChannelIDBind(GizWifiErrorCode result){}

    /**
     * 用户账号与第三方账号解绑回调
     * @param result
     *            错误码
     */
    protected void didChannelIDUnBind(GizWifiErrorCode result){}

    /**
     * 获取云服务地址回调
     * @param result
     *            错误码
     * @param cloudServiceInfo
     *            云服务地址信息
     */
    protected void didGetCurrentCloudService(GizWifiErrorCode result,
                                             ConcurrentHashMap<String, String> cloudServiceInfo){}

    /**
     * 获取用户信息回调
     * @param result
     *            错误码
     * @param userInfo
     *            用户详细信息
     */
    protected void didGetUserInfo(GizWifiErrorCode result, GizUserInfo userInfo){}

    /**
     * SDK事件通知回调
     * @param eventType 事件类型
     * @param eventSource 产生事件的数据源
     * @param eventID 产生事件的数据源的错误码
     * @param eventMessage 事件描述内容
     */
    protected void didNotifyEvent(GizEventType eventType, Object eventSource,
                                  GizWifiErrorCode eventID, String eventMessage){}
}
