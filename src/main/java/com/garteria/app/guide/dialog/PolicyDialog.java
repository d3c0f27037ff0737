/*
 * Shows a consent dialog that cannot be cancelled, whose text joins five string resources and
 * marks the agreement and policy titles as coloured, tappable ranges. The constructor inflates the
 * policy_alert layout, wires the views, then sets the layout as content, so every view exists
 * before the dialog is shown. Taps on the two text ranges and on the cancel and confirm buttons
 * all go to one OnClickBtnListener. The two buttons also dismiss the dialog after reporting.
 */
package com.garteria.app.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garteria.app.MyApplication;
import com.garteria.app.R;

public class PolicyDialog extends Dialog implements View.OnClickListener {

    /**
     * Set in the constructor and replaceable through setOnClickBtnListener. The text-range taps
     * read this field at tap time, so a replacement takes effect for them too.
     */
    private OnClickBtnListener onClickBtnListener;
    /**
     * Confirm and cancel come from the buttons, while policy and agreement come from the clickable
     * ranges in the text.
     */
    public interface OnClickBtnListener {
        void onClickedConfirmBtn();
        void onClickedCancelBtn();
        void onClickedPolicyBtn();
        void onClickedAgreementBtn();
    }

    private View view;
    private Button cancelBtn, comfirmBtn, singleBtn;
    private TextView textView;

    /**
     * Setup runs inside the constructor in a fixed order: window background, listener,
     * non-cancelable mode (back and outside taps do not close it), then inflation. setContentView
     * comes last because it needs view to be non-null.
     */
    public PolicyDialog(Activity activity, OnClickBtnListener onClickBtnListener) {
        super(activity, R.style.Dialog);
        this.getWindow().setBackgroundDrawableResource(R.color.alert_bg);
        this.onClickBtnListener = onClickBtnListener;
        setCancelable(false);
        this.onCreateView(activity);
        this.setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates only while view is null, so a second call keeps the existing views and their
     * listeners.
     */
    private void onCreateView(Context context) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.policy_alert, null);
            this.initView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initView(View view) {
        cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(this);
        comfirmBtn = view.findViewById(R.id.confirmBtn);
        comfirmBtn.setOnClickListener(this);
        textView = view.findViewById(R.id.textView);

        // The strings come from the application context, and the order in which they are joined
        // fixes the offsets used by the spans below.
        Context context = MyApplication.getContext();
        String readText = context.getString(R.string.please_read_it_carefully_and_fully_understand_the_content_of_the);
        String agreementTitle = context.getString(R.string.user_agreement_title);
        String andText = context.getString(R.string.and);
        String policyTitle = context.getString(R.string.privacy_policy_title);
        String agreeText = context.getString(R.string.if_you_agree_please_click_agree_to_start_accepting_our_service);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // All five parts are appended as one string. Span offsets are then computed from the part
        // lengths, not found by searching the text.
        spannableStringBuilder.append(readText + agreementTitle + andText + policyTitle + agreeText);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickBtnListener.onClickedAgreementBtn();
            }
        };
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6E25"));
        // The agreement range runs from the end of readText to the end of agreementTitle, with the
        // end excluded; e.g. lengths 10 and 4 give characters 10 to 14.
        spannableStringBuilder.setSpan(colorSpan, readText.length(), readText.length() + agreementTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan1, readText.length(), readText.length() + agreementTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickBtnListener.onClickedPolicyBtn();
            }
        };
        // Policy range starts after readText + agreementTitle + andText; e.g. lengths 10, 4, 3, 6 give
        // characters 17 to 23.
        spannableStringBuilder.setSpan(clickableSpan2, readText.length() + agreementTitle.length() + andText.length(), readText.length() + agreementTitle.length() + andText.length() + policyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A span object holds one range per Spannable, so the policy text gets a colour span of
        // its own.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6E25")), readText.length() + agreementTitle.length() + andText.length(), readText.length() + agreementTitle.length() + andText.length() + policyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the two
        // ranges would show their colour but not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener){
        this.onClickBtnListener = onClickBtnListener;
    }

    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only the two button ids are handled. The listener is notified first, and the dialog is
     * dismissed whether or not a listener is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                if (onClickBtnListener != null) {
                    onClickBtnListener.onClickedCancelBtn();
                }
                this.dismiss();
                break;
            case R.id.confirmBtn:
                Log.d("onClickBtnListener", "onClickBtnListener");
                if (onClickBtnListener != null) {
                    onClickBtnListener.onClickedConfirmBtn();
                }
                this.dismiss();
                break;
        }
    }
}
