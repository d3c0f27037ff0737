/*
 * Draws text rows around a fractional scroll position and moves that position by touch: a drag
 * shifts it by finger distance measured in row heights, and a release or cancel rounds it to the
 * nearest row. With looping on, rows wrap past either end of the list; with it off, the position
 * stops at the first and last row. The listener fires only when settling lands on a row other than
 * the current selection, while setSelected changes the selection silently.
 */
package com.garteria.app.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of CustomDatePicker: a vertical list of strings with the centre row selected. It scrolls by
 * drag (or a tap on a row), settles on a row and reports a changed selection.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    /**
     * Also sets the default height, at 40dp per row.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final int CENTRE_COLOR = 0xFF333333;
    private static final int OUT_COLOR = 0xFF999999;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List<String> dataList = new ArrayList<>();
    private OnSelectListener listener;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    private int selected;
    // Scroll position in rows: row k is centred when position == k.
    private float position;
    private float downY, lastY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /** Replaces the rows and selects the first one. */
    public void setDataList(List<String> list) {
        dataList = list;
        setSelected(0);
    }

    /** Selects a row without calling the listener. */
    public void setSelected(int index) {
        // Clamps into 0..size-1; for an empty list min gives -1 and max lifts it back to 0.
        selected = Math.max(0, Math.min(index, dataList.size() - 1));
        position = selected;
        invalidate();
    }

    public void setSelected(String item) {
        // An item not in the list is ignored and the selection stays as it was.
        int index = dataList.indexOf(item);
        if (index >= 0) {
            setSelected(index);
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
        invalidate();
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /** A short fade and stretch that marks the column's new rows, if animations are on. */
    public void startAnim() {
        if (!canShowAnim) {
            return;
        }
        // Cancelling first stops a running animation from overriding these starting values.
        animate().cancel();
        setAlpha(0.3f);
        setScaleY(0.8f);
        animate().alpha(1f).scaleY(1f).setDuration(200).start();
    }

    private float rowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 5 rows at 40dp each gives a 200dp default height, unless the parent's spec limits it.
        int defaultHeight = (int) (VISIBLE_ROWS * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(defaultHeight, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = dataList.size();
        if (n == 0) {
            return;
        }
        float row = rowHeight(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        // One row past each visible half is drawn so partly scrolled edge rows are filled; at
        // position 2.4 rows -1 through 6 are drawn.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int k = (int) Math.floor(position) - half; k <= (int) Math.ceil(position) + half; k++) {
            if (!canScrollLoop && (k < 0 || k >= n)) {
                continue;
            }
            float distance = Math.abs(k - position);
            // The centre row is larger and darker; the others shrink and fade with distance.
            paint.setTextSize(row * (0.5f - 0.08f * Math.min(distance, 2.5f)));
            paint.setColor(distance < 0.5f ? CENTRE_COLOR : OUT_COLOR);
            // Alpha is 255 at the centre, 178 one row away, 102 two rows away, and never below 63.
            paint.setAlpha((int) (255 * Math.max(0.25f, 1 - 0.3f * distance)));
            float y = cy + (k - position) * row;
            // ((k % n) + n) % n wraps negative rows too: for n = 12, k = -1 draws item 11; the
            // descent and ascent term centres the text on y.
            canvas.drawText(dataList.get(((k % n) + n) % n), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = dataList.size();
        // Returning false leaves the gesture to the parent.
        if (!canScroll || n == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down moves to earlier rows; 80px of travel with 40px rows lowers
                // position by 2.
                position -= (event.getY() - lastY) / rowHeight();
                lastY = event.getY();
                if (!canScrollLoop) {
                    position = Math.max(0, Math.min(position, n - 1));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A tap brings the tapped row to the centre.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // The tap's offset from the centre, in rows, is added; a tap one row below the
                    // centre moves on by one.
                    position += (event.getY() - getHeight() / 2f) / rowHeight();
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
        // With looping on, position -0.6 and n = 12 round to -1, which wraps to index 11;
        // resetting position to that index draws the same rows.
        int k = Math.round(position);
        if (!canScrollLoop) {
            k = Math.max(0, Math.min(k, n - 1));
        }
        int index = ((k % n) + n) % n;
        position = index;
        invalidate();
        // The listener is skipped when the drag returns to the row already selected.
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onSelect(this, dataList.get(index));
            }
        }
    }
}
