// Stand-in for the Gizwits SDK enum com.gizwits.gizwifisdk.enumration.GizUserAccountType (account kinds).
package com.gizwits.gizwifisdk.enumration;

public enum GizUserAccountType {
    GizUserNormal, GizUserEmail, GizUserPhone
}
