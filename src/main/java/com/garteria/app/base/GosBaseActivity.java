package com.garteria.app.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garteria.app.R;

/**
 * Base of the device connection screens: a toolbar set up by setActionBar after setContentView.
 */
public class GosBaseActivity extends BaseActivity {
    protected View statusBarView;

    /**
     * Sizes the status bar spacer and fills the toolbar of the current layout. With
     * homeButtonEnabled the nav icon is shown and finishes the screen through AppManager.
     * displayShowHomeEnabled has no separate effect: the toolbar shows no logo.
     */
    public void setActionBar(boolean homeButtonEnabled, boolean displayShowHomeEnabled, int titleResId, int navIconResId) {
        // Layouts without the spacer keep the height they declare.
        View statusBar = findViewById(R.id.status_bar_bg_view);
        if (statusBar != null) {
            statusBarView = statusBar;
            // Set on the existing layout params without a new layout request. This runs after
            // setContentView, so the first layout pass picks it up.
            statusBarView.getLayoutParams().height = getStatusBarHeight(this);
        }
        TextView titleTextView = findViewById(R.id.toolbar_title_textView);
        if (titleTextView != null) {
            titleTextView.setText(titleResId);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        // With no toolbar or no home button, nothing more is set, though the title above is still
        // applied.
        if (toolbar == null || !homeButtonEnabled) {
            return;
        }
        Drawable icon = ContextCompat.getDrawable(this, navIconResId);
        if (icon != null) {
            // Tinted white whatever the drawable's own colour.
            icon.setTint(getResources().getColor(R.color.white));
        }
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNavBackButton();
            }
        });
    }
}
