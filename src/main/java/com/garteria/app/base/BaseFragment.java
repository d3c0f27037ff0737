package com.garteria.app.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId() and runs initView, initListener and initEvent, in that order, before
 * the fragment starts.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initListener();

    protected abstract void initEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Views are bound first, then listeners built, then events wired, so initEvent can use
        // both.
        initView(view);
        initListener();
        initEvent();
        return view;
    }

    /** Null or empty messages (no text for an error code) show nothing. */
    public void showShortToast(String message) {
        // getContext() is null once the fragment is detached, for example when an answer arrives
        // after the screen is gone.
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
