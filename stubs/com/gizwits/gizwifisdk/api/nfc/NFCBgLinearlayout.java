// Stand-in for the Gizwits SDK's NFC card background (com.gizwits.gizwifisdk.api.nfc.NFCBgLinearlayout): a LinearLayout drawing a white rounded card.
package com.gizwits.gizwifisdk.api.nfc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

public class NFCBgLinearlayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NFCBgLinearlayout(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), 40, 40, paint);
        super.onDraw(canvas);
    }
}
