/*
 * HTTP helper on OkHttp, shared through one lazily created instance that holds the client, a user
 * token and an application id. doGet, doPost and doPut add the token and id as headers when they
 * are set, while doDelete takes both as arguments. Each request runs asynchronously: OkHttp's
 * worker thread reads the response body, and the result or error is posted to the main looper so
 * OkCallback methods run on the UI thread. The token and id are read when each request is built,
 * so set them before any call that needs them; later changes apply only to later requests.
 */
package com.garteria.app.device.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUnits {
    /**
     * Sent as the user-token header on GET, POST and PUT while non-null. clearToken drops it from
     * later requests.
     */
    private String mToken;
    /**
     * Sent as the application-id header on GET, POST and PUT while non-null. doDelete takes its
     * own value instead.
     */
    private  String appID;
    private static OkHttpUnits sOkHttpUnits;
    /**
     * Main-looper handler that delivers successful responses and body-read errors to the caller on
     * the UI thread.
     */
    private final Handler mHandler=new Handler(Looper.getMainLooper());
    private final OkHttpClient mOkHttpClient;
    public String language;



    /**
     * All three timeouts are 10 seconds, and OkHttp may retry a request on a connection failure.
     */
    private OkHttpUnits(){
        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(10000,TimeUnit.MILLISECONDS)
                .writeTimeout(10000,TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static OkHttpUnits getInstance(){
        if (sOkHttpUnits==null){
            synchronized (OkHttpUnits.class){
                if (sOkHttpUnits==null){
                    sOkHttpUnits=new OkHttpUnits();
                }
            }
        }
        return sOkHttpUnits;
    }

    // 设置Token
    public void setToken(String token) {
        mToken = token;
    }
    // 获取Token
    public String getToken() {
        return mToken;
    }
    public void setAppID(String appID)
    {
        this.appID=appID;
    }

    /**
     * With the token null, later GET, POST and PUT requests go out without the user-token header.
     */
    public  void clearToken(){
        mToken=null;
    }

    public  void updateToken(String token){
        mToken=token;
    }

    //-----------------------------OkHttpUnits --》doGet-----------------------------
    public void doGet(String url, Map<String, String> params, final OkCallback ycfOkCallback) {
        // 将参数添加到URL中
        if (params != null && !params.isEmpty()) {
            // Builds the query by hand. For example, url "a/b" with {k=v} becomes "a/b?k=v&". If
            // url already contains '?', the pairs follow an '&' instead, and values are inserted
            // as given.
            StringBuilder urlBuilder = new StringBuilder(url);
            if (!url.contains("?")) {
                urlBuilder.append("?");
            } else {
                urlBuilder.append("&");
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.append(entry.getKey())
                        .append("=")
                        .append(entry.getValue())
                        .append("&");
            }
            url = urlBuilder.toString();
        }

        Request.Builder requestBuilder = new Request.Builder()
                .get()
                .url(url);

        // 如果Token存在，则在请求头中添加Token
        if (getToken() != null) {
            requestBuilder.addHeader("X-Gizwits-User-token",getToken());
        }
        if (appID!=null)
        {
            requestBuilder.addHeader("X-Gizwits-Application-Id", appID);
        }
        requestBuilder.addHeader("Content-Type", "application/json");
        Request request = requestBuilder.build();


        // enqueue returns at once; the callbacks below run on an OkHttp worker thread, not on the
        // caller's thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            // On a transport failure doGet runs the loading-dialog hook, then hands the error to
            // ycfOkCallback.
            @Override
            public void onFailure(Call call, IOException e) {
                // 在主线程中隐藏加载框
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        dismissLoadingDialog();
                        if (ycfOkCallback != null) {
                            ycfOkCallback.onFailure(e);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                // Any response that is not successful goes to onFailure as a generic IOException,
                // so the caller never sees its status code or body.
                if (response.isSuccessful()) {
                    final String str;
                    try {
                        // The body is read on the OkHttp thread because string() blocks and
                        // consumes it. A read error goes to the callback's onFailure.
                        str = Objects.requireNonNull(response.body()).string();
                    } catch (IOException e) {
                        if (ycfOkCallback != null) {
                            mHandler.post(() -> ycfOkCallback.onFailure(e));
                        }
                        return;
                    }
                    if (ycfOkCallback != null) {
                        mHandler.post(() -> ycfOkCallback.onResponse(str));
                    }
                } else {
                    // 处理服务器返回错误的情况
                    response.close();
                    if (ycfOkCallback != null) {
                        mHandler.post(() ->
                                ycfOkCallback.onFailure(new IOException("Response unsuccessful")));
                    }
                }
            }
        });
    }


    //----------------------------OkHttpUnits-----doPost---------------------------
    public void doPost(String url, String json, final OkCallback ycfOkCallback) {
        // Sends the json string as an application/json body, using the same header rules as doGet.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Request.Builder requestBuilder = new Request.Builder()
                .post(body)
                .url(url);

        // 如果Token存在，则在请求头中添加Token
        if (getToken() != null) {
            requestBuilder.addHeader("X-Gizwits-User-token",getToken());
        }
        if (appID!=null)
        {
            requestBuilder.addHeader("X-Gizwits-Application-Id", appID);
        }
        requestBuilder.addHeader("Content-Type", "application/json");
        Request request = requestBuilder.build();


        // The transport-failure path calls ycfOkCallback without a null check, so the callback
        // must be non-null. The response path is the same as in doGet.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 在主线程中处理失败结果
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ycfOkCallback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.isSuccessful()) {
                    final String str;
                    try {
                        str = Objects.requireNonNull(response.body()).string();
                    } catch (IOException e) {
                        if (ycfOkCallback != null) {
                            mHandler.post(() -> ycfOkCallback.onFailure(e));
                        }
                        return;
                    }
                    if (ycfOkCallback != null) {
                        mHandler.post(() -> ycfOkCallback.onResponse(str));
                    }
                } else {
                    // 处理服务器返回错误的情况
                    response.close();
                    if (ycfOkCallback != null) {
                        mHandler.post(() ->
                                ycfOkCallback.onFailure(new IOException("Response unsuccessful")));
                    }
                }
            }
        });
    }


    /**
     * Result interface for all four requests, always invoked on the main thread. onFailure
     * receives transport errors, body-read errors and unsuccessful responses; onResponse receives
     * the whole body as a string.
     */
    public interface OkCallback {
        void onFailure(Exception e);

        void onResponse(String str);
    }




    //-------------------------OkHttpUnits----doPut------------------------
    public void doPut(String url, String json, final OkCallback ycfOkCallback) {

        // Same flow as doPost, but with PUT.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Request.Builder requestBuilder = new Request.Builder()
                .put(body)
                .url(url);

        // 如果Token存在，则在请求头中添加Token
        if (getToken() != null) {
            requestBuilder.addHeader("X-Gizwits-User-token",getToken());
        }
        if (appID!=null)
        {
            requestBuilder.addHeader("X-Gizwits-Application-Id", appID);
        }
        requestBuilder.addHeader("Content-Type", "application/json");

        Request request = requestBuilder.build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 在主线程中处理失败结果
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ycfOkCallback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.isSuccessful()) {
                    final String str;
                    try {
                        str = Objects.requireNonNull(response.body()).string();
                    } catch (IOException e) {
                        if (ycfOkCallback != null) {
                            mHandler.post(() -> ycfOkCallback.onFailure(e));
                        }
                        return;
                    }
                    if (ycfOkCallback != null) {
                        mHandler.post(() -> ycfOkCallback.onResponse(str));
                    }
                } else {
                    // 处理服务器返回错误的情况
                    response.close();
                    if (ycfOkCallback != null) {
                        mHandler.post(() ->
                                ycfOkCallback.onFailure(new IOException("Response unsuccessful")));
                    }
                }
            }
        });
    }


    //--------------OkHttpUnits----doDelete--------------
    public void doDelete(String url, String token, String appID, String json, final OkCallback ycfOkCallback) {

        // Token and appID come from the arguments rather than the stored fields, and both headers
        // are always added. Both must therefore be non-null, since OkHttp's addHeader rejects a
        // null value. The JSON body is sent with the DELETE request.
        Request.Builder requestBuilder = new Request.Builder()
                .delete(RequestBody.create(MediaType.parse("application/json"), json))
                .url(url);

        // 在请求头中添加Token和AppID
        requestBuilder.addHeader("X-Gizwits-User-token",token);
        requestBuilder.addHeader("X-Gizwits-Application-Id", appID);

        requestBuilder.addHeader("Content-Type", "application/json");

        Request request = requestBuilder.build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 在主线程中处理失败结果
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ycfOkCallback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog(); // 隐藏加载框
                if (response.isSuccessful()) {
                    final String str;
                    try {
                        str = Objects.requireNonNull(response.body()).string();
                    } catch (IOException e) {
                        if (ycfOkCallback != null) {
                            mHandler.post(() -> ycfOkCallback.onFailure(e));
                        }
                        return;
                    }
                    if (ycfOkCallback != null) {
                        mHandler.post(() -> ycfOkCallback.onResponse(str));
                    }
                } else {
                    // 处理服务器返回错误的情况
                    response.close();
                    if (ycfOkCallback != null) {
                        mHandler.post(() ->
                                ycfOkCallback.onFailure(new IOException("Response unsuccessful")));
                    }
                }
            }
        });
    }


    private void dismissLoadingDialog() {
        // 隐藏加载框
    }

    private void showLoadingDialog(Context context) {
        // 显示加载框
    }
}
