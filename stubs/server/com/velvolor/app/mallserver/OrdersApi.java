// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The users' orders: lists by status, detail, cancel, confirm, delete, remind delivery, logistics
 * and reviews. Orders are created by OrderApi's submit call.
 * <p>
 * An order is stored in the shape the app reads (OrderWhole / OrderDetailsBean): orderNo,
 * orderInfoStatus (WAIT_BUYER_PAY, WAIT_SELLER_SEND_GOODS, WAIT_GROUP_PURCHASE,
 * WAIT_BUYER_CONFIRM_GOODS, TRADE_FINISHED, TRADE_CLOSED), orderType (GROUPPURCHASE, FLASHSALE,
 * COUPON or ""), isComment "y"|"n", shopId (a numeric string), shopName, merchantsId, totalFreight,
 * totalPayment, privilegesAmt, couponId, consignee, phone, address, refundStatus "",
 * groupPurchaseStatus, createTime/payTime/consignTime/finishTime (ms, 0 when not yet),
 * orderDetailVo [{orderDetailId, orderNo, productId, proName, price, actualPayment, allocationAmt,
 * count, flavor, packing, webpPicFirst, otherPicFirst}], plus the server's own fields "owner" (the
 * user's sid), "skuIds" (the SKU of each orderDetailVo line, in the same order), "deleted",
 * "express" (the parcels aOrder/express answers, [] until shipped) and "classify" (a group order's
 * OPENGROUP or JOINGROUP, else "").
 * <p>
 * A line's actualPayment is the unit price paid when it differs from price (group price, coupon
 * share), else 0; its allocationAmt is then the line's whole discount. A paid group order waits as WAIT_GROUP_PURCHASE
 * and counts as waiting for delivery (WAIT_SELLER_SEND_GOODS) only once its group succeeded.
 * <p>
 * Reviews saved here go to the goods' comment list (GoodsApi.comments) in the app's comment shape
 * (EvaluateListBean plus productId, owner, orderNo, orderDetailId).
 */
public class OrdersApi {

    private static final long HOUR = 3600000L;

    private final MallServer server;
    public JsonArray orders;
    /** Review pictures uploaded: {picId, owner, fileName, size, orginPath, otherPicId, webpPicId}. */
    public JsonArray pictures;
    /** Delivery reminders: {orderNo, owner, time}. */
    public JsonArray reminders;
    private int nextOrderNo;
    private int nextPicture;

    OrdersApi(MallServer server) {
        this.server = server;
        // pageSize, rows (the page, 1-based) and status ("" for all); newest first.
        route("/aOrder/getOrderList.app", new Action() {
            @Override
            Answer run(Request r, String owner) {
                String status = r.param("status") == null ? "" : r.param("status");
                List<JsonObject> mine = new ArrayList<>();
                for (JsonElement e : orders) {
                    JsonObject o = e.getAsJsonObject();
                    if (visible(o, owner) && (status.isEmpty() || status.equals(o.get("orderInfoStatus").getAsString()))) {
                        mine.add(o);
                    }
                }
                Collections.sort(mine, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong());
                    }
                });
                JsonArray list = new JsonArray();
                for (JsonElement e : MallServer.page(mine, r.intParam("rows", 1), r.intParam("pageSize", 20))) {
                    list.add(view(e.getAsJsonObject()));
                }
                return Answer.ok(list);
            }
        });
        route("/aOrder/getOrderDetail.app", new OrderAction() {
            @Override
            Answer run(Request r, JsonObject o) {
                JsonObject detail = view(o);
                if ("WAIT_BUYER_CONFIRM_GOODS".equals(o.get("orderInfoStatus").getAsString())) {
                    long left = Math.max(0, o.get("consignTime").getAsLong() + 240 * HOUR - System.currentTimeMillis());
                    detail.addProperty("countDownConfirmDate", left / (24 * HOUR) + "天" + left % (24 * HOUR) / HOUR + "小时");
                } else {
                    detail.addProperty("countDownConfirmDate", "");
                }
                return Answer.ok(detail);
            }
        });
        // Only an unpaid order can be cancelled; its goods go back into stock.
        route("/aOrder/cancelOrder.app", new OrderAction() {
            @Override
            Answer run(Request r, JsonObject o) {
                if (!is(o, "WAIT_BUYER_PAY")) {
                    return Answer.fail("320011", "该订单不能取消");
                }
                o.addProperty("orderInfoStatus", "TRADE_CLOSED");
                o.addProperty("cancelReason", r.param("reason"));
                JsonArray skuIds = o.getAsJsonArray("skuIds");
                JsonArray lines = o.getAsJsonArray("orderDetailVo");
                for (int i = 0; i < lines.size(); i++) {
                    JsonObject sku = OrdersApi.this.server.catalog.sku(skuIds.get(i).getAsInt());
                    sku.addProperty("count", sku.get("count").getAsInt() + lines.get(i).getAsJsonObject().get("count").getAsInt());
                }
                return Answer.ok("取消订单成功", true);
            }
        });
        route("/aOrder/confirm.app", new OrderAction() {
            @Override
            Answer run(Request r, JsonObject o) {
                if (!is(o, "WAIT_BUYER_CONFIRM_GOODS")) {
                    return Answer.fail("320012", "该订单不能确认收货");
                }
                o.addProperty("orderInfoStatus", "TRADE_FINISHED");
                o.addProperty("isComment", "n");
                o.addProperty("finishTime", System.currentTimeMillis());
                return Answer.ok("确认收货成功", true);
            }
        });
        route("/aOrder/remindDelivery.app", new OrderAction() {
            @Override
            Answer run(Request r, JsonObject o) {
                if (!is(o, "WAIT_SELLER_SEND_GOODS")) {
                    return Answer.fail("320013", "该订单不在待发货状态");
                }
                JsonObject reminder = new JsonObject();
                reminder.addProperty("orderNo", o.get("orderNo").getAsInt());
                reminder.addProperty("owner", o.get("owner").getAsString());
                reminder.addProperty("time", System.currentTimeMillis());
                reminders.add(reminder);
                return Answer.ok("已提醒卖家尽快发货", true);
            }
        });
        // Finished and closed orders only; a deleted order is hidden from then on.
        route("/aOrder/deleteOrder.app", new OrderAction() {
            @Override
            Answer run(Request r, JsonObject o) {
                if (!is(o, "TRADE_FINISHED") && !is(o, "TRADE_CLOSED")) {
                    return Answer.fail("320014", "该订单不能删除");
                }
                o.addProperty("deleted", true);
                return Answer.ok("删除成功", true);
            }
        });
        route("/aOrder/express.app", new OrderAction() {
            @Override
            Answer run(Request r, JsonObject o) {
                return Answer.ok(o.getAsJsonArray("express"));
            }
        });
        // Stores each file of a multipart upload; one {picId, otherPicId, webpPicId, orginPath,
        // productId} per file, in the order sent.
        route("/aOrderComment/uploadCommentImg.app", new Action() {
            @Override
            Answer run(Request r, String owner) {
                if (r.files.isEmpty()) {
                    return Answer.fail("330001", "请选择图片");
                }
                int productId = 0;
                try {
                    productId = new JsonParser().parse(r.param("comments")).getAsJsonArray().get(0).getAsJsonObject().get("productId").getAsInt();
                } catch (RuntimeException e) {
                    // no product named: the pictures are stored without one
                }
                JsonArray answer = new JsonArray();
                for (Request.Upload file : r.files) {
                    String id = "cp" + (++nextPicture);
                    String url = MallServer.HOST + "/img/comment-" + id + ".png";
                    JsonObject picture = new JsonObject();
                    picture.addProperty("picId", id);
                    picture.addProperty("owner", owner);
                    picture.addProperty("fileName", file.fileName);
                    picture.addProperty("size", file.bytes.length);
                    picture.addProperty("orginPath", url);
                    picture.addProperty("otherPicId", url);
                    picture.addProperty("webpPicId", url);
                    pictures.add(picture);
                    JsonObject saved = new JsonObject();
                    saved.addProperty("picId", id);
                    saved.addProperty("otherPicId", url);
                    saved.addProperty("webpPicId", url);
                    saved.addProperty("orginPath", url);
                    saved.addProperty("productId", productId);
                    answer.add(saved);
                }
                return Answer.ok(answer);
            }
        });
        // comments = [{productId, orderDetailId, genuineScore 1-5, commodityScore (0,10],
        // commentContent, commentPics "id,id"}], one for each line of a finished, unreviewed order.
        route("/aOrderComment/saveComment.app", new OrderAction() {
            @Override
            Answer run(Request r, JsonObject o) {
                if (!is(o, "TRADE_FINISHED") || !"n".equals(o.get("isComment").getAsString())) {
                    return Answer.fail("330002", "该订单不能评价");
                }
                JsonArray sent;
                try {
                    sent = new JsonParser().parse(r.param("comments")).getAsJsonArray();
                } catch (RuntimeException e) {
                    return Answer.fail("330003", "评价内容有误");
                }
                Set<Integer> lines = new HashSet<>();
                for (JsonElement e : o.getAsJsonArray("orderDetailVo")) {
                    lines.add(e.getAsJsonObject().get("orderDetailId").getAsInt());
                }
                JsonObject user = OrdersApi.this.server.shell.user(r);
                JsonArray added = new JsonArray();
                for (JsonElement e : sent) {
                    JsonObject c = e.getAsJsonObject();
                    int genuine = c.has("genuineScore") ? c.get("genuineScore").getAsInt() : 0;
                    double commodity = c.has("commodityScore") ? c.get("commodityScore").getAsDouble() : 0;
                    if (!c.has("orderDetailId") || !lines.remove(c.get("orderDetailId").getAsInt())
                            || genuine < 1 || genuine > 5 || commodity <= 0 || commodity > 10) {
                        return Answer.fail("330003", "评价内容有误");
                    }
                    JsonObject comment = new JsonObject();
                    comment.addProperty("productId", c.get("productId").getAsInt());
                    comment.addProperty("owner", o.get("owner").getAsString());
                    comment.addProperty("orderNo", o.get("orderNo").getAsInt());
                    comment.addProperty("orderDetailId", c.get("orderDetailId").getAsInt());
                    comment.addProperty("nickName", user.get("nickName").getAsString());
                    comment.addProperty("portrait", user.get("portrait").getAsString());
                    comment.addProperty("genuineScore", genuine);
                    comment.addProperty("commodityScore", commodity);
                    comment.addProperty("commentContent", c.has("commentContent") && !c.get("commentContent").isJsonNull()
                            ? c.get("commentContent").getAsString() : "");
                    comment.addProperty("commentTime", System.currentTimeMillis());
                    comment.add("picList", pictureList(c.has("commentPics") && !c.get("commentPics").isJsonNull()
                            ? c.get("commentPics").getAsString() : "", c.get("productId").getAsInt()));
                    added.add(comment);
                }
                if (!lines.isEmpty()) {
                    return Answer.fail("330003", "评价内容有误");
                }
                server.goods.comments.addAll(added);
                o.addProperty("isComment", "y");
                return Answer.ok("评价成功", true);
            }
        });
    }

    void reset() {
        JsonObject seed = MallServer.seed("orders");
        orders = seed.getAsJsonArray("orders");
        pictures = new JsonArray();
        reminders = new JsonArray();
        nextPicture = 0;
        // The seed's times are moved so that seedTime is now.
        long shift = System.currentTimeMillis() - seed.get("seedTime").getAsLong();
        nextOrderNo = 100;
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            nextOrderNo = Math.max(nextOrderNo, o.get("orderNo").getAsInt());
            for (String key : new String[]{"createTime", "payTime", "consignTime", "finishTime"}) {
                if (o.get(key).getAsLong() > 0) {
                    o.addProperty(key, o.get(key).getAsLong() + shift);
                }
            }
            for (JsonElement parcel : o.getAsJsonArray("express")) {
                for (JsonElement step : parcel.getAsJsonObject().getAsJsonArray("logisticsList")) {
                    JsonObject s = step.getAsJsonObject();
                    s.addProperty("logisticsTime", s.get("logisticsTime").getAsLong() + shift);
                }
            }
        }
    }

    /** A new order number. */
    public int newOrderNo() {
        return ++nextOrderNo;
    }

    public JsonObject order(int orderNo) {
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("orderNo").getAsInt() == orderNo) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The admin step the app never takes (for tests and tries): the seller ships a paid order. It
     * becomes WAIT_BUYER_CONFIRM_GOODS with one parcel of all its lines, whose timeline is the
     * given steps, each {areaName, logisticsContext, logisticsStatus}, oldest first (none: a parcel
     * with no tracking yet). False when the order is not waiting for delivery.
     */
    public boolean ship(int orderNo, String logisticsName, String logisticsNo, String[]... steps) {
        synchronized (server) {
            return shipNow(orderNo, logisticsName, logisticsNo, steps);
        }
    }

    private boolean shipNow(int orderNo, String logisticsName, String logisticsNo, String[][] steps) {
        JsonObject o = order(orderNo);
        if (o == null || !is(o, "WAIT_SELLER_SEND_GOODS")) {
            return false;
        }
        long now = System.currentTimeMillis();
        JsonObject parcel = new JsonObject();
        parcel.addProperty("logisticState", steps.length == 0 ? "已发货" : steps[steps.length - 1][2]);
        parcel.addProperty("logisticsId", String.valueOf(orderNo));
        parcel.addProperty("logisticsName", logisticsName);
        parcel.addProperty("logisticsNo", logisticsNo);
        JsonArray detailList = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderDetailVo")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            for (String key : new String[]{"orderDetailId", "proName", "productId", "webpPicFirst"}) {
                d.add(key, line.get(key));
            }
            detailList.add(d);
        }
        parcel.add("detailList", detailList);
        JsonArray timeline = new JsonArray();
        for (int i = steps.length - 1; i >= 0; i--) {
            JsonObject s = new JsonObject();
            s.addProperty("areaName", steps[i][0]);
            s.addProperty("logisticsContext", steps[i][1]);
            s.addProperty("logisticsStatus", steps[i][2]);
            s.addProperty("logisticsTime", now - (steps.length - 1 - i) * HOUR);
            timeline.add(s);
        }
        parcel.add("logisticsList", timeline);
        JsonArray express = new JsonArray();
        express.add(parcel);
        o.add("express", express);
        o.addProperty("orderInfoStatus", "WAIT_BUYER_CONFIRM_GOODS");
        o.addProperty("consignTime", now);
        return true;
    }

    private JsonArray pictureList(String picIds, int productId) {
        JsonArray list = new JsonArray();
        for (String id : picIds.split(",")) {
            for (JsonElement e : pictures) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("picId").getAsString().equals(id.trim())) {
                    JsonObject pic = new JsonObject();
                    for (String key : new String[]{"picId", "orginPath", "otherPicId", "webpPicId"}) {
                        pic.add(key, p.get(key));
                    }
                    pic.addProperty("productId", productId);
                    list.add(pic);
                }
            }
        }
        return list;
    }

    private static boolean is(JsonObject o, String status) {
        return status.equals(o.get("orderInfoStatus").getAsString());
    }

    private static boolean visible(JsonObject o, String owner) {
        return o.get("owner").getAsString().equals(owner) && !o.get("deleted").getAsBoolean();
    }

    /** The order as the app reads it: without the server's own fields. */
    private static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("owner");
        v.remove("skuIds");
        v.remove("deleted");
        v.remove("express");
        v.remove("cancelReason");
        v.remove("classify");
        return v;
    }

    private void route(String path, final Action action) {
        server.userRoute(path, new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                return action.run(r, user.get("sid").getAsString());
            }
        });
    }

    /** A call of a logged-in user. */
    private abstract static class Action {
        abstract Answer run(Request r, String owner);
    }

    /** A call about one of the user's orders (orderNo); unknown or deleted orders are refused. */
    private abstract class OrderAction extends Action {
        @Override
        Answer run(Request r, String owner) {
            JsonObject o = order(r.intParam("orderNo", 0));
            if (o == null || !visible(o, owner)) {
                return Answer.fail("320010", "订单不存在");
            }
            return run(r, o);
        }

        abstract Answer run(Request r, JsonObject o);
    }
}
