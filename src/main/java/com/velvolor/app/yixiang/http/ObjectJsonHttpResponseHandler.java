package com.velvolor.app.yixiang.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * 描述：具体解析类，data 为一个对象
 * <p>
 * Same envelope handling as ListJsonHttpResponseHandler (threads, errorCode 100006, parse errors
 * reported as 500), with data converted to one object of the class the handler is given.
 */
public abstract class ObjectJsonHttpResponseHandler<T> extends ListJsonHttpResponseHandler<T> {

    public ObjectJsonHttpResponseHandler(Class jsonClass) {
        super(jsonClass);
    }

    public abstract void onLogicSuccess(String responseString, T data);

    /** Never called: data arrives through onLogicSuccess(String, T). */
    @Override
    public final void onLogicSuccess(String responseString, List<T> results) {
    }

    @Override
    Object parseData(Gson g, JsonElement data) {
        return g.fromJson(data, jsonClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    void deliver(String responseString, Object results) {
        onLogicSuccess(responseString, (T) results);
    }
}
