// Stand-in for the Gizwits SDK enum com.gizwits.gizwifisdk.enumration.GizWifiConfigureMode (onboarding modes).
package com.gizwits.gizwifisdk.enumration;

public enum GizWifiConfigureMode {
    GizWifiSoftAP, GizWifiAirLink
}
