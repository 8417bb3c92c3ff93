// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's own data: delivery addresses, the profile (nickname, sex, hometown, avatar), the
 * coupons the user claimed (GoodsApi's userCoupons) and the collections (GoodsApi's collections).
 */
public class MeApi {

    private static final String[] ADDRESS_FIELDS = {"recipientName", "recipientPhone", "province", "city", "county", "street", "address"};
    private static final String[] PROFILE_FIELDS = {"nickName", "sex", "homeProvince", "homeCity", "homeCounty"};

    private final MallServer server;
    /** Every user's addresses; each row holds the owner's sid under "owner". At most one "y" per owner. */
    public JsonArray addresses = new JsonArray();
    /** Uploaded avatars by their path on this server. */
    public final Map<String, byte[]> portraits = new HashMap<>();
    private int nextAddress;

    MeApi(MallServer server) {
        this.server = server;
        server.userRoute("/aAddress/addressList.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                return Answer.ok(addressesOf(sid(user)));
            }
        });
        server.userRoute("/aAddress/saveAddress.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                JsonObject a = new JsonObject();
                a.addProperty("id", ++nextAddress);
                a.addProperty("owner", sid(user));
                a.addProperty("isDefault", "n");
                addresses.add(a);
                return Answer.ok("保存成功", fill(a, r));
            }
        });
        server.userRoute("/aAddress/updateAddress.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                JsonObject a = address(sid(user), r.intParam("id", r.intParam("addressId", 0)));
                if (a == null) {
                    return Answer.fail("400001", "地址不存在");
                }
                return Answer.ok("修改成功", fill(a, r));
            }
        });
        server.userRoute("/aAddress/deleteAddress.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                JsonObject a = address(sid(user), r.intParam("addressId", 0));
                if (a == null) {
                    return Answer.fail("400001", "地址不存在");
                }
                addresses.remove(a);
                keepOneDefault(sid(user));
                return Answer.ok("删除成功", null);
            }
        });
        // Text fields and the "portrait" file, any of them; the answer is the whole user.
        server.userRoute("/aProfile/updateUserInfo.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                for (String field : PROFILE_FIELDS) {
                    if (r.param(field) != null) {
                        user.addProperty(field, r.param(field));
                    }
                }
                for (Request.Upload upload : r.files) {
                    if ("portrait".equals(upload.field)) {
                        String path = "/aProfile/portrait/" + sid(user) + "-" + (portraits.size() + 1) + ".jpg";
                        portraits.put(path, upload.bytes);
                        MeApi.this.server.route(path, new MallServer.Route() {
                            @Override
                            public Answer handle(Request image) {
                                byte[] bytes = portraits.get(image.path);
                                return bytes == null ? Answer.status(404) : Answer.bytes("image/jpeg", bytes);
                            }
                        });
                        user.addProperty("portrait", MallServer.HOST + path);
                    }
                }
                return Answer.ok("修改成功", MeApi.this.server.shell.withSession(user, r.sessionId));
            }
        });
        // isUse n: claimed, unused and still valid; y: used, or expired (then isUse stays "n").
        server.userRoute("/newCoupon/selectUserCoupon.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                boolean history = "y".equals(r.param("isUse"));
                long now = System.currentTimeMillis();
                JsonArray rows = new JsonArray();
                for (JsonElement e : MeApi.this.server.goods.userCoupons) {
                    JsonObject uc = e.getAsJsonObject();
                    if (!uc.get("owner").getAsString().equals(sid(user))) {
                        continue;
                    }
                    JsonObject row = MeApi.this.server.goods.coupon(uc.get("couponId").getAsInt()).deepCopy();
                    boolean over = "y".equals(uc.get("isUse").getAsString()) || row.get("endTime").getAsLong() <= now;
                    if (over == history) {
                        row.addProperty("couponId", row.get("id").getAsInt());
                        row.addProperty("id", uc.get("id").getAsInt());
                        row.addProperty("isUse", uc.get("isUse").getAsString());
                        rows.add(row);
                    }
                }
                return Answer.ok(MallServer.page(rows, r.intParam("currentPage", 1), r.intParam("pageSize", 20)));
            }
        });
        // Newest first; "rows" is the page number.
        server.userRoute("/aContext/getCollects.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                JsonArray rows = new JsonArray();
                JsonArray all = MeApi.this.server.goods.collections;
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject c = all.get(i).getAsJsonObject();
                    if (c.get("owner").getAsString().equals(sid(user)) && c.get("objectType").getAsString().equals(r.param("objectType"))) {
                        JsonObject row = collectRow(c, sid(user));
                        if (row != null) {
                            rows.add(row);
                        }
                    }
                }
                return Answer.ok(MallServer.page(rows, r.intParam("rows", 1), r.intParam("pageSize", 10)));
            }
        });
    }

    void reset() {
        JsonObject seed = MallServer.seed("me");
        addresses = seed.getAsJsonArray("addresses");
        nextAddress = 0;
        for (JsonElement a : addresses) {
            nextAddress = Math.max(nextAddress, a.getAsJsonObject().get("id").getAsInt());
        }
        portraits.clear();
    }

    private static String sid(JsonObject user) {
        return user.get("sid").getAsString();
    }

    /** The user's addresses, as the app's DeliverBean list. */
    public JsonArray addressesOf(String owner) {
        JsonArray mine = new JsonArray();
        for (JsonElement a : addresses) {
            if (a.getAsJsonObject().get("owner").getAsString().equals(owner)) {
                mine.add(a);
            }
        }
        return mine;
    }

    /** One of the owner's addresses, or null. */
    public JsonObject address(String owner, int id) {
        for (JsonElement a : addressesOf(owner)) {
            if (a.getAsJsonObject().get("id").getAsInt() == id) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** Copies the sent fields into the address; a "y" default takes the mark from the owner's others. */
    private JsonObject fill(JsonObject a, Request r) {
        for (String field : ADDRESS_FIELDS) {
            if (r.param(field) != null) {
                a.addProperty(field, r.param(field));
            }
        }
        String owner = a.get("owner").getAsString();
        if ("y".equals(r.param("isDefault"))) {
            for (JsonElement other : addressesOf(owner)) {
                other.getAsJsonObject().addProperty("isDefault", "n");
            }
            a.addProperty("isDefault", "y");
        } else if ("n".equals(r.param("isDefault"))) {
            a.addProperty("isDefault", "n");
        }
        keepOneDefault(owner);
        return a;
    }

    /** A user with addresses always has exactly one default: the first one when none is marked. */
    private void keepOneDefault(String owner) {
        JsonArray mine = addressesOf(owner);
        for (JsonElement a : mine) {
            if ("y".equals(a.getAsJsonObject().get("isDefault").getAsString())) {
                return;
            }
        }
        if (mine.size() > 0) {
            mine.get(0).getAsJsonObject().addProperty("isDefault", "y");
        }
    }

    /** A collection as its tab lists it (CollecCommodityBean, CollecShopBean or FoodLegend); null if the object is gone. */
    private JsonObject collectRow(JsonObject c, String owner) {
        int objectId = c.get("objectId").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("createTime", c.get("time").getAsLong());
        String type = c.get("objectType").getAsString();
        if ("PRODUCT".equals(type)) {
            JsonObject p = server.catalog.product(objectId);
            if (p == null) {
                return null;
            }
            row.addProperty("productId", objectId);
            row.addProperty("productName", p.get("name").getAsString());
            row.addProperty("productWebpImg", server.catalog.firstPicture(p));
            row.addProperty("price", server.catalog.minPrice(p));
            row.addProperty("isFailure", "UP".equals(p.get("status").getAsString()) ? "n" : "y");
        } else if ("SHOP".equals(type)) {
            JsonObject s = server.catalog.shop(objectId);
            if (s == null) {
                return null;
            }
            row.addProperty("shopId", objectId);
            row.addProperty("shopName", s.get("name").getAsString());
            row.addProperty("shopLogoImgWebp", s.get("logoWebp").getAsString());
            row.addProperty("isFailure", "n");
        } else {
            JsonObject article = server.home.article(objectId);
            if (article == null) {
                return null;
            }
            row = server.home.legend(article, owner);
            if (!row.has("coverImgWebp")) {
                row.addProperty("coverImgWebp", row.get("webpFilePath").getAsString());
            }
        }
        return row;
    }
}
