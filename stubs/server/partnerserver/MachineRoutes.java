// Backend stand-in for the partner API: machines (POS terminals): lists, SN checks, transfers to
// and from team partners, product switches, points exchanges, circulation records, substitutions.
package partnerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static partnerserver.PartnerServer.arr;
import static partnerserver.PartnerServer.done;
import static partnerserver.PartnerServer.fail;
import static partnerserver.PartnerServer.flat;
import static partnerserver.PartnerServer.ok;
import static partnerserver.PartnerServer.put;
import static partnerserver.Store.d;
import static partnerserver.Store.i;
import static partnerserver.Store.s;

final class MachineRoutes {
    private MachineRoutes() {
    }

    static List<Integer> ids(JsonObject rec) {
        List<Integer> out = new ArrayList<>();
        if (rec.has("machineIds")) for (JsonElement e : rec.getAsJsonArray("machineIds")) out.add(e.getAsInt());
        return out;
    }

    /** The machine as MachineBean reads it (with product, partner and merchant names). */
    static JsonObject view(Store st, JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonObject p = st.byId("product", i(m, "productId"));
        JsonObject owner = st.byId("partner", i(m, "partnerId"));
        JsonObject mer = st.byId("merchant", i(m, "merchantId"));
        put(o, "productName", p == null ? "" : s(p, "name"),
                "moveProductFlag", p == null ? 0 : i(p, "machineMoveProductEnter"),
                "partnerName", owner == null ? "" : s(owner, "realname"),
                "partnerMobile", owner == null ? "" : s(owner, "mobile"), "merchantName", mer == null ? "" : s(mer, "name"),
                "merchantMobile", mer == null ? "" : s(mer, "mobile"));
        return o;
    }

    static boolean pendingMove(Store st, int machineId) {
        return st.find("machineMove", mv -> i(mv, "status") == 0 && ids(mv).contains(machineId)) != null;
    }

    /** The machines named by comma-separated SNs, each checked to be the partner's, unbound and free. */
    static List<JsonObject> ownFree(Store st, int partnerId, String sns, Integer productId) {
        List<JsonObject> out = new ArrayList<>();
        for (String sn : new LinkedHashSet<>(List.of(sns.split("[,;\\s]+")))) {
            if (sn.isEmpty()) continue;
            JsonObject m = st.find("machine", x -> sn.equalsIgnoreCase(s(x, "sn")));
            if (m == null) throw fail("机具" + sn + "不存在");
            if (i(m, "partnerId") != partnerId) throw fail("机具" + sn + "不属于您");
            if (productId != null && i(m, "productId") != productId) throw fail("机具" + sn + "不是所选产品");
            if (i(m, "status") != 0) throw fail("机具" + sn + "已绑定商户");
            if (pendingMove(st, i(m, "id"))) throw fail("机具" + sn + "正在划拨中");
            out.add(m);
        }
        if (out.isEmpty()) throw fail("请选择机具");
        return out;
    }

    static JsonObject person(Store st, int id, String prefix, JsonObject into) {
        JsonObject p = st.byId("partner", id);
        into.addProperty(prefix + "Realname", p == null ? "" : s(p, "realname"));
        into.addProperty(prefix + "Mobile", p == null ? "" : s(p, "mobile"));
        into.addProperty(prefix + "ReferKey", p == null ? "" : s(p, "referKey"));
        return into;
    }

    static String snList(Store st, List<Integer> machineIds) {
        List<String> sns = new ArrayList<>();
        for (int id : machineIds) sns.add(s(st.byId("machine", id), "sn"));
        return String.join(",", sns);
    }

    static JsonObject tags(JsonObject p) {
        return AccountRoutes.tag(p);
    }

    static void register(PartnerServer s) {
        Store st = s.store;

        // ---- machines ----
        PartnerServer.Route machineList = r -> {
            int me = r.myId();
            Integer pid = r.oi("productId");
            Integer ptype = r.oi("productType");
            Set<Integer> statuses = new TreeSet<>();
            for (String x : r.s("status", "").split(",")) if (x.matches("\\d+")) statuses.add(Integer.parseInt(x));
            Integer move = r.oi("moveStatus");
            String kw = r.s("keyword");
            String from = r.s("startSn");
            String to = r.s("endSn");
            Integer expire = r.oi("expireStatus");
            Double amount = r.s("amount") == null ? null : r.d("amount", 0);
            Set<Integer> owners = HomeRoutes.self(me);
            if (r.i("type", 0) == 1) {
                owners.clear();
                for (JsonObject p : AccountRoutes.team(st, me, false)) owners.add(i(p, "id"));
            }
            String today = LocalDate.now().toString();
            String soon = LocalDate.now().plusDays(30).toString();
            List<JsonObject> rows = new ArrayList<>();
            Set<Double> amounts = new TreeSet<>();
            for (JsonObject m : st.all("machine")) {
                JsonObject p = st.byId("product", i(m, "productId"));
                if (!owners.contains(i(m, "partnerId"))) continue;
                if (pid != null && pid > 0 && i(m, "productId") != pid) continue;
                if (ptype != null && ptype > 0 && i(p, "productType") != ptype) continue;
                amounts.add(d(m, "amount"));
                if (!statuses.isEmpty() && !statuses.contains(i(m, "status"))) continue;
                if (move != null && move >= 0 && i(m, "moveStatus") != move) continue;
                if (kw != null && !s(m, "sn").toUpperCase().contains(kw.toUpperCase())) continue;
                if (from != null && s(m, "sn").compareToIgnoreCase(from) < 0) continue;
                if (to != null && s(m, "sn").compareToIgnoreCase(to) > 0) continue;
                String exp = s(m, "expireTime");
                if (expire != null && expire == 1 && (exp.compareTo(today) < 0 || exp.compareTo(soon) > 0)) continue;
                if (expire != null && expire == 2 && exp.compareTo(today) >= 0) continue;
                if (amount != null && Math.abs(d(m, "amount") - amount) > 0.001) continue;
                if (pendingMove(st, i(m, "id"))) continue;
                rows.add(view(st, m));
            }
            JsonObject prod = pid == null ? null : st.byId("product", pid);
            JsonArray am = new JsonArray();
            amounts.forEach(am::add);
            return ok(Store.page(rows, r), flat("count", rows.size(), "moveProductFlag",
                    prod == null ? 0 : i(prod, "machineMoveProductEnter"), "amounts", am));
        };
        s.on("machine/list", machineList);
        s.on("machine/index", r -> {
            int me = r.myId();
            Integer pid = r.oi("productId");
            List<JsonObject> ms = st.where("machine", m -> i(m, "partnerId") == me && (pid == null || pid <= 0 || i(m, "productId") == pid));
            String today = LocalDate.now().toString();
            String soon = LocalDate.now().plusDays(30).toString();
            int[] n = new int[5];
            for (JsonObject m : ms) {
                n[i(m, "status")]++;
                String exp = s(m, "expireTime");
                if (exp.compareTo(today) < 0) n[3]++;
                else if (exp.compareTo(soon) <= 0) n[4]++;
            }
            JsonObject prod = pid == null ? null : st.byId("product", pid);
            int exch = st.where("pointExchange", x -> i(x, "exchangePartnerId") == me && i(x, "status") == 0).size();
            return flat("count", ms.size(), "unBindCount", n[0], "bindCount", n[1], "activeCount", n[2], "expireCount", n[3],
                    "recentlyExpire", n[4], "cTagCount", 0, "policyFlagCount", 0, "policyFlag21Q1Count", 0,
                    "purchaseCount", st.where("order", o -> i(o, "partnerId") == me && i(o, "status") == 1).size(),
                    "exchangeCount", exch, "moveProductFlag", prod == null ? 0 : i(prod, "machineMoveProductEnter"));
        });
        s.on("machine/detail", r -> {
            int me = r.myId();
            String sn = r.need("sn", "请输入机具号");
            JsonObject m = st.find("machine", x -> sn.equalsIgnoreCase(s(x, "sn")));
            if (m == null) throw fail("机具不存在");
            if (!HomeRoutes.team(st, me).contains(i(m, "partnerId"))) throw fail("该机具不属于您的团队");
            return view(st, m);
        });
        for (String sign : new String[]{"fy", "hk", "hf", "face"}) {
            s.on(sign + "/machine/check_machineSn", r -> {
                int me = r.myId();
                String sn = r.need("machineSn", "请输入机具号");
                JsonObject m = st.find("machine", x -> sn.equalsIgnoreCase(s(x, "sn")));
                JsonObject p = m == null ? null : st.byId("product", i(m, "productId"));
                if (m == null) throw fail("机具不存在");
                if (!sign.equals(s(p, "sign")) && !(sign.equals("hf") && r.oi("productId") != null && r.oi("productId") == i(p, "id"))) {
                    throw fail("该机具不是" + s(p, "name"));
                }
                if (i(m, "partnerId") != me) throw fail("该机具不属于您");
                if (i(m, "status") != 0) throw fail("该机具已绑定商户");
                return done("机具校验通过");
            });
        }

        // ---- transfers (deliver / recycle) ----
        s.on("machine_move/toMove", r -> {
            JsonObject me = r.me();
            int to = r.i("receivePartnerId", 0);
            if (!HomeRoutes.team(st, i(me, "id")).contains(to) || to == i(me, "id")) throw fail("接收人不是您的团队成员");
            int qty = r.i("quantity", 0);
            JsonArray out = new JsonArray();
            for (int g : new int[]{3, 5}) {
                int left = i(tags(me), "gradeNumV" + g);
                out.add(flat("type", 1, "typeId", g, "title", "V" + g + "分润标签", "content", "剩余" + left + "次",
                        "moveNum", Math.min(left, Math.max(qty, 1)), "extMonth", 3, "isEnable", left > 0 ? 1 : 0,
                        "memo", "随机具划拨给接收人"));
            }
            return out;
        });
        s.on("machine_move/move", r -> {
            JsonObject me = r.me();
            int myId = i(me, "id");
            int to = r.i("receivePartnerId", 0);
            JsonObject receiver = st.byId("partner", to);
            if (receiver == null || to == myId || !HomeRoutes.team(st, myId).contains(to)) throw fail("接收人不是您的团队成员");
            JsonArray info = JsonParser.parseString(r.need("moveInfo", "请选择机具")).getAsJsonArray();
            StringBuilder sns = new StringBuilder();
            for (JsonElement e : info) sns.append(s(e.getAsJsonObject(), "machineSns")).append(',');
            // recycling: the machines are the receiver's (a team member's) and come back to me
            boolean recycle = false;
            String first = sns.toString().split("[,;\\s]+")[0];
            JsonObject m0 = st.find("machine", x -> first.equalsIgnoreCase(s(x, "sn")));
            if (m0 != null && i(m0, "partnerId") == to) recycle = true;
            List<JsonObject> ms = ownFree(st, recycle ? to : myId, sns.toString(), null);
            if (r.i("quantity", ms.size()) != ms.size()) throw fail("划拨数量与所选机具不一致");
            JsonObject mv = flat("sendPartnerId", recycle ? to : myId, "receivePartnerId", recycle ? myId : to,
                    "initPartnerId", myId, "status", recycle ? 2 : 0, "allotMode", recycle ? 2 : 1, "moveTagContent", "");
            JsonArray idList = new JsonArray();
            for (JsonObject m : ms) idList.add(i(m, "id"));
            mv.add("machineIds", idList);
            String tagInfo = r.s("moveTagInfo");
            if (tagInfo != null && !recycle) {
                StringBuilder text = new StringBuilder();
                for (JsonElement e : JsonParser.parseString(tagInfo).getAsJsonArray()) {
                    JsonObject t = e.getAsJsonObject();
                    String k = "gradeNumV" + i(t, "typeId");
                    int n = i(t, "moveNum");
                    if (n <= 0) continue;
                    if (i(tags(me), k) < n) throw fail("V" + i(t, "typeId") + "分润标签剩余次数不足");
                    tags(me).addProperty(k, i(tags(me), k) - n);
                    text.append("V").append(i(t, "typeId")).append("分润标签").append(n).append("次 ");
                }
                mv.add("tagInfo", JsonParser.parseString(tagInfo));
                mv.addProperty("moveTagContent", text.toString().trim());
            }
            st.insert("machineMove", mv);
            if (recycle) {
                for (JsonObject m : ms) m.addProperty("partnerId", myId);
                return done("回收成功", i(mv, "id"));
            }
            JsonObject n = flat("partnerId", to, "groupType", 2, "type", 3, "title", "机具划拨",
                    "detail", s(me, "realname") + "向您划拨了" + ms.size() + "台机具，请及时接收。", "image", "", "status", 0,
                    "expandData", String.valueOf(i(mv, "id")));
            st.insert("notice", n);
            return done("划拨成功，等待对方接收", i(mv, "id"));
        });
        s.on("machine_move/list", r -> {
            int me = r.myId();
            int type = r.i("type", 0);
            Integer pid = r.oi("productId");
            String kw = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            int total = 0;
            for (JsonObject mv : WalletRoutes.newestFirst(st.where("machineMove",
                    x -> i(x, type == 1 ? "receivePartnerId" : "sendPartnerId") == me))) {
                List<Integer> mids = ids(mv);
                if (pid != null && pid > 0 && mids.stream().noneMatch(id -> i(st.byId("machine", id), "productId") == pid)) continue;
                if (!WalletRoutes.inRange(s(mv, "createTime"), r.s("startTime"), r.s("endTime"))) continue;
                JsonObject o = Store.pick(mv, "id", "status", "allotMode", "sendPartnerId", "receivePartnerId", "createTime");
                person(st, i(mv, "sendPartnerId"), "send", o);
                person(st, i(mv, "receivePartnerId"), "rec", o);
                if (kw != null && !(o.toString().contains(kw) || snList(st, mids).contains(kw))) continue;
                put(o, "quantity", mids.size(), "type", type, "machineSns", snList(st, mids),
                        "incomeGradeRemark", s(mv, "moveTagContent"), "isBind", 0, "purchaseNum", 0);
                total += mids.size();
                rows.add(o);
            }
            return ok(Store.page(rows, r), flat("totalNum", total));
        });
        s.on("machine_move/moveCancel", r -> {
            JsonObject me = r.me();
            JsonObject mv = st.byId("machineMove", r.i("machineMoveId", 0));
            if (mv == null || i(mv, "sendPartnerId") != i(me, "id")) throw fail("划拨记录不存在");
            if (i(mv, "status") != 0) throw fail("对方已处理，无法撤销");
            mv.addProperty("status", 1);
            if (mv.has("tagInfo")) {
                for (JsonElement e : mv.getAsJsonArray("tagInfo")) {
                    String k = "gradeNumV" + i(e.getAsJsonObject(), "typeId");
                    tags(me).addProperty(k, i(tags(me), k) + i(e.getAsJsonObject(), "moveNum"));
                }
            }
            return done("撤销成功");
        });
        s.on("machine_move/toHandle", r -> {
            int me = r.myId();
            JsonObject mv = st.byId("machineMove", r.i("machineMoveId", 0));
            if (mv == null || i(mv, "receivePartnerId") != me) throw fail("划拨记录不存在");
            JsonObject from = st.byId("partner", i(mv, "sendPartnerId"));
            JsonObject out = flat("createTime", s(mv, "createTime"), "realname", s(from, "realname"), "mobile", s(from, "mobile"),
                    "quantity", ids(mv).size(), "moveTagContent", s(mv, "moveTagContent"), "status", i(mv, "status"));
            JsonArray opts = new JsonArray();
            JsonObject self = st.byId("partner", me);
            for (JsonObject g : st.all("incomeGrade")) {
                if (i(g, "id") < i(self, "incomeGradeId") || i(g, "id") > i(from, "incomeGradeId")) continue;
                opts.add(flat("title", s(g, "name") + "分润", "type", 1, "typeId", i(g, "id")));
            }
            out.add("moveOptions", opts);
            return out;
        });
        s.on("machine_move/handle", r -> {
            JsonObject me = r.me();
            JsonObject mv = st.byId("machineMove", r.i("machineMoveId", 0));
            if (mv == null || i(mv, "receivePartnerId") != i(me, "id")) throw fail("划拨记录不存在");
            if (i(mv, "status") != 0) throw fail("该划拨已处理");
            Integer grade = r.oi("incomeGradeId");
            JsonObject from = st.byId("partner", i(mv, "sendPartnerId"));
            if (grade != null && grade > 0) {
                if (grade > i(from, "incomeGradeId")) throw fail("分润等级不能高于划拨人");
                if (grade > i(me, "incomeGradeId")) me.addProperty("incomeGradeId", grade);
            }
            for (int id : ids(mv)) st.byId("machine", id).addProperty("partnerId", i(me, "id"));
            if (mv.has("tagInfo")) {
                for (JsonElement e : mv.getAsJsonArray("tagInfo")) {
                    String k = "gradeNumV" + i(e.getAsJsonObject(), "typeId");
                    tags(me).addProperty(k, i(tags(me), k) + i(e.getAsJsonObject(), "moveNum"));
                }
            }
            mv.addProperty("status", 2);
            return done("接收成功");
        });
        s.on("machine_move/machines", r -> {
            int me = r.myId();
            JsonObject mv = st.byId("machineMove", r.i("machineMoveId", 0));
            if (mv == null || (i(mv, "sendPartnerId") != me && i(mv, "receivePartnerId") != me)) throw fail("划拨记录不存在");
            Integer pid = r.oi("productId");
            Map<Integer, List<String>> byProduct = new LinkedHashMap<>();
            for (int id : ids(mv)) {
                JsonObject m = st.byId("machine", id);
                if (pid == null || pid <= 0 || pid == i(m, "productId")) byProduct.computeIfAbsent(i(m, "productId"), k -> new ArrayList<>()).add(s(m, "sn"));
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<Integer, List<String>> e : byProduct.entrySet()) {
                JsonArray sns = new JsonArray();
                e.getValue().forEach(sns::add);
                JsonObject o = flat("id", e.getKey(), "machineMoveId", i(mv, "id"), "productId", e.getKey(),
                        "productName", s(st.byId("product", e.getKey()), "name"), "quantity", e.getValue().size(),
                        "machineSns", String.join(",", e.getValue()), "cTagNum", 0, "createTime", s(mv, "createTime"));
                o.add("machineSnsList", sns);
                o.add("snList", sns);
                o.add("cTagSnList", new JsonArray());
                out.add(o);
            }
            return out;
        });

        // ---- product switch ----
        s.on("machineMoveProduct/toMove", r -> {
            int me = r.myId();
            int old = r.i("oldProductId", 0);
            JsonObject op = st.get("product", old, "产品不存在");
            List<JsonObject> ms = ownFree(st, me, r.need("machineSns", "请选择机具"), old);
            if (r.i("quantity", ms.size()) != ms.size()) throw fail("变更数量与所选机具不一致");
            JsonArray list = new JsonArray();
            for (JsonObject p : st.where("product", p -> i(p, "id") != old && i(p, "productType") == i(op, "productType"))) {
                list.add(flat("productId", i(p, "id"), "productName", s(p, "name"), "price", d(p, "price")));
            }
            JsonObject out = new JsonObject();
            out.add("productList", list);
            return out;
        });
        s.on("machineMoveProduct/doMove", r -> {
            int me = r.myId();
            int old = r.i("oldProductId", 0);
            JsonObject op = st.get("product", old, "产品不存在");
            JsonObject np = st.get("product", r.i("newProductId", 0), "请选择变更后的产品");
            if (i(np, "id") == old || i(np, "productType") != i(op, "productType")) throw fail("不能变更为该产品");
            List<JsonObject> ms = ownFree(st, me, r.need("machineSns", "请选择机具"), old);
            if (r.i("quantity", ms.size()) != ms.size()) throw fail("变更数量与所选机具不一致");
            double amount = Math.max(0, d(np, "price") - d(op, "price")) * ms.size();
            JsonArray detail = new JsonArray();
            for (JsonObject m : ms) {
                put(m, "productId", i(np, "id"), "amount", d(np, "price"));
                detail.add(flat("sn", s(m, "sn"), "moveFlag", 1, "remark", "变更成功"));
            }
            JsonObject o = flat("partnerId", me, "oldProductId", old, "oldProductName", s(op, "name"), "newProductId", i(np, "id"),
                    "newProductName", s(np, "name"), "quantity", ms.size(), "successNum", ms.size(), "amount", amount,
                    "status", 2, "remark", "", "updateTime", Store.now());
            o.add("detail", detail);
            st.insert("switchOrder", o);
            return flat("id", i(o, "id"));
        });
        s.on("machineMoveProduct/list", r -> {
            int me = r.myId();
            Integer pid = r.oi("productId");
            String kw = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : WalletRoutes.newestFirst(st.mine("switchOrder", me))) {
                if (pid != null && pid > 0 && i(o, "oldProductId") != pid && i(o, "newProductId") != pid) continue;
                if (kw != null && !o.get("detail").toString().contains(kw)) continue;
                rows.add(Store.omit(o, "detail"));
            }
            return Store.page(rows, r);
        });
        s.on("machineMoveProduct/cancel", r -> {
            JsonObject o = st.byId("switchOrder", r.i("machineMoveProductId", 0));
            if (o == null || i(o, "partnerId") != r.myId()) throw fail("变更记录不存在");
            if (i(o, "status") != 0) throw fail("该记录已处理，无法撤回");
            o.addProperty("status", 3);
            return done("撤回成功");
        });
        s.on("machineMoveProduct/detail", r -> {
            JsonObject o = st.byId("switchOrder", r.i("machineMoveProductId", 0));
            if (o == null || i(o, "partnerId") != r.myId()) throw fail("变更记录不存在");
            List<JsonObject> rows = new ArrayList<>();
            o.getAsJsonArray("detail").forEach(e -> rows.add(e.getAsJsonObject()));
            return Store.page(rows, r);
        });

        // ---- points exchange ----
        s.on("machinePointExchange/star", r -> {
            int me = r.myId();
            return st.where("pointExchange", x -> i(x, "exchangePartnerId") == me && i(x, "status") == 0).size();
        });
        s.on("machinePointExchange/toApply", r -> {
            JsonObject me = r.me();
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : st.where("product", p -> i(p, "pointExchangeEnter") == 1)) {
                JsonObject g = groups.computeIfAbsent(i(p, "productType"), t -> {
                    JsonObject o = flat("productTypeId", t, "productTypeName", s(p, "productTypeName"), "isSelect", false);
                    o.add("productList", new JsonArray());
                    return o;
                });
                g.getAsJsonArray("productList").add(flat("productId", i(p, "id"), "productName", s(p, "name"),
                        "point", d(p, "point"), "minNum", 1, "addNum", 1, "isAddPoint", 1, "isHistoryPoint", 1));
            }
            double add = d(me, "point");
            double hist = d(me, "historyPoint");
            return ok(arr(groups.values()), flat("addPoint", add, "historyPoint", hist, "totalPoint", add + hist));
        });
        s.on("machinePointExchange/apply", r -> {
            JsonObject me = r.me();
            Integer to = r.oi("exchangePartnerId");
            if (to == null || to <= 0) to = i(me, "referId");
            JsonObject partner = st.byId("partner", to);
            if (partner == null || i(partner, "id") == i(me, "id")) throw fail("请选择兑换伙伴");
            JsonObject p = st.get("product", r.i("machineProductId", 0), "请选择兑换机具");
            int num = r.i("machineNum", 0);
            if (num < 1) throw fail("请输入兑换数量");
            double need = d(p, "point") * num;
            // isAddPoint / isHistoryPoint = 1 pays from that pool only; neither (the app sends 0, 0) pays
            // from the whole balance, added points first
            boolean whole = r.i("isAddPoint", 0) != 1 && r.i("isHistoryPoint", 0) != 1;
            double add = whole || r.i("isAddPoint", 0) == 1 ? d(me, "point") : 0;
            double hist = whole || r.i("isHistoryPoint", 0) == 1 ? d(me, "historyPoint") : 0;
            if (add + hist < need) throw fail("积分不足，需要" + (int) need + "积分");
            double fromAdd = Math.min(add, need);
            put(me, "point", d(me, "point") - fromAdd, "historyPoint", d(me, "historyPoint") - (need - fromAdd));
            JsonObject addr = st.byId("address", r.i("addressId", 0));
            JsonObject x = flat("applyPartnerId", i(me, "id"), "exchangePartnerId", i(partner, "id"), "machineProductId", i(p, "id"),
                    "machineNum", num, "point", need, "pointFromAdd", fromAdd, "status", 0, "remark", "",
                    "name", addr == null ? s(me, "realname") : s(addr, "name"), "phone", addr == null ? s(me, "mobile") : s(addr, "mobile"),
                    "address", addr == null ? "" : s(addr, "area") + s(addr, "address"));
            st.insert("pointExchange", x);
            pointLog(st, me, p, "积分兑换机具", -need);
            return done("兑换申请已提交", i(x, "id"));
        });
        s.on("machinePointExchange/list", r -> {
            int me = r.myId();
            boolean mine = r.i("type", 0) == 1;
            Integer pid = r.oi("productId");
            String kw = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : WalletRoutes.newestFirst(st.where("pointExchange", x -> i(x, mine ? "applyPartnerId" : "exchangePartnerId") == me))) {
                if (pid != null && pid > 0 && i(x, "machineProductId") != pid) continue;
                JsonObject o = exchangeView(st, x, mine);
                if (kw != null && !o.toString().contains(kw)) continue;
                rows.add(o);
            }
            return ok(Store.page(rows, r), flat("total", rows.size()));
        });
        s.on("machinePointExchange/details", r -> {
            JsonObject x = ownExchange(st, r, "pointExchange", "machinePointExchangeId");
            JsonArray sns = new JsonArray();
            for (int id : ids(x)) sns.add(s(st.byId("machine", id), "sn"));
            return ok(sns, flat("name", s(x, "name"), "phone", s(x, "phone"), "address", s(x, "address"), "point", d(x, "point"),
                    "expressNo", s(x, "expressNo")));
        });
        s.on("machinePointExchange/exchanging", r -> {
            JsonObject me = r.me();
            JsonObject x = st.byId("pointExchange", r.i("machinePointExchangeId", 0));
            if (x == null || i(x, "exchangePartnerId") != i(me, "id")) throw fail("兑换记录不存在");
            if (i(x, "status") != 0) throw fail("该兑换已处理");
            List<JsonObject> ms = ownFree(st, i(me, "id"), r.need("machineSns", "请选择机具"), i(x, "machineProductId"));
            if (ms.size() != i(x, "machineNum")) throw fail("请选择" + i(x, "machineNum") + "台机具");
            JsonArray idList = new JsonArray();
            for (JsonObject m : ms) {
                m.addProperty("partnerId", i(x, "applyPartnerId"));
                idList.add(i(m, "id"));
            }
            x.add("machineIds", idList);
            x.addProperty("status", 2);
            me.addProperty("point", d(me, "point") + d(x, "point"));
            pointLog(st, me, st.byId("product", i(x, "machineProductId")), "机具兑换收入积分", d(x, "point"));
            return done("兑换成功");
        });
        s.on("machinePointExchange/cancel", r -> {
            JsonObject x = st.byId("pointExchange", r.i("machinePointExchangeId", 0));
            if (x == null || i(x, "applyPartnerId") != r.myId()) throw fail("兑换记录不存在");
            return closeExchange(st, x, 3, "");
        });
        s.on("machinePointExchange/refuse", r -> {
            JsonObject x = st.byId("pointExchange", r.i("machinePointExchangeId", 0));
            if (x == null || i(x, "exchangePartnerId") != r.myId()) throw fail("兑换记录不存在");
            // the record list's "ignore" refuses without a reason
            return closeExchange(st, x, 1, r.s("reason", ""));
        });

        // ---- circulation (machine exchange) records ----
        s.on("machine_exchange/reason", r -> {
            JsonArray out = new JsonArray();
            for (String x : new String[]{"库存不足", "申请信息有误", "收货地址无法配送", "其他原因"}) out.add(x);
            return out;
        });
        s.on("machine_exchange/list", r -> {
            int me = r.myId();
            boolean handler = r.i("type", 1) == 2;
            Integer status = r.oi("status");
            Integer pid = r.oi("machineProductId");
            String kw = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : WalletRoutes.newestFirst(st.where("machineExchange", x -> i(x, handler ? "exchangePartnerId" : "applyPartnerId") == me))) {
                if (status != null && i(x, "status") != status) continue;
                if (pid != null && pid > 0 && i(x, "machineProductId") != pid) continue;
                JsonObject o = exchangeView(st, x, !handler);
                if (kw != null && !o.toString().contains(kw)) continue;
                rows.add(o);
            }
            return ok(Store.page(rows, r), flat("total", rows.size()));
        });
        s.on("machine_exchange/details", r -> {
            JsonObject x = ownExchange(st, r, "machineExchange", "machineExchangeId");
            JsonArray machines = new JsonArray();
            for (int id : ids(x)) machines.add(flat("sn", s(st.byId("machine", id), "sn")));
            JsonObject out = new JsonObject();
            out.add("machineInfoList", machines);
            out.add("ticketInfoList", x.has("tickets") ? x.get("tickets") : new JsonArray());
            return ok(out, flat("name", s(x, "name"), "phone", s(x, "phone"), "address", s(x, "address")));
        });
        s.on("machine_exchange/cancel", r -> {
            JsonObject x = st.byId("machineExchange", r.i("machineExchangeId", 0));
            if (x == null || i(x, "applyPartnerId") != r.myId()) throw fail("流通记录不存在");
            return closeExchange(st, x, 3, "");
        });
        s.on("machine_exchange/refuse", r -> {
            JsonObject x = st.byId("machineExchange", r.i("machineExchangeId", 0));
            if (x == null || i(x, "exchangePartnerId") != r.myId()) throw fail("流通记录不存在");
            return closeExchange(st, x, 1, r.need("reason", "请选择拒绝原因"));
        });
        s.on("machineSubstitution/detail", r -> {
            JsonObject x = st.byId("substitution", r.i("machineSubstitutionId", 0));
            if (x == null || i(x, "partnerId") != r.myId()) throw fail("换机记录不存在");
            JsonObject o = x.deepCopy();
            o.addProperty("productName", s(st.byId("product", i(x, "productId")), "name"));
            return o;
        });
    }

    /** Logs a points change of the partner (the balance itself is moved by the caller). */
    static void pointLog(Store st, JsonObject p, JsonObject product, String title, double point) {
        st.insert("pointLog", flat("partnerId", i(p, "id"), "type", point >= 0 ? 1 : 2, "productId", i(product, "id"),
                "title", title, "point", point, "remark", ""));
    }

    static JsonObject ownExchange(Store st, Req r, String table, String key) {
        int me = r.myId();
        JsonObject x = st.byId(table, r.i(key, 0));
        if (x == null || (i(x, "applyPartnerId") != me && i(x, "exchangePartnerId") != me)) throw fail("记录不存在");
        return x;
    }

    /** The record as the exchange lists read it: the other side's name and mobile. */
    static JsonObject exchangeView(Store st, JsonObject x, boolean mine) {
        JsonObject o = Store.omit(x, "machineIds", "tickets");
        JsonObject other = st.byId("partner", i(x, mine ? "exchangePartnerId" : "applyPartnerId"));
        put(o, "realname", s(other, "realname"), "referkey", s(other, "referKey"), "mobile", s(other, "mobile"),
                "mobileBlur", Store.blur(s(other, "mobile")),
                "applyMobile", s(st.byId("partner", i(x, "applyPartnerId")), "mobile"),
                "exchangeMobile", s(st.byId("partner", i(x, "exchangePartnerId")), "mobile"),
                "machineProductName", s(st.byId("product", i(x, "machineProductId")), "name"), "reason", s(x, "remark"));
        return o;
    }

    /** Refuses (1) or cancels (3) a pending exchange and gives the applicant's points back. */
    static PartnerServer.Res closeExchange(Store st, JsonObject x, int status, String reason) {
        if (i(x, "status") != 0) throw fail("该记录已处理");
        put(x, "status", status, "remark", reason);
        if (x.has("point")) {
            JsonObject a = st.byId("partner", i(x, "applyPartnerId"));
            double fromAdd = d(x, "pointFromAdd");
            put(a, "point", d(a, "point") + fromAdd, "historyPoint", d(a, "historyPoint") + d(x, "point") - fromAdd);
            pointLog(st, a, st.byId("product", i(x, "machineProductId")), "积分兑换退回", d(x, "point"));
        }
        return done(status == 1 ? "已拒绝" : "已取消");
    }
}
