// Stand-in for the Gizwits SDK enum com.gizwits.gizwifisdk.enumration.GizConfigureProcess (NFC onboarding progress steps).
package com.gizwits.gizwifisdk.enumration;

public enum GizConfigureProcess {
    GizConfigureDidBecomeActive, GizConfigureDidSendDataSuccess, GizConfigureDidSendDataFailed
}
