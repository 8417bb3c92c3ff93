package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Accounts and the app shell: users and their sessions, the start advert and the service contact.
 */
public class ShellApi {

    private final MallServer server;
    /** Users by sid. */
    public final Map<String, JsonObject> users = new HashMap<>();
    /** sessionId -> sid of the logged-in user. */
    public final Map<String, String> sessions = new HashMap<>();
    /** The start advert; null or without picUrl when there is none. */
    public JsonObject advert;
    public JsonObject service;
    private int nextSession;

    ShellApi(MallServer server) {
        this.server = server;
        server.route("/aLoginCtrl/checkSession.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = user(r);
                if (user == null || !user.get("sid").getAsString().equals(r.param("userId"))) {
                    return Answer.fail("100001", "登录已失效");
                }
                return Answer.ok(withSession(user, r.sessionId));
            }
        });
        server.route("/aAdvert/getAdvert.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return Answer.ok(advert);
            }
        });
        server.route("/aServiceCtrl/getService.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return Answer.ok(service);
            }
        });
    }

    void reset() {
        JsonObject seed = MallServer.seed("shell");
        users.clear();
        sessions.clear();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("sid").getAsString(), u.getAsJsonObject());
        }
        advert = seed.getAsJsonObject("advert");
        service = seed.getAsJsonObject("service");
    }

    /** The logged-in user of a request (by its sessionId header), or null. */
    public JsonObject user(Request r) {
        String sid = sessions.get(r.sessionId);
        return sid == null ? null : users.get(sid);
    }

    /** Opens a session for the user and returns its id. */
    public String openSession(String sid) {
        String sessionId = "s" + (++nextSession) + "-" + sid;
        sessions.put(sessionId, sid);
        return sessionId;
    }

    /** The user as the app's UserInfo: the stored fields without the password, plus the session. */
    public JsonObject withSession(JsonObject user, String sessionId) {
        JsonObject info = user.deepCopy();
        info.remove("passWord");
        info.addProperty("sessionId", sessionId);
        return info;
    }

    /** All users with the given key equal to value (e.g. "phone"), first match or null. */
    public JsonObject findUser(String key, String value) {
        for (JsonObject u : users.values()) {
            if (u.has(key) && u.get(key).getAsString().equals(value)) {
                return u;
            }
        }
        return null;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement e : items) {
            array.add(e);
        }
        return array;
    }
}
