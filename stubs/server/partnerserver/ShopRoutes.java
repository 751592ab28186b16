// Backend stand-in for the partner API: the purchase shop (goods, cart, orders, payment, coupons).
// Payment by wallet balance is settled here; WeChat/Alipay payments get their pay parameters and
// stay unpaid (the SDK stand-ins answer unpaid); offline remittance waits for review.
package partnerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static partnerserver.PartnerServer.arr;
import static partnerserver.PartnerServer.done;
import static partnerserver.PartnerServer.fail;
import static partnerserver.PartnerServer.flat;
import static partnerserver.PartnerServer.ok;
import static partnerserver.PartnerServer.put;
import static partnerserver.Store.d;
import static partnerserver.Store.i;
import static partnerserver.Store.round2;
import static partnerserver.Store.s;

final class ShopRoutes {
    static final int PAY_BALANCE = 1;
    static final int PAY_WECHAT = 2;
    static final int PAY_OFFLINE = 3;
    static final int PAY_ALIPAY = 4;

    private ShopRoutes() {
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static List<JsonObject> cart(Store st, int me) {
        return st.mine("cart", me);
    }

    static JsonObject cartView(Store st, JsonObject c) {
        JsonObject g = st.byId("goods", i(c, "goodsId"));
        JsonObject o = c.deepCopy();
        put(o, "goodsName", s(g, "name"), "goodsTitle", s(g, "title"), "goodsImages", s(g, "images"),
                "goodsNowPrice", d(g, "nowPrice"), "goodsMin", i(g, "min"), "goodsAddNum", i(g, "addNum"),
                "goodsStock", i(g, "stock"), "bossId", i(g, "bossId"), "total", round2(d(g, "nowPrice") * i(c, "quantity")));
        return o;
    }

    static JsonObject cartTotal(Store st, int me) {
        double t = 0;
        for (JsonObject c : cart(st, me)) if (i(c, "isSelection") == 1) t += d(st.byId("goods", i(c, "goodsId")), "nowPrice") * i(c, "quantity");
        return flat("totalAmount", round2(t));
    }

    /** The order lines: one goods (goodsId, quantity) or the cart lines named by cartIds (or selected). */
    static List<JsonObject> lines(Store st, int me, Integer goodsId, int quantity, String cartIds) {
        List<JsonObject> out = new ArrayList<>();
        if (goodsId != null && goodsId > 0) {
            JsonObject g = st.get("goods", goodsId, "商品不存在");
            if (quantity < Math.max(1, i(g, "min"))) throw fail("最少购买" + Math.max(1, i(g, "min")) + "件");
            out.add(flat("goodsId", goodsId, "quantity", quantity));
            return out;
        }
        for (JsonObject c : cart(st, me)) {
            boolean named = cartIds != null && (("," + cartIds + ",").contains("," + i(c, "id") + ","));
            if (cartIds == null ? i(c, "isSelection") == 1 : named) out.add(flat("cartId", i(c, "id"), "goodsId", i(c, "goodsId"), "quantity", i(c, "quantity")));
        }
        if (out.isEmpty()) throw fail("请选择商品");
        return out;
    }

    static double total(Store st, List<JsonObject> lines) {
        double t = 0;
        for (JsonObject l : lines) t += d(st.byId("goods", i(l, "goodsId")), "nowPrice") * i(l, "quantity");
        return round2(t);
    }

    static boolean usable(Store st, JsonObject c, int me, List<JsonObject> lines, double total) {
        if (i(c, "partnerId") != me || i(c, "status") != 0 || s(c, "endDate").compareTo(LocalDate.now().toString()) < 0) return false;
        if (total < d(c, "conditionPrice")) return false;
        if (i(c, "allGoodsFlag") == 1) return true;
        for (JsonObject l : lines) {
            for (JsonElement e : c.getAsJsonArray("goodsIds")) if (e.getAsInt() == i(l, "goodsId")) return true;
        }
        return false;
    }

    static double purchaseWallet(Store st, int me) {
        double v = 0;
        for (JsonObject l : st.mine("subsidyLog", me)) v += d(l, "amount");
        return round2(v);
    }

    /** The amounts of an order as order/calculate shows them (and order/commit checks them). */
    static JsonObject calculate(Store st, JsonObject me, Req r) {
        int id = i(me, "id");
        List<JsonObject> lines = lines(st, id, r.oi("goodsId"), r.i("quantity", 1), r.s("cartIds"));
        double total = total(st, lines);
        JsonObject coupon = null;
        if (r.oi("couponId") != null && r.oi("couponId") > 0) {
            coupon = st.byId("coupon", r.oi("couponId"));
            if (coupon == null || !usable(st, coupon, id, lines, total)) throw fail("该优惠券不可用");
        }
        double couponAmount = coupon == null ? 0 : Math.min(total, d(coupon, "discountPrice"));
        double rest = total - couponAmount;
        double purchase = r.i("usePurchase", 0) == 1 || r.d("purchaseAmount", 0) > 0 ? Math.min(purchaseWallet(st, id), rest) : 0;
        rest -= purchase;
        double balance = r.i("useBalance", 0) == 1 || r.d("balanceAmount", 0) > 0 ? Math.min(d(me, "wallet"), rest) : 0;
        rest -= balance;
        JsonObject out = flat("totalAmount", money(total), "couponAmount", money(couponAmount), "purchaseAmount", money(purchase),
                "balanceAmount", money(balance), "payAmount", money(rest), "totalBalance", money(d(me, "wallet")),
                "totalPurchaseAmount", money(purchaseWallet(st, id)));
        if (coupon != null) out.add("coupon", coupon);
        out.add("lines", arr(lines));
        return out;
    }

    /** Fails with the app's codes unless the pay password is set (23) and right (25). */
    static void checkPayPassword(JsonObject me, String pwd) {
        if (s(me, "payPassword") == null) throw fail(23, "请先设置支付密码");
        if (pwd == null || !pwd.equalsIgnoreCase(s(me, "payPassword"))) throw fail(25, "支付密码错误");
    }

    static JsonObject order(Store st, Req r, int id) {
        JsonObject o = st.byId("order", id);
        if (o == null || i(o, "partnerId") != r.myId()) throw fail("订单不存在");
        return o;
    }

    static JsonObject orderView(Store st, JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = st.byId("goods", i(l, "goodsId"));
            items.add(flat("id", i(l, "goodsId"), "ordersId", i(o, "id"), "goodsId", i(g, "id"), "goodsName", s(g, "name"),
                    "goodsTitle", s(g, "title"), "goodsImages", s(g, "images"), "goodsNowPrice", d(g, "nowPrice"),
                    "price", d(l, "price"), "quantity", i(l, "quantity"), "amount", round2(d(l, "price") * i(l, "quantity"))));
        }
        v.remove("items");
        v.add("ordersItemList", items);
        JsonObject first = items.size() == 0 ? new JsonObject() : items.get(0).getAsJsonObject();
        for (String k : new String[]{"goodsId", "goodsName", "goodsTitle", "goodsImages", "goodsNowPrice", "quantity"}) {
            if (first.has(k)) v.add(k, first.get(k));
        }
        JsonObject pm = st.byId("payModel", i(o, "payModelId"));
        put(v, "payModelName", pm == null ? "" : s(pm, "name"), "price", d(o, "amount"));
        return v;
    }

    /** Pays amount of an order (or of one split) by the pay model; returns what the app reads. */
    static Object pay(Store st, JsonObject me, JsonObject o, JsonObject split, int model, double amount, String pwd, String img) {
        JsonObject pm = st.byId("payModel", model);
        if (pm == null) throw fail("请选择支付方式");
        JsonObject payment = flat("orderId", i(o, "id"), "splitId", split == null ? 0 : i(split, "id"), "payModelId", model,
                "amount", round2(amount), "status", 0);
        o.addProperty("payModelId", model);
        if (split != null) split.addProperty("payModelId", model);
        if (model == PAY_BALANCE) {
            checkPayPassword(me, pwd);
            if (d(me, "wallet") < amount) throw fail("钱包余额不足");
            WalletRoutes.log(st, me, 4, i(o, "id"), "采购支付", "订单" + s(o, "sn"), -amount);
            payment.addProperty("status", 1);
            st.insert("payment", payment);
            paid(st, o, split);
            return null;
        }
        if (model == PAY_OFFLINE) {
            if (img == null) throw fail("请上传汇款凭证");
            put(o, "offlineImg", img, "auditStatus", 0);
            st.insert("payment", payment);
            return null;
        }
        st.insert("payment", payment);
        String no = String.format("PAY%06d", i(payment, "id"));
        if (model == PAY_WECHAT) {
            JsonObject wx = flat("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", no, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(st.random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is the uppercase MD5 of this object's JSON text. WeChat Pay signs the
            // parameters sorted as key=value pairs joined by "&", with the merchant key appended,
            // so a client that checks the signature will not accept this one.
            wx.addProperty("sign", Store.md5(wx.toString()).toUpperCase());
            return wx;
        }
        // Alipay's app-pay order string is a signed set of parameters (app_id, method, biz_content
        // holding out_trade_no, total_amount and subject, sign_type and sign). This stub gives
        // only the three business fields as plain pairs, with no signature.
        return "out_trade_no=" + no + "&total_amount=" + money(amount) + "&subject=" + s(o, "sn");
    }

    /** Settles a WeChat/Alipay payment by its out_trade_no / prepayid (PAYnnnnnn), as a pay notify would. */
    static boolean settle(Store st, String no) {
        JsonObject p = no != null && no.matches("PAY\\d+") ? st.byId("payment", Integer.parseInt(no.substring(3))) : null;
        if (p == null || i(p, "status") != 0) return false;
        JsonObject o = st.byId("order", i(p, "orderId"));
        JsonObject split = st.byId("split", i(p, "splitId"));
        if (i(o, "status") != 0 || (split != null && i(split, "status") != 0)) return false;
        p.addProperty("status", 1);
        paid(st, o, split);
        return true;
    }

    /** Marks a split (and the order once nothing is left unpaid) as paid. */
    static void paid(Store st, JsonObject o, JsonObject split) {
        if (split != null) split.addProperty("status", 1);
        boolean left = split != null && st.find("split", x -> i(x, "orderId") == i(o, "id") && i(x, "status") == 0) != null;
        if (!left) {
            put(o, "status", 1, "payTime", Store.now());
        }
    }

    static void register(PartnerServer s) {
        Store st = s.store;
        // the shop's own seed: a live coupon for some goods only, and one used on the seeded order
        JsonObject some = flat("partnerId", 1, "sn", "CP0003", "status", 0, "discountPrice", 20, "conditionPrice", 150,
                "startDate", LocalDate.now().minusDays(5).toString(), "endDate", LocalDate.now().plusDays(20).toString(), "allGoodsFlag", 0, "ordersId", 0);
        some.add("goodsIds", arr(List.of(new com.google.gson.JsonPrimitive(2))));
        st.insert("coupon", some);
        JsonObject used = flat("partnerId", 1, "sn", "CP0004", "status", 1, "discountPrice", 5, "conditionPrice", 100,
                "startDate", LocalDate.now().minusDays(30).toString(), "endDate", LocalDate.now().plusDays(30).toString(), "allGoodsFlag", 1, "ordersId", 1);
        used.add("goodsIds", new JsonArray());
        st.insert("coupon", used);

        // ---- goods ----
        s.on("cart/count", r -> {
            int n = 0;
            for (JsonObject c : cart(st, r.myId())) n += i(c, "quantity");
            return n;
        });
        s.on("shop/goodsTypes", r -> {
            Integer pid = r.oi("productId");
            JsonArray out = new JsonArray();
            if (r.i("type", 0) == 0) {
                for (JsonObject p : st.all("product")) {
                    if (st.find("goodsType", t -> i(t, "productId") == i(p, "id")) != null) out.add(flat("id", i(p, "id"), "name", s(p, "name")));
                }
            } else {
                for (JsonObject t : st.where("goodsType", t -> pid == null || pid <= 0 || i(t, "productId") == pid)) out.add(Store.pick(t, "id", "name"));
            }
            return out;
        });
        // the goods types (GoodListActivity opens one in GoodDetailActivity by its id), with their lowest minimum
        s.on("goods/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.all("goodsType")) {
                List<JsonObject> goods = st.where("goods", g -> i(g, "goodsTypeId") == i(t, "id"));
                JsonObject o = Store.pick(t, "id", "name", "title", "productId", "price", "createTime");
                String pic = goods.isEmpty() ? s(t, "icon") : s(goods.get(0), "images");
                int min = 0;
                for (JsonObject g : goods) min = min == 0 ? i(g, "min") : Math.min(min, i(g, "min"));
                put(o, "picture", pic, "detailPic", pic, "minNum", min, "point", i(st.byId("product", i(t, "productId")), "point"));
                rows.add(o);
            }
            return Store.page(rows, r);
        });
        s.on("goods/getGoodDetail", r -> {
            JsonObject t = st.get("goodsType", r.i("goodsTypeId", 0), "商品分类不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st.where("goods", g -> i(g, "goodsTypeId") == i(t, "id"))) {
                JsonObject o = g.deepCopy();
                o.addProperty("goodsTypeName", s(t, "name"));
                rows.add(o);
            }
            return ok(Store.page(rows, r), flat("goodsType", Store.pick(t, "name", "title", "icon", "price")));
        });

        // ---- cart ----
        s.on("cart/add", r -> {
            int me = r.myId();
            JsonObject g = st.get("goods", r.i("goodsId", 0), "商品不存在");
            int q = r.i("quantity", 1);
            if (q < 1) throw fail("请选择数量");
            JsonObject c = st.find("cart", x -> i(x, "partnerId") == me && i(x, "goodsId") == i(g, "id"));
            int total = q + (c == null ? 0 : i(c, "quantity"));
            if (total > i(g, "stock")) throw fail("库存不足");
            if (c == null) st.insert("cart", flat("partnerId", me, "goodsId", i(g, "id"), "quantity", Math.max(total, i(g, "min")), "isSelection", 1));
            else c.addProperty("quantity", total);
            return ok(null, cartTotal(st, me));
        });
        s.on("cart/list", r -> {
            int me = r.myId();
            Map<Integer, JsonObject> bosses = new LinkedHashMap<>();
            for (JsonObject c : cart(st, me)) {
                JsonObject g = st.byId("goods", i(c, "goodsId"));
                JsonObject b = bosses.computeIfAbsent(i(g, "bossId"), k -> {
                    JsonObject o = flat("bossId", k, "bossName", s(g, "bossName"));
                    o.add("carts", new JsonArray());
                    return o;
                });
                b.getAsJsonArray("carts").add(cartView(st, c));
            }
            return ok(arr(bosses.values()), cartTotal(st, me));
        });
        s.on("cart/updateQuantity", r -> {
            int me = r.myId();
            JsonObject c = st.find("cart", x -> i(x, "partnerId") == me && i(x, "id") == r.i("id", 0));
            if (c == null) throw fail("购物车商品不存在");
            JsonObject g = st.byId("goods", i(c, "goodsId"));
            int q = r.i("quantity", 1);
            if (q < Math.max(1, i(g, "min"))) throw fail("最少购买" + Math.max(1, i(g, "min")) + "件");
            if (q > i(g, "stock")) throw fail("库存不足");
            c.addProperty("quantity", q);
            return ok(null, cartTotal(st, me));
        });
        s.on("cart/select", r -> selectCart(st, r, x -> i(x, "id") == r.i("id", 0)));
        s.on("cart/selectBoss", r -> selectCart(st, r, x -> i(st.byId("goods", i(x, "goodsId")), "bossId") == r.i("bossId", 0)));
        s.on("cart/selectAll", r -> selectCart(st, r, x -> true));
        s.on("cart/delete", r -> {
            int me = r.myId();
            JsonObject c = st.find("cart", x -> i(x, "partnerId") == me && i(x, "id") == r.i("id", 0));
            if (c == null) throw fail("购物车商品不存在");
            st.remove("cart", c);
            return ok(null, cartTotal(st, me));
        });

        // ---- orders ----
        s.on("order/getInfo", r -> {
            JsonObject me = r.me();
            int id = i(me, "id");
            JsonObject addr = st.find("address", a -> i(a, "partnerId") == id && i(a, "isDefault") == 1);
            JsonObject out = new JsonObject();
            if (addr != null) out.add("addr", addr);
            Integer gid = r.oi("goodsId");
            if (gid != null && gid > 0) {
                out.add("goods", Store.pick(st.get("goods", gid, "商品不存在"), "id", "name", "title", "images", "nowPrice", "min", "addNum"));
            } else {
                List<JsonObject> ls = lines(st, id, null, 0, null);
                JsonArray list = new JsonArray();
                List<String> ids = new ArrayList<>();
                for (JsonObject l : ls) {
                    JsonObject c = cartView(st, st.byId("cart", i(l, "cartId")));
                    c.addProperty("goodsNowPrice", money(d(c, "goodsNowPrice")));
                    list.add(c);
                    ids.add(String.valueOf(i(l, "cartId")));
                }
                out.add("cartList", list);
                put(out, "cartIds", String.join(",", ids), "purchaseFlag", purchaseWallet(st, id) > 0);
            }
            return ok(out, flat("payPassword", s(me, "payPassword") == null ? 0 : 1));
        });
        s.on("order/calculate", r -> {
            JsonObject c = calculate(st, r.me(), r);
            c.remove("lines");
            return c;
        });
        s.on("order/commit", r -> {
            JsonObject me = r.me();
            int id = i(me, "id");
            JsonObject a = st.byId("address", r.i("addressId", 0));
            if (a == null || i(a, "partnerId") != id) throw fail("请选择收货地址");
            JsonObject c = calculate(st, me, r);
            for (String k : new String[]{"payAmount", "couponAmount", "balanceAmount", "purchaseAmount"}) {
                if (r.s(k) != null && Math.abs(r.d(k, 0) - Double.parseDouble(s(c, k))) > 0.001) throw fail("订单金额已变化，请重新确认");
            }
            double balance = Double.parseDouble(s(c, "balanceAmount"));
            double purchase = Double.parseDouble(s(c, "purchaseAmount"));
            if (balance > 0) checkPayPassword(me, r.s("payPassword")); // the app asks for it only then
            JsonArray items = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject g = st.byId("goods", i(l, "goodsId"));
                if (i(g, "stock") < i(l, "quantity")) throw fail(s(g, "name") + "库存不足");
                items.add(flat("goodsId", i(g, "id"), "price", d(g, "nowPrice"), "quantity", i(l, "quantity")));
            }
            double pay = Double.parseDouble(s(c, "payAmount"));
            JsonObject o = flat("partnerId", id, "status", pay > 0 ? 0 : 1, "auditStatus", 1, "payModelId", 0, "payNum", 1,
                    "amount", Double.parseDouble(s(c, "totalAmount")), "payAmount", pay, "balanceAmount", balance,
                    "couponAmount", Double.parseDouble(s(c, "couponAmount")), "purchaseAmount", purchase,
                    "receiver", s(a, "name"), "mobile", s(a, "mobile"), "address", s(a, "area") + s(a, "address"),
                    "remark", r.s("remark", ""), "expressName", "", "expressSn", "", "reason", "");
            o.add("items", items);
            st.insert("order", o);
            o.addProperty("sn", String.format("PO%s%04d", LocalDate.now().toString().replace("-", ""), i(o, "id")));
            if (pay <= 0) o.addProperty("payTime", Store.now());
            for (JsonElement e : c.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject g = st.byId("goods", i(l, "goodsId"));
                put(g, "stock", i(g, "stock") - i(l, "quantity"), "sale", i(g, "sale") + i(l, "quantity"));
                if (l.has("cartId")) st.remove("cart", st.byId("cart", i(l, "cartId")));
            }
            if (c.has("coupon")) {
                JsonObject cp = st.byId("coupon", i(c.getAsJsonObject("coupon"), "id"));
                put(cp, "status", 1, "ordersId", i(o, "id"));
            }
            if (balance > 0) WalletRoutes.log(st, me, 4, i(o, "id"), "采购支付", "订单" + s(o, "sn"), -balance);
            if (purchase > 0) st.insert("subsidyLog", flat("partnerId", id, "type", 2, "title", "采购抵扣", "memo", "订单" + s(o, "sn"), "amount", -purchase));
            return ok(i(o, "id"), flat("payStatus", pay > 0 ? 0 : 1));
        });
        s.on("order/searchPerson", r -> {
            String kw = r.s("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject p : AccountRoutes.team(st, r.myId(), true)) {
                if (kw == null || s(p, "mobile").contains(kw) || (s(p, "realname") != null && s(p, "realname").contains(kw))) {
                    out.add(flat("id", i(p, "id"), "realname", s(p, "realname") == null ? "" : s(p, "realname"), "mobile", s(p, "mobile")));
                }
            }
            return out;
        });
        s.on("order/list", r -> {
            Integer status = r.oi("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : WalletRoutes.newestFirst(st.mine("order", r.myId()))) {
                if (status == null || status < 0 || i(o, "status") == status) rows.add(orderView(st, o));
            }
            return Store.page(rows, r);
        });
        s.on("order/detail", r -> orderView(st, order(st, r, r.i("orderId", 0))));
        s.on("order/cancel", r -> {
            JsonObject o = order(st, r, r.i("orderId", 0));
            if (i(o, "status") != 0) throw fail("只能取消待付款的订单");
            if (i(o, "payModelId") == PAY_OFFLINE && i(o, "auditStatus") == 0) throw fail("汇款凭证审核中，无法取消");
            if (st.find("payment", p -> i(p, "orderId") == i(o, "id") && i(p, "status") == 1) != null) throw fail("订单已部分支付，无法取消");
            JsonObject me = r.me();
            if (d(o, "balanceAmount") > 0) WalletRoutes.log(st, me, 5, i(o, "id"), "订单退款", "订单" + s(o, "sn") + "取消", d(o, "balanceAmount"));
            if (d(o, "purchaseAmount") > 0) st.insert("subsidyLog", flat("partnerId", i(me, "id"), "type", 1, "title", "采购退回",
                    "memo", "订单" + s(o, "sn") + "取消", "amount", d(o, "purchaseAmount")));
            for (JsonObject cp : st.where("coupon", c -> i(c, "ordersId") == i(o, "id"))) cp.addProperty("status", 0);
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject g = st.byId("goods", i(e.getAsJsonObject(), "goodsId"));
                g.addProperty("stock", i(g, "stock") + i(e.getAsJsonObject(), "quantity"));
            }
            o.addProperty("status", 4);
            return done("订单已取消");
        });
        s.on("order/finish", r -> {
            JsonObject o = order(st, r, r.i("orderId", 0));
            if (i(o, "status") != 2) throw fail("订单尚未发货");
            o.addProperty("status", 3);
            return done("已确认收货");
        });
        s.on("order/delete", r -> {
            JsonObject o = order(st, r, r.i("orderId", 0));
            if (i(o, "status") != 3 && i(o, "status") != 4) throw fail("只能删除已完成或已取消的订单");
            st.remove("order", o);
            return done("订单已删除");
        });

        // ---- payment ----
        s.on("pay/getPayInfo", r -> {
            JsonObject me = r.me();
            JsonObject o = order(st, r, r.i("orderId", 0));
            double left = unpaid(st, o);
            JsonArray models = new JsonArray();
            for (JsonObject pm : st.all("payModel")) {
                JsonObject m = pm.deepCopy();
                put(m, "select", false, "bEnable", i(pm, "id") != PAY_BALANCE || d(me, "wallet") >= left);
                models.add(m);
            }
            JsonArray splits = new JsonArray();
            for (int n = 1; n <= 3; n++) splits.add(flat("payNum", n, "payAmount", round2(left / n), "select", n == 1));
            // bAmount: what the wallet can pay of it (0 = not enough); expandData: the pay password is set (1) or not (0)
            JsonObject out = flat("ordersSn", s(o, "sn"), "amount", money(left), "balance", d(me, "wallet"), "bAmount", d(me, "wallet") >= left ? left : 0);
            out.add("payModelList", models);
            out.add("splitList", splits);
            return ok(out, flat("payPassword", s(me, "payPassword") == null ? 0 : 1));
        });
        PartnerServer.Route createPay = r -> {
            JsonObject me = r.me();
            JsonObject o = order(st, r, r.i("orderId", 0));
            if (i(o, "status") != 0) throw fail("订单已支付");
            int model = r.i("payModelId", 0);
            int n = r.i("payNum", 1);
            double left = unpaid(st, o);
            JsonObject split = null;
            if (n > 1 || st.find("split", x -> i(x, "orderId") == i(o, "id")) != null) {
                if (st.find("split", x -> i(x, "orderId") == i(o, "id")) == null) {
                    for (int k = 0; k < n; k++) {
                        double part = k == n - 1 ? round2(left - round2(left / n) * (n - 1)) : round2(left / n);
                        st.insert("split", flat("orderId", i(o, "id"), "amount", part, "status", 0, "payModelId", model));
                    }
                    o.addProperty("payNum", n);
                }
                split = st.find("split", x -> i(x, "orderId") == i(o, "id") && i(x, "status") == 0);
            }
            double amount = split == null ? left : d(split, "amount");
            Object out = pay(st, me, o, split, model, amount, r.s("payPassword"), r.s("offlineImg"));
            return model == PAY_BALANCE ? done("支付成功") : model == PAY_OFFLINE ? done("汇款凭证已提交，等待审核") : out;
        };
        s.on("pay/createPayOrder", createPay);
        s.on("pay/confirmRemit", r -> {
            JsonObject o = order(st, r, r.i("orderId", 0));
            if (i(o, "status") != 0) throw fail("订单已支付");
            String img = r.need("offlineImg", "请上传汇款凭证");
            put(o, "payModelId", PAY_OFFLINE, "offlineImg", img, "auditStatus", 0);
            return done("汇款凭证已提交，等待审核");
        });
        s.on("pay/splitList", r -> {
            JsonObject o = order(st, r, r.i("orderId", 0));
            JsonArray list = new JsonArray();
            for (JsonObject x : st.where("split", x -> i(x, "orderId") == i(o, "id"))) list.add(x);
            JsonObject out = flat("payStatus", i(o, "status") == 0 ? 0 : 1);
            out.add("paymentList", list);
            return out;
        });
        s.on("pay/splitPay", r -> {
            JsonObject me = r.me();
            JsonObject split = st.byId("split", r.i("splitInfoId", 0));
            if (split == null) throw fail("支付记录不存在");
            JsonObject o = order(st, r, i(split, "orderId"));
            if (i(split, "status") != 0) throw fail("该笔已支付");
            int model = r.i("payModelId", PAY_WECHAT);
            Object out = pay(st, me, o, split, model, d(split, "amount"), r.s("payPassword"), r.s("offlineImg"));
            return model == PAY_BALANCE ? done("支付成功") : out;
        });

        // ---- coupons ----
        PartnerServer.Route coupons = r -> {
            int me = r.myId();
            int status = r.i("status", 0);
            String today = LocalDate.now().toString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.mine("coupon", me)) {
                int real = i(c, "status") == 0 && s(c, "endDate").compareTo(today) < 0 ? 2 : i(c, "status");
                if (real != status) continue;
                rows.add(put(Store.omit(c, "goodsIds"), "status", real, "useFlag", real == 0 ? 1 : 0));
            }
            return Store.page(rows, r);
        };
        s.on("coupon/list", coupons);
        s.on("coupon/products", r -> {
            JsonObject c = st.byId("coupon", r.i("couponId", 0));
            if (c == null || i(c, "partnerId") != r.myId()) throw fail("优惠券不存在");
            return goodsOf(st, c);
        });
        s.on("coupon/forOrder", r -> {
            int me = r.myId();
            List<JsonObject> lines = lines(st, me, r.oi("goodsId"), r.i("quantity", 1), null);
            double total = total(st, lines);
            JsonArray out = new JsonArray();
            String today = LocalDate.now().toString();
            for (JsonObject c : st.mine("coupon", me)) {
                if (i(c, "status") != 0 || s(c, "endDate").compareTo(today) < 0) continue;
                boolean use = usable(st, c, me, lines, total);
                String reason = use ? "" : total < d(c, "conditionPrice") ? "订单金额未满" + money(d(c, "conditionPrice")) + "元" : "所选商品不可用";
                out.add(put(Store.omit(c, "goodsIds"), "useFlag", use ? 1 : 0, "reason", reason));
            }
            return out;
        });
    }

    /**
     * The file service (OSS PutObject, path style "bucket/key"): keeps the object's bytes and
     * answers with its ETag as OSS does; a request without the OSS signature header is refused.
     */
    static void ossPut(PartnerServer s, com.sun.net.httpserver.HttpExchange ex, String path, byte[] body) throws java.io.IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        int slash = path.indexOf('/');
        // Only two things are checked: that the header starts with "OSS ", and that the path has a
        // non-empty bucket before a slash. Real OSS also verifies the signature against the access
        // key and refuses a mismatch with 403 SignatureDoesNotMatch.
        int status = auth == null || !auth.startsWith("OSS ") || slash < 1 ? 403 : 200;
        if (status == 200) {
            synchronized (s.store) {
                s.store.all("ossObject").removeIf(o -> path.equals(s(o, "path")));
                s.store.insert("ossObject", flat("path", path, "bucket", path.substring(0, slash), "key", path.substring(slash + 1),
                        "size", body.length, "content", java.util.Base64.getEncoder().encodeToString(body)));
            }
            String md5;
            try {
                md5 = String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(body)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        }
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        // Every reply, the 403 included, goes out with no body here. Real OSS sends an XML error
        // document (Code, Message, RequestId) with a refusal.
        ex.sendResponseHeaders(status, -1);
        ex.close();
    }

    /** The goods types a coupon applies to, as {id, name} (the app opens them in GoodDetailActivity). */
    static JsonArray goodsOf(Store st, JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject t : st.all("goodsType")) {
            boolean hit = false;
            for (JsonObject g : st.where("goods", g -> i(g, "goodsTypeId") == i(t, "id"))) {
                hit |= i(c, "allGoodsFlag") == 1;
                for (JsonElement e : c.getAsJsonArray("goodsIds")) hit |= e.getAsInt() == i(g, "id");
            }
            if (hit) out.add(Store.pick(t, "id", "name"));
        }
        return out;
    }

    static double unpaid(Store st, JsonObject o) {
        double paid = 0;
        for (JsonObject p : st.where("payment", p -> i(p, "orderId") == i(o, "id") && i(p, "status") == 1)) paid += d(p, "amount");
        return round2(d(o, "payAmount") - paid);
    }

    static Object selectCart(Store st, Req r, java.util.function.Predicate<JsonObject> which) {
        int me = r.myId();
        int sel = r.i("isSelection", 1) == 1 ? 1 : 0;
        int n = 0;
        for (JsonObject c : cart(st, me)) {
            if (which.test(c)) {
                c.addProperty("isSelection", sel);
                n++;
            }
        }
        if (n == 0) throw fail("购物车商品不存在");
        return ok(null, cartTotal(st, me));
    }
}
