// Stand-in for the Gizwits SDK enum com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus (device network state).
package com.gizwits.gizwifisdk.enumration;

public enum GizWifiDeviceNetStatus {
    GizDeviceOffline, GizDeviceOnline, GizDeviceControlled, GizDeviceUnavailable
}
