// Backend stand-in for the partner API: merchants (lists, details, trades, remarks, moves between
// partners, upgrade requests) and the image uploads.
package partnerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static partnerserver.PartnerServer.done;
import static partnerserver.PartnerServer.fail;
import static partnerserver.PartnerServer.flat;
import static partnerserver.PartnerServer.ok;
import static partnerserver.PartnerServer.put;
import static partnerserver.Store.blur;
import static partnerserver.Store.d;
import static partnerserver.Store.i;
import static partnerserver.Store.s;

final class MerchantRoutes {
    private MerchantRoutes() {
    }

    static List<JsonObject> trades(Store st, int merchantId, String prefix) {
        return st.where("trade", t -> i(t, "merchantId") == merchantId && s(t, "payDateTime").startsWith(prefix));
    }

    /** A merchant of the partner's team (else a failure). */
    static JsonObject teamMerchant(Store st, Req r, int id) {
        JsonObject m = st.byId("merchant", id);
        if (m == null || !HomeRoutes.team(st, r.myId()).contains(i(m, "partnerId"))) throw fail("商户不存在");
        return m;
    }

    /** Another partner's merchant with the same holder (ID card), which may be moved here. */
    static JsonObject sameName(Store st, JsonObject m) {
        return st.find("merchant", x -> x != m && i(x, "partnerId") != i(m, "partnerId")
                && s(x, "idCard").equalsIgnoreCase(s(m, "idCard")));
    }

    static JsonObject view(Store st, JsonObject m) {
        JsonObject o = m.deepCopy();
        String mon = LocalDate.now().toString().substring(0, 7);
        String last = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        List<JsonObject> all = trades(st, i(m, "id"), "");
        List<JsonObject> cur = trades(st, i(m, "id"), mon);
        put(o, "merchantId", i(m, "id"), "productName", s(st.byId("product", i(m, "productId")), "name"),
                "mobileBlur", blur(s(m, "mobile")),
                "idCardBlur", s(m, "idCard").substring(0, 4) + "**********" + s(m, "idCard").substring(14),
                "realnameBlur", s(m, "realname").charAt(0) + "*".repeat(s(m, "realname").length() - 1),
                "totalAmount", HomeRoutes.sum(all, -1), "t0Amount", HomeRoutes.sum(all, 0), "t1Amount", HomeRoutes.sum(all, 1),
                "otherAmount", HomeRoutes.sum(all, 2), "currentMonthTotalAmount", HomeRoutes.sum(cur, -1),
                "currentMonthTotalNum", cur.size(), "beforeMonthTotalAmount", HomeRoutes.sum(trades(st, i(m, "id"), last), -1));
        all.sort(Comparator.comparing(t -> s(t, "payDateTime")));
        put(o, "firstTradeTime", all.isEmpty() ? "" : s(all.get(0), "payDateTime"),
                "lastTradeTime", all.isEmpty() ? "" : s(all.get(all.size() - 1), "payDateTime"),
                "sameNameMerchantMoveFlag", sameName(st, m) == null ? 0 : 1,
                "isMoveProduct", i(st.byId("product", i(m, "productId")), "machineMoveProductEnter"));
        return o;
    }

    /** Whether the merchant's last trade falls in the recent-trade filter's band. */
    static boolean quietFor(JsonObject v, int screen) {
        String last = s(v, "lastTradeTime");
        if (screen == 0) return last.isEmpty();
        if (last.isEmpty()) return false;
        long days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(last.substring(0, 10)), LocalDate.now());
        return screen == 1 ? days >= 30 && days < 60 : screen == 2 ? days >= 60 && days < 90 : days >= 90;
    }

    static void register(PartnerServer s) {
        Store st = s.store;
        // 天河餐厅 came over from the 小盟POS line (its earlier data stays on the legacy detail)
        JsonObject moved = st.byId("merchant", 3);
        if (moved != null) moved.addProperty("oldProductId", 1);

        s.on("merchant/list", r -> {
            int me = r.myId();
            HomeRoutes.Scope sc = HomeRoutes.scope(r, HomeRoutes.self(me));
            String kw = r.s("keyword");
            // screen (recent trades): 0 none since opening, 1 none for 30-60 days, 2 for 60-90, 3 over 90
            Integer screen = r.oi("screen");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.all("merchant")) {
                if (!sc.has(m)) continue;
                if (kw != null && !(s(m, "name").contains(kw) || s(m, "realname").contains(kw) || s(m, "mobile").contains(kw)
                        || s(m, "sn").contains(kw))) continue;
                JsonObject v = view(st, m);
                if (screen != null && screen >= 0 && !quietFor(v, screen)) continue;
                rows.add(v);
            }
            // type: 0 this month's amount, 1 last month's, 2 all, 3 opening time
            String key = new String[]{"currentMonthTotalAmount", "beforeMonthTotalAmount", "totalAmount", "createTime"}[Math.max(0, Math.min(3, r.i("type", 0)))];
            Comparator<JsonObject> c = key.equals("createTime") ? Comparator.comparing(o -> s(o, key)) : Comparator.comparingDouble(o -> d(o, key));
            rows.sort(r.i("sortType", 0) == 1 ? c : c.reversed());
            int reached = 0;
            for (JsonObject m : rows) reached += i(m, "reachStatus");
            return ok(Store.page(rows, r), flat("merchantNum", rows.size(), "reachTxt", "已达标" + reached + "户"));
        });
        s.on("merchant/details", r -> {
            JsonObject m = teamMerchant(st, r, r.i("merchantId", 0));
            JsonObject v = view(st, m);
            return ok(v, flat("isMoveProduct", i(v, "isMoveProduct")));
        });
        s.on("merchant/getMerchantEveryData", r -> {
            JsonObject m = teamMerchant(st, r, r.i("merchantId", 0));
            boolean byMonth = r.i("type", 0) == 1;
            JsonArray out = new JsonArray();
            for (String p : HomeRoutes.series(null, byMonth ? 6 : 7, byMonth)) {
                out.add(flat("date", byMonth ? p + "-01" : p, "totalAmount", HomeRoutes.sum(trades(st, i(m, "id"), p), -1)));
            }
            return out;
        });
        s.on("merchant/updateRemark", r -> {
            JsonObject m = teamMerchant(st, r, r.i("merchantId", 0));
            String remark = r.s("remark", "");
            if (remark.length() > 50) throw fail("备注不能超过50个字");
            m.addProperty("remark", remark);
            return done("备注修改成功");
        });
        s.on("merchant/getTradeList", r -> {
            JsonObject m = teamMerchant(st, r, r.i("merchantId", 0));
            Integer type = r.oi("tradeType");
            String from = r.s("startDate");
            String to = r.s("endDate");
            List<JsonObject> rows = new ArrayList<>();
            double total = 0;
            for (JsonObject t : WalletRoutes.newestFirstBy(trades(st, i(m, "id"), ""), "payDateTime")) {
                if (type != null && type >= 0 && i(t, "tradeType") != type) continue;
                if (!WalletRoutes.inRange(s(t, "payDateTime"), from, to)) continue;
                JsonObject o = Store.pick(t, "id", "amount", "tradeType", "payDateTime", "cardNumBlur");
                put(o, "payDate", s(t, "payDateTime").substring(0, 10), "createTime", s(t, "payDateTime"));
                total += d(t, "amount");
                rows.add(o);
            }
            return ok(Store.page(rows, r), flat("totalAmount", Store.round2(total)));
        });
        s.on("merchant/toSameNameMerchantMove", r -> {
            JsonObject m = teamMerchant(st, r, r.i("merchantId", 0));
            JsonObject other = sameName(st, m);
            if (other == null) throw fail(40, "未找到可转移的同名商户");
            // the same-name merchant moves to the partner of the merchant shown
            JsonObject owner = st.byId("partner", i(m, "partnerId"));
            return flat("merchantId", i(other, "id"), "merchantRealname", s(other, "realname"), "merchantMobile", s(other, "mobile"),
                    "merchantSn", s(other, "sn"), "partnerId", i(owner, "id"), "partnerRealname", s(owner, "realname"),
                    "partnerMobile", s(owner, "mobile"), "partnerReferKey", s(owner, "referKey"));
        });
        s.on("merchant/doSameNameMerchantMove", r -> {
            int me = r.myId();
            JsonObject other = st.byId("merchant", r.i("merchantId", 0));
            int to = r.i("newPartnerId", me);
            if (other == null) throw fail("商户不存在");
            if (!HomeRoutes.team(st, me).contains(to)) throw fail("只能转移到您的团队");
            boolean mine = st.find("merchant", x -> x != other && HomeRoutes.team(st, me).contains(i(x, "partnerId"))
                    && s(x, "idCard").equalsIgnoreCase(s(other, "idCard"))) != null;
            if (!mine) throw fail("该商户不是您团队商户的同名商户");
            other.addProperty("partnerId", to);
            return done("同名商户转移成功");
        });
        s.on("merchant/get_by_merchantId", r -> {
            int me = r.myId();
            JsonObject m = teamMerchant(st, r, r.i("merchanerId", r.i("merchantId", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject p : AccountRoutes.team(st, me, true)) {
                if (i(p, "id") != i(m, "partnerId") && i(p, "status") == 1) out.add(Store.pick(p, "id", "realname", "mobile"));
            }
            return out;
        });
        s.on("merchant/change_relation", r -> {
            int me = r.myId();
            JsonObject m = teamMerchant(st, r, r.i("merchantId", 0));
            int to = r.i("partnerId", 0);
            if (to == i(m, "partnerId")) throw fail("商户已归属该合伙人");
            if (!HomeRoutes.team(st, me).contains(to)) throw fail("只能转移到您的团队");
            m.addProperty("partnerId", to);
            return done("商户转移成功");
        });
        s.on("merchant/getMerchant", r -> {
            // data: 0 a merchant of the partner's team, 1 registered under another partner, 2 none
            int me = r.myId();
            String name = r.need("realname", "请输入商户姓名");
            String idCard = r.need("idCard", "请输入身份证号码");
            JsonObject m = st.find("merchant", x -> name.equals(s(x, "realname")) && idCard.equalsIgnoreCase(s(x, "idCard"))
                    && HomeRoutes.team(st, me).contains(i(x, "partnerId")));
            if (m != null) {
                return done("该商户为您团队的商户：" + s(m, "name") + "（合伙人：" + s(st.byId("partner", i(m, "partnerId")), "realname") + "）", 0);
            }
            JsonObject other = st.find("merchant", x -> name.equals(s(x, "realname")) && idCard.equalsIgnoreCase(s(x, "idCard")));
            return other != null ? done("该商户已在其他合伙人名下", 1) : done("未查询到该商户", 2);
        });
        s.on("merchantAdd/modifySubmit", r -> {
            JsonObject m = teamMerchant(st, r, r.i("merchantId", 0));
            JsonObject up = new JsonObject();
            for (String k : new String[]{"selTrmNumFlag", "trmNum", "selTypeFlag"}) up.addProperty(k, r.i(k, 0));
            for (String k : new String[]{"name", "storeName", "doorImg6", "placeImg7", "checkOutImg8"}) up.addProperty(k, r.s(k, ""));
            if (i(up, "selTrmNumFlag") != 1 && i(up, "selTypeFlag") != 1) throw fail("请选择升级内容");
            if (i(up, "selTrmNumFlag") == 1 && i(up, "trmNum") < 1) throw fail("请输入机具数量");
            if (i(up, "selTypeFlag") == 1 && s(up, "storeName").isEmpty()) throw fail("请输入门店名称");
            if (i(up, "selTypeFlag") == 1 && (s(up, "doorImg6").isEmpty() || s(up, "placeImg7").isEmpty() || s(up, "checkOutImg8").isEmpty())) {
                throw fail("请上传店铺照片");
            }
            put(up, "secStatus", 0, "secReason", "");
            m.add("upgrade", up);
            return ok(null, flat("secStatus", 0));
        });
        PartnerServer.Route upload = r -> {
            String content = r.need("content", "请选择图片");
            JsonObject up = flat("content", content, "timestamp", r.s("timestamp", ""));
            st.insert("upload", up);
            return done("上传成功", r.url("upload/" + i(up, "id")));
        };
        s.on("upload_base64", upload);
    }
}
