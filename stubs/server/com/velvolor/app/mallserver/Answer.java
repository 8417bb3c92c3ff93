// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** What the replacement server sends back: a status, a content type and a body. */
public class Answer {

    final int status;
    final String contentType;
    final byte[] body;

    private Answer(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {"success":true,"errorCode":null,"msg":"","data":data} */
    public static Answer ok(Object data) {
        return envelope(true, null, "", data);
    }

    /** Success with a message and data. */
    public static Answer ok(String msg, Object data) {
        return envelope(true, null, msg, data);
    }

    /** {"success":false,"errorCode":code,"msg":msg,"data":null} */
    public static Answer fail(String errorCode, String msg) {
        return envelope(false, errorCode, msg, null);
    }

    /** The "not logged in" answer. */
    public static Answer notLoggedIn() {
        return fail("100006", "请登录");
    }

    public static Answer envelope(boolean success, String errorCode, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("errorCode", errorCode);
        o.addProperty("msg", msg);
        o.add("data", MallServer.tree(data));
        return json(o.toString());
    }

    /** A body that is sent as it is. */
    public static Answer json(String text) {
        return new Answer(200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A bare status with no body. */
    public static Answer status(int status) {
        return new Answer(status, "text/plain", new byte[0]);
    }

    /** Binary content, e.g. an update package. */
    public static Answer bytes(String contentType, byte[] body) {
        return new Answer(200, contentType, body);
    }

    /** A plain placeholder picture for /img/NAME.png: one solid colour taken from the name. */
    static Answer image(String path) {
        return bytes("image/png", Placeholder.png(path.hashCode()));
    }
}
