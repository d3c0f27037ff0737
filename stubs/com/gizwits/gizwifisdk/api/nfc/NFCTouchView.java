// Stand-in for the Gizwits SDK's NFC "touch the tag" graphic (com.gizwits.gizwifisdk.api.nfc.NFCTouchView): a ring, filled once setLike() marks success.
package com.gizwits.gizwifisdk.api.nfc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class NFCTouchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean like;

    public NFCTouchView(Context context) {
        super(context);
        paint.setStrokeWidth(8);
    }

    /** Switches to the success state. */
    public void setLike() {
        like = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(like ? Color.rgb(76, 175, 80) : Color.rgb(33, 150, 243));
        paint.setStyle(like ? Paint.Style.FILL : Paint.Style.STROKE);
        float r = Math.min(getWidth(), getHeight()) / 2f - 8;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
