package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Cart, order preview and submission, and payment (the orders themselves are OrdersApi's). */
public class OrderApi {

    private final MallServer server;
    /** Cart lines of every user: {id, owner, skuId, number}. */
    public JsonArray carts;
    private int nextCartLine;

    OrderApi(MallServer server) {
        this.server = server;
        // Adds count of a SKU to the user's cart (a line per SKU), within the SKU's stock.
        server.route("/aShoppingContrl/saveShoppingCart.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject user = OrderApi.this.server.shell.user(r);
                if (user == null) {
                    return Answer.notLoggedIn();
                }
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
    }

    void reset() {
        JsonObject seed = MallServer.seed("order");
        carts = seed.getAsJsonArray("carts");
        nextCartLine = 0;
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
}
