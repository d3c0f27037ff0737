// Stand-in for the CircleDialog library (com.mylhyl.circledialog.CircleDialog): a builder for a rounded
// dialog with title, message, input, item list and up to three buttons, shown as a DialogFragment.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;

public class CircleDialog {

    private static final int TEXT_COLOR = 0xFF333333;
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    /** Collects the dialog's content; config callbacks run at once on the builder's params. */
    public static class Builder {
        private String title, text, inputHint, positiveText, negativeText, neutralText;
        private View.OnClickListener positiveListener, negativeListener, neutralListener;
        private OnInputClickListener inputListener;
        private CharSequence[] items;
        private OnRvItemClickListener itemListener;
        private boolean cancelable = true, canceledOnTouchOutside = true;
        private float maxHeight;
        private int inputHeight, inputCounter;
        private final TextParams textParams = new TextParams();
        private final InputParams inputParams = new InputParams();
        private final ItemsParams itemsParams = new ItemsParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private final ButtonParams neutralParams = new ButtonParams();
        private final ButtonParams negativeParams = new ButtonParams();

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setText(String text) { this.text = text; return this; }

        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder setCanceledOnTouchOutside(boolean cancel) { canceledOnTouchOutside = cancel; return this; }

        /** Caps the dialog's height at this fraction of the screen height. */
        public Builder setMaxHeight(float fraction) { maxHeight = fraction; return this; }

        public Builder configText(ConfigText config) { config.onConfig(textParams); return this; }

        public Builder configInput(ConfigInput config) { config.onConfig(inputParams); return this; }

        public Builder configItems(ConfigItems config) { config.onConfig(itemsParams); return this; }

        public Builder configPositive(ConfigButton config) { config.onConfig(positiveParams); return this; }

        public Builder configNeutral(ConfigButton config) { config.onConfig(neutralParams); return this; }

        /** Input height in dp. */
        public Builder setInputHeight(int height) { inputHeight = height; return this; }

        /** Limits the input to maxLen characters and shows a length counter. */
        public Builder setInputCounter(int maxLen) { inputCounter = maxLen; return this; }

        public Builder setInputHint(String hint) { inputHint = hint; return this; }

        /** Adds the input box; the positive button hands its text to the listener. */
        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            positiveText = text;
            inputListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNeutral(String text, View.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        /** items is a CharSequence[] (or String[]). */
        public Builder setItems(Object items, OnRvItemClickListener listener) {
            // Only arrays work here. A List, which the CircleDialog library also accepts as items,
            // fails this cast with a ClassCastException in this stub.
            this.items = (CharSequence[]) items;
            itemListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            fragment.setCancelable(cancelable);
            fragment.show(manager, "CircleDialog");
            return fragment;
        }

        private View createView(final DialogFragment fragment) {
            Context c = fragment.requireContext();
            final float dp = c.getResources().getDisplayMetrics().density;
            final int screenHeight = c.getResources().getDisplayMetrics().heightPixels;
            int pad = (int) (20 * dp);
            LinearLayout root = new LinearLayout(c) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    if (maxHeight > 0) {
                        heightSpec = MeasureSpec.makeMeasureSpec((int) (screenHeight * maxHeight), MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(12 * dp);
            root.setBackground(background);

            if (title != null) {
                TextView titleView = label(c, title, 18, TEXT_COLOR);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setPadding(pad, pad, pad, text == null ? pad / 2 : 0);
                root.addView(titleView);
            }
            // Message, input and items scroll together; the weight lets them shrink under setMaxHeight.
            LinearLayout body = new LinearLayout(c);
            body.setOrientation(LinearLayout.VERTICAL);
            ScrollView scroll = new ScrollView(c);
            scroll.addView(body);
            root.addView(scroll, new LinearLayout.LayoutParams(MATCH, WRAP, 1f));

            if (text != null) {
                TextView textView = label(c, text, 16, TEXT_COLOR);
                int[] p = textParams.padding;
                textView.setPadding(p[0], p[1], p[2], p[3]);
                body.addView(textView);
            }

            EditText input = null;
            if (inputListener != null) {
                input = new EditText(c);
                input.setHint(inputHint);
                input.setTextSize(inputParams.textSize);
                input.setSingleLine(true);
                input.setGravity(Gravity.CENTER_VERTICAL);
                input.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
                GradientDrawable box = new GradientDrawable();
                box.setStroke((int) dp, DIVIDER_COLOR);
                box.setCornerRadius(4 * dp);
                input.setBackground(box);
                if (inputParams.text != null) {
                    input.setText(inputParams.text);
                    input.setSelection(input.length());
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH,
                        inputHeight > 0 ? (int) (inputHeight * dp) : WRAP);
                lp.setMargins(pad, pad / 2, pad, 0);
                body.addView(input, lp);
                if (inputCounter > 0) {
                    // The prefill is kept whole; the limit applies to what is typed.
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputCounter)});
                    final TextView counter = label(c, input.length() + "/" + inputCounter, 12, 0xFF999999);
                    counter.setGravity(Gravity.END);
                    counter.setPadding(pad, (int) (4 * dp), pad, 0);
                    body.addView(counter);
                    input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) { }

                        @Override
                        public void afterTextChanged(Editable s) {
                            counter.setText(s.length() + "/" + inputCounter);
                        }
                    });
                }
                body.addView(new View(c), new LinearLayout.LayoutParams(MATCH, pad));
            }

            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    if (i > 0 || title != null || text != null) {
                        divider(body, MATCH, itemsParams.dividerHeight);
                    }
                    TextView item = label(c, items[i], itemsParams.textSize, itemsParams.textColor);
                    item.setPadding(pad, (int) (14 * dp), pad, (int) (14 * dp));
                    final int position = i;
                    item.setOnClickListener(v -> {
                        if (itemListener == null || itemListener.onItemClick(v, position)) {
                            fragment.dismissAllowingStateLoss();
                        }
                    });
                    body.addView(item);
                }
            }

            LinearLayout bar = new LinearLayout(c);
            addButton(fragment, bar, negativeText, negativeParams, negativeListener);
            addButton(fragment, bar, neutralText, neutralParams, neutralListener);
            if (inputListener != null) {
                final EditText field = input;
                addButton(bar, positiveText, positiveParams, v -> {
                    if (inputListener.onClick(field.getText().toString(), v)) {
                        fragment.dismissAllowingStateLoss();
                    }
                });
            } else {
                addButton(fragment, bar, positiveText, positiveParams, positiveListener);
            }
            if (bar.getChildCount() > 0) {
                divider(root, MATCH, 1);
                root.addView(bar);
            }
            return root;
        }

        /** A button that runs its listener (if any) and then closes the dialog. */
        private void addButton(final DialogFragment fragment, LinearLayout bar, String label, ButtonParams params,
                               final View.OnClickListener listener) {
            addButton(bar, label, params, v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                fragment.dismissAllowingStateLoss();
            });
        }

        private void addButton(LinearLayout bar, String label, ButtonParams params, View.OnClickListener click) {
            if (label == null) {
                return;
            }
            if (bar.getChildCount() > 0) {
                divider(bar, 1, MATCH);
            }
            Context c = bar.getContext();
            int pad = (int) (14 * c.getResources().getDisplayMetrics().density);
            TextView button = label(c, label, 17, params.textColor);
            button.setPadding(0, pad, 0, pad);
            button.setOnClickListener(click);
            bar.addView(button, new LinearLayout.LayoutParams(0, WRAP, 1f));
        }

        private static TextView label(Context c, CharSequence text, int sizeSp, int color) {
            TextView view = new TextView(c);
            view.setText(text);
            view.setTextSize(sizeSp);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        private static void divider(LinearLayout parent, int width, int height) {
            View line = new View(parent.getContext());
            line.setBackgroundColor(DIVIDER_COLOR);
            parent.addView(line, new LinearLayout.LayoutParams(width, height));
        }
    }

    /** The shown dialog; public and static so the FragmentManager accepts it. */
    public static class CircleDialogFragment extends DialogFragment {
        Builder builder;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(builder.createView(this));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            int width = getResources().getDisplayMetrics().widthPixels;
            getDialog().getWindow().setLayout((int) (width * 0.85f), WRAP);
        }
    }
}
