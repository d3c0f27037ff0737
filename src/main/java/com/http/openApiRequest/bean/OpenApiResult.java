/*
 * Holds the outcome of one API call: an error code, a message and a typed data object. setResponse
 * reads a JSON reply and sets either success with parsed data, or an error code and message.
 * Success depends solely on code, which stays null until setResponse or a setter sets it.
 */
package com.http.openApiRequest.bean;

import android.text.TextUtils;

import com.gizjson.GizSONObject;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.http.BaseData;
import com.http.BaseResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenApiResult<T> extends BaseResult {

    private GizWifiErrorCode code;
    private String message;
    private T data;

    public OpenApiResult() {
    }

    public OpenApiResult(GizWifiErrorCode code, String message) {
        super();
        this.code = code;
        this.message = message;
    }


    public GizWifiErrorCode getCode() {
        return this.code;
    }

    public void setCode(GizWifiErrorCode code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public boolean isSuccess() {
        return code == GizWifiErrorCode.GIZ_SDK_SUCCESS;
    }

    @Override
    public void makeResultBody(String responseString) {
        // Only a data object whose direct superclass is BaseData gets the body; data must already
        // be non-null.
        if(data.getClass().getSuperclass() == BaseData.class){
            ((BaseData)data).makeResultBody(responseString);
        }
    }

    @Override
    public String dataName() {
        return "";
    }

    @Override
    public void setResponse(String response, Type type) {
        // A null or empty response leaves code, message and data unchanged.
        if(!TextUtils.isEmpty(response)) {
            int errorCode = -1;
            String errorMessage;

            try {
                JSONObject jsonObject = new JSONObject(response);
                // If error_code is missing, errorCode stays -1 and the reply counts as success. If
                // error_code is present but error_message is missing, the code is kept and the
                // message becomes empty.
                errorCode = jsonObject.getInt("error_code");
                errorMessage = jsonObject.getString("error_message");
            } catch (JSONException e) {
                errorMessage = "";
            }
            if (errorCode == -1) {
                code = GizWifiErrorCode.GIZ_SDK_SUCCESS;
                // type must be a ParameterizedType whose first argument is a Class, such as
                // OpenApiResult<Foo>, so the body is parsed into a Foo.
                data = (T) GizSONObject.parseObject(response, (Class) ((ParameterizedType) type).getActualTypeArguments()[0]);
            } else {
                code = GizWifiErrorCode.valueOf(errorCode);
                message = errorMessage;
            }
        }
    }
}
