package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Home and browsing: flash sales and group-buy products (their detail pages are GoodsApi's),
 * and the market, discover, search and store calls.
 */
public class HomeApi {

    private final MallServer server;
    /** Flash sales; each ends durationSeconds after the server's (re)start, at "endsAt" (ms). */
    public JsonArray flashSales;
    /** Group-buy products: a product's SKU sold at purchasePrice once peopleNumber join a group. */
    public JsonArray groupPurchases;

    HomeApi(MallServer server) {
        this.server = server;
    }

    void reset() {
        JsonObject seed = MallServer.seed("home");
        flashSales = seed.getAsJsonArray("flashSales");
        long now = System.currentTimeMillis();
        for (JsonElement e : flashSales) {
            JsonObject sale = e.getAsJsonObject();
            sale.addProperty("endsAt", now + sale.get("durationSeconds").getAsLong() * 1000);
        }
        groupPurchases = seed.getAsJsonArray("groupPurchases");
    }

    /** Seconds until a flash sale ends (0 once it has). */
    public long secondsLeft(JsonObject flashSale) {
        return Math.max(0, (flashSale.get("endsAt").getAsLong() - System.currentTimeMillis()) / 1000);
    }

    public JsonObject flashSale(int id) {
        return byId(flashSales, id);
    }

    public JsonObject groupPurchase(int id) {
        return byId(groupPurchases, id);
    }

    static JsonObject byId(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
