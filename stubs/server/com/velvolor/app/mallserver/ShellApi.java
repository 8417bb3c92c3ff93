// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Accounts and the app shell: users and their sessions, SMS codes, the version table and update
 * file, the start advert, the service contact and feedback.
 */
public class ShellApi {

    private final MallServer server;
    /** Users by sid. */
    public final Map<String, JsonObject> users = new HashMap<>();
    /** sessionId -> sid of the logged-in user. */
    public final Map<String, String> sessions = new HashMap<>();
    /** The SMS code last issued to each phone (register, code login, find password); used once. */
    public final Map<String, String> codes = new HashMap<>();
    /** Feedback received: userId, adviseMsg and the names and sizes of the pictures. */
    public final List<JsonObject> advices = new ArrayList<>();
    /** The start advert; null or without picUrl when there is none. */
    public JsonObject advert;
    public JsonObject service;
    /** The newest version: version, versionCode, minVersion, minVersionCode, updateMsg, url. */
    public JsonObject version;
    private int nextSession;
    private int nextMember;
    private final Random random = new Random();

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
        server.route("/aLoginCtrl/doBussLogin.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = account(r.param("loginName"));
                if (user == null || !user.get("passWord").getAsString().equals(r.param("passWord"))) {
                    return Answer.fail("100002", "账号或密码错误");
                }
                return Answer.ok("登录成功", withSession(user, openSession(user.get("sid").getAsString())));
            }
        });
        server.userRoute("/aLoginCtrl/bussUserLoginOut.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                sessions.remove(r.sessionId);
                return Answer.ok("已退出", null);
            }
        });
        server.route("/aLoginCtrl/sendLoginCode.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return sendCodeToUser(account(r.param("loginName")));
            }
        });
        server.route("/aLoginCtrl/sendFindCode.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return sendCodeToUser(account(r.param("loginName")));
            }
        });
        server.route("/aLoginCtrl/codeLogin.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = account(r.param("loginName"));
                if (user == null) {
                    return Answer.fail("100003", "该账号未注册");
                }
                if (!useCode(user.get("phone").getAsString(), r.param("code"))) {
                    return Answer.fail("100004", "验证码错误");
                }
                return Answer.ok("登录成功", withSession(user, openSession(user.get("sid").getAsString())));
            }
        });
        server.route("/aLoginCtrl/updatePass.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = account(r.param("loginName"));
                if (user == null) {
                    return Answer.fail("100003", "该账号未注册");
                }
                if (!useCode(user.get("phone").getAsString(), r.param("code"))) {
                    return Answer.fail("100004", "验证码错误");
                }
                user.addProperty("passWord", r.param("password"));
                return Answer.ok("密码已重置", null);
            }
        });
        server.userRoute("/aLoginCtrl/updatePassEnforce.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                if (!user.get("passWord").getAsString().equals(r.param("oldPassword"))) {
                    return Answer.fail("100005", "原密码错误");
                }
                user.addProperty("passWord", r.param("newPassword"));
                return Answer.ok("密码已修改", null);
            }
        });
        server.route("/aRegister/mSendSms.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                String phone = r.param("phone");
                if (account(phone) != null) {
                    return Answer.fail("100007", "该手机号已注册");
                }
                issueCode(phone);
                return Answer.ok("验证码已发送", null);
            }
        });
        server.route("/aRegister/maddUser.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                String phone = r.param("phone");
                if (account(phone) != null) {
                    return Answer.fail("100007", "该手机号已注册");
                }
                if (!useCode(phone, r.param("code"))) {
                    return Answer.fail("100004", "验证码错误");
                }
                JsonObject user = new JsonObject();
                int memberId = ++nextMember;
                user.addProperty("sid", "u" + memberId);
                user.addProperty("memberId", memberId);
                user.addProperty("loginName", phone);
                user.addProperty("phone", phone);
                user.addProperty("passWord", r.param("password"));
                user.addProperty("nickName", "");
                user.addProperty("hasBinded", true);
                users.put("u" + memberId, user);
                return Answer.ok("注册成功", null);
            }
        });
        server.route("/aVersionCtrl/getVersion.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return Answer.ok(version);
            }
        });
        server.route("/aVersionCtrl/downloadApk.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return Answer.bytes("application/vnd.android.package-archive", apk());
            }
        });
        server.userRoute("/aProfile/addAdvise.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                JsonObject advice = new JsonObject();
                advice.addProperty("userId", r.param("userId"));
                advice.addProperty("adviseMsg", r.param("adviseMsg"));
                JsonArray files = new JsonArray();
                for (Request.Upload upload : r.files) {
                    files.add(upload.fileName + ":" + upload.bytes.length);
                }
                advice.add("files", files);
                advices.add(advice);
                return Answer.ok("感谢您的反馈", null);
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
        codes.clear();
        advices.clear();
        nextMember = 0;
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.put(user.get("sid").getAsString(), user);
            nextMember = Math.max(nextMember, user.get("memberId").getAsInt());
        }
        advert = seed.getAsJsonObject("advert");
        service = seed.getAsJsonObject("service");
        version = seed.getAsJsonObject("version");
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

    /** The user a login name names: its login name or its phone. */
    private JsonObject account(String loginName) {
        if (loginName == null) {
            return null;
        }
        JsonObject user = findUser("loginName", loginName);
        return user != null ? user : findUser("phone", loginName);
    }

    private Answer sendCodeToUser(JsonObject user) {
        if (user == null) {
            return Answer.fail("100003", "该账号未注册");
        }
        issueCode(user.get("phone").getAsString());
        return Answer.ok("验证码已发送", null);
    }

    /** A new six-digit code for the phone, replacing any earlier one. Sent by SMS, so not answered. */
    private void issueCode(String phone) {
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
    }

    /** Whether the code is the one issued to the phone; a right code is used up. */
    private boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** The update package of the current version: a small zip-like body naming it. */
    public byte[] apk() {
        return ("PK\003\004yixiang " + version.get("version").getAsString()).getBytes(StandardCharsets.ISO_8859_1);
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement e : items) {
            array.add(e);
        }
        return array;
    }
}
