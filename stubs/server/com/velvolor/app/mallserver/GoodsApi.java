// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Goods: detail pages (plain, flash sale, group buy), group instances, comments, coupons to claim,
 * and the collections (goods, shops and articles) that the detail, store, article and "my
 * collections" pages share.
 */
public class GoodsApi {

    private final MallServer server;
    /** Coupon kinds: denominationAmt off (or a discount rate for DISCOUNT_COUPONS) from minAmount. */
    public JsonArray coupons;
    /** Claimed coupons: {id, owner, couponId, isUse "n"|"y", gainTime}. */
    public JsonArray userCoupons;
    /** Collections: {owner, objectType PRODUCT|SHOP|ARTICLE, objectId, time}. */
    public JsonArray collections;
    /**
     * Comments: {productId, owner, nickName, portrait, genuineScore 1-5, commodityScore 0-10,
     * commentContent, commentTime (ms), picList [{orginPath, otherPicId}]}. genuineScore 4-5 is a
     * good comment, 3 a middle one, 1-2 a bad one.
     */
    public JsonArray comments;
    /**
     * Group instances of the group purchases (server.home.groupPurchases): {id, groupPurchaseId,
     * owner (sid of the head), members [{sid, nickName, portrait, orderNo, createTime (ms), isHead
     * "y"|"n"}], createTime, expiresAt (ms), status WAIT_GROUP_PURCHASE|GROUP_PURCHASE_SUCCEED|
     * GROUP_PURCHASE_FAIL}. A waiting group fails once expiresAt passes; it succeeds when full.
     */
    public JsonArray groups;
    /** How long a new group stays open. */
    public static final long GROUP_HOURS = 24;
    private int nextUserCoupon;
    private int nextGroup;

    GoodsApi(MallServer server) {
        this.server = server;
        server.userRoute("/aContext/collect.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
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
        server.userRoute("/aContext/cancelCollect.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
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
        // An id the catalog does not know answers an empty detail (id 0), which the page shows as
        // "not found".
        server.route("/aProContrl/getProductDetail.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject product = GoodsApi.this.server.catalog.product(r.intParam("proId", 0));
                return Answer.ok(product == null ? new JsonObject() : productDetail(product));
            }
        });
        server.route("/flashSale/getFlashSaleProductDetail.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject sale = GoodsApi.this.server.home.flashSale(r.intParam("flashSaleId", 0));
                return Answer.ok(sale == null ? new JsonObject() : flashSaleDetail(sale));
            }
        });
        // By group purchase id, or (id 0) by the group purchase of a SKU.
        server.route("/aPurchaseProduct/getProductDetail.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject purchase = GoodsApi.this.server.home.groupPurchase(r.intParam("id", 0));
                for (JsonElement e : GoodsApi.this.server.home.groupPurchases) {
                    if (purchase == null && r.intParam("skuId", 0) == e.getAsJsonObject().get("skuId").getAsInt()) {
                        purchase = e.getAsJsonObject();
                    }
                }
                if (purchase == null) {
                    return Answer.fail("300001", "拼团商品不存在");
                }
                return Answer.ok(groupPurchaseDetail(purchase));
            }
        });
        // A group by its id, or (id 0) the group that holds an order of the user.
        server.route("/aPurchaseInfo/getInfoDetail.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject group = HomeApi.byId(groups, r.intParam("id", 0));
                int orderNo = r.intParam("orderNo", 0);
                for (JsonElement g : groups) {
                    for (JsonElement m : g.getAsJsonObject().getAsJsonArray("members")) {
                        if (group == null && orderNo != 0 && m.getAsJsonObject().get("orderNo").getAsInt() == orderNo) {
                            group = g.getAsJsonObject();
                        }
                    }
                }
                if (group == null) {
                    return Answer.fail("300002", "拼团不存在");
                }
                return Answer.ok(groupInfo(group, GoodsApi.this.server.shell.user(r)));
            }
        });
        // Whether the user may take part in a group of the group purchase: true unless the user
        // is already in one of its waiting groups.
        server.userRoute("/aPurchaseInfo/checkPerosnExist.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                for (JsonObject g : waitingGroups(r.intParam("groupPurchaseProductId", 0))) {
                    if (member(g, user.get("sid").getAsString()) != null) {
                        return Answer.ok(false);
                    }
                }
                return Answer.ok(true);
            }
        });
        // type "" (all), good, middle or bad; rows is the page (from 1), newest first.
        server.route("/aOrderComment/commentList.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return Answer.ok(MallServer.page(comments(r.intParam("productId", 0), r.param("type")),
                        r.intParam("rows", 1), r.intParam("pageSize", 20)));
            }
        });
        // The coupons that apply to any of the products ("[1,2]"), each with isGet for the user.
        server.route("/newCoupon/selectCoupon.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                List<Integer> ids = ids(r.param("productIds"));
                JsonArray list = new JsonArray();
                for (JsonElement e : coupons) {
                    boolean applies = false;
                    for (int productId : ids) {
                        applies |= applies(e.getAsJsonObject(), GoodsApi.this.server.catalog.product(productId));
                    }
                    if (applies) {
                        list.add(couponFor(e.getAsJsonObject(), GoodsApi.this.server.shell.user(r)));
                    }
                }
                return Answer.ok(page(list, r));
            }
        });
        server.route("/newCoupon/selectCouponByIds.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonArray list = new JsonArray();
                for (int id : ids(r.param("couponIds"))) {
                    if (coupon(id) != null) {
                        list.add(couponFor(coupon(id), GoodsApi.this.server.shell.user(r)));
                    }
                }
                return Answer.ok(page(list, r));
            }
        });
        // Claims a coupon once per user; claiming it again is refused.
        server.userRoute("/newCoupon/gainCoupon.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                if (coupon(r.intParam("couponId", 0)) == null) {
                    return Answer.fail("330001", "优惠券不存在");
                }
                JsonObject claimed = claim(user.get("sid").getAsString(), r.intParam("couponId", 0));
                if (claimed == null) {
                    return Answer.fail("330002", "您已领取过该优惠券");
                }
                return Answer.ok("领取成功", claimed);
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
        comments = seed.getAsJsonArray("comments");
        groups = seed.getAsJsonArray("groups");
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("createTime", now - 3600000L);
            g.addProperty("expiresAt", now + g.get("hoursLeft").getAsLong() * 3600000L);
            for (JsonElement m : g.getAsJsonArray("members")) {
                m.getAsJsonObject().addProperty("createTime", now - 3600000L);
            }
        }
        nextUserCoupon = 0;
        nextGroup = groups.size();
    }

    /** A product as its detail page reads it (GoodsDetailInfo). */
    public JsonObject productDetail(JsonObject p) {
        Catalog catalog = server.catalog;
        int id = p.get("id").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("skuId", p.getAsJsonArray("skus").get(0).getAsJsonObject().get("skuId"));
        copy(p, o, "name", "summary", "region", "saleCount", "status", "statusName", "expDate", "expUnit",
                "logisticsRangeName", "customPropertiesList", "shopId", "webpPic", "shareUrl", "htmUrl", "skuNameList");
        o.add("skuDtoList", p.get("skus"));
        o.addProperty("minPrice", catalog.minPrice(p));
        o.addProperty("maxPrice", catalog.maxPrice(p));
        o.addProperty("inventory", catalog.inventory(p));
        o.addProperty("mainPicFirst", catalog.firstPicture(p));
        o.addProperty("otherPicFirst", catalog.firstPicture(p));
        JsonObject shop = catalog.shop(p.get("shopId").getAsInt());
        o.add("shopName", shop.get("name"));
        o.add("shopLogo", shop.get("logoWebp"));
        List<JsonObject> list = comments(id, "");
        double score = 0;
        for (JsonObject c : list) {
            score += c.get("commodityScore").getAsDouble() / list.size();
        }
        o.addProperty("commodityScore", Math.round(score * 10) / 10.0);
        o.add("commentList", MallServer.page(list, 1, 1));
        o.add("commentCount", commentCount(id));
        boolean haveCoupon = false;
        for (JsonElement c : coupons) {
            haveCoupon |= applies(c.getAsJsonObject(), p);
        }
        o.addProperty("haveCoupon", haveCoupon);
        for (JsonElement e : server.home.flashSales) {
            JsonObject sale = e.getAsJsonObject();
            if (sale.get("productId").getAsInt() == id && server.home.secondsLeft(sale) > 0) {
                o.add("activity", activity(sale, "FLASHSALE", sale.get("favourablePrice"), true, ""));
            }
        }
        for (JsonElement e : server.home.groupPurchases) {
            JsonObject gp = e.getAsJsonObject();
            if (gp.get("productId").getAsInt() == id) {
                o.add("activity", activity(gp, "GROUPPURCHASE", gp.get("purchasePrice"), gp.get("start").getAsBoolean(),
                        gp.get("startTime").getAsString() + " 开团"));
            }
        }
        return o;
    }

    private static JsonObject activity(JsonObject promotion, String type, JsonElement price, boolean start, String preheat) {
        JsonObject a = new JsonObject();
        a.add("id", promotion.get("id"));
        a.addProperty("activityType", type);
        a.add("favourablePrice", price);
        a.addProperty("start", start);
        a.addProperty("preheat", preheat);
        return a;
    }

    /** A flash sale as its detail page reads it (FlashSaleGoodsBean); endTime is seconds left. */
    public JsonObject flashSaleDetail(JsonObject sale) {
        JsonObject p = server.catalog.product(sale.get("productId").getAsInt());
        JsonObject sku = server.catalog.sku(sale.get("skuId").getAsInt());
        JsonObject o = new JsonObject();
        o.add("flashSaleId", sale.get("id"));
        o.add("productId", p.get("id"));
        o.add("skuId", sku.get("skuId"));
        o.addProperty("endTime", server.home.secondsLeft(sale));
        copy(p, o, "name", "summary", "region", "saleCount", "status", "statusName", "expDate", "expUnit",
                "logisticsRangeName", "shopId", "htmUrl");
        o.add("preferentialPrice", sale.get("favourablePrice"));
        o.add("price", sku.get("salePrice"));
        o.add("inventory", sku.get("count"));
        o.add("customProperties", p.get("customPropertiesList"));
        o.add("logisticsRange", p.get("logisticsRangeName"));
        o.add("webpPicList", p.get("webpPic"));
        o.addProperty("webpPicFirst", server.catalog.firstPicture(p));
        o.add("descriptionUrl", p.get("htmUrl"));
        o.add("shopName", server.catalog.shop(p.get("shopId").getAsInt()).get("name"));
        return o;
    }

    /**
     * A group purchase as its detail page reads it (DetailGroupBuyingBean), with its waiting
     * groups as infoList (groupParseProductId there is the group's id).
     */
    public JsonObject groupPurchaseDetail(JsonObject gp) {
        JsonObject p = server.catalog.product(gp.get("productId").getAsInt());
        JsonObject sku = server.catalog.sku(gp.get("skuId").getAsInt());
        JsonObject o = new JsonObject();
        o.add("groupParseProductId", gp.get("id"));
        o.add("productId", p.get("id"));
        o.add("skuId", sku.get("skuId"));
        copy(p, o, "name", "summary", "region", "saleCount", "expUnit", "logisticsRangeName", "customPropertiesList", "shopId");
        o.addProperty("expDate", p.get("expDate").getAsString());
        o.add("price", sku.get("salePrice"));
        o.add("inventory", sku.get("count"));
        o.add("purchasePrice", gp.get("purchasePrice"));
        o.add("peopleNumber", gp.get("peopleNumber"));
        o.add("webpPicList", p.get("webpPic"));
        o.add("descriptionUrl", p.get("htmUrl"));
        JsonArray skus = new JsonArray();
        skus.add(sku);
        o.add("skuDtoList", skus);
        int active = 0;
        JsonArray infoList = new JsonArray();
        for (JsonObject g : waitingGroups(gp.get("id").getAsInt())) {
            active += g.getAsJsonArray("members").size();
            JsonObject info = new JsonObject();
            info.add("groupParseProductId", g.get("id"));
            info.add("ownerPicWebp", g.getAsJsonArray("members").get(0).getAsJsonObject().get("portrait"));
            info.addProperty("remainPeopleNumber", gp.get("peopleNumber").getAsInt() - g.getAsJsonArray("members").size());
            info.addProperty("remainTime", secondsLeft(g));
            infoList.add(info);
        }
        o.addProperty("activeCount", active);
        o.add("infoList", infoList);
        return o;
    }

    /**
     * A group as its status page reads it (SpellgroupBean). detailStatus tells the viewer what
     * they can do: INVATE (a member of a waiting group), JOIN (anyone else while it waits),
     * FIND_MORE (once it is over).
     */
    public JsonObject groupInfo(JsonObject g, JsonObject viewer) {
        JsonObject gp = server.home.groupPurchase(g.get("groupPurchaseId").getAsInt());
        JsonObject p = server.catalog.product(gp.get("productId").getAsInt());
        JsonArray members = g.getAsJsonArray("members");
        String status = status(g);
        JsonObject o = new JsonObject();
        o.add("groupPurchaseInfoId", g.get("id"));
        o.add("groupPurchaseProductId", gp.get("id"));
        o.addProperty("status", status);
        boolean member = viewer != null && member(g, viewer.get("sid").getAsString()) != null;
        o.addProperty("detailStatus", !"WAIT_GROUP_PURCHASE".equals(status) ? "FIND_MORE" : member ? "INVATE" : "JOIN");
        o.add("skuId", gp.get("skuId"));
        o.add("productName", p.get("name"));
        o.addProperty("productPic", server.catalog.firstPicture(p));
        o.addProperty("productPicWebp", server.catalog.firstPicture(p));
        o.add("productPrice", server.catalog.sku(gp.get("skuId").getAsInt()).get("salePrice"));
        o.add("purchasePrice", gp.get("purchasePrice"));
        o.add("totalPeopleNumber", gp.get("peopleNumber"));
        o.addProperty("currentPeopleNumber", members.size());
        o.addProperty("remainPeopleNumber", gp.get("peopleNumber").getAsInt() - members.size());
        o.addProperty("remainTime", "WAIT_GROUP_PURCHASE".equals(status) ? secondsLeft(g) : 0);
        o.add("startTime", g.get("createTime"));
        o.add("endTime", g.get("expiresAt"));
        JsonArray personalList = new JsonArray();
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            JsonObject person = new JsonObject();
            person.add("ownerName", m.get("nickName"));
            person.add("ownerPic", m.get("portrait"));
            person.add("ownerPicWebp", m.get("portrait"));
            person.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(m.get("createTime").getAsLong())));
            person.add("isHead", m.get("isHead"));
            personalList.add(person);
        }
        o.add("personalList", personalList);
        o.add("ownerName", members.get(0).getAsJsonObject().get("nickName"));
        o.add("ownerPicWebp", members.get(0).getAsJsonObject().get("portrait"));
        o.addProperty("shareUrl", MallServer.HOST + "/share/group/" + g.get("id").getAsInt() + ".htm");
        o.addProperty("shareTitle", "我在拼" + p.get("name").getAsString() + "，就差你了");
        o.add("shareContent", p.get("summary"));
        o.add("descriptionUrl", p.get("htmUrl"));
        return o;
    }

    /** The group's status now: a waiting group whose time is up has failed. */
    public String status(JsonObject g) {
        String status = g.get("status").getAsString();
        if ("WAIT_GROUP_PURCHASE".equals(status) && secondsLeft(g) == 0) {
            status = "GROUP_PURCHASE_FAIL";
            g.addProperty("status", status);
        }
        return status;
    }

    private static long secondsLeft(JsonObject g) {
        return Math.max(0, (g.get("expiresAt").getAsLong() - System.currentTimeMillis()) / 1000);
    }

    /** The waiting groups of a group purchase, oldest first. */
    public List<JsonObject> waitingGroups(int groupPurchaseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("groupPurchaseId").getAsInt() == groupPurchaseId && "WAIT_GROUP_PURCHASE".equals(status(g))) {
                list.add(g);
            }
        }
        return list;
    }

    /** The member of a group with that sid, or null. */
    public static JsonObject member(JsonObject g, String sid) {
        for (JsonElement m : g.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("sid").getAsString().equals(sid)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens a new group of a group purchase with the user as its head (an OPENGROUP order). */
    public JsonObject openGroup(JsonObject user, int groupPurchaseId, int orderNo) {
        long now = System.currentTimeMillis();
        JsonObject g = new JsonObject();
        g.addProperty("id", ++nextGroup);
        g.addProperty("groupPurchaseId", groupPurchaseId);
        g.add("owner", user.get("sid"));
        g.add("members", new JsonArray());
        g.addProperty("createTime", now);
        g.addProperty("expiresAt", now + GROUP_HOURS * 3600000L);
        g.addProperty("status", "WAIT_GROUP_PURCHASE");
        groups.add(g);
        addMember(g, user, orderNo, "y");
        return g;
    }

    /** Why the user can't join the group (over, full, or joined already), or null when the user can. */
    public String joinRefusal(JsonObject user, int groupId) {
        JsonObject g = HomeApi.byId(groups, groupId);
        if (g == null || !"WAIT_GROUP_PURCHASE".equals(status(g))) {
            return "该拼团已结束";
        }
        if (member(g, user.get("sid").getAsString()) != null) {
            return "您已参加该拼团";
        }
        return null;
    }

    /**
     * Adds the user to a waiting group (a paid JOINGROUP order); the group succeeds once full.
     * Answers null when done, or why not.
     */
    public String joinGroup(JsonObject user, int groupId, int orderNo) {
        String refusal = joinRefusal(user, groupId);
        if (refusal != null) {
            return refusal;
        }
        JsonObject g = HomeApi.byId(groups, groupId);
        addMember(g, user, orderNo, "n");
        int peopleNumber = server.home.groupPurchase(g.get("groupPurchaseId").getAsInt()).get("peopleNumber").getAsInt();
        if (g.getAsJsonArray("members").size() >= peopleNumber) {
            g.addProperty("status", "GROUP_PURCHASE_SUCCEED");
        }
        return null;
    }

    private static void addMember(JsonObject g, JsonObject user, int orderNo, String isHead) {
        JsonObject m = new JsonObject();
        m.add("sid", user.get("sid"));
        m.add("nickName", user.get("nickName"));
        m.add("portrait", user.get("portrait"));
        m.addProperty("orderNo", orderNo);
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("isHead", isHead);
        g.getAsJsonArray("members").add(m);
    }

    /** A product's comments of a type ("" or null for all, good, middle, bad), newest first. */
    public List<JsonObject> comments(int productId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : comments) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("productId").getAsInt() == productId && (type == null || type.isEmpty() || type.equals(level(c)))) {
                list.add(c);
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get("commentTime").getAsLong(), a.get("commentTime").getAsLong());
            }
        });
        return list;
    }

    private static String level(JsonObject comment) {
        int score = comment.get("genuineScore").getAsInt();
        return score >= 4 ? "good" : score == 3 ? "middle" : "bad";
    }

    private JsonObject commentCount(int productId) {
        JsonObject o = new JsonObject();
        o.addProperty("allCount", comments(productId, "").size());
        o.addProperty("goodCount", comments(productId, "good").size());
        o.addProperty("middleCount", comments(productId, "middle").size());
        o.addProperty("badCount", comments(productId, "bad").size());
        return o;
    }

    /**
     * Whether a coupon can be used on a product: one that names products applies to those; one
     * that names none applies to its shop's products, or to every product when its shopId is 0.
     */
    public static boolean applies(JsonObject coupon, JsonObject product) {
        if (product == null) {
            return false;
        }
        JsonArray productIds = coupon.getAsJsonArray("productIds");
        if (productIds.size() > 0) {
            return productIds.contains(product.get("id"));
        }
        int shopId = coupon.get("shopId").getAsInt();
        return shopId == 0 || shopId == product.get("shopId").getAsInt();
    }

    /** A coupon as the claim lists read it (DiscountBean), with isGet for the user. */
    private JsonObject couponFor(JsonObject coupon, JsonObject user) {
        JsonObject o = coupon.deepCopy();
        boolean got = false;
        for (JsonElement e : userCoupons) {
            got |= user != null && e.getAsJsonObject().get("owner").getAsString().equals(user.get("sid").getAsString())
                    && e.getAsJsonObject().get("couponId").getAsInt() == coupon.get("id").getAsInt();
        }
        o.addProperty("isGet", got);
        return o;
    }

    /** Ids from "[1,2]" or "1,2". */
    private static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : (text == null ? "" : text).replace("[", "").replace("]", "").split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return ids;
    }

    /** One page of the list when the request asks for paging (isPage=true), else all of it. */
    private static JsonArray page(JsonArray list, Request r) {
        if (!"true".equals(r.param("isPage"))) {
            return list;
        }
        return MallServer.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 20));
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            to.add(key, from.get(key));
        }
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
