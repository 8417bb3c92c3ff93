// Part of the replacement mall server in stubs/server (a stand-in for the mall's real server; see MallServer).
package com.velvolor.app.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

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
    /** The market's carousel: {objectType WAP|SHOP|PRODUCT, targetUrl, shopId, productId, pictures}. */
    public JsonArray banners;
    /** Product groups of the market: {id, groupName, groupPicWebp, productIds}. */
    public JsonArray productGroups;
    /** The market's modules in order: GROUP_M1 {title, groupIds} or MARKET_M1 {title, goodlist}. */
    public JsonArray modules;
    /** Discover articles (FoodLegend), oldest first; the plaza lists them newest first. */
    public JsonArray articles;
    /** Hometown areas: {areaCode, areaName, starIds} (the star articles of the area). */
    public JsonArray hometowns;
    /** Praises: {owner, contextId}. */
    public JsonArray praises;

    HomeApi(MallServer server) {
        this.server = server;
        server.route("/aHomePage/getIndexCarouselInfo.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return Answer.ok(banners);
            }
        });
        server.route("/aHomePage/getIndexCatalogMapping.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return Answer.ok(HomeApi.this.server.catalog.categories);
            }
        });
        server.route("/indexPackaging/queryConfig.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonArray configs = new JsonArray();
                for (JsonElement e : modules) {
                    configs.add(config(e.getAsJsonObject()));
                }
                return Answer.ok(MallServer.page(configs, r.intParam("currentPage", 1), r.intParam("pageSize", 20)));
            }
        });
        server.route("/flashSale/queryFlashSale.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonArray list = new JsonArray();
                for (JsonElement e : flashSales) {
                    if (secondsLeft(e.getAsJsonObject()) > 0) {
                        list.add(flashBean(e.getAsJsonObject()));
                    }
                }
                return Answer.ok(list);
            }
        });
        server.route("/aPurchaseProduct/prodcutList.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonArray list = new JsonArray();
                for (JsonElement e : groupPurchases) {
                    list.add(groupBean(e.getAsJsonObject()));
                }
                return Answer.ok(MallServer.page(list, r.intParam("page", 1), r.intParam("pageSize", 20)));
            }
        });
        server.route("/aContext/getHometownInfo.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                // An area the server has no articles for has no stars.
                JsonObject area = hometown(r.param("areaCode"));
                JsonArray stars = new JsonArray();
                for (JsonElement id : area == null ? new JsonArray() : area.getAsJsonArray("starIds")) {
                    stars.add(legend(article(id.getAsInt()), owner(r)));
                }
                JsonObject info = new JsonObject();
                info.addProperty("areaCode", r.param("areaCode"));
                info.add("starList", stars);
                return Answer.ok(info);
            }
        });
        server.route("/aContext/getPlazaData.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonArray list = new JsonArray();
                for (int i = articles.size() - 1; i >= 0; i--) {
                    list.add(legend(articles.get(i).getAsJsonObject(), owner(r)));
                }
                return Answer.ok(MallServer.page(list, r.intParam("rows", 1), r.intParam("pageSize", 20)));
            }
        });
        // name: part of the product name ("" for any); catId: a catalog id ("", "0" or "null" for any);
        // sortType saleCount (most sold first) or price with sortOrder DESC|ASC, else catalog order.
        server.route("/aProContrl/searchProductList.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                String name = r.param("name") == null ? "" : r.param("name");
                int catId = r.intParam("catId", 0);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : HomeApi.this.server.catalog.onSale()) {
                    if (p.get("name").getAsString().contains(name) && (catId == 0 || p.get("catId").getAsInt() == catId)) {
                        found.add(p);
                    }
                }
                sort(found, r.param("sortType"), r.param("sortOrder"));
                return Answer.ok(MallServer.page(simple(found), r.intParam("currentPage", 1), r.intParam("pageSize", 20)));
            }
        });
        // Suggestions: up to count names of goods on sale that hold the keyword.
        server.route("/aLuceneContrl/query_k.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject p : HomeApi.this.server.catalog.onSale()) {
                    String name = p.get("name").getAsString();
                    if (list.size() < r.intParam("count", 10) && name.contains(r.param("keyword"))) {
                        JsonObject been = new JsonObject();
                        been.addProperty("content", name);
                        list.add(been);
                    }
                }
                return Answer.ok(list);
            }
        });
        server.route("/indexPackaging/queryProductByGroupId.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject group = byId(productGroups, r.intParam("groupId", 0));
                if (group == null) {
                    return Answer.fail("200002", "分组不存在");
                }
                return Answer.ok(MallServer.page(simple(groupProducts(group)), r.intParam("currentPage", 1), r.intParam("pageSize", 20)));
            }
        });
        server.route("/aShop/getShopInfo.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject shop = HomeApi.this.server.catalog.shop(r.intParam("id", 0));
                if (shop == null) {
                    return Answer.fail("200003", "店铺不存在");
                }
                return Answer.ok(shop);
            }
        });
        server.route("/aProContrl/getProductListInShop.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : HomeApi.this.server.catalog.onSale()) {
                    if (p.get("shopId").getAsInt() == r.intParam("shopId", 0)) {
                        found.add(p);
                    }
                }
                return Answer.ok(MallServer.page(simple(found), r.intParam("currentPage", 1), r.intParam("pageSize", 20)));
            }
        });
        server.route("/aContext/praise.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return praise(r, true);
            }
        });
        server.route("/aContext/cancelPraise.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                return praise(r, false);
            }
        });
        server.route("/aContext/staticsUrl.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject article = article(r.intParam("contextId", 0));
                return Answer.ok(article == null ? null : legend(article, owner(r)));
            }
        });
        // Shares of articles (FOOD_LEGEND, HOMETOWN) are counted on the article.
        server.route("/aContext/shareCount.app", new MallServer.Route() {
            @Override
            public Answer handle(Request r) {
                JsonObject article = article(r.intParam("id", 0));
                if (article == null) {
                    return Answer.fail("200004", "内容不存在");
                }
                article.addProperty("shareCount", article.get("shareCount").getAsInt() + 1);
                return Answer.ok(article.get("shareCount").getAsInt());
            }
        });
    }

    /** Praise (on) or cancel the praise of an article by the request's user; the count follows. */
    Answer praise(Request r, boolean on) {
        String owner = owner(r);
        if (owner == null) {
            return Answer.notLoggedIn();
        }
        JsonObject article = article(r.intParam("contextId", 0));
        if (article == null) {
            return Answer.fail("200004", "内容不存在");
        }
        int id = article.get("contextId").getAsInt();
        if (on != praised(owner, id)) {
            if (on) {
                JsonObject p = new JsonObject();
                p.addProperty("owner", owner);
                p.addProperty("contextId", id);
                praises.add(p);
            } else {
                Iterator<JsonElement> it = praises.iterator();
                while (it.hasNext()) {
                    JsonObject p = it.next().getAsJsonObject();
                    if (p.get("owner").getAsString().equals(owner) && p.get("contextId").getAsInt() == id) {
                        it.remove();
                    }
                }
            }
            article.addProperty("praiseCount", article.get("praiseCount").getAsInt() + (on ? 1 : -1));
        }
        return Answer.ok(on ? "点赞成功" : "取消点赞成功", true);
    }

    /** Orders products for a list: saleCount most sold first, price by the lowest SKU price. */
    void sort(List<JsonObject> products, String sortType, final String sortOrder) {
        if ("saleCount".equals(sortType)) {
            Collections.sort(products, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return b.get("saleCount").getAsInt() - a.get("saleCount").getAsInt();
                }
            });
        } else if ("price".equals(sortType)) {
            Collections.sort(products, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    int c = Double.compare(server.catalog.minPrice(a), server.catalog.minPrice(b));
                    return "DESC".equals(sortOrder) ? -c : c;
                }
            });
        }
    }

    /** Products as the lists show them (SimpleGoods). */
    JsonArray simple(List<JsonObject> products) {
        JsonArray list = new JsonArray();
        for (JsonObject p : products) {
            list.add(server.catalog.simple(p));
        }
        return list;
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
        banners = seed.getAsJsonArray("banners");
        productGroups = seed.getAsJsonArray("productGroups");
        modules = seed.getAsJsonArray("modules");
        articles = seed.getAsJsonArray("articles");
        hometowns = seed.getAsJsonArray("hometowns");
        praises = seed.getAsJsonArray("praises");
    }

    /** The sid of the request's user, or null when logged out. */
    String owner(Request r) {
        JsonObject user = server.shell.user(r);
        return user == null ? null : user.get("sid").getAsString();
    }

    /** A module as the market reads it (GoodsConfigInfo): configData is the module's JSON as a string. */
    JsonObject config(JsonObject module) {
        String type = module.get("moduleType").getAsString();
        JsonObject data = new JsonObject();
        if ("GROUP_M1".equals(type)) {
            data.addProperty("configName", module.get("title").getAsString());
            JsonArray groupList = new JsonArray();
            for (JsonElement id : module.getAsJsonArray("groupIds")) {
                JsonObject group = byId(productGroups, id.getAsInt());
                JsonObject entry = new JsonObject();
                JsonObject boby = new JsonObject();
                boby.addProperty("id", group.get("id").getAsInt());
                boby.addProperty("groupName", group.get("groupName").getAsString());
                boby.addProperty("groupPicWebp", group.get("groupPicWebp").getAsString());
                entry.add("groupBoby", boby);
                JsonArray products = new JsonArray();
                for (JsonObject p : groupProducts(group)) {
                    JsonObject body = new JsonObject();
                    body.addProperty("productId", p.get("id").getAsInt());
                    body.addProperty("productName", p.get("name").getAsString());
                    body.addProperty("productPicWebp", server.catalog.firstPicture(p));
                    body.addProperty("minPriceAmt", server.catalog.minPrice(p));
                    products.add(body);
                }
                entry.add("productBobyList", products);
                groupList.add(entry);
            }
            data.add("groupList", groupList);
        } else {
            data.addProperty("marketName", module.get("title").getAsString());
            JsonArray goods = new JsonArray();
            for (JsonElement e : module.getAsJsonArray("goodlist")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject product = server.catalog.product(item.get("productId").getAsInt());
                if (product != null) {
                    item.addProperty("title", product.get("name").getAsString());
                    item.addProperty("price", server.catalog.minPrice(product));
                }
                goods.add(item);
            }
            data.add("goodlist", goods);
        }
        JsonObject info = new JsonObject();
        info.addProperty("moduleType", type);
        info.addProperty("title", module.get("title").getAsString());
        info.addProperty("configData", data.toString());
        return info;
    }

    /** The group's products that are on sale, in the group's order. */
    List<JsonObject> groupProducts(JsonObject group) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : group.getAsJsonArray("productIds")) {
            JsonObject p = server.catalog.product(id.getAsInt());
            if (p != null && "UP".equals(p.get("status").getAsString())) {
                list.add(p);
            }
        }
        return list;
    }

    /** A flash sale as the market lists it (QueryFlashBean); surplusTime in seconds. */
    JsonObject flashBean(JsonObject sale) {
        JsonObject bean = sale.deepCopy();
        JsonObject product = server.catalog.product(sale.get("productId").getAsInt());
        bean.addProperty("productName", product.get("name").getAsString());
        bean.addProperty("productPicWebp", server.catalog.firstPicture(product));
        bean.addProperty("sourcePrice", server.catalog.sku(sale.get("skuId").getAsInt()).get("salePrice").getAsInt());
        bean.addProperty("surplusTime", secondsLeft(sale));
        return bean;
    }

    /** A group-buy product as the lists show it (GroupPurchaseListBean). */
    JsonObject groupBean(JsonObject purchase) {
        JsonObject bean = purchase.deepCopy();
        JsonObject product = server.catalog.product(purchase.get("productId").getAsInt());
        bean.addProperty("productName", product.get("name").getAsString());
        bean.addProperty("productPicWebp", server.catalog.firstPicture(product));
        bean.addProperty("productPrice", server.catalog.sku(purchase.get("skuId").getAsInt()).get("salePrice").getAsDouble());
        bean.addProperty("purchasePeopleNumber", purchase.get("peopleNumber").getAsInt());
        bean.addProperty("isStart", purchase.get("start").getAsBoolean());
        return bean;
    }

    /** The hometown area with that code or name, or null. */
    JsonObject hometown(String area) {
        for (JsonElement e : hometowns) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("areaCode").getAsString().equals(area) || h.get("areaName").getAsString().equals(area)) {
                return h;
            }
        }
        return null;
    }

    public JsonObject article(int contextId) {
        for (JsonElement e : articles) {
            if (e.getAsJsonObject().get("contextId").getAsInt() == contextId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public boolean praised(String owner, int contextId) {
        for (JsonElement e : praises) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("owner").getAsString().equals(owner) && p.get("contextId").getAsInt() == contextId) {
                return true;
            }
        }
        return false;
    }

    /** An article as the app reads it (FoodLegend), with the user's praise and the collect count. */
    JsonObject legend(JsonObject article, String owner) {
        JsonObject bean = article.deepCopy();
        int id = article.get("contextId").getAsInt();
        int collects = 0;
        for (JsonElement e : server.goods.collections) {
            JsonObject c = e.getAsJsonObject();
            if ("ARTICLE".equals(c.get("objectType").getAsString()) && c.get("objectId").getAsInt() == id) {
                collects++;
            }
        }
        bean.addProperty("collectCount", collects);
        bean.addProperty("praise", owner != null && praised(owner, id));
        bean.addProperty("isCollect", owner != null && server.goods.isCollected(owner, "ARTICLE", id));
        return bean;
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
