/*
 * Shows feedback instructions that include the configured email address, and copies that address
 * to the clipboard when the copy button is tapped. initView binds copyBtn before initListener
 * attaches the click handler to it; onCreate never calls initEvent.
 */
package com.garteria.app.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.NavBaseActivity;

public class FeedbackActivity extends NavBaseActivity implements IBaseListener, View.OnClickListener {

    private TextView textView;
    private Button copyBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        AppManager.getAppManager().addActivity(this);
        initView();
        initListener();
    }

    /**
     * copyBtn is the only registered view, so every click copies the address.
     */
    @Override
    public void onClick(View v) {
        // Copies the same Feedback_Email resource shown in the text, as plain text with a null
        // clip label, then confirms with a toast.
        String email = getString(R.string.Feedback_Email);
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, email);
        cm.setPrimaryClip(clipData);
        showToast(getString(R.string.Copy_successfully));
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.Feedback));
        textView = bindView(R.id.textView);
        // The instruction string has a single format slot, which is filled with the Feedback_Email
        // address.
        textView.setText(String.format(getString(R.string.Please_send_the_content_that_needs_feedback_to_the_mailbox), getString(R.string.Feedback_Email)));
        copyBtn = bindView(R.id.copyBtn);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initListener() {
        copyBtn.setOnClickListener(this);
    }
}
