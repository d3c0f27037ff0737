package com.garteria.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose right compound drawable (for example a password eye) acts as a button.
 */
public class VisibleEditText extends AppCompatEditText {

    public interface IRightButtonClickListener {
        void onRightButtonClick();
    }

    private IRightButtonClickListener rightButtonClickListener;

    public VisibleEditText(Context context) {
        super(context);
    }

    public VisibleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightButtonClickListener(IRightButtonClickListener listener) {
        this.rightButtonClickListener = listener;
    }

    /**
     * Replaces only the right drawable; the others stay.
     */
    public void setRightDrawable(Drawable drawable) {
        // The array order is left, top, right, bottom, so index 2 is the right drawable.
        Drawable[] drawables = getCompoundDrawables();
        // Bounds come from the new drawable's intrinsic size; passing null removes the right
        // drawable.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    /**
     * A tap released over the right drawable goes to the listener instead of the text field.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the whole right padding strip, which includes the drawable, and only the
        // finger-up event counts.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            if (rightButtonClickListener != null) {
                rightButtonClickListener.onRightButtonClick();
            }
            // Consumed even without a listener, so the tap never reaches the text field.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
