package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * user's sid), "skuIds", "deleted" and "express".
 */
public class OrdersApi {

    private final MallServer server;
    public JsonArray orders;
    private int nextOrderNo;

    OrdersApi(MallServer server) {
        this.server = server;
    }

    void reset() {
        orders = MallServer.seed("orders").getAsJsonArray("orders");
        nextOrderNo = 100;
        for (JsonElement e : orders) {
            nextOrderNo = Math.max(nextOrderNo, e.getAsJsonObject().get("orderNo").getAsInt());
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
}
