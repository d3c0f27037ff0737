// Stand-in for the Gizwits SDK enum com.gizwits.gizwifisdk.enumration.GizEventType (SDK event kinds).
package com.gizwits.gizwifisdk.enumration;

public enum GizEventType {
    GizEventSDK, GizEventDevice, GizEventM2MService, GizEventToken
}
