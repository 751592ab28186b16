// Backend stand-in for the partner API: wallet, bank cards, withdrawals, wallet and points logs,
// the purchase (subsidy) wallet.
package partnerserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static partnerserver.PartnerServer.done;
import static partnerserver.PartnerServer.fail;
import static partnerserver.PartnerServer.flat;
import static partnerserver.PartnerServer.ok;
import static partnerserver.PartnerServer.put;
import static partnerserver.Store.d;
import static partnerserver.Store.i;
import static partnerserver.Store.round2;
import static partnerserver.Store.s;

public final class WalletRoutes {
    /** The withdrawal fee is a rate of the amount (the app computes amount x cashFee, half-up to cents). */
    static final double CASH_FEE = 0.006;
    static final double MIN_AMOUNT = 10;

    private WalletRoutes() {
    }

    /** Binds (or replaces) the partner's one bank card. */
    static JsonObject saveCard(Store st, JsonObject me, JsonObject bank, int branchId, String number) {
        if (!number.matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
        JsonObject card = st.find("bankcard", c -> i(c, "partnerId") == i(me, "id"));
        if (card == null) {
            card = new JsonObject();
            card.addProperty("partnerId", i(me, "id"));
            st.insert("bankcard", card);
        }
        put(card, "bankId", i(bank, "id"), "bankBranchId", branchId, "number", number);
        return card;
    }

    static JsonObject card(Store st, JsonObject c) {
        JsonObject bank = st.byId("bank", i(c, "bankId"));
        JsonObject branch = st.byId("bankBranch", i(c, "bankBranchId"));
        JsonObject out = Store.pick(c, "id", "bankId", "number");
        put(out, "bankName", bank == null ? "" : s(bank, "name"), "bankBranchName", branch == null ? "" : s(branch, "name"));
        return out;
    }

    /**
     * Adds a wallet log line and moves the balance. type as the app's wallet log numbers it (1 income
     * of a day, 2 withdrawal, 4 purchase, 5 its refund, 6 activation bonus, 8 income of a month);
     * typeId is the id of what its detail screen shows.
     */
    static void log(Store st, JsonObject me, int type, int typeId, String title, String memo, double amount) {
        me.addProperty("wallet", round2(d(me, "wallet") + amount));
        JsonObject l = flat("partnerId", i(me, "id"), "type", type, "typeId", typeId, "title", title, "memo", memo,
                "amount", round2(amount), "total", d(me, "wallet"));
        st.insert("walletLog", l);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        return newestFirstBy(rows, "createTime");
    }

    static List<JsonObject> newestFirstBy(List<JsonObject> rows, String key) {
        List<JsonObject> out = new java.util.ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, key)).reversed());
        return out;
    }

    /** For tests: a live row of the stand-in's tables (changes reach the server), or null. */
    public static JsonObject row(PartnerServer s, String table, int id) {
        synchronized (s.store) {
            return s.store.byId(table, id);
        }
    }

    /** For tests: adds a row (it gets the next id and a createTime), e.g. a newer app edition. */
    public static JsonObject insert(PartnerServer s, String table, JsonObject row) {
        synchronized (s.store) {
            return s.store.insert(table, row);
        }
    }

    static void register(PartnerServer s) {
        Store st = s.store;
        // the seeded partner 1 has opened the withdrawal account (partner/checkIsRegisterLinkinq)
        // and uses a V3 profit tag and a reach tag (the mine tab shows both badges)
        JsonObject first = st.byId("partner", 1);
        if (first != null && !first.has("linkinq")) {
            put(first, "linkinq", 1, "incomeGradeTagFlag", 1, "reachTagFlag", 1);
            put(AccountRoutes.tag(first), "incomeGradeId", 3, "expireDate", java.time.LocalDate.now().plusMonths(2).toString(),
                    "reachExpireDate", java.time.LocalDate.now().plusMonths(1).toString());
        }

        s.on("wallet/get_wallet_info", r -> {
            JsonObject me = r.me();
            double in = 0;
            double out = 0;
            for (JsonObject l : st.mine("walletLog", i(me, "id"))) {
                if (d(l, "amount") > 0) in += d(l, "amount");
                else out -= d(l, "amount");
            }
            return flat("wallet", d(me, "wallet"), "point", d(me, "point"), "historyPoint", d(me, "historyPoint"),
                    "cashFee", CASH_FEE, "minAmount", MIN_AMOUNT, "totalIn", round2(in), "totalOut", round2(out));
        });
        s.on("bankcard/mine", r -> {
            int me = r.myId();
            JsonObject c = st.find("bankcard", x -> i(x, "partnerId") == me);
            return c == null ? null : card(st, c); // no card: no data (the app checks for null)
        });
        s.on("bankcard/change_card", r -> {
            JsonObject me = r.me();
            if (i(me, "status") != 1) throw fail("请先完成实名认证");
            String number = r.need("number", "请输入银行卡号");
            JsonObject bank = st.get("bank", r.i("bankId", 0), "请选择开户银行");
            if (!number.matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
            st.checkCode(s(me, "mobile"), r.s("captcha"));
            return done("银行卡保存成功", card(st, saveCard(st, me, bank, r.i("bankBranchId", 0), number)));
        });
        s.on("drawCash/create_drawCash", r -> {
            JsonObject me = r.me();
            JsonObject c = st.byId("bankcard", r.i("bankCardId", 0));
            if (c == null || i(c, "partnerId") != i(me, "id")) throw fail(12, "请先绑定银行卡");
            double amount = r.d("amount", 0);
            double fee = r.d("fee", -1);
            double act = r.d("actAmount", -1);
            if (amount < MIN_AMOUNT) throw fail("最低提现金额为" + (int) MIN_AMOUNT + "元");
            if (amount > d(me, "wallet")) throw fail("钱包余额不足");
            double due = java.math.BigDecimal.valueOf(amount).multiply(java.math.BigDecimal.valueOf(CASH_FEE))
                    .setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
            if (Math.abs(fee - due) > 0.001 || Math.abs(act - round2(amount - due)) > 0.001) {
                throw fail("提现金额有误，请刷新后重试");
            }
            st.checkCode(s(me, "mobile"), r.s("captcha"));
            JsonObject dc = flat("partnerId", i(me, "id"), "bankCardId", i(c, "id"), "amount", round2(amount),
                    "fee", due, "cashAmount", round2(act), "status", 0, "remark", "");
            st.insert("drawCash", dc);
            dc.addProperty("sn", String.format("DC%04d", i(dc, "id")));
            JsonObject bank = st.byId("bank", i(c, "bankId"));
            log(st, me, 2, i(dc, "id"), "提现", "提现到" + (bank == null ? "银行卡" : s(bank, "name")), -amount);
            return done("提现申请已提交", i(dc, "id"));
        });
        s.on("drawCash/get_list", r -> {
            List<JsonObject> rows = newestFirst(st.mine("drawCash", r.myId()));
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject dc : rows) {
                JsonObject o = Store.pick(dc, "id", "amount", "status", "createTime");
                o.addProperty("month", s(dc, "createTime").substring(0, 7));
                out.add(o);
            }
            return Store.page(out, r);
        });
        s.on("drawCash/get_detail", r -> {
            JsonObject dc = st.byId("drawCash", r.i("id", 0));
            if (dc == null || i(dc, "partnerId") != r.myId()) throw fail("提现记录不存在");
            JsonObject out = dc.deepCopy();
            JsonObject c = st.byId("bankcard", i(dc, "bankCardId"));
            if (c != null) {
                JsonObject cc = card(st, c);
                String n = s(c, "number");
                put(out, "bankName", s(cc, "bankName"), "bankCard", n,
                        "bankCardBlur", "**** **** **** " + n.substring(n.length() - 4));
            }
            return out;
        });
        s.on("wallet/get_walletLog_list", r -> {
            int me = r.myId();
            Integer type = r.oi("logType");
            String kw = r.s("keyword");
            String from = r.s("startTime");
            String to = r.s("endTime");
            List<JsonObject> rows = newestFirst(st.where("walletLog", l -> i(l, "partnerId") == me
                    // logType: 1 income, 2 expense (the app's tabs; its totals follow that split)
                    && (type == null || type == 0 || (type == 1 ? d(l, "amount") > 0 : d(l, "amount") < 0))
                    && (kw == null || s(l, "title").contains(kw) || s(l, "memo").contains(kw))
                    && inRange(s(l, "createTime"), from, to)));
            double in = 0;
            double out = 0;
            for (JsonObject l : rows) {
                if (d(l, "amount") > 0) in += d(l, "amount");
                else out -= d(l, "amount");
            }
            return ok(Store.page(rows, r), flat("inAmount", round2(in), "outAmount", round2(out)));
        });
        s.on("wallet/activate_detail", r -> {
            JsonObject a = st.byId("activate", r.i("billId", 0));
            if (a == null || i(a, "partnerId") != r.myId()) throw fail("奖励记录不存在");
            return Store.pick(a, "amount", "businessName", "createTime");
        });
        s.on("purchase_wallet/get_wallet", r -> {
            double v = 0;
            for (JsonObject l : st.mine("subsidyLog", r.myId())) v += d(l, "amount");
            return round2(v);
        });
        s.on("purchase_wallet/get_walletLog", r -> Store.page(newestFirst(st.mine("subsidyLog", r.myId())), r));
        s.on("point/getPointLogList", r -> {
            JsonObject me = r.me();
            Integer type = r.oi("type");
            String month = r.s("month");
            String kw = r.s("keyword");
            List<JsonObject> rows = newestFirst(st.where("pointLog", l -> i(l, "partnerId") == i(me, "id")
                    && (type == null || type == 0 || i(l, "type") == type)
                    && (month == null || s(l, "createTime").startsWith(month))
                    && (kw == null || s(l, "title").contains(kw))
                    && inRange(s(l, "createTime"), r.s("startTime"), r.s("endTime"))));
            double in = 0;
            double out = 0;
            for (JsonObject l : rows) {
                JsonObject p = st.byId("product", i(l, "productId"));
                l.addProperty("productName", p == null ? "" : s(p, "name"));
                if (d(l, "point") > 0) in += d(l, "point");
                else out -= d(l, "point");
            }
            return ok(Store.page(rows, r), flat("inPoint", in, "outPoint", out, "point", d(me, "point")));
        });
    }

    /** createTime within [from, to] (dates or months; either may be missing). */
    static boolean inRange(String time, String from, String to) {
        if (from != null && time.compareTo(from) < 0) return false;
        return to == null || time.substring(0, Math.min(time.length(), to.length())).compareTo(to) <= 0;
    }
}
