/*
 * A custom modal dialog, built from the dialog_alert layout, shows an optional title and message
 * with either one button or a left/right pair. Each constructor stores its arguments and sets
 * cancelability, then inflates the view once through onCreateView and sets it as content. initView
 * reads those stored fields, so they must be assigned before onCreateView runs. The countdown
 * variant disables the left button and ticks it down through a Handler runnable, which dismiss
 * removes. Left and right taps go to an optional OnClickBtnListener before the dialog closes.
 */
package com.garteria.app.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garteria.app.R;

public class AlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives left and right taps; when it is null those taps only dismiss.
     */
    private OnClickBtnListener onClickBtnListener;

    private Button leftBtn;
    private Button rightBtn;
    private Button singleBtn;
    /**
     * Holds the left/right pair; it is hidden when isSingle picks the single-button container.
     */
    private View btnContentView;
    private View singleBtnContentView;
    private TextView titleTextView;
    private TextView messageTextView;

    private String title;
    private String message;
    private String leftBtnText;
    private String rightBtnText;
    private String singBtnText;

    private boolean isNeedListentKeyBoard;
    /**
     * True only for the two single-button constructors; initView uses it to swap which button
     * container is visible.
     */
    private Boolean isSingle = false;
    /**
     * Each colour field keeps the last colour resource id given to its setter, while the view
     * itself gets the resolved colour.
     */
    private int leftBtnTextColor;
    private int rightBtnTextColor;
    private int titleTextColor;
    private int messageTextColor;
    /**
     * Seconds still shown on the left button; the runnable lowers it by one on every run.
     */
    private int delay = 0;
    /**
     * Set only by the countdown constructor; dismiss checks it before removing pending runnable
     * posts.
     */
    private boolean isDelay = false;
    /**
     * Warn style shows Confirm in the delete colour next to Cancel, without any countdown.
     */
    private boolean isWarn = false;
    private View view;

    /**
     * The no-argument Handler binds to the constructing thread's looper, and the runnable changes
     * views, so the dialog has to be built on the UI thread.
     */
    Handler handler = new Handler();
    // Counts down on the confirm button once per second, then enables it
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(delay >= 1){
                leftBtn.setText(getContext().getString(R.string.Confirm) +" ("+delay+")");
                handler.postDelayed(this,1000);
            }else{
                leftBtn.setText(R.string.Confirm);
                setLeftBtnTextColor(R.color.delete_color);
                leftBtn.setEnabled(true);
            }
            // Decrements after either branch. With delay 3 the button reads "Confirm (3)", then
            // (2), then (1); the fourth run enables it and leaves delay at -1. The else branch
            // does not repost, so the chain ends there.
            --delay;
        }
    };

    /**
     * Single-button dialog that back or outside taps cannot close; singBtnText labels its only
     * button.
     */
    public AlertDialog(Activity context, String title, String message, String singBtnText) {
        super(context, R.style.Dialog);
        getWindow().setBackgroundDrawableResource(R.color.alert_bg);
        this.title = title;
        this.isSingle = true;
        this.message = message;
        this.singBtnText = singBtnText;
        setCancelable(false);
        onCreateView(context);
        setContentView(view);

    }

    /**
     * Single-button dialog that keeps the layout's default button label and can be closed by back
     * or an outside tap.
     */
    public AlertDialog(Activity context, String title, String message) {
        super(context, R.style.Dialog);
        getWindow().setBackgroundDrawableResource(R.color.alert_bg);
        this.title = title;
        this.isSingle = true;
        this.message = message;
        setCancelable(true);
        onCreateView(context);
        setContentView(view);
    }

    /**
     * Two-button dialog that cannot be cancelled; isWarn true switches the pair to the
     * Confirm/Cancel warning style.
     */
    public AlertDialog(Activity context, String title, String message,boolean isWarn) {
        super(context, R.style.Dialog);
        getWindow().setBackgroundDrawableResource(R.color.alert_bg);
        this.title = title;
        this.message = message;
        this.isWarn = isWarn;
        setCancelable(false);
        onCreateView(context);
        setContentView(view);
    }

    /**
     * Two-button dialog with caller-supplied labels that cannot be cancelled; a null label keeps
     * the layout's default.
     */
    public AlertDialog(Activity context, String title, String message, String leftBtnText, String rightBtnText) {
        super(context, R.style.Dialog);
        getWindow().setBackgroundDrawableResource(R.color.alert_bg);
        this.title = title;
        this.message = message;
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
        setCancelable(false);
        onCreateView(context);
        setContentView(view);
    }

    /**
     * Countdown dialog: a delay above zero starts the ticking in initView, and the dialog can
     * still be cancelled, since dismiss removes the runnable.
     */
    public AlertDialog(Activity context, String title, String message, int delay) {
        super(context, R.style.Dialog);
        getWindow().setBackgroundDrawableResource(R.color.alert_bg);
        this.title = title;
        this.message = message;
        this.delay = delay;
        setCancelable(true);
        isDelay = true;
        onCreateView(context);
        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Focuses the field and asks the input method to show it implicitly; nothing in this class
     * calls it.
     */
    public void showInput( EditText et){
        et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et,InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The null check makes sure the layout is inflated only once. With a null root, the XML root's
     * layout params are not applied by a parent.
     */
    private void onCreateView(Context context) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
            initView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Order: countdown setup, warn style, then title and message, then custom labels, which
     * override the defaults set above them.
     */
    private void initView(View view) {
        leftBtn = view.findViewById(R.id.leftBtn);
        leftBtn.setOnClickListener(this);
        rightBtn = view.findViewById(R.id.rightBtn);
        rightBtn.setOnClickListener(this);
        btnContentView = view.findViewById(R.id.btnContentView);
        singleBtnContentView = view.findViewById(R.id.singBtnContentView);
        singleBtn = view.findViewById(R.id.singBtn);
        singleBtn.setOnClickListener(this);
        titleTextView = view.findViewById(R.id.titleTextView);
        messageTextView = view.findViewById(R.id.messageTextView);
        // handler.post queues the first tick, so it runs after the constructor returns, not during
        // initView.
        if(delay > 0){
            leftBtn.setEnabled(false);
            rightBtn.setText(R.string.base_cancel);
            setLeftBtnTextColor(R.color.second_text_color);
            handler.post(runnable);
        }
        if (isWarn){
            leftBtn.setText(R.string.Confirm);
            setLeftBtnTextColor(R.color.delete_color);
            rightBtn.setText(R.string.base_cancel);
        }
        // Only a null title or message hides its view; an empty string still shows an empty view.
        if (null == title) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
        }

        if (null == message) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setText(message);
        }
        if (null != leftBtnText) {
            leftBtn.setText(leftBtnText);
        }
        if (null != rightBtnText) {
            rightBtn.setText(rightBtnText);
        }
        if (null != singBtnText) {
            singleBtn.setText(singBtnText);
        }
        // This only switches to the single container; for other dialogs the visibility comes from
        // the layout.
        if (isSingle) {
            singleBtnContentView.setVisibility(View.VISIBLE);
            btnContentView.setVisibility(View.GONE);
        }
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }

    /**
     * Hides the keyboard while the window still exists, then removes pending ticks so no runnable
     * writes to leftBtn after dismissal.
     */
    @Override
    public void dismiss() {
        closeBoard();
        if(isDelay){
            handler.removeCallbacks(runnable);
        }
        super.dismiss();
    }
    public void closeBoard(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard from this dialog's window; it never opens it. The call is only made
        // when the input method reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * The colour setters take colour resource ids, not colour ints, and resolve them through
     * getResources().getColor on views the constructor has already bound.
     */
    public void setRightBtnTextColor(int color) {
        this.rightBtnTextColor = color;
        rightBtn.setTextColor(getContext().getResources().getColor(color));
    }

    public void setLeftBtnTextColor(int color) {
        this.leftBtnTextColor = color;
        leftBtn.setTextColor(getContext().getResources().getColor(color));
    }
    public void setMessageTextColor(int color){
        this.messageTextColor = color;
        messageTextView.setTextColor(getContext().getResources().getColor(color));
    }
    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
        titleTextView.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * Left and right notify the listener and then dismiss; the single button only dismisses and
     * sends no callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                Log.d("onClickBtnListener", "onClickBtnListener");
                if (null != onClickBtnListener) {
                    onClickBtnListener.onClickedLeftBtn();
                }
                dismiss();
                break;
            case R.id.rightBtn:
                if (null != onClickBtnListener) {
                    onClickBtnListener.onClickedRightBtn();
                }
                dismiss();
                break;
            case R.id.singBtn:
                dismiss();
                break;
        }
    }

    /**
     * Callback for the two-button layout; there is no callback for the single button.
     */
    public interface OnClickBtnListener {
        void onClickedLeftBtn();

        void onClickedRightBtn();
    }
}
