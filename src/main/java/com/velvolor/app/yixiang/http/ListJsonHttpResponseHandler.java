/*
 * Response handler that parses a text body as a DataJsonResult envelope and turns the data array
 * of a successful one into a List of jsonClass objects. Parsing runs on a new background thread,
 * or inline in synchronous mode, and results go back through postRunnable. A true success flag
 * leads to onLogicSuccess and a false one to onLogicFail. Parse errors and transport failures go
 * to the four-argument onFailure, with the Throwable placed before the body. Subclasses implement
 * these three callbacks; parseData and deliver are package-private hooks for converting and
 * passing on data.
 */
package com.velvolor.app.yixiang.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.manager.UserInfoManager;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

/**
 * 描述：具体解析类，带转换
 */

public abstract class ListJsonHttpResponseHandler<JSON_TYPE> extends TextHttpResponseHandler {

    /**
     * Stored from a raw Class parameter without a check, so it must match JSON_TYPE; otherwise the
     * list elements fail to cast when the subclass reads them.
     */
    Class<JSON_TYPE> jsonClass;

    public ListJsonHttpResponseHandler(Class jsonClass) {
        this.jsonClass = jsonClass;
    }

    /**
     * Subclass callback for transport failures and for parse errors, which arrive with status 500;
     * errorResponse is null when no body was received.
     */
    public abstract void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse);

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable error) {
        // With a body present, the callback is scheduled through a runnable, so it reaches the
        // subclass via postRunnable like the success path does.
        if (responseString != null) {
            Runnable parser = new Runnable() {

                @Override
                public void run() {
                    try {
                        postRunnable(new Runnable() {

                            @Override
                            public void run() {
                                // Reorders the library's (body, error) arguments into (error,
                                // body) for the subclass callback.
                                ListJsonHttpResponseHandler.this.onFailure(statusCode, headers,
                                        error, responseString);
                            }
                        });
                    } catch (Throwable t) {
                        postRunnable(new Runnable() {

                            @Override
                            public void run() {
                                ListJsonHttpResponseHandler.this.onFailure(statusCode, headers, error, responseString);
                            }
                        });
                    }

                }
            };
            // Outside synchronous mode the runnable runs on a fresh thread, and postRunnable
            // carries the callback back.
            if (!getUseSynchronousMode()) {
                new Thread(parser).start();
            } else {
                // In synchronous mode everything should be run on one thread
                parser.run();
            }
        } else {
            // With no body, the subclass is called directly on the current thread with a null
            // errorResponse.
            onFailure(statusCode, headers, error, null);
        }
    }

    /**
     * Called when the envelope's success flag is false; errcode and msg come straight from the
     * envelope, and either may be null.
     */
    public abstract void onLogicFail(String errcode, String responseString, String msg);

    /**
     * Receives the raw body and the list built by parseData. As written, parseData returns a
     * non-null list that may be empty, while a 204 passes null for both arguments.
     */
    public abstract void onLogicSuccess(String responseString, List<JSON_TYPE> results);

    /**
     * Converts the envelope's data into what onLogicSuccess receives: here each element of the
     * data array as a jsonClass, and an empty list when data is absent.
     */
    Object parseData(Gson g, JsonElement data) {
        // A data field that is absent, JSON null or an object rather than an array gives an empty
        // list, not an error; data [{...},{...}] gives two elements.
        List<JSON_TYPE> list = new ArrayList<>();
        if (data != null && data.isJsonArray()) {
            for (JsonElement element : data.getAsJsonArray()) {
                // Each element is converted on its own; a JSON null element becomes a null entry
                // in the list.
                list.add(g.fromJson(element, jsonClass));
            }
        }
        return list;
    }

    /** Hands the converted data to the subclass, on the thread that posted it. */
    @SuppressWarnings("unchecked")
    void deliver(String responseString, Object results) {
        // Unchecked cast: results is whatever parseData returned, or null for a 204, so a subclass
        // that overrides parseData must keep returning a List<JSON_TYPE> or also override deliver.
        onLogicSuccess(responseString, (List<JSON_TYPE>) results);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only the 204 status is treated specially; any other status code is parsed as a body.
     */
    @Override
    public void onSuccess(int statusCode, final Header[] headers, final String responseString) {
        // Handling a 204 also when success, without response content
        if (statusCode != HttpStatus.SC_NO_CONTENT) {
            Runnable parser = new Runnable() {
                @Override
                public void run() {
                    try {
                        Gson g = new Gson();
                        // A new Gson per response; the TypeToken keeps data as an untyped
                        // JsonElement so the envelope can be read before jsonClass is applied.
                        final DataJsonResult<JsonElement> jsonResponse = g
                                .fromJson(
                                        responseString,
                                        new TypeToken<DataJsonResult<JsonElement>>() {
                                        }.getType());
                        // data is converted here, off the main thread; a malformed data also ends
                        // in onFailure with 500.
                        final Object results = jsonResponse.isSuccess() ? parseData(g, jsonResponse.getData()) : null;
                        if (jsonResponse.isSuccess()) {
                            postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    MyLog.d("===onLogicSuccess===========" + responseString);
                                    deliver(responseString, results);
                                }
                            });

                        } else {
                            // A null errorCode reaches onLogicFail as a null errcode.
                            postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    MyLog.d("==========erro_code=================" + jsonResponse.getErrorCode());
                                    // Error code "100006" logs the user out and posts
                                    // LoginCallbackEvent(500) on the default EventBus; onLogicFail
                                    // still runs afterwards for the same response.
                                    if ("100006".equals(jsonResponse.getErrorCode())) {
                                        // user not login
                                        UserInfoManager.loginOut();
                                        EventBus.getDefault().post(new LoginCallbackEvent(500));
                                    }

                                    MyLog.d("===onLogicFail===========" + responseString);
                                    onLogicFail(
                                            jsonResponse.getErrorCode(),
                                            responseString, jsonResponse.getMsg());
                                }
                            });
                        }

                    } catch (final JsonSyntaxException ex) {
                        // Malformed JSON in the envelope or in the data ends here, reported as
                        // status 500 whatever the HTTP status was; a 200 with bad JSON reaches
                        // onFailure as 500.
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                MyLog.d("===onFailure===========" + responseString);
                                onFailure(500, headers, ex, responseString);
                            }
                        });
                    } catch (final Exception ex) {
                        // Other exceptions end here too, such as the NullPointerException thrown
                        // when an empty body makes Gson return null and isSuccess is then called
                        // on it.
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                MyLog.d("===onFailure===========" + responseString);
                                onFailure(500, headers, ex, responseString);
                            }
                        });
                    }
                }
            };
            // Each response starts its own thread for parsing unless synchronous mode is on.
            if (!getUseSynchronousMode()) {
                new Thread(parser).start();
            } else {
                // In synchronous mode everything should be run on one thread
                parser.run();
            }
        } else {
            // A 204 has no body: success is reported with a null response and null data, on the
            // current thread, without parsing.
            deliver(null, null);
        }
    }

}
