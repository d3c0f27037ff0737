// Stand-in for the Gizwits SDK's internal message hub (com.gizwits.gizwifisdk.api.MessageHandler), as NFCConfigActivity uses it.
package com.gizwits.gizwifisdk.api;

import android.os.Handler;

public class MessageHandler {
    private static final MessageHandler INSTANCE = new MessageHandler();
    private Handler handler;

    public static MessageHandler getSingleInstance() {
        return INSTANCE;
    }

    /** Null until a test sets one; NFCConfigActivity then drops its messages. */
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
