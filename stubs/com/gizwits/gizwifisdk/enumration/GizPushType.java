// Stand-in for the Gizwits SDK enum com.gizwits.gizwifisdk.enumration.GizPushType (push channel kinds).
package com.gizwits.gizwifisdk.enumration;

public enum GizPushType {
    GizPushBaiDu, GizPushJiGuang
}
