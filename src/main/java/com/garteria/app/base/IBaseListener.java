package com.garteria.app.base;

/** Screens call their own init methods from onCreate; the bases never call them. */
public interface IBaseListener {
    /**
     * Screens here call them as initView, initListener, initEvent, and initEvent uses what the
     * other two built.
     */
    void initView();

    void initEvent();

    void initListener();
}
