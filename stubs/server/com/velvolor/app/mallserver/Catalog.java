// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods every area shares: shops, catalog categories and products with their SKUs (stock is
 * the SKU's "count" and changes as orders take it). Seeded from seed/catalog.json.
 */
public class Catalog {

    public final Map<Integer, JsonObject> shops = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    public JsonArray categories;

    void reset() {
        JsonObject seed = MallServer.seed("catalog");
        shops.clear();
        products.clear();
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            shops.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        categories = seed.getAsJsonArray("categories");
    }

    public JsonObject product(int id) {
        return products.get(id);
    }

    public JsonObject shop(int id) {
        return shops.get(id);
    }

    /** The SKU with that id, or null. */
    public JsonObject sku(int skuId) {
        JsonObject product = productOfSku(skuId);
        if (product == null) {
            return null;
        }
        for (JsonElement s : product.getAsJsonArray("skus")) {
            if (s.getAsJsonObject().get("skuId").getAsInt() == skuId) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** The product a SKU belongs to, or null. */
    public JsonObject productOfSku(int skuId) {
        return products.get(skuId / 100);
    }

    /** Lowest and highest SKU price of a product. */
    public double minPrice(JsonObject product) {
        double min = Double.MAX_VALUE;
        for (JsonElement s : product.getAsJsonArray("skus")) {
            min = Math.min(min, s.getAsJsonObject().get("salePrice").getAsDouble());
        }
        return min;
    }

    public double maxPrice(JsonObject product) {
        double max = 0;
        for (JsonElement s : product.getAsJsonArray("skus")) {
            max = Math.max(max, s.getAsJsonObject().get("salePrice").getAsDouble());
        }
        return max;
    }

    /** Total stock of a product's SKUs. */
    public int inventory(JsonObject product) {
        int total = 0;
        for (JsonElement s : product.getAsJsonArray("skus")) {
            total += s.getAsJsonObject().get("count").getAsInt();
        }
        return total;
    }

    /** A product as the lists show it (SimpleGoods): id, name, minPrice, webpPicFirst. */
    public JsonObject simple(JsonObject product) {
        JsonObject o = new JsonObject();
        o.addProperty("id", product.get("id").getAsInt());
        o.addProperty("name", product.get("name").getAsString());
        o.addProperty("minPrice", minPrice(product));
        o.addProperty("maxPrice", maxPrice(product));
        o.addProperty("webpPicFirst", firstPicture(product));
        o.addProperty("region", product.get("region").getAsString());
        return o;
    }

    public String firstPicture(JsonObject product) {
        return product.getAsJsonArray("webpPic").get(0).getAsString();
    }

    /** Products that are on sale (status UP), in seed order. */
    public List<JsonObject> onSale() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if ("UP".equals(p.get("status").getAsString())) {
                list.add(p);
            }
        }
        return list;
    }
}
