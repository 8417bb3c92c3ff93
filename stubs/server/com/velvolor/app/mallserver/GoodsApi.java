package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * Goods: detail pages, comments, coupons to claim, and the collections (goods, shops and
 * articles) that the detail, store, article and "my collections" pages share.
 */
public class GoodsApi {

    private final MallServer server;
    /** Coupon kinds: denominationAmt off (or a discount rate for DISCOUNT_COUPONS) from minAmount. */
    public JsonArray coupons;
    /** Claimed coupons: {id, owner, couponId, isUse "n"|"y", gainTime}. */
    public JsonArray userCoupons;
    /** Collections: {owner, objectType PRODUCT|SHOP|ARTICLE, objectId, time}. */
    public JsonArray collections;
    private int nextUserCoupon;

    GoodsApi(MallServer server) {
        this.server = server;
        server.route("/aContext/collect.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = GoodsApi.this.server.shell.user(r);
                if (user == null) {
                    return Answer.notLoggedIn();
                }
                String owner = user.get("sid").getAsString();
                if (!isCollected(owner, r.param("objectType"), r.intParam("objectId", 0))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("owner", owner);
                    c.addProperty("objectType", r.param("objectType"));
                    c.addProperty("objectId", r.intParam("objectId", 0));
                    c.addProperty("time", System.currentTimeMillis());
                    collections.add(c);
                }
                return Answer.ok("收藏成功", true);
            }
        });
        server.route("/aContext/cancelCollect.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = GoodsApi.this.server.shell.user(r);
                if (user == null) {
                    return Answer.notLoggedIn();
                }
                Iterator<JsonElement> it = collections.iterator();
                while (it.hasNext()) {
                    if (matches(it.next().getAsJsonObject(), user.get("sid").getAsString(), r.param("objectType"), r.intParam("objectId", 0))) {
                        it.remove();
                    }
                }
                return Answer.ok("取消收藏成功", true);
            }
        });
        // The pages read the answer's msg ("true"/"false") and data (the same flag).
        server.route("/aContext/isExistCollect.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = GoodsApi.this.server.shell.user(r);
                if (user == null) {
                    return Answer.ok("请登录", false);
                }
                boolean collected = isCollected(user.get("sid").getAsString(), r.param("objectType"), r.intParam("objectId", 0));
                return Answer.ok(String.valueOf(collected), collected);
            }
        });
    }

    void reset() {
        JsonObject seed = MallServer.seed("goods");
        coupons = seed.getAsJsonArray("coupons");
        long now = System.currentTimeMillis();
        for (JsonElement e : coupons) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("startTime", now - 86400000L);
            c.addProperty("endTime", now + c.get("days").getAsLong() * 86400000L);
        }
        userCoupons = seed.getAsJsonArray("userCoupons");
        collections = seed.getAsJsonArray("collections");
        nextUserCoupon = 0;
    }

    public boolean isCollected(String owner, String objectType, int objectId) {
        for (JsonElement e : collections) {
            if (matches(e.getAsJsonObject(), owner, objectType, objectId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject c, String owner, String objectType, int objectId) {
        return c.get("owner").getAsString().equals(owner) && c.get("objectType").getAsString().equals(objectType)
                && c.get("objectId").getAsInt() == objectId;
    }

    public JsonObject coupon(int id) {
        return HomeApi.byId(coupons, id);
    }

    /** Records that the user claimed the coupon; null when already claimed (once per user). */
    public JsonObject claim(String owner, int couponId) {
        for (JsonElement e : userCoupons) {
            JsonObject uc = e.getAsJsonObject();
            if (uc.get("owner").getAsString().equals(owner) && uc.get("couponId").getAsInt() == couponId) {
                return null;
            }
        }
        JsonObject uc = new JsonObject();
        uc.addProperty("id", ++nextUserCoupon);
        uc.addProperty("owner", owner);
        uc.addProperty("couponId", couponId);
        uc.addProperty("isUse", "n");
        uc.addProperty("gainTime", System.currentTimeMillis());
        userCoupons.add(uc);
        return uc;
    }
}
