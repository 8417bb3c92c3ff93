// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Cart, order preview and submission, and payment (the orders themselves are OrdersApi's). */
public class OrderApi {

    private final MallServer server;
    /** Cart lines of every user: {id, owner, skuId, number}. */
    public JsonArray carts;
    private int nextCartLine;
    private int nextOrderDetail;

    OrderApi(MallServer server) {
        this.server = server;
        // Adds count of a SKU to the user's cart (a line per SKU), within the SKU's stock.
        server.userRoute("/aShoppingContrl/saveShoppingCart.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                int skuId = r.intParam("skuId", 0);
                int count = r.intParam("Count", 0);
                JsonObject sku = OrderApi.this.server.catalog.sku(skuId);
                if (sku == null || count <= 0) {
                    return Answer.fail("300001", "商品不存在");
                }
                JsonObject line = cartLine(user.get("sid").getAsString(), skuId);
                int number = (line == null ? 0 : line.get("number").getAsInt()) + count;
                if (number > sku.get("count").getAsInt()) {
                    return Answer.fail("300015", "库存不足");
                }
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("id", ++nextCartLine);
                    line.addProperty("owner", user.get("sid").getAsString());
                    line.addProperty("skuId", skuId);
                    carts.add(line);
                }
                line.addProperty("number", number);
                return Answer.ok("加入购物车成功", true);
            }
        });
        // The user's cart: lines grouped by shop; lines of goods no longer on sale go to abateList.
        server.userRoute("/aShoppingContrl/shoppingList.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                Map<Integer, JsonObject> shops = new LinkedHashMap<>();
                JsonArray abate = new JsonArray();
                for (JsonElement e : carts) {
                    JsonObject line = e.getAsJsonObject();
                    if (!line.get("owner").getAsString().equals(user.get("sid").getAsString())) {
                        continue;
                    }
                    JsonObject product = OrderApi.this.server.catalog.productOfSku(line.get("skuId").getAsInt());
                    if (!onSale(line.get("skuId").getAsInt())) {
                        abate.add(cell(line));
                        continue;
                    }
                    int shopId = product.get("shopId").getAsInt();
                    if (!shops.containsKey(shopId)) {
                        JsonObject shop = OrderApi.this.server.catalog.shop(shopId);
                        JsonObject group = new JsonObject();
                        group.addProperty("shopId", shopId);
                        group.addProperty("shopName", shop.get("name").getAsString());
                        group.addProperty("merchantsId", shop.get("merchantsId").getAsInt());
                        group.add("detailList", new JsonArray());
                        shops.put(shopId, group);
                    }
                    shops.get(shopId).getAsJsonArray("detailList").add(cell(line));
                }
                JsonObject data = new JsonObject();
                data.add("list", ShellApi.array(shops.values()));
                data.add("abateList", abate);
                return Answer.ok(data);
            }
        });
        // Sets a line's count; past the SKU's stock the change is refused (300015). data is the
        // highest count the line may have (the stock), which the app compares with what it asked.
        server.userRoute("/aShoppingContrl/updateShoppingCart.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                JsonObject line = cartLineById(user.get("sid").getAsString(), r.intParam("id", 0));
                int number = r.intParam("number", 0);
                if (line == null || number <= 0) {
                    return Answer.fail("300001", "商品不存在");
                }
                int stock = OrderApi.this.server.catalog.sku(line.get("skuId").getAsInt()).get("count").getAsInt();
                if (number > stock) {
                    return Answer.fail("300015", "库存不足");
                }
                line.addProperty("number", number);
                return Answer.ok(stock);
            }
        });
        // Removes the user's lines with the given ids ("5,7").
        server.userRoute("/aShoppingContrl/deleteShoppingCart.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                removeLines(user.get("sid").getAsString(), ids(r.param("ids")));
                return Answer.ok("删除成功", true);
            }
        });
        // The order preview: cart lines (carIds "[5,7]" or "5,7") or one SKU bought at once
        // (productSukId, count, type FLASHSALE / GROUPPURCHASE), for an address ("" = the default).
        server.userRoute("/aOrder/orderValidation.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                String owner = user.get("sid").getAsString();
                List<int[]> wanted = new ArrayList<>();
                List<Integer> lineIds = new ArrayList<>();
                if (r.param("carIds") != null) {
                    for (int id : ids(r.param("carIds"))) {
                        JsonObject line = cartLineById(owner, id);
                        if (line != null) {
                            wanted.add(new int[]{line.get("skuId").getAsInt(), line.get("number").getAsInt(), id});
                        }
                    }
                    if (wanted.isEmpty()) {
                        return Answer.fail("320007", "购物车商品已变更");
                    }
                } else {
                    JsonObject sku = OrderApi.this.server.catalog.sku(r.intParam("productSukId", 0));
                    if (sku == null || r.intParam("count", 0) <= 0) {
                        return Answer.fail("300001", "商品不存在");
                    }
                    if (r.intParam("count", 0) > sku.get("count").getAsInt()) {
                        return Answer.fail("300015", "库存不足");
                    }
                    wanted.add(new int[]{r.intParam("productSukId", 0), r.intParam("count", 0), 0});
                }
                String type = r.param("type");
                JsonArray disabled = new JsonArray();
                List<JsonObject> details = new ArrayList<>();
                for (int[] w : wanted) {
                    if (!onSale(w[0]) || w[1] > OrderApi.this.server.catalog.sku(w[0]).get("count").getAsInt()) {
                        JsonObject line = new JsonObject();
                        line.addProperty("id", w[2]);
                        line.addProperty("skuId", w[0]);
                        line.addProperty("number", w[1]);
                        disabled.add(cell(line));
                    } else {
                        details.add(detail(w[0], w[1], type));
                        if (w[2] != 0) {
                            lineIds.add(w[2]);
                        }
                    }
                }
                JsonArray shops = new JsonArray();
                double payment = 0;
                double freight = 0;
                for (List<JsonObject> ofShop : byShop(details).values()) {
                    JsonObject product = OrderApi.this.server.catalog.product(ofShop.get(0).get("productId").getAsInt());
                    JsonObject shop = OrderApi.this.server.catalog.shop(product.get("shopId").getAsInt());
                    double shopFreight = freight(ofShop);
                    JsonObject info = new JsonObject();
                    info.addProperty("shopId", shop.get("id").getAsInt());
                    info.addProperty("merchantsId", shop.get("merchantsId").getAsInt());
                    info.addProperty("shopName", shop.get("name").getAsString());
                    info.addProperty("totalFreight", shopFreight);
                    info.addProperty("totalPayment", round(amount(ofShop) + shopFreight));
                    info.add("orderValidationDetailVoList", ShellApi.array(ofShop));
                    shops.add(info);
                    payment += amount(ofShop) + shopFreight;
                    freight += shopFreight;
                }
                JsonObject data = new JsonObject();
                data.addProperty("payment", round(payment));
                data.addProperty("freight", round(freight));
                data.addProperty("productTotalAmt", round(amount(details)));
                data.add("orderValidationAddressVo", addressVo(address(owner, r.param("addressId"))));
                data.add("orderValidationInfoVoList", shops);
                data.add("userCouponVoList", usableCoupons(owner, details));
                data.add("disableOrderValidationDetailVoList", disabled);
                data.addProperty("shopCarIds", join(lineIds));
                data.addProperty("validShopCarIds", join(lineIds));
                return Answer.ok(data);
            }
        });
        // Places the orders (one per shop, waiting for payment) from orderInfos
        // [{proSKUId, count, addressId, ...}]: takes the stock, removes the cart lines shopCarIds
        // ("5,7"), applies the user's coupon userCouponId (marked used) and answers the order
        // numbers [101,102]. type is the promotion (GROUPPURCHASE, FLASHSALE or none); a group buy's
        // classify is OPENGROUP (businessId: the group purchase) or JOINGROUP (businessId: the group),
        // and its order's couponId is the group once paid() opened or joined it.
        server.userRoute("/aOrder/submitOrderInfo.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                String owner = user.get("sid").getAsString();
                String type = r.param("type");
                JsonArray infos = new JsonParser().parse(r.param("orderInfos")).getAsJsonArray();
                List<JsonObject> details = new ArrayList<>();
                List<JsonObject> skus = new ArrayList<>();
                JsonObject address = null;
                for (JsonElement e : infos) {
                    JsonObject info = e.getAsJsonObject();
                    int skuId = info.get("proSKUId").getAsInt();
                    int count = info.get("count").getAsInt();
                    if (!onSale(skuId) || count <= 0 || count > OrderApi.this.server.catalog.sku(skuId).get("count").getAsInt()) {
                        return Answer.fail("320007", "商品库存不足，请重新下单");
                    }
                    details.add(detail(skuId, count, type));
                    skus.add(OrderApi.this.server.catalog.sku(skuId));
                    address = address(owner, info.get("addressId").getAsString());
                }
                if (details.isEmpty() || address == null) {
                    return Answer.fail("320001", "请选择收货地址");
                }
                JsonObject userCoupon = null;
                double discount = 0;
                double fitting = 0;
                for (JsonElement e : usableCoupons(owner, details)) {
                    if (e.getAsJsonObject().get("id").getAsInt() == r.intParam("userCouponId", 0)) {
                        userCoupon = userCoupon(e.getAsJsonObject().get("id").getAsInt());
                        discount = e.getAsJsonObject().get("discountAmt").getAsDouble();
                        fitting = amount(details) - e.getAsJsonObject().get("unableFavourableProductAmt").getAsDouble();
                    }
                }
                if (userCoupon == null && r.intParam("userCouponId", 0) != 0) {
                    return Answer.fail("320002", "优惠券不可用");
                }
                // A group buy may join the group businessId (JOINGROUP) only while it waits for
                // members; nobody is added until the order is paid.
                String classify = r.param("classify");
                if ("JOINGROUP".equals(classify)) {
                    String refusal = OrderApi.this.server.goods.joinRefusal(user, r.intParam("businessId", 0));
                    if (refusal != null) {
                        return Answer.fail("320003", refusal);
                    }
                }
                for (int i = 0; i < details.size(); i++) {
                    JsonObject sku = skus.get(i);
                    sku.addProperty("count", sku.get("count").getAsInt() - details.get(i).get("count").getAsInt());
                }
                JsonArray orderNos = new JsonArray();
                double allocated = 0;
                double fitLeft = fitting;
                for (List<JsonObject> ofShop : byShop(details).values()) {
                    JsonObject order = order(owner, ofShop, address, type, r.intParam("businessId", 0));
                    double privileges = 0;
                    for (JsonElement e : order.getAsJsonArray("orderDetailVo")) {
                        JsonObject d = e.getAsJsonObject();
                        if (userCoupon != null && fits(coupon(userCoupon), d.get("productId").getAsInt())) {
                            double worth = round(d.get("price").getAsDouble() * d.get("count").getAsInt() - d.get("allocationAmt").getAsDouble());
                            // The last fitting line takes what is left, so the shares add up to the discount.
                            double share = fitLeft - worth < 0.005 ? round(discount - allocated) : round(discount * worth / fitting);
                            fitLeft -= worth;
                            allocated += share;
                            privileges += share;
                            pay(d, worth - share);
                        }
                    }
                    if (privileges > 0) {
                        order.addProperty("orderType", "COUPON");
                        order.addProperty("couponId", userCoupon.get("id").getAsInt());
                        order.addProperty("privilegesAmt", round(privileges));
                        order.addProperty("totalPayment", round(order.get("totalPayment").getAsDouble() - privileges));
                    }
                    order.addProperty("classify", classify == null ? "" : classify);
                    OrderApi.this.server.orders.orders.add(order);
                    orderNos.add(order.get("orderNo").getAsInt());
                }
                if (userCoupon != null) {
                    userCoupon.addProperty("isUse", "y");
                }
                removeLines(owner, ids(r.param("shopCarIds")));
                return Answer.ok("下单成功", orderNos);
            }
        });
        // The pay data for orders [101,102] waiting for payment: the order string the Alipay SDK
        // takes. The orders stay unpaid here; only the payment's own notice would change them.
        server.userRoute("/pay/getPayConfigure.app", new MallServer.UserRoute() {
            @Override
            public Answer handle(Request r, JsonObject user) {
                if (!"ALI_PAY".equals(r.param("payType"))) {
                    return Answer.fail("340001", "不支持的支付方式");
                }
                double total = 0;
                List<Integer> nos = ids(r.param("orderNos"));
                for (int orderNo : nos) {
                    JsonObject order = OrderApi.this.server.orders.order(orderNo);
                    if (order == null || !order.get("owner").getAsString().equals(user.get("sid").getAsString())
                            || !"WAIT_BUYER_PAY".equals(order.get("orderInfoStatus").getAsString())) {
                        return Answer.fail("340002", "订单已支付或已关闭");
                    }
                    total += order.get("totalPayment").getAsDouble();
                }
                if (nos.isEmpty()) {
                    return Answer.fail("340002", "订单不存在");
                }
                return Answer.ok("out_trade_no=\"" + join(nos).replace(',', '_') + "\"&subject=\"忆乡订单\"&total_fee=\""
                        + String.format(java.util.Locale.US, "%.2f", total) + "\"&payment_type=\"1\"");
            }
        });
    }

    /**
     * The payment's notice, which the Alipay stand-in never sends (for tests and tries, as
     * OrdersApi.ship is for the seller's step): the order is paid and waits for delivery. A group
     * order first opens its group (OPENGROUP) or joins it (JOINGROUP) and waits as
     * WAIT_GROUP_PURCHASE; once the group is full, its members' orders wait for delivery. False
     * when the order is not waiting for payment, or its group can no longer be joined.
     */
    public boolean paid(int orderNo) {
        synchronized (server) {
            JsonObject o = server.orders.order(orderNo);
            if (o == null || !"WAIT_BUYER_PAY".equals(o.get("orderInfoStatus").getAsString())) {
                return false;
            }
            JsonObject user = server.shell.users.get(o.get("owner").getAsString());
            String classify = o.has("classify") ? o.get("classify").getAsString() : "";
            JsonObject group = null;
            if ("OPENGROUP".equals(classify)) {
                group = server.goods.openGroup(user, o.get("couponId").getAsInt(), orderNo);
                o.add("couponId", group.get("id"));
            } else if ("JOINGROUP".equals(classify)) {
                if (server.goods.joinGroup(user, o.get("couponId").getAsInt(), orderNo) != null) {
                    return false;
                }
                group = HomeApi.byId(server.goods.groups, o.get("couponId").getAsInt());
            }
            o.addProperty("payTime", System.currentTimeMillis());
            o.addProperty("orderInfoStatus", group == null ? "WAIT_SELLER_SEND_GOODS" : "WAIT_GROUP_PURCHASE");
            if (group != null && "GROUP_PURCHASE_SUCCEED".equals(group.get("status").getAsString())) {
                for (JsonElement e : group.getAsJsonArray("members")) {
                    JsonObject member = server.orders.order(e.getAsJsonObject().get("orderNo").getAsInt());
                    if (member != null) {
                        member.addProperty("orderInfoStatus", "WAIT_SELLER_SEND_GOODS");
                        member.addProperty("groupPurchaseStatus", "GROUP_PURCHASE_SUCCEED");
                    }
                }
            }
            return true;
        }
    }

    void reset() {
        JsonObject seed = MallServer.seed("order");
        carts = seed.getAsJsonArray("carts");
        nextCartLine = 0;
        for (JsonElement e : carts) {
            nextCartLine = Math.max(nextCartLine, e.getAsJsonObject().get("id").getAsInt());
        }
        nextOrderDetail = 1000;
    }

    /** The user's cart line of a SKU, or null. */
    public JsonObject cartLine(String owner, int skuId) {
        for (JsonElement e : carts) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("owner").getAsString().equals(owner) && line.get("skuId").getAsInt() == skuId) {
                return line;
            }
        }
        return null;
    }

    /** The user's cart line with that id, or null. */
    public JsonObject cartLineById(String owner, int id) {
        for (JsonElement e : carts) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("owner").getAsString().equals(owner) && line.get("id").getAsInt() == id) {
                return line;
            }
        }
        return null;
    }

    private void removeLines(String owner, List<Integer> ids) {
        Iterator<JsonElement> it = carts.iterator();
        while (it.hasNext()) {
            JsonObject line = it.next().getAsJsonObject();
            if (line.get("owner").getAsString().equals(owner) && ids.contains(line.get("id").getAsInt())) {
                it.remove();
            }
        }
    }

    /** A SKU can be bought: its product is on sale and it has stock. */
    private boolean onSale(int skuId) {
        JsonObject product = server.catalog.productOfSku(skuId);
        return product != null && "UP".equals(product.get("status").getAsString())
                && server.catalog.sku(skuId).get("count").getAsInt() > 0;
    }

    /** A cart line as the app's ShopCarCell. */
    private JsonObject cell(JsonObject line) {
        int skuId = line.get("skuId").getAsInt();
        JsonObject product = server.catalog.productOfSku(skuId);
        JsonObject sku = server.catalog.sku(skuId);
        JsonObject c = new JsonObject();
        c.addProperty("id", line.get("id").getAsInt());
        c.addProperty("productId", product.get("id").getAsInt());
        c.addProperty("proSkuId", skuId);
        c.addProperty("proName", product.get("name").getAsString());
        c.addProperty("productName", product.get("name").getAsString());
        c.addProperty("flavor", sku.get("flavor").getAsString());
        c.addProperty("packing", sku.get("packing").getAsString());
        c.addProperty("price", sku.get("salePrice").getAsDouble());
        c.addProperty("number", line.get("number").getAsInt());
        c.addProperty("stock", sku.get("count").getAsInt());
        c.addProperty("webpPicFirst", server.catalog.firstPicture(product));
        return c;
    }

    /**
     * A line of the preview (OrderDetailVoEntity): price is the SKU's, favourablePrice the flash
     * sale's or group buy's price when the promotion type asks for one (0 otherwise).
     */
    private JsonObject detail(int skuId, int count, String type) {
        JsonObject product = server.catalog.productOfSku(skuId);
        JsonObject sku = server.catalog.sku(skuId);
        double favourable = 0;
        if ("FLASHSALE".equals(type)) {
            for (JsonElement e : server.home.flashSales) {
                if (e.getAsJsonObject().get("skuId").getAsInt() == skuId && server.home.secondsLeft(e.getAsJsonObject()) > 0) {
                    favourable = e.getAsJsonObject().get("favourablePrice").getAsDouble();
                }
            }
        } else if ("GROUPPURCHASE".equals(type)) {
            for (JsonElement e : server.home.groupPurchases) {
                if (e.getAsJsonObject().get("skuId").getAsInt() == skuId) {
                    favourable = e.getAsJsonObject().get("purchasePrice").getAsDouble();
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("productId", product.get("id").getAsInt());
        d.addProperty("productSkuId", skuId);
        d.addProperty("count", count);
        d.addProperty("price", sku.get("salePrice").getAsDouble());
        d.addProperty("favourablePrice", favourable);
        d.addProperty("productName", product.get("name").getAsString());
        d.addProperty("flavor", sku.get("flavor").getAsString());
        d.addProperty("packing", sku.get("packing").getAsString());
        d.addProperty("webpPicFirst", server.catalog.firstPicture(product));
        return d;
    }

    /** What a preview line costs: count times the favourable price, or the price when none. */
    private static double worth(JsonObject d) {
        double unit = d.get("favourablePrice").getAsDouble() > 0 ? d.get("favourablePrice").getAsDouble() : d.get("price").getAsDouble();
        return round(unit * d.get("count").getAsInt());
    }

    /**
     * Sets what an order line pays in all (paid): actualPayment is the unit price paid when it
     * differs from price, else 0, and allocationAmt the line's whole discount.
     */
    private static void pay(JsonObject line, double paid) {
        double price = line.get("price").getAsDouble();
        double unit = round(paid / line.get("count").getAsInt());
        line.addProperty("actualPayment", unit == price ? 0 : unit);
        line.addProperty("allocationAmt", round(price * line.get("count").getAsInt() - paid));
    }

    private static double amount(List<JsonObject> details) {
        double total = 0;
        for (JsonObject d : details) {
            total += worth(d);
        }
        return round(total);
    }

    /** Freight of one shop's goods: nothing when they all ship free nationwide (全国包邮), else 10. */
    private double freight(List<JsonObject> ofShop) {
        for (JsonObject d : ofShop) {
            if (!"全国包邮".equals(server.catalog.product(d.get("productId").getAsInt()).get("logisticsRangeName").getAsString())) {
                return 10;
            }
        }
        return 0;
    }

    /** Preview lines by shop, in the order shops first appear. */
    private Map<Integer, List<JsonObject>> byShop(List<JsonObject> details) {
        Map<Integer, List<JsonObject>> shops = new LinkedHashMap<>();
        for (JsonObject d : details) {
            int shopId = server.catalog.product(d.get("productId").getAsInt()).get("shopId").getAsInt();
            if (!shops.containsKey(shopId)) {
                shops.put(shopId, new ArrayList<JsonObject>());
            }
            shops.get(shopId).add(d);
        }
        return shops;
    }

    /** The user's address with that id, or the default one (else the first) for "" / absent. */
    private JsonObject address(String owner, String addressId) {
        JsonObject chosen = null;
        for (JsonElement e : server.me.addresses) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("owner").getAsString().equals(owner)) {
                continue;
            }
            if (addressId == null || addressId.isEmpty()) {
                if (chosen == null || "y".equals(a.get("isDefault").getAsString())) {
                    chosen = a;
                }
            } else if (a.get("id").getAsString().equals(addressId)) {
                chosen = a;
            }
        }
        return chosen;
    }

    private static String fullAddress(JsonObject a) {
        return a.get("province").getAsString() + a.get("city").getAsString() + a.get("county").getAsString()
                + a.get("street").getAsString() + a.get("address").getAsString();
    }

    /** The preview's address (AddressVoEntity); addressId 0 when the user has none. */
    private static JsonObject addressVo(JsonObject a) {
        JsonObject vo = new JsonObject();
        vo.addProperty("addressId", a == null ? 0 : a.get("id").getAsInt());
        if (a != null) {
            vo.addProperty("receiver", a.get("recipientName").getAsString());
            vo.addProperty("phone", a.get("recipientPhone").getAsString());
            vo.addProperty("address", fullAddress(a));
            vo.addProperty("province", a.get("province").getAsString());
        }
        return vo;
    }

    private JsonObject coupon(JsonObject userCoupon) {
        return server.goods.coupon(userCoupon.get("couponId").getAsInt());
    }

    private JsonObject userCoupon(int id) {
        return HomeApi.byId(server.goods.userCoupons, id);
    }

    /** A coupon fits a product named in its productIds, or (with none named) any of its shop's, or any when shopId is 0. */
    private boolean fits(JsonObject coupon, int productId) {
        if (coupon.getAsJsonArray("productIds").size() > 0) {
            for (JsonElement id : coupon.getAsJsonArray("productIds")) {
                if (id.getAsInt() == productId) {
                    return true;
                }
            }
            return false;
        }
        return coupon.get("shopId").getAsInt() == 0 || coupon.get("shopId").getAsInt() == server.catalog.product(productId).get("shopId").getAsInt();
    }

    /**
     * The user's unused, unexpired coupons that fit these goods (the fitting goods reach the
     * coupon's minAmount), as the app's DiscountBean: id is the user's coupon, discountAmt what it
     * takes off (a DISCOUNT_COUPONS rate of 9 takes 10% off the fitting goods),
     * unableFavourableProductAmt the goods it does not cover.
     */
    private JsonArray usableCoupons(String owner, List<JsonObject> details) {
        JsonArray usable = new JsonArray();
        for (JsonElement e : server.goods.userCoupons) {
            JsonObject uc = e.getAsJsonObject();
            JsonObject coupon = coupon(uc);
            if (!uc.get("owner").getAsString().equals(owner) || !"n".equals(uc.get("isUse").getAsString())
                    || coupon.get("endTime").getAsLong() < System.currentTimeMillis()) {
                continue;
            }
            double fitting = 0;
            for (JsonObject d : details) {
                if (fits(coupon, d.get("productId").getAsInt())) {
                    fitting += worth(d);
                }
            }
            if (fitting <= 0 || fitting < coupon.get("minAmount").getAsDouble()) {
                continue;
            }
            double off = "DISCOUNT_COUPONS".equals(coupon.get("type").getAsString())
                    ? round(fitting * (10 - coupon.get("denominationAmt").getAsDouble()) / 10)
                    : Math.min(fitting, coupon.get("denominationAmt").getAsDouble());
            JsonObject bean = new JsonObject();
            bean.addProperty("id", uc.get("id").getAsInt());
            bean.addProperty("couponId", coupon.get("id").getAsInt());
            bean.addProperty("title", coupon.get("title").getAsString());
            bean.addProperty("subTitle", coupon.get("subTitle").getAsString());
            bean.addProperty("type", coupon.get("type").getAsString());
            bean.addProperty("denominationAmt", coupon.get("denominationAmt").getAsDouble());
            bean.addProperty("discountAmt", off);
            bean.addProperty("unableFavourableProductAmt", round(amount(details) - fitting));
            bean.addProperty("startTime", coupon.get("startTime").getAsLong());
            bean.addProperty("endTime", coupon.get("endTime").getAsLong());
            bean.addProperty("isUse", "n");
            usable.add(bean);
        }
        return usable;
    }

    /** A new order waiting for payment, in OrdersApi's shape, for one shop's lines. */
    private JsonObject order(String owner, List<JsonObject> ofShop, JsonObject address, String type, int businessId) {
        JsonObject shop = server.catalog.shop(server.catalog.product(ofShop.get(0).get("productId").getAsInt()).get("shopId").getAsInt());
        int orderNo = server.orders.newOrderNo();
        JsonArray details = new JsonArray();
        JsonArray skuIds = new JsonArray();
        for (JsonObject d : ofShop) {
            JsonObject od = new JsonObject();
            od.addProperty("orderDetailId", ++nextOrderDetail);
            od.addProperty("orderNo", orderNo);
            od.addProperty("productId", d.get("productId").getAsInt());
            od.addProperty("proName", d.get("productName").getAsString());
            od.addProperty("price", d.get("price").getAsDouble());
            od.addProperty("count", d.get("count").getAsInt());
            pay(od, worth(d));
            od.addProperty("flavor", d.get("flavor").getAsString());
            od.addProperty("packing", d.get("packing").getAsString());
            od.addProperty("webpPicFirst", d.get("webpPicFirst").getAsString());
            od.addProperty("otherPicFirst", d.get("webpPicFirst").getAsString());
            details.add(od);
            skuIds.add(d.get("productSkuId").getAsInt());
        }
        boolean promotion = "GROUPPURCHASE".equals(type) || "FLASHSALE".equals(type);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("orderInfoStatus", "WAIT_BUYER_PAY");
        o.addProperty("orderType", promotion ? type : "");
        o.addProperty("isComment", "n");
        o.addProperty("shopId", String.valueOf(shop.get("id").getAsInt()));
        o.addProperty("shopName", shop.get("name").getAsString());
        o.addProperty("merchantsId", shop.get("merchantsId").getAsInt());
        o.addProperty("totalFreight", freight(ofShop));
        o.addProperty("totalPayment", round(amount(ofShop) + freight(ofShop)));
        o.addProperty("privilegesAmt", 0);
        o.addProperty("couponId", "GROUPPURCHASE".equals(type) ? businessId : 0);
        o.addProperty("consignee", address.get("recipientName").getAsString());
        o.addProperty("phone", address.get("recipientPhone").getAsString());
        o.addProperty("address", fullAddress(address));
        o.addProperty("refundStatus", "");
        o.addProperty("groupPurchaseStatus", "");
        o.addProperty("createTime", System.currentTimeMillis());
        o.addProperty("payTime", 0);
        o.addProperty("consignTime", 0);
        o.addProperty("finishTime", 0);
        o.add("orderDetailVo", details);
        o.addProperty("owner", owner);
        o.add("skuIds", skuIds);
        o.addProperty("deleted", false);
        o.add("express", new JsonArray());
        return o;
    }

    /** The numbers in "[5,7]", "5,7" or "" (none). */
    static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        if (text != null) {
            for (String part : text.replace("[", "").replace("]", "").split(",")) {
                if (!part.trim().isEmpty()) {
                    ids.add(Integer.parseInt(part.trim()));
                }
            }
        }
        return ids;
    }

    private static String join(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(sb.length() == 0 ? "" : ",").append(id);
        }
        return sb.toString();
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
