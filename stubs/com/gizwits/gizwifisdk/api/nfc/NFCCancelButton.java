// Stand-in for the Gizwits SDK's NFC cancel button (com.gizwits.gizwifisdk.api.nfc.NFCCancelButton): a plain clickable TextView.
package com.gizwits.gizwifisdk.api.nfc;

import android.content.Context;
import android.widget.TextView;

public class NFCCancelButton extends TextView {
    public NFCCancelButton(Context context) {
        super(context);
        setClickable(true);
    }
}
