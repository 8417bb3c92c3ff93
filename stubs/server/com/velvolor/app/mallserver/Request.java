// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request to the replacement server: its path, parameters, uploaded files and headers. */
public class Request {

    /** An uploaded file of a multipart request. */
    public static class Upload {
        public final String field;
        public final String fileName;
        public final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    /** Query, form and multipart text fields together. */
    public final Map<String, String> params = new HashMap<>();
    public final List<Upload> files = new ArrayList<>();
    /** The sessionId header the app sends with every call ("" when logged out). */
    public final String sessionId;
    /** The sid header: the stored user id. */
    public final String sid;

    private Request(String method, String path, String sessionId, String sid) {
        this.method = method;
        this.path = path;
        this.sessionId = sessionId == null ? "" : sessionId;
        this.sid = sid == null ? "" : sid;
    }

    static Request read(HttpExchange exchange) throws IOException {
        Request r = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestHeaders().getFirst("sessionId"), exchange.getRequestHeaders().getFirst("sid"));
        MallServer.parseForm(exchange.getRequestURI().getRawQuery(), r.params);
        byte[] body = MallServer.readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            r.readMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            MallServer.parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private void readMultipart(byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int partStart = start + delimiter.length() + 2;
            int next = text.indexOf(delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = text.indexOf("\r\n\r\n", partStart);
            String headers = text.substring(partStart, headerEnd);
            byte[] content = new byte[next - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                files.add(new Upload(name, fileName, content));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int from = i + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    public String param(String key) {
        return params.get(key);
    }

    /** The parameter as an int; fallback when it is absent, empty or not a number. */
    public int intParam(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
