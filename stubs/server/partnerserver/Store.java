// Backend stand-in for the partner API: the in-memory state (tables of JSON records), the issued
// SMS codes and the login tokens.
package partnerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    static final long CODE_TTL_MS = 5 * 60 * 1000;

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** mobile (or email) -> {code, issued at} */
    final Map<String, String[]> codes = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    public Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            if (e.getValue().isJsonArray()) {
                for (JsonElement x : e.getValue().getAsJsonArray()) rows.add(x.getAsJsonObject());
            } else {
                rows.add(e.getValue().getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
        for (List<JsonObject> rows : tables.values()) {
            for (JsonObject o : rows) {
                for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                    String v = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "";
                    if (v.matches("@-?\\d+( .*)?")) {
                        String[] dt = v.substring(1).split(" ", 2);
                        String day = java.time.LocalDate.now().plusDays(Integer.parseInt(dt[0])).toString();
                        o.addProperty(f.getKey(), dt.length > 1 ? day + " " + dt[1] : day);
                    }
                }
            }
        }
        // the seed keeps passwords in plain text; the app sends md5(password)
        for (JsonObject p : all("partner")) {
            if (p.has("plainPassword")) p.addProperty("password", md5(s(p, "plainPassword")));
            if (p.has("plainPayPassword")) p.addProperty("payPassword", md5(s(p, "plainPayPassword")));
            p.remove("plainPassword");
            p.remove("plainPayPassword");
        }
    }

    // ---- tables ----

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (f.test(o)) out.add(o);
        return out;
    }

    List<JsonObject> mine(String table, int partnerId) {
        return where(table, o -> i(o, "partnerId") == partnerId);
    }

    JsonObject find(String table, Predicate<JsonObject> f) {
        for (JsonObject o : all(table)) if (f.test(o)) return o;
        return null;
    }

    JsonObject byId(String table, int id) {
        return find(table, o -> i(o, "id") == id);
    }

    /** The record, or a failure with the message when it is missing. */
    JsonObject get(String table, int id, String missing) {
        JsonObject o = byId(table, id);
        if (o == null) throw PartnerServer.fail(missing);
        return o;
    }

    /** Adds a record with the next free id and createTime, and returns it. */
    JsonObject insert(String table, JsonObject o) {
        int max = 0;
        for (JsonObject x : all(table)) max = Math.max(max, i(x, "id"));
        o.addProperty("id", max + 1);
        if (!o.has("createTime")) o.addProperty("createTime", now());
        all(table).add(o);
        return o;
    }

    boolean remove(String table, JsonObject o) {
        return all(table).remove(o);
    }

    /** The rows of page pageNum (1-based; 0 = all). */
    static <T> List<T> page(List<T> rows, int pageNum, int pageSize) {
        if (pageNum <= 0 || pageSize <= 0) return rows;
        int from = (pageNum - 1) * pageSize;
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    static JsonArray page(List<JsonObject> rows, Req r) {
        return PartnerServer.arr(page(rows, r.pageNum(), r.pageSize()));
    }

    // ---- partners, tokens, codes ----

    JsonObject partnerByMobile(String mobile) {
        return mobile == null ? null : find("partner", p -> mobile.equals(s(p, "mobile")));
    }

    JsonObject partnerByToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : byId("partner", id);
    }

    String login(JsonObject partner) {
        String token = new BigInteger(128, random).toString(16);
        tokens.put(token, i(partner, "id"));
        return token;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    void logoutAll(int partnerId) {
        tokens.values().removeIf(v -> v == partnerId);
    }

    /** Issues a random 6-digit code for the mobile (or email), prints it and remembers it. */
    String issueCode(String to, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[partner-server] 验证码 " + code + " -> " + to + " (" + type + ")");
        return code;
    }

    /** True (and the code used up) when code is the live code issued to the mobile. */
    boolean useCode(String to, String code) {
        String[] c = to == null ? null : codes.get(to);
        if (c == null || code == null) return false;
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL_MS) {
            codes.remove(to);
            return false;
        }
        if (!c[0].equals(code.trim())) return false;
        codes.remove(to);
        return true;
    }

    /** Fails with the app's message unless the code is the one issued to the mobile. */
    void checkCode(String to, String code) {
        if (code == null) throw PartnerServer.fail("请输入验证码");
        if (!useCode(to, code)) throw PartnerServer.fail("验证码错误或已过期");
    }

    // ---- values ----

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A copy of o with only the given keys (those o has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k));
        return out;
    }

    /** A copy of o without the given keys. */
    static JsonObject omit(JsonObject o, String... keys) {
        JsonObject out = o.deepCopy();
        for (String k : keys) out.remove(k);
        return out;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** "138****0001" */
    static String blur(String mobile) {
        if (mobile == null || mobile.length() < 7) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /** Lower-case hex md5, as the app's SignUtils.md5 sends passwords. */
    static String md5(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, h));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
