// Stand-in for the Gizwits SDK's result codes (com.gizwits.gizwifisdk.enumration.GizWifiErrorCode): the codes the app and this stand-in use.
package com.gizwits.gizwifisdk.enumration;

/** Codes other than 0, 8316 and 8318 are this stand-in's own numbering. Names match the app's R.string entries. */
public enum GizWifiErrorCode {
    GIZ_SDK_SUCCESS(0),
    GIZ_SDK_PARAM_INVALID(8006),
    GIZ_SDK_BIND_DEVICE_FAILED(8039),
    GIZ_SDK_UNBIND_DEVICE_FAILED(8040),
    GIZ_SDK_OTHERWISE(8100),
    GIZ_SDK_TOKEN_INVALID(8101),
    GIZ_SDK_START_SUCCESS(8316),
    GIZ_SDK_ONBOARDING_STOPPED(8318),
    GIZ_SDK_NOT_SUPPORT_NFC(8330),
    GIZ_OPENAPI_TOKEN_INVALID(9004),
    GIZ_OPENAPI_USER_NOT_EXIST(9005),
    GIZ_OPENAPI_USERNAME_UNAVALIABLE(9018),
    GIZ_OPENAPI_USERNAME_PASSWORD_ERROR(9020),
    GIZ_OPENAPI_SCHEDULER_NOT_FOUND(9023),
    GIZ_OPENAPI_SERVER_ERROR(9999);

    private final int code;

    GizWifiErrorCode(int code) {
        this.code = code;
    }

    public int getResult() {
        return code;
    }

    /** Unknown codes give GIZ_SDK_OTHERWISE. */
    public static GizWifiErrorCode valueOf(int code) {
        for (GizWifiErrorCode c : values()) {
            if (c.code == code) return c;
        }
        return GIZ_SDK_OTHERWISE;
    }
}
