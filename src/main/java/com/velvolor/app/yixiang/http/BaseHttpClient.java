/*
 * Wraps one static AsyncHttpClient that serves GET, POST, image and file downloads and request
 * cancellation. Callers build RequestParams with getRequestParams or getRequestParamsUpload. These
 * add a timestamp and an MD5 sign to the map and set the key, sessionId and sid headers on the
 * shared client. The params then go to httpGetRequest or httpPostRequest. Because the headers live
 * on the client and not on each request, every later request carries the session values that were
 * set most recently.
 */
package com.velvolor.app.yixiang.http;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.velvolor.app.yixiang.utils.EncryptUtils;
import com.velvolor.app.yixiang.utils.FileUtils;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.apache.http.Header;

/**
 * 描述：网络请求类
 */
public class BaseHttpClient {


    public BaseHttpClient() {
    }

    /**
     * Shared by all callers and threads; the static block below sets its 20 second timeout (20 *
     * 1000 ms) once, when the class loads.
     */
    public static AsyncHttpClient client = new AsyncHttpClient();


    static {
        client.setTimeout(20 * 1000);
    }

    // 获取时间戳
    private static String getTimestamp() {
        // The time zone does not change the result, because getTimeInMillis is epoch milliseconds
        // in any zone.
        GregorianCalendar ca = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        Date tDae = new Date(ca.getTimeInMillis());
        // Integer division drops the milliseconds, e.g. 1700000000123 ms becomes "1700000000"
        // seconds.
        return Long.toString(tDae.getTime() / 1000);
    }

    /**
     * 取消所有网络请求 描述：
     */
    public static void cancelAllRequest() {
        // Passing true also interrupts requests that are already running, not only queued ones.
        client.cancelAllRequests(true);
    }

    /**
     * 取消网络请求 描述：
     */
    public static void cancelRequestByTag(String context) {
        // Cancels only requests whose TAG equals this string, interrupting running ones as well.
        client.cancelRequestsByTAG(context, true);
    }

    /**
     * 下载图片 描述：
     */
    public static void downImage(String url, BinaryHttpResponseHandler handler) {
        // No params are built here, but headers already added to the shared client by
        // getRequestParams are still sent.
        client.get(url, handler);

    }

    /**
     * 下载文件 描述：
     */
    public static void downLoadFile(String url, final String filePath, final String fileName) {

        // A response whose Content-Type is not one of these three is rejected by the handler and
        // ends in onFailure.
        String[] allowedTypes = new String[]{"image/jpeg", "image/png", "application/octet-stream"};
        client.get(url, new BinaryHttpResponseHandler(allowedTypes) {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                // Failures are only logged: the caller of downLoadFile gets no callback and no
                // file is written.
                MyLog.d("======onFailure====");
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
                // super is called first so the base handler's own progress handling still runs.
                MyLog.d("======bytesWritten====" + bytesWritten + "======totalSize" + totalSize);

            }

            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                // The whole body arrives as one byte array in memory before FileUtils writes it
                // using filePath and fileName.
                FileUtils.saveFileCache(binaryData, filePath, fileName);

            }
        });

    }

    /**
     * Mutates the caller's map: sign and timestamp are added, and any entries already under those
     * keys are overwritten.
     */
    public static RequestParams getRequestParams(HashMap<String, String> syMap, String interfaceName) {
        // Read once so that the sign and the timestamp field carry the same second; two separate
        // reads could fall in different seconds.
        String tmp = getTimestamp();
        syMap.put("sign", getSign(interfaceName, tmp, SettingUtil.getUserSessionId()));// 签名
        // Headers go onto the shared client, so they apply to every later request from any caller
        // until a new value for the same key replaces them.
        client.addHeader("key", "ANDROID");
        syMap.put("timestamp", tmp);
        client.addHeader("sessionId", SettingUtil.getUserSessionId());
        client.addHeader("sid", SettingUtil.getUserId());
        RequestParams params = new RequestParams(syMap);
        // false keeps a plain form-encoded body instead of multipart, since no files are attached
        // here.
        params.setForceMultipartEntityContentType(false);
        return params;
    }


    /**
     * Signs the params and sets the headers exactly as getRequestParams does, then attaches any
     * files under the form field named fileName.
     */
    public static RequestParams getRequestParamsUpload(HashMap<String, String> syMap, String interfaceName, String fileName, File[] files) {

        String tmp = getTimestamp();
        syMap.put("sign", getSign(interfaceName, tmp, SettingUtil.getUserSessionId()));// 签名
        client.addHeader("key", "ANDROID");
        syMap.put("timestamp", tmp);
        client.addHeader("sessionId", SettingUtil.getUserSessionId());
        client.addHeader("sid", SettingUtil.getUserId());
        RequestParams params = new RequestParams(syMap);
        // With null or empty files, the params are returned as built and multipart is not forced.
        if (files != null && files.length > 0) {
            params.setForceMultipartEntityContentType(true);
            try {
                // All files go under the single key fileName as an array, each sent as
                // application/octet-stream with an empty custom file name.
                params.put(fileName, files, "application/octet-stream", "");
            } catch (FileNotFoundException e) {
                // The exception is only printed and the params are still returned, so the caller
                // is not told.
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * Builds "&interfaceName=<name>&key=ANDROID&keySecurity=<fixed
     * value>&timestamp=<tmp>&sessionId=<id>" in this fixed order, with a leading ampersand, then
     * MD5-hashes it and lowercases the hex. For example, interface login, tmp 1700000000 and
     * session abc give "...&timestamp=1700000000&sessionId=abc". A null sessionId is appended as
     * the text "null". Any change to order, names or separators changes the sign.
     */
    public static String getSign(String interfaceName, String tmp, String sessionId) {
        StringBuffer sb = new StringBuffer();
        sb.append("&interfaceName=").append(interfaceName).append("&key=").append("ANDROID").append("&keySecurity=").append("YOUR_KEY_SECURITY")
                .append("&timestamp=").append(tmp).append("&sessionId=").append(sessionId);
        // Logs the digest; the return below recomputes it from the same string, so the logged and
        // returned values match.
        MyLog.d("====33======>:" + EncryptUtils.md5(sb.toString()).toLowerCase());
        return EncryptUtils.md5(sb.toString()).toLowerCase();
    }

    public static void httpGetRequest(String url, RequestParams params,
                                      ResponseHandlerInterface responseHandler) {
        // Exceptions thrown while starting the request are printed and passed to the handler as a
        // failure.
        try {
            MyLog.d("============>" + url);
            // The library appends params to the url as a query string for GET.
            client.get(url, params, responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
            if (responseHandler != null) {
                // Status 0 with null headers and a null body marks a failure raised before any
                // response arrived.
                responseHandler.sendFailureMessage(0, null, null, e);
            }
        }
    }

    public static void httpPostRequest(String url, RequestParams params,
                                       ResponseHandlerInterface responseHandler) {
        // Handles failures as httpGetRequest does: an exception while starting the POST is printed
        // and, if a handler was given, reported to it as a failure with status 0.
        try {
            MyLog.d("============>" + url);
            client.post(url, params, responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
            if (responseHandler != null) {
                responseHandler.sendFailureMessage(0, null, null, e);
            }
        }
    }
}
