package com.garteria.app.http;

/** Result of an OpenAPI request, delivered on the main thread. */
public interface HttpCallBack<T> {
    /**
     * Runs on the main thread, so views may be updated here, but long work blocks the UI.
     */
    void onSuccess(T t);

    /** code is -1: OkHttpUnits reports failures without the HTTP status. */
    void onError(String err, int code);
}
