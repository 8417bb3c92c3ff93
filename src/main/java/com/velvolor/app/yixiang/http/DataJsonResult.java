/*
 * Generic response envelope holding a success flag, an error code string, a message and a data
 * payload of type T. Gson fills it from the server's JSON by field name.
 * ListJsonHttpResponseHandler reads it as DataJsonResult<JsonElement> and converts data
 * afterwards.
 */
package com.velvolor.app.yixiang.http;

/**
 * 描述：请求返回类
 */

public class DataJsonResult<T> {

    /**
     * Static, so Gson neither reads nor writes it; it is only exposed through getSerialVersionUID.
     */
    private static final long serialVersionUID = -5541412112076267245L;
    /**
     * If the JSON has no success field, this keeps its default of false, which sends the response
     * down the onLogicFail path.
     */
    private boolean success;
    private String errorCode;
    private String msg;
    private T data;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public T getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
