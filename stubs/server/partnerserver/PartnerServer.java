// Backend stand-in for the partner API the app talks to (the real one can't be had): a small
// HTTP server on the JDK's com.sun.net.httpserver, state in memory, seeded from SeedData.
package partnerserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Every call is a POST to http://127.0.0.1:PORT/api/PATH with its parameters in the query string
 * or in a form body; the partner's token comes in the header "token". Every answer is the app's
 * envelope {"code", "rtnInfo", "data", "expandData"}, code 0 meaning success.
 */
public class PartnerServer {

    /** A handler: reads the request, works on the store, returns the payload or a {@link Res}. */
    public interface Route {
        Object run(Req r);
    }

    /** The envelope of one answer. */
    public static final class Res {
        public final int code;
        public final String rtnInfo;
        public final Object data;
        public final Object expandData;

        Res(int code, String rtnInfo, Object data, Object expandData) {
            this.code = code;
            this.rtnInfo = rtnInfo;
            this.data = data;
            this.expandData = expandData;
        }
    }

    /** Thrown by handlers to answer with an error code and the message the app shows. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final int CODE_LOGIN = 401;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store;
    final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    public PartnerServer() {
        this(new Store(SeedData.JSON));
    }

    public PartnerServer(Store store) {
        this.store = store;
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        WalletRoutes.register(this);
        MachineRoutes.register(this);
        MerchantRoutes.register(this);
        ShopRoutes.register(this);
        CollegeRoutes.register(this);
    }

    /** Adds a handler for a path (without the "api/" prefix). */
    void on(String path, Route route) {
        routes.put(path, route);
    }

    public Store store() {
        return store;
    }

    /** For tests: the live SMS code issued to a mobile (or email), or null. */
    public String codeFor(String to) {
        synchronized (store) {
            String[] c = store.codes.get(to);
            return c == null ? null : c[0];
        }
    }

    /**
     * For tests only: settles a WeChat/Alipay payment (the app's pay SDK stand-ins answer unpaid),
     * given its prepayid / out_trade_no ("PAYnnnnnn"). Returns false when there is nothing to settle.
     */
    public boolean settlePayment(String payNo) {
        synchronized (store) {
            return ShopRoutes.settle(store, payNo);
        }
    }

    public Collection<String> paths() {
        return new TreeSet<>(routes.keySet());
    }

    /** Starts listening on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        PartnerServer server = new PartnerServer();
        int bound = server.start(port);
        System.out.println("partner server on http://127.0.0.1:" + bound + "/api/");
        System.out.println(bound);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) path = path.substring(1);
        if (path.startsWith("api/")) path = path.substring(4);
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (type == null || type.contains("form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        if (path.startsWith("upload/") || path.startsWith("download/")) {
            serveFile(ex, path);
            return;
        }
        if ("PUT".equals(ex.getRequestMethod())) { // an OSS PutObject (path style: bucket/key)
            ShopRoutes.ossPut(this, ex, path, body);
            return;
        }
        String token = ex.getRequestHeaders().getFirst("token");
        String host = ex.getRequestHeaders().getFirst("Host");
        params.put(Req.BASE, "http://" + (host == null ? "127.0.0.1" : host) + "/");
        Res res = call(path, params, token);
        byte[] out = GSON.toJson(envelope(res)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(routes.containsKey(path) ? 200 : 404, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs one call in process, as the HTTP handler does (tests may use it directly). */
    public Res call(String path, Map<String, String> params, String token) {
        Route route = routes.get(path);
        if (route == null) return new Res(404, "接口不存在：" + path, null, null);
        synchronized (store) {
            Req req = new Req(store, params, token);
            try {
                Object out = route.run(req);
                return out instanceof Res ? (Res) out : new Res(0, "成功", out, null);
            } catch (Fail f) {
                return new Res(f.code, f.getMessage(), null, null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return new Res(500, "服务器繁忙，请稍后再试", null, null);
            }
        }
    }

    /**
     * GET upload/N: the bytes of an uploaded (base64) image; GET download/NAME.wgt or .apk: the mini-program or app
     * package of the newest edition (an empty zip: the mini-program host is a stand-in).
     */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] out = null;
        if (path.matches("download/[\\w.-]+\\.(wgt|apk)")) {
            out = new byte[]{0x50, 0x4b, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        } else if (path.matches("upload/\\d+")) {
            String b64;
            synchronized (store) {
                JsonObject up = store.byId("upload", Integer.parseInt(path.substring(7)));
                b64 = up == null ? null : Store.s(up, "content");
            }
            if (b64 != null) {
                try {
                    out = java.util.Base64.getDecoder().decode(b64.substring(b64.indexOf(',') + 1).replaceAll("\\s", ""));
                } catch (IllegalArgumentException e) {
                    out = b64.getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".wgt") ? "application/zip" : "image/jpeg");
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    static JsonObject envelope(Res res) {
        JsonObject o = new JsonObject();
        o.addProperty("code", res.code);
        o.addProperty("rtnInfo", res.rtnInfo);
        o.add("data", res.data == null ? null : toTree(res.data));
        if (res.expandData != null) o.add("expandData", toTree(res.expandData));
        return o;
    }

    static JsonElement toTree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    // ---- answers ----

    static Res ok(Object data, Object expand) {
        return new Res(0, "成功", data, expand);
    }

    static Res done(String msg) {
        return new Res(0, msg, null, null);
    }

    static Res done(String msg, Object data) {
        return new Res(0, msg, data, null);
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    /** A flat map for expandData: the app reads it back through its toString ({k=v, ...}). */
    static JsonObject flat(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Sets the key/value pairs on o (numbers, booleans, JSON or text) and returns o. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
