// Backend stand-in for the partner API: one request (parameters, token) as the handlers read it.
package partnerserver;

import com.google.gson.JsonObject;

import java.util.Map;

public final class Req {
    /** Internal parameter: the server's base URL as the client reached it. */
    static final String BASE = "__base";

    final Store st;
    final Map<String, String> p;
    final String token;

    Req(Store st, Map<String, String> p, String token) {
        this.st = st;
        this.p = p;
        this.token = token == null ? "" : token.trim();
    }

    /** The parameter's text, or null when it is missing or empty. */
    String s(String k) {
        String v = p.get(k);
        return v == null || v.trim().isEmpty() || v.equals("null") ? null : v.trim();
    }

    String s(String k, String def) {
        String v = s(k);
        return v == null ? def : v;
    }

    /** Text that must be given, else the call fails with the message. */
    String need(String k, String msg) {
        String v = s(k);
        if (v == null) throw PartnerServer.fail(msg);
        return v;
    }

    Integer oi(String k) {
        String v = s(k);
        if (v == null) return null;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw PartnerServer.fail("参数错误：" + k);
        }
    }

    int i(String k, int def) {
        Integer v = oi(k);
        return v == null ? def : v;
    }

    double d(String k, double def) {
        String v = s(k);
        if (v == null) return def;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw PartnerServer.fail("参数错误：" + k);
        }
    }

    /** An absolute URL on this server for a relative path. */
    String url(String path) {
        return p.getOrDefault(BASE, "http://127.0.0.1/") + path;
    }

    /** The logged-in partner; fails with the re-login code when the token is unknown. */
    JsonObject me() {
        JsonObject m = st.partnerByToken(token);
        if (m == null) throw PartnerServer.fail(PartnerServer.CODE_LOGIN, "登录已失效，请重新登录");
        return m;
    }

    int myId() {
        return Store.i(me(), "id");
    }

    /** 1-based page number (pageNum or page), 0 when the call does not page. */
    int pageNum() {
        return i("pageNum", i("page", 0));
    }

    int pageSize() {
        return i("pageSize", i("size", 10));
    }
}
