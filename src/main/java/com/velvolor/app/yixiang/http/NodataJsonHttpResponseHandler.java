package com.velvolor.app.yixiang.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * 描述：具体解析类，data 只是一个标志
 * <p>
 * Same envelope handling as ListJsonHttpResponseHandler; the data of a successful answer is read
 * as a flag: true or "1" is true, false or "0" is false, and an answer without data is true.
 */
public abstract class NodataJsonHttpResponseHandler extends ListJsonHttpResponseHandler<Object> {

    public NodataJsonHttpResponseHandler() {
        super(Object.class);
    }

    public abstract void onLogicSuccess(String responseString, boolean flag);

    /** Never called: the flag arrives through onLogicSuccess(String, boolean). */
    @Override
    public final void onLogicSuccess(String responseString, List<Object> results) {
    }

    @Override
    Object parseData(Gson g, JsonElement data) {
        if (data == null || data.isJsonNull() || !data.isJsonPrimitive()) {
            return true;
        }
        String value = data.getAsString();
        return !("false".equals(value) || "0".equals(value));
    }

    @Override
    void deliver(String responseString, Object results) {
        onLogicSuccess(responseString, results == null || (Boolean) results);
    }
}
