// Stand-in for the Gizwits SDK user profile (com.gizwits.gizwifisdk.api.GizUserInfo): the app uses it only as a type.
package com.gizwits.gizwifisdk.api;

/**
 * Empty here, unlike the SDK's profile class with its fields.
 */
public class GizUserInfo {
}
