// Stand-in for Android-PickerView's com.contrarywind.view.WheelView: a vertical wheel that draws the
// adapter's items, scrolls by drag, settles on an item and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /**
     * The visible row count is fixed at five here, while the library's WheelView lets that count
     * be set.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int currentItem;
    // Scroll position in px: item k is centred when offset == k * itemHeight.
    private float offset;
    private float downY, lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2.4f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    /** Replaces the items; the current index is kept, clamped to the new count. */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    /** Moves to an item without calling the listener. */
    public void setCurrentItem(int index) {
        int n = count();
        currentItem = n > 0 ? Math.max(0, Math.min(index, n - 1)) : index;
        offset = currentItem * itemHeight;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String text(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(text(i)));
        }
        setMeasuredDimension(resolveSize((int) (textWidth + 2 * itemHeight), widthSpec),
                resolveSize((int) (VISIBLE_ITEMS * itemHeight), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(DIVIDER_COLOR);
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, paint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, paint);
        if (n == 0) {
            return;
        }
        int first = (int) Math.floor((offset - cy) / itemHeight);
        int last = (int) Math.ceil((offset + cy) / itemHeight);
        for (int k = first; k <= last; k++) {
            if (!cyclic && (k < 0 || k >= n)) {
                continue;
            }
            // Items are drawn flat, with only colour and alpha fading by distance, not on the
            // library's curved 3D wheel.
            float y = cy + k * itemHeight - offset;
            float distance = Math.abs(y - cy) / itemHeight;
            // The centre item uses the centre colour; the others fade with distance.
            paint.setColor(distance < 0.5f ? textColorCenter : textColorOut);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - 0.3f * distance)));
            canvas.drawText(text(((k % n) + n) % n), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset -= event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    offset = Math.max(0, Math.min(offset, (n - 1) * itemHeight));
                }
                invalidate();
                break;
            // There is no fling in this stub: on release the wheel settles from where the finger
            // left it, while the library's wheel keeps scrolling with the speed of a fling.
            case MotionEvent.ACTION_UP:
                // A tap brings the tapped item to the centre.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    offset += event.getY() - getHeight() / 2f;
                }
                settle(n);
                break;
            case MotionEvent.ACTION_CANCEL:
                settle(n);
                break;
        }
        return true;
    }

    private void settle(int n) {
        int k = Math.round(offset / itemHeight);
        if (!cyclic) {
            k = Math.max(0, Math.min(k, n - 1));
        }
        currentItem = ((k % n) + n) % n;
        offset = currentItem * itemHeight;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
