/*
 * Callback contract for a device data manager built on the Gizwits Wi-Fi SDK types. Implementers
 * receive the discovered and refreshed device lists, network-status changes, status data maps
 * tagged with a sequence number, and the results of subscribe, bind, unbind, custom-info and
 * push-channel requests, each carrying the SDK error code where one is given. Two further notices
 * report device and SDK request timeouts and take no arguments.
 */
package com.garteria.app.device.mvp.presenter;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public interface DataManagerDelegate {

  //获得设备列表
  void  didDiscoverDeviceList(GizWifiErrorCode result, List<GizWifiDevice> deviceList);

  //设备列表更新
    void refreshDeviceList(List<GizWifiDevice>deviceList);

  //设备网络状态更新
    void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus);

  //设备状态数据更新
    void didReceiveData(GizWifiErrorCode result,GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap,int sn);

  //设备订阅回调
    void didSetSubscribe(GizWifiErrorCode result,GizWifiDevice device,boolean isSubscribed);

   //绑定设备回调
    void didBindDevice(GizWifiErrorCode result, String did);

  //解绑设备回调
    void didUnbindDevice(GizWifiErrorCode result, String did);

  //设置云端信息
   void didSetCustomInfo(GizWifiErrorCode result,GizWifiDevice device);

  //设置推送绑定
  void didChannelIDBind(GizWifiErrorCode result);

  /**
   * Takes no device or request argument, so the implementer cannot tell from the call itself which
   * device request timed out.
   */
  void deviceReqTimeOut();

  void sdkReqTimeOut();


}
