// Backend stand-in for the partner API: products, the home dashboard, business data (trades,
// new and reaching merchants, machine moves), team lists, income and rankings, all computed from
// the trades, merchants, machines and partners in the store.
package partnerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import static partnerserver.PartnerServer.arr;
import static partnerserver.PartnerServer.fail;
import static partnerserver.PartnerServer.flat;
import static partnerserver.PartnerServer.ok;
import static partnerserver.PartnerServer.put;
import static partnerserver.Store.d;
import static partnerserver.Store.i;
import static partnerserver.Store.round2;
import static partnerserver.Store.s;

final class HomeRoutes {
    private HomeRoutes() {
    }

    /** Which merchants count: whose partner is in the set, of the product (type) asked for. */
    static final class Scope {
        final Store st;
        final Set<Integer> partners;
        final Integer productId;
        final Integer productType;

        Scope(Store st, Set<Integer> partners, Integer productId, Integer productType) {
            this.st = st;
            this.partners = partners;
            this.productId = productId == null || productId <= 0 ? null : productId;
            this.productType = productType == null || productType <= 0 ? null : productType;
        }

        Scope with(Set<Integer> other) {
            return new Scope(st, other, productId, productType);
        }

        Scope only(int pid) {
            return new Scope(st, partners, pid, null);
        }

        boolean product(int pid) {
            if (productId != null && pid != productId) return false;
            JsonObject p = st.byId("product", pid);
            return productType == null || (p != null && i(p, "productType") == productType);
        }

        boolean has(JsonObject merchant) {
            return partners.contains(i(merchant, "partnerId")) && product(i(merchant, "productId"));
        }

        /** Trades whose time starts with prefix ("" = all). */
        List<JsonObject> trades(String prefix) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.all("trade")) {
                JsonObject m = st.byId("merchant", i(t, "merchantId"));
                if (m != null && has(m) && s(t, "payDateTime").startsWith(prefix)) out.add(t);
            }
            return out;
        }

        double amount(String prefix) {
            return sum(trades(prefix), -1);
        }

        int newMerchants(String prefix) {
            return st.where("merchant", m -> has(m) && s(m, "createTime").startsWith(prefix)).size();
        }

        int reached(String prefix) {
            return st.where("merchant", m -> has(m) && i(m, "reachStatus") == 1 && s(m, "reachTime") != null
                    && s(m, "reachTime").startsWith(prefix)).size();
        }

        /** Machines moved in to (enter) or out of (!enter) these partners, finished in the period. */
        int moved(String prefix, boolean enter) {
            int n = 0;
            for (JsonObject mv : st.where("machineMove", x -> i(x, "status") == 2 && s(x, "createTime").startsWith(prefix))) {
                if (!partners.contains(i(mv, enter ? "receivePartnerId" : "sendPartnerId"))) continue;
                for (int id : MachineRoutes.ids(mv)) if (product(i(st.byId("machine", id), "productId"))) n++;
            }
            return n;
        }

        /** The partners' benefit: own trades x rate + trades of those below x teamRate. */
        double benefit(int partnerId, String prefix) {
            Set<Integer> below = team(st, partnerId);
            below.remove(partnerId);
            double b = 0;
            for (JsonObject p : st.all("product")) {
                if (!product(i(p, "id"))) continue;
                Scope one = new Scope(st, self(partnerId), i(p, "id"), null);
                b += one.amount(prefix) * d(p, "rate") + one.with(below).amount(prefix) * d(p, "teamRate");
            }
            return round2(b);
        }
    }

    /** Sum of amounts of the trades of one trade type (-1 = all). */
    static double sum(List<JsonObject> trades, int tradeType) {
        double v = 0;
        for (JsonObject t : trades) if (tradeType < 0 || i(t, "tradeType") == tradeType) v += d(t, "amount");
        return round2(v);
    }

    static int count(List<JsonObject> trades, int tradeType) {
        int n = 0;
        for (JsonObject t : trades) if (i(t, "tradeType") == tradeType) n++;
        return n;
    }

    static Set<Integer> self(int id) {
        Set<Integer> s = new HashSet<>();
        s.add(id);
        return s;
    }

    /** The partner and everyone below. */
    static Set<Integer> team(Store st, int id) {
        Set<Integer> s = self(id);
        for (JsonObject p : AccountRoutes.team(st, id, true)) s.add(i(p, "id"));
        return s;
    }

    /** The partner a data call is about: subPartnerId/partnerId when in my team, else me. */
    static int target(Req r) {
        int me = r.myId();
        Integer sub = r.oi("subPartnerId");
        if (sub == null) sub = r.oi("partnerId");
        if (sub == null || sub <= 0 || sub == me) return me;
        if (!team(r.st, me).contains(sub)) throw fail("无权查看该合伙人数据");
        return sub;
    }

    static Scope scope(Req r, Set<Integer> partners) {
        return new Scope(r.st, partners, r.oi("productId"), r.oi("productType"));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String month() {
        return today().substring(0, 7);
    }

    /** The period asked for: dateStr when given, else today (type 0) or this month. */
    static String period(Req r) {
        String ds = r.s("dateStr", r.s("day"));
        return ds != null ? ds : r.i("type", 0) == 0 ? today() : month();
    }

    /** n days (byMonth false) or months ending at end, oldest first. */
    static List<String> series(String end, int n, boolean byMonth) {
        LocalDate e = end == null ? LocalDate.now() : LocalDate.parse(end.length() == 7 ? end + "-01" : end);
        List<String> out = new ArrayList<>();
        for (int k = n - 1; k >= 0; k--) out.add(byMonth ? e.minusMonths(k).toString().substring(0, 7) : e.minusDays(k).toString());
        return out;
    }

    /** The period before a day ("yyyy-MM-dd") or a month ("yyyy-MM"). */
    static String before(String p) {
        return p.length() == 7 ? LocalDate.parse(p + "-01").minusMonths(1).toString().substring(0, 7)
                : LocalDate.parse(p).minusDays(1).toString();
    }

    /** Days or months going back from today, page pageNum of size pageSize. */
    static List<String> back(Req r, boolean byMonth) {
        List<String> out = new ArrayList<>();
        int size = r.pageSize();
        int from = Math.max(0, r.pageNum() - 1) * size;
        for (int k = from; k < from + size; k++) {
            LocalDate x = byMonth ? LocalDate.now().minusMonths(k) : LocalDate.now().minusDays(k);
            out.add(byMonth ? x.toString().substring(0, 7) : x.toString());
        }
        return out;
    }

    /** A chart: one row per day of the 7 (type 0) or month of the 6 (type 1) up to dateStr. */
    static JsonArray chart(Req r, Function<String, JsonObject> f) {
        boolean byMonth = r.i("type", 0) == 1;
        JsonArray out = new JsonArray();
        for (String p : series(r.s("dateStr"), byMonth ? 6 : 7, byMonth)) {
            JsonObject o = f.apply(p);
            o.addProperty("date", byMonth ? p + "-01" : p);
            out.add(o);
        }
        return out;
    }

    /** One row per product of the scope: productId, productName and f(self, team) of that product. */
    static JsonArray perProduct(Scope self, Scope team, BiFunction<Scope, Scope, JsonObject> f) {
        JsonArray out = new JsonArray();
        for (JsonObject p : self.st.all("product")) {
            if (!self.product(i(p, "id"))) continue;
            JsonObject o = f.apply(self.only(i(p, "id")), team.only(i(p, "id")));
            put(o, "productId", i(p, "id"), "productName", s(p, "name"));
            out.add(o);
        }
        return out;
    }

    static JsonObject with(JsonObject o, String k, JsonArray v) {
        return put(o, k, v);
    }

    static String name(JsonObject p) {
        return s(p, "realname") == null ? "" : s(p, "realname");
    }

    static void register(PartnerServer s) {
        Store st = s.store;

        // ---- products ----
        s.on("product/all", r -> {
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : st.all("product")) {
                groups.computeIfAbsent(i(p, "productType"), t -> with(flat("productType", t, "productTypeName", s(p, "productTypeName"),
                        "all", false, "select", false), "productList", new JsonArray())).getAsJsonArray("productList")
                        .add(Store.pick(p, "id", "name", "title", "sign", "productType", "machineMoveProductEnter"));
            }
            return arr(groups.values());
        });
        s.on("product/mine", r -> {
            JsonObject me = r.me();
            Set<Integer> mine = new HashSet<>();
            if (me.has("productIds")) me.getAsJsonArray("productIds").forEach(e -> mine.add(e.getAsInt()));
            for (JsonObject m : st.mine("machine", i(me, "id"))) mine.add(i(m, "productId"));
            Map<Integer, JsonObject> rules = new LinkedHashMap<>();
            for (JsonObject p : st.where("product", p -> mine.contains(i(p, "id")))) {
                JsonObject pp = put(Store.pick(p, "addMerchantEnter", "pointExchangeEnter", "shopTicketEnter", "machineMoveProductEnter"),
                        "id", i(p, "id"), "productId", i(p, "id"), "partnerId", i(me, "id"), "productName", s(p, "name"),
                        "productTitle", s(p, "title"), "productSign", s(p, "sign"), "productIcon", "", "productStatus", 1, "sort", i(p, "id"));
                rules.computeIfAbsent(i(p, "productType"), t -> with(flat("ruleFlag", t, "ruleName", s(p, "productTypeName")),
                        "partnerProducts", new JsonArray())).getAsJsonArray("partnerProducts").add(pp);
            }
            return arr(rules.values());
        });

        // ---- home ----
        s.on("data/indexData", r -> {
            int me = r.myId();
            int type = r.i("type", 0);
            Scope team = new Scope(st, team(st, me), null, null);
            Scope own = new Scope(st, self(me), null, null);
            JsonArray list = new JsonArray();
            for (String day : series(null, 7, false)) {
                list.add(type == 0 ? flat("date", day, "amount", team.amount(day)) : type == 1
                        ? flat("date", day, "merchantNum", team.newMerchants(day)) : flat("date", day, "incomeAmount", own.benefit(me, day)));
            }
            JsonObject out = type == 0 ? flat("currentMonthTotalAmount", team.amount(month())) : type == 1
                    ? flat("currentMonthMerchantNum", team.newMerchants(month())) : flat("currentMonthIncome", own.benefit(me, month()));
            return with(out, "dataList", list);
        });

        // ---- business data ----
        s.on("data/partnerEveryData", r -> {
            Scope sc = scope(r, team(st, target(r)));
            return chart(r, p -> flat("totalAmount", sc.amount(p), "neoMerchantNum", sc.newMerchants(p),
                    "enterCount", sc.moved(p, true), "outCount", sc.moved(p, false)));
        });
        s.on("team/detail", r -> {
            int who = target(r);
            JsonObject p = st.byId("partner", who);
            Scope self = scope(r, self(who));
            Scope team = scope(r, team(st, who));
            String day = today();
            String mon = month();
            List<JsonObject> all = team.trades("");
            JsonObject out = put(AccountRoutes.user(st, p), "mobileBlur", Store.blur(s(p, "mobile")),
                    "currentDayTotalAmount", self.amount(day), "currentMonthTotalAmount", self.amount(mon),
                    "currentDayTeamTotalAmount", team.amount(day), "currentMonthTeamTotalAmount", team.amount(mon),
                    "currentDayNeoMerchantNum", self.newMerchants(day), "currentMonthNeoMerchantNum", self.newMerchants(mon),
                    "currentDayTeamNeoMerchantNum", team.newMerchants(day), "currentMonthTeamNeoMerchantNum", team.newMerchants(mon),
                    "teamTotalAmount", sum(all, -1), "teamT0Amount", sum(all, 0), "teamT1Amount", sum(all, 1),
                    "teamOtherAmount", sum(all, 2), "teamTotalNum", all.size(), "teamMerchantNum", team.newMerchants(""));
            int selfNoActive = 0;
            int teamNoActive = 0;
            for (JsonObject m : st.all("machine")) {
                if (i(m, "status") == 2 || !team.product(i(m, "productId"))) continue;
                if (i(m, "partnerId") == who) selfNoActive++;
                if (team.partners.contains(i(m, "partnerId"))) teamNoActive++;
            }
            return ok(out, flat("todayMerchantReachNum", team.reached(day), "monthMerchantReachNum", team.reached(mon),
                    "currentDayIncome", self.benefit(who, day), "currentMonthIncome", self.benefit(who, mon),
                    "enterCount", self.moved(mon, true), "outCount", self.moved(mon, false),
                    "selfNoActive", selfNoActive, "teamNoActive", teamNoActive,
                    "directlyTeamPartnerCount", AccountRoutes.team(st, who, false).size(),
                    "allTeamPartnerCount", team.partners.size() - 1,
                    "allMerchantActiveNum", st.where("merchant", m -> team.has(m) && i(m, "status") == 1).size(),
                    "allMerchantReachNum", team.reached("")));
        });
        s.on("data/merchantIndex", r -> {
            int who = target(r);
            String per = period(r);
            Scope self = scope(r, self(who));
            Scope team = scope(r, team(st, who));
            return with(flat("selfAllMerchantNum", self.newMerchants(per), "teamAllMerchantNum", team.newMerchants(per)), "productList",
                    perProduct(self, team, (a, b) -> flat("neoMerchantNum", a.newMerchants(per), "teamNeoMerchantNum", b.newMerchants(per))));
        });
        s.on("data/tradeIndex", r -> {
            int who = target(r);
            String per = period(r);
            List<JsonObject> a = scope(r, self(who)).trades(per);
            List<JsonObject> b = scope(r, team(st, who)).trades(per);
            return flat("date", per, "totalAmount", sum(a, -1), "t0Amount", sum(a, 0), "t1Amount", sum(a, 1), "otherAmount", sum(a, 2),
                    "teamTotalAmount", sum(b, -1), "teamT0Amount", sum(b, 0), "teamT1Amount", sum(b, 1), "teamOtherAmount", sum(b, 2));
        });
        s.on("data/getMachineMove", r -> {
            Scope sc = scope(r, self(target(r)));
            String per = period(r);
            JsonObject o = flat("allEnterCount", sc.moved(per, true), "allOutCount", sc.moved(per, false));
            o.add("enterProductList", perProduct(sc, sc, (a, b) -> flat("enterCount", a.moved(per, true))));
            return with(o, "outProductList", perProduct(sc, sc, (a, b) -> flat("outCount", a.moved(per, false))));
        });
        s.on("data/machineMoveEveryData", r -> {
            Scope sc = scope(r, self(target(r)));
            return chart(r, p -> flat("enterCount", sc.moved(p, true), "outCount", sc.moved(p, false)));
        });
        s.on("data/getReachMerchantCountDetail", r -> {
            int who = target(r);
            String per = period(r);
            Scope self = scope(r, self(who));
            Scope team = scope(r, team(st, who));
            return with(flat("reachMerchantNum", self.reached(per), "teamReachMerchantNum", team.reached(per)), "reachMerchantGroupByProduct",
                    perProduct(self, team, (a, b) -> flat("count", a.reached(per), "teamCount", b.reached(per))));
        });
        s.on("data/getReachMerchantCountTrendgram", r -> {
            Scope sc = scope(r, team(st, target(r)));
            return chart(r, p -> flat("count", sc.reached(p)));
        });
        s.on("data/getPartnerDataOfDayAndMonth", r -> {
            int who = target(r);
            boolean byMonth = r.i("type", 0) == 1;
            Scope self = scope(r, self(who));
            Scope team = scope(r, team(st, who));
            JsonArray out = new JsonArray();
            for (String p : back(r, byMonth)) {
                List<JsonObject> a = self.trades(p);
                List<JsonObject> b = team.trades(p);
                out.add(with(flat(byMonth ? "month" : "day", p, "partnerId", who, "totalAmount", sum(a, -1), "t0Amount", sum(a, 0),
                        "t1Amount", sum(a, 1), "otherAmount", sum(a, 2), "totalNum", a.size(), "teamTotalAmount", sum(b, -1),
                        "teamT0Amount", sum(b, 0), "teamT1Amount", sum(b, 1), "teamOtherAmount", sum(b, 2), "teamTotalNum", b.size(),
                        "neoMerchantNum", self.newMerchants(p), "teamNeoMerchantNum", team.newMerchants(p),
                        "addTeamNeoMerchantNum", team.newMerchants(p) - team.newMerchants(before(p)), "merchantReachNum", team.reached(p)),
                        "productBeans", neo(self, team, p)));
            }
            String all = byMonth ? today().substring(0, 4) : month();
            return ok(out, flat("totalAmount", self.amount(all), "teamTotalAmount", team.amount(all),
                    "neoMerchantNum", self.newMerchants(all), "teamNeoMerchantNum", team.newMerchants(all)));
        });
        s.on("data/getProductNeoMerchantNum", r -> {
            int who = target(r);
            return neo(new Scope(st, self(who), null, null), new Scope(st, team(st, who), null, null), period(r));
        });
        s.on("data/personal_timedata", r -> {
            int me = r.myId();
            boolean byMonth = r.i("timeType", 1) == 2;
            Scope self = scope(r, self(me));
            Set<Integer> below = team(st, me);
            below.remove(me);
            Scope sub = self.with(below);
            JsonArray out = new JsonArray();
            for (String p : back(r, byMonth)) {
                List<JsonObject> a = self.trades(p);
                List<JsonObject> b = sub.trades(p);
                out.add(flat(byMonth ? "month" : "dayTime", p, "selfMerchantNum", self.newMerchants(p), "selfTotalAmount", sum(a, -1),
                        "selfT0Num", count(a, 0), "selfT0Amount", sum(a, 0), "selfT1Amount", sum(a, 1),
                        "subMerchantNum", sub.newMerchants(p), "subTotalAmount", sum(b, -1), "subT0Num", count(b, 0),
                        "subT0Amount", sum(b, 0), "subT1Amount", sum(b, 1)));
            }
            return out;
        });
        // leaderboards: new merchants per partner, national (dataType 1) or my team (2), today (timeType 1) or this month (2)
        s.on("data/toplist", r -> {
            int me = r.myId();
            String per = r.i("timeType", 1) == 2 ? month() : today();
            Set<Integer> mine = team(st, me);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.where("partner", p -> i(p, "status") == 1 && (r.i("dataType", 1) != 2 || mine.contains(i(p, "id"))))) {
                Scope sc = new Scope(st, self(i(p, "id")), r.oi("productId"), null);
                rows.add(flat("partnerId", i(p, "id"), "realname", name(p), "referKey", s(p, "referKey"),
                        "merchantNum", sc.newMerchants(per), "amount", sc.amount(per)));
            }
            rows.sort(Comparator.comparingInt((JsonObject o) -> -i(o, "merchantNum")));
            return arr(rows);
        });
        // type 1: this month's benefit; type 1 + productId: machines of the product activated yesterday (new merchants)
        s.on("data/pos_rank", r -> {
            JsonObject me = r.me();
            Integer type = r.oi("type");
            String yesterday = LocalDate.now().minusDays(1).toString();
            JsonArray out = new JsonArray();
            List<JsonObject> groups = new ArrayList<>(List.of(flat("type", 1, "product", "个人月收益", "describe", "本月收益排行")));
            for (JsonObject prod : st.all("product")) {
                groups.add(flat("type", 1 + i(prod, "id"), "product", s(prod, "name"), "describe", "昨日激活机具排行", "productId", i(prod, "id")));
            }
            for (JsonObject g : groups) {
                if (type != null && type != i(g, "type")) continue;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : st.where("partner", p -> i(p, "status") == 1)) {
                    Scope sc = new Scope(st, self(i(p, "id")), g.has("productId") ? i(g, "productId") : null, null);
                    rows.add(flat("partnerId", i(p, "id"), "realname", name(p), "referKey", s(p, "referKey"),
                            "amount", String.format("%.2f", sc.benefit(i(p, "id"), month())), "activeCount", sc.newMerchants(yesterday)));
                }
                String key = i(g, "type") == 1 ? "amount" : "activeCount";
                rows.sort(Comparator.comparingDouble((JsonObject o) -> -d(o, key)));
                g.add("self", flat("rowNo", 0, "amount", "0.00", "activeCount", 0, "realname", name(me), "referKey", s(me, "referKey")));
                for (int k = 0; k < rows.size(); k++) {
                    rows.get(k).addProperty("rowNo", k + 1);
                    if (i(rows.get(k), "partnerId") == i(me, "id")) g.add("self", rows.get(k));
                }
                g.remove("productId");
                out.add(with(g, "list", arr(rows)));
            }
            return out;
        });

        // ---- team ----
        s.on("team/list", r -> {
            int me = r.myId();
            String kw = r.s("keyword");
            Integer status = r.oi("status");
            String mon = month();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : AccountRoutes.team(st, me, false)) {
                if (!matches(p, kw) || (status != null && status >= 0 && i(p, "status") != status)) continue;
                Scope sc = scope(r, team(st, i(p, "id")));
                rows.add(put(Store.pick(p, "id", "mobile", "icon", "referKey", "status", "createTime"), "realname", name(p),
                        "mobileBlur", Store.blur(s(p, "mobile")), "isBigPos", 0, "currentMonthTotalAmount", sc.amount(mon),
                        "currentMonthMerchantNum", sc.newMerchants(mon)));
            }
            // type: 0 this month's amount, 1 this month's new merchants; sortType 1 ascending
            String key = r.i("type", 0) == 1 ? "currentMonthMerchantNum" : "currentMonthTotalAmount";
            int dir = r.i("sortType", 0) == 1 ? 1 : -1;
            rows.sort(Comparator.comparingDouble((JsonObject o) -> dir * d(o, key)));
            Scope all = scope(r, team(st, me));
            return ok(Store.page(rows, r), flat("partnerNum", rows.size(), "currentMonthTotalAmount", all.amount(mon),
                    "currentMonthMerchantNum", all.newMerchants(mon)));
        });
        s.on("partner/search", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : AccountRoutes.team(st, r.myId(), r.i("type", 0) != 0)) {
                if (matches(p, r.s("keyword"))) {
                    out.add(flat("id", i(p, "id"), "realname", name(p), "referKey", s(p, "referKey"), "mobile", s(p, "mobile"), "icon", s(p, "icon")));
                }
            }
            return out;
        });

        // ---- income ----
        s.on("data/getIncomeDetail", r -> {
            int me = r.myId();
            String per = r.i("type", 0) == 1 && r.s("dateStr") != null ? r.s("dateStr").substring(0, 7) : period(r);
            Scope own = scope(r, self(me));
            Set<Integer> below = team(st, me);
            below.remove(me);
            double mine = 0;
            double manage = 0;
            for (JsonObject p : st.where("product", p -> own.product(i(p, "id")))) {
                mine += own.only(i(p, "id")).amount(per) * d(p, "rate");
                manage += own.only(i(p, "id")).with(below).amount(per) * d(p, "teamRate");
            }
            double act = 0;
            for (JsonObject a : st.where("activate", a -> i(a, "partnerId") == me && s(a, "createTime").startsWith(per))) {
                act += Double.parseDouble(s(a, "amount"));
            }
            return arr(List.of(flat("title", "交易分润", "amount", round2(mine)), flat("title", "管理分润", "amount", round2(manage)),
                    flat("title", "激活奖励", "amount", round2(act))));
        });
        s.on("data/getIncomeList", r -> {
            int me = r.myId();
            boolean byMonth = r.i("type", 0) == 1;
            List<String> ps = new ArrayList<>();
            if (byMonth) {
                String y = r.s("dateStr", today()).substring(0, 4);
                for (int m = 1; m <= 12 && (y + String.format("-%02d", m)).compareTo(month()) <= 0; m++) ps.add(y + String.format("-%02d", m));
            } else {
                String m = r.s("dateStr", month()).substring(0, 7);
                for (LocalDate x = LocalDate.parse(m + "-01"); x.toString().startsWith(m) && !x.isAfter(LocalDate.now()); x = x.plusDays(1)) {
                    ps.add(x.toString());
                }
            }
            Scope own = scope(r, self(me));
            JsonArray out = new JsonArray();
            double all = 0;
            for (String p : ps) {
                double b = own.benefit(me, p);
                all += b;
                out.add(flat("date", byMonth ? p + "-01" : p, "amount", b));
            }
            return ok(out, flat("amountAll", round2(all)));
        });
        s.on("income/getWaitGrantIncome", r -> {
            int me = r.myId();
            Scope own = new Scope(st, self(me), null, null);
            JsonArray out = new JsonArray();
            for (String day : series(null, 2, false)) out.add(flat("day", day, "benefit", own.benefit(me, day)));
            return out;
        });
        s.on("income/getIncomeOfDay", r -> {
            int me = r.myId();
            String day = idToDate(r.i("incomeOfDayId", 0), true);
            Scope own = new Scope(st, self(me), null, null);
            Map<Integer, JsonObject> byType = new LinkedHashMap<>();
            for (JsonObject p : st.all("product")) {
                List<JsonObject> t = own.only(i(p, "id")).trades(day);
                double b = own.only(i(p, "id")).benefit(me, day);
                double rate = d(p, "rate");
                JsonObject g = byType.computeIfAbsent(i(p, "productType"), k -> with(flat("productTypeName", s(p, "productTypeName"),
                        "productTypeBenefit", 0), "productIncomeOfDayList", new JsonArray()));
                g.addProperty("productTypeBenefit", round2(d(g, "productTypeBenefit") + b));
                g.getAsJsonArray("productIncomeOfDayList").add(flat("productId", i(p, "id"), "productName", s(p, "name"),
                        "benefit", b, "selfT0StandardAmount", sum(t, 0), "selfT0StandardBenefit", round2(sum(t, 0) * rate),
                        "selfT1SmallAmount", sum(t, 1), "selfT1SmallBenefit", round2(sum(t, 1) * rate),
                        "selfOtherAmount", sum(t, 2), "selfOtherBenefit", round2(sum(t, 2) * rate),
                        "selfT0Ratio", rate, "selfT1SmallRatio", rate, "selfOtherRatio", rate));
            }
            return with(flat("incomeOfDay", flat("day", day, "benefit", own.benefit(me, day))), "productTypeIncomeOfDay", arr(byType.values()));
        });
        s.on("income/getIncome", r -> {
            JsonObject partner = r.me();
            int me = i(partner, "id");
            String mon = idToDate(r.i("incomeId", 0), false);
            Set<Integer> below = team(st, me);
            below.remove(me);
            Scope own = new Scope(st, self(me), null, null);
            Map<Integer, JsonObject> byType = new LinkedHashMap<>();
            double selfAll = 0;
            double teamAll = 0;
            for (JsonObject p : st.all("product")) {
                JsonObject g = byType.computeIfAbsent(i(p, "productType"), k -> with(flat("productTypeId", k,
                        "productTypeName", s(p, "productTypeName"), "productTypeSelfBenefit", 0, "productTypeTeamBenefit", 0),
                        "productIncomeList", new JsonArray()));
                Scope one = own.only(i(p, "id"));
                List<JsonObject> a = one.trades(mon);
                List<JsonObject> b = one.with(below).trades(mon);
                double rate = d(p, "rate");
                double teamRate = d(p, "teamRate");
                double self = round2(sum(a, -1) * rate);
                double manage = round2(sum(b, -1) * teamRate);
                selfAll += self;
                teamAll += manage;
                put(g, "productTypeSelfBenefit", round2(d(g, "productTypeSelfBenefit") + self),
                        "productTypeTeamBenefit", round2(d(g, "productTypeTeamBenefit") + manage));
                g.getAsJsonArray("productIncomeList").add(flat("productId", i(p, "id"), "productName", s(p, "name"),
                        "selfTotalBenefit", self, "totalManageBenefit", manage,
                        "selfT0TotalAmount", sum(a, 0), "selfT0Benefit", round2(sum(a, 0) * rate),
                        "selfT1SmallAmount", sum(a, 1), "selfT1SmallBenefit", round2(sum(a, 1) * rate),
                        "selfOtherTotalAmount", sum(a, 2), "selfOtherBenefit", round2(sum(a, 2) * rate),
                        "subT0TotalAmount", sum(b, 0), "manageBenefit", round2(sum(b, 0) * teamRate),
                        "subOtherTotalAmount", sum(b, 2), "otherManageBenefit", round2(sum(b, 2) * teamRate)));
            }
            // own trades are settled by day, the team's (management) by month
            JsonObject income = flat("id", r.i("incomeId", 0), "partnerId", me, "month", mon, "dayBenefit", round2(selfAll),
                    "benefit", round2(teamAll), "totalBenefit", round2(selfAll + teamAll),
                    "incomeGradeId", i(partner, "incomeGradeId"), "realIncomeGradeId", i(partner, "incomeGradeId"));
            return put(new JsonObject(), "income", income, "productTypeIncome", arr(byType.values()));
        });
    }

    static boolean matches(JsonObject p, String kw) {
        return kw == null || s(p, "mobile").contains(kw) || name(p).contains(kw) || kw.equalsIgnoreCase(s(p, "referKey"));
    }

    static JsonArray neo(Scope self, Scope team, String per) {
        return perProduct(self, team, (a, b) -> flat("neoMerchantNum", a.newMerchants(per), "teamNeoMerchantNum", b.newMerchants(per)));
    }

    /** Income ids are dates: yyyyMMdd for a day, yyyyMM for a month (0 = today / this month). */
    static String idToDate(int id, boolean day) {
        if (id <= 0) return day ? today() : month();
        String v = String.valueOf(id);
        if (v.length() < 6) throw fail("收益记录不存在");
        return v.substring(0, 4) + "-" + v.substring(4, 6) + (day && v.length() >= 8 ? "-" + v.substring(6, 8) : "");
    }
}
