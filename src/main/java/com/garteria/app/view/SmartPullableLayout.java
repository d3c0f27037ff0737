package com.garteria.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garteria.app.R;

/**
 * Holds one content view (the first child from XML) under a pull-down header. Dragging down while
 * the content is scrolled to its top pulls the header into view; releasing past the threshold
 * keeps it showing as "refreshing" and calls onPullDown until stopPullBehavior. Pull-up is not
 * supported, so onPullUp is never called.
 */
public class SmartPullableLayout extends ViewGroup {

    public interface OnPullListener {
        void onPullDown();

        void onPullUp();
    }

    private OnPullListener onPullListener;
    private TextView header;
    private View content;
    private final int threshold;
    private final int touchSlop;
    private float downY;
    private int pullOffset;
    private boolean refreshing;

    public SmartPullableLayout(Context context) {
        this(context, null);
    }

    public SmartPullableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pull distance needed to trigger a refresh, 64dp in pixels: 128 px at density 2.
        threshold = (int) (64 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        // Vertical padding is a quarter of the threshold, 32 px each side at density 2.
        header.setPadding(0, threshold / 4, 0, threshold / 4);
        header.setText(R.string.smart_ui_pull_down_normal);
        // The header is added in the constructor, so it is always child 0 and children from XML
        // come after it.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnPullListener(OnPullListener listener) {
        this.onPullListener = listener;
    }

    /**
     * Shows the header in its refreshing state and starts a refresh through onPullDown. The
     * header appears at once; animate is accepted but not animated.
     */
    public void autoRefresh(boolean animate) {
        startRefresh();
    }

    /**
     * Ends a refresh (or a drag) and hides the header.
     */
    public void stopPullBehavior() {
        refreshing = false;
        setPullOffset(0);
        header.setText(R.string.smart_ui_pull_down_normal);
    }

    private void startRefresh() {
        refreshing = true;
        header.setText(R.string.smart_ui_pull_down_release);
        // The offset only matters before the next layout: while refreshing, onLayout uses the
        // header's measured height instead.
        setPullOffset(header.getMeasuredHeight());
        if (onPullListener != null) {
            onPullListener.onPullDown();
        }
    }

    private void setPullOffset(int offset) {
        pullOffset = offset;
        requestLayout();
    }

    /**
     * The first child other than the header becomes the content.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only this first non-header child is measured and laid out; any later children are added
        // but never placed.
        if (child != header && content == null) {
            content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (content != null) {
            // The content always gets the full height of this layout, even when shifted down.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // While refreshing, the header is shown in full whatever pullOffset says.
        int offset = refreshing ? header.getMeasuredHeight() : pullOffset;
        // The header ends at the offset, so an offset of 0 puts it entirely above the top edge.
        header.layout(0, offset - header.getMeasuredHeight(), r - l, offset);
        if (content != null) {
            // The content moves down by the offset and its lower part runs past the bottom edge.
            content.layout(0, offset, r - l, offset + b - t);
        }
    }

    private boolean canPull() {
        // Pulling is allowed only when no refresh is running and the content cannot scroll further
        // up.
        return !refreshing && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Takes over the gesture only once the finger has moved downward by more than the
            // touch slop; downY stays at the down point, so the slop counts toward the offset.
            return canPull() && ev.getY() - downY > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Claims a gesture that no child took only when a pull is possible.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                // Half the finger distance, so the header lags behind the finger.
                int offset = Math.max(0, (int) (ev.getY() - downY) / 2);
                header.setText(offset >= threshold ? R.string.smart_ui_pull_down_release_able
                        : R.string.smart_ui_pull_down_normal);
                setPullOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release short of the threshold snaps back; during a refresh, release leaves
                // the header as it is.
                if (!refreshing && pullOffset >= threshold) {
                    startRefresh();
                } else if (!refreshing) {
                    setPullOffset(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
