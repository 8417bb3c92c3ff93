package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The user's own data: delivery addresses (and profile, coupons, collections). */
public class MeApi {

    private final MallServer server;
    /** Every user's addresses; each row holds the owner's sid under "owner". */
    public JsonArray addresses = new JsonArray();

    MeApi(MallServer server) {
        this.server = server;
        server.route("/aAddress/addressList.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = MeApi.this.server.shell.user(r);
                if (user == null) {
                    return Answer.notLoggedIn();
                }
                JsonArray mine = new JsonArray();
                for (JsonElement a : addresses) {
                    if (a.getAsJsonObject().get("owner").getAsString().equals(user.get("sid").getAsString())) {
                        mine.add(a);
                    }
                }
                return Answer.ok(mine);
            }
        });
    }

    void reset() {
        JsonObject seed = MallServer.seed("me");
        addresses = seed.getAsJsonArray("addresses");
    }
}
