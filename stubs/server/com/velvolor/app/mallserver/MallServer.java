package com.velvolor.app.mallserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mall's server (http://m.mall.example, mapped to 127.0.0.1 by stubs/hosts):
 * a small in-memory replacement that keeps real state (users, sessions, goods, carts, orders...)
 * seeded from the JSON files in stubs/server/seed and computes every answer from the request.
 * Answers use the app's envelope {success, errorCode, msg, data}; errorCode 100006 means "not
 * logged in". Each area of the API registers its calls from its own class (ShellApi, HomeApi,
 * GoodsApi, OrderApi, OrdersApi, MeApi). Not the real server.
 */
public class MallServer {

    /** One call of the API: computes the answer from the request and the server's state. */
    public interface Route {
        Answer handle(Request request);
    }

    /** A call that only a logged-in user may make; user is the request's user. */
    public interface UserRoute {
        Answer handle(Request request, JsonObject user);
    }

    public static final String HOST = "http://m.mall.example";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static MallServer instance;

    private HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** Every request seen, newest last; tests read it to check what the app sent. */
    public final java.util.List<Request> requests = new java.util.ArrayList<>();

    public final Catalog catalog = new Catalog();
    public final ShellApi shell = new ShellApi(this);
    public final HomeApi home = new HomeApi(this);
    public final GoodsApi goods = new GoodsApi(this);
    public final OrderApi order = new OrderApi(this);
    public final OrdersApi orders = new OrdersApi(this);
    public final MeApi me = new MeApi(this);

    private MallServer() throws IOException {
        listen();
    }

    /** Listens where stubs/hosts maps the app's host name (127.0.0.1 unless a local copy says otherwise). */
    public synchronized void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getByName("m.mall.example"), 80), 0);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
    }

    /** Starts the server once per JVM, or resets the running one to its seed data (listening again if stopped). */
    public static synchronized MallServer start() {
        try {
            if (instance == null) {
                instance = new MallServer();
            } else if (instance.http == null) {
                instance.listen();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on m.mall.example:80", e);
        }
        instance.reset();
        return instance;
    }

    /** Stops listening, as a server that is down, keeping its state; listen() brings it back. */
    public synchronized void stop() {
        http.stop(0);
        http = null;
    }

    public static MallServer get() {
        return instance;
    }

    /** Back to the seed data: every area reloads its tables. */
    public synchronized void reset() {
        requests.clear();
        catalog.reset();
        shell.reset();
        home.reset();
        goods.reset();
        order.reset();
        orders.reset();
        me.reset();
    }

    /** Registers a call under its path, e.g. "/aLoginCtrl/checkSession.app". */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers a call of a logged-in user: without one it answers "not logged in". */
    public void userRoute(String path, final UserRoute route) {
        route(path, new Route() {
            @Override
            public Answer handle(Request request) {
                JsonObject user = shell.user(request);
                return user == null ? Answer.notLoggedIn() : route.handle(request, user);
            }
        });
    }

    /** The last request made to path, or null. */
    public synchronized Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Reads seed/NAME.json from the class path. */
    public static JsonObject seed(String name) {
        InputStream in = MallServer.class.getResourceAsStream("/seed/" + name + ".json");
        if (in == null) {
            throw new IllegalStateException("missing seed/" + name + ".json");
        }
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = Request.read(exchange);
        Answer answer;
        synchronized (this) {
            requests.add(request);
            Route route = routes.get(request.path);
            if (request.path.startsWith("/img/")) {
                answer = Answer.image(request.path);
            } else if (route == null) {
                answer = Answer.status(404);
            } else {
                answer = route.handle(request);
            }
        }
        byte[] body = answer.body;
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /** Reads a whole stream. */
    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Decodes a=1&b=2 into the map. */
    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(key, value);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** One page (1-based) of the items; empty past the end. */
    public static com.google.gson.JsonArray page(Iterable<? extends JsonElement> items, int page, int pageSize) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        int index = 0;
        for (JsonElement item : items) {
            if (index >= (page - 1) * pageSize && index < page * pageSize) {
                out.add(item);
            }
            index++;
        }
        return out;
    }

    /** The data as a JSON tree, for building answers from beans or maps. */
    public static JsonElement tree(Object data) {
        return GSON.toJsonTree(data);
    }
}
