// Backend stand-in for the partner API: start-up data, SMS codes, login/register, the partner's
// profile and security settings, tags, notices, addresses, regions and banks.
package partnerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static partnerserver.PartnerServer.arr;
import static partnerserver.PartnerServer.done;
import static partnerserver.PartnerServer.fail;
import static partnerserver.PartnerServer.flat;
import static partnerserver.PartnerServer.ok;
import static partnerserver.PartnerServer.put;
import static partnerserver.Store.blur;
import static partnerserver.Store.i;
import static partnerserver.Store.s;

final class AccountRoutes {
    private AccountRoutes() {
    }

    /** The partner as the app's UserEntity reads it (never the password hashes). */
    static JsonObject user(Store st, JsonObject p) {
        JsonObject u = Store.omit(p, "password", "payPassword", "tags");
        put(u, "payWord", s(p, "payPassword") == null ? "0" : "1",
                "idcardBlur", s(p, "idcard") == null ? "" : blur(s(p, "idcard")),
                "showName", s(p, "realname") == null ? blur(s(p, "mobile")) : s(p, "realname"));
        JsonObject refer = st.byId("partner", i(p, "referId"));
        if (refer != null) {
            put(u, "referName", s(refer, "realname"), "referMobile", s(refer, "mobile"), "referReferKey", s(refer, "referKey"),
                    "referShowName", s(refer, "realname"));
        }
        JsonObject grade = st.byId("incomeGrade", i(p, "incomeGradeId"));
        u.addProperty("incomeGradeName", grade == null ? "" : s(grade, "name"));
        return u;
    }

    static void register(PartnerServer s) {
        Store st = s.store;

        // ---- start-up ----
        s.on("common/getStaticData", r -> {
            JsonObject sys = st.all("sys").get(0).deepCopy();
            JsonArray banks = arr(st.all("bank"));
            sys.addProperty("bank_list_cache", banks.toString());
            String tree = regionTree(st, 0).toString();
            put(sys, "bank_region_list_cache", tree, "merchant_region_list_cache", tree);
            return sys;
        });
        s.on("common/validate_edition", r -> {
            int platform = r.i("platform", 0);
            String number = r.p.get("number");
            JsonObject latest = null;
            for (JsonObject e : st.where("edition", e -> i(e, "platform") == platform)) {
                if (latest == null || newer(s(e, "number"), s(latest, "number"))) latest = e;
            }
            JsonObject out = new JsonObject();
            // lastEdition is left out when the app has the newest edition (or sends no number)
            if (latest != null && number != null && newer(s(latest, "number"), number)) {
                String dl = s(latest, "download");
                out.add("lastEdition", put(latest.deepCopy(), "download", dl.startsWith("/") ? r.url(dl.substring(1)) : dl));
            }
            return out;
        });
        s.on("advertise/getList", r -> {
            int type = r.i("type", 1);
            List<JsonObject> ads = st.where("advertise", a -> i(a, "type") == type);
            ads.sort(Comparator.comparingInt(a -> i(a, "sort")));
            JsonArray out = new JsonArray();
            for (JsonObject a : ads) out.add(Store.omit(a, "type", "sort"));
            return ok(out, flat("sverifyFlag", i(st.all("sys").get(0), "sverifyFlag")));
        });
        s.on("common/banks", r -> arr(st.all("bank")));
        s.on("bank/getBankList", r -> {
            String kw = r.s("keyword");
            return Store.page(st.where("bank", b -> kw == null || s(b, "name").contains(kw)), r);
        });
        PartnerServer.Route branches = r -> {
            String kw = r.s("keywords", r.s("keyword"));
            int bankId = r.i("bankId", 0);
            int cityId = r.i("cityId", 0);
            JsonArray out = new JsonArray();
            for (JsonObject b : st.where("bankBranch", b -> (bankId == 0 || i(b, "bankId") == bankId)
                    && (cityId == 0 || i(b, "cityId") == cityId) && (kw == null || s(b, "name").contains(kw)))) {
                out.add(Store.pick(b, "id", "name"));
            }
            return out;
        };
        s.on("merchant/getBankBranch", branches);
        s.on("partner/getProList", r -> regions(st, 0));
        s.on("partner/getCityList", r -> regions(st, r.i("proId", -1)));
        s.on("partner/saveRegion", r -> {
            JsonObject me = r.me();
            JsonObject city = st.byId("region", r.i("cityId", 0));
            if (city == null || i(city, "parentId") == 0) throw fail("请选择市级");
            JsonObject pro = st.byId("region", i(city, "parentId"));
            put(me, "regionName", s(pro, "name") + s(city, "name"), "cityId", i(city, "id"));
            return done("保存成功");
        });

        // ---- SMS codes ----
        s.on("common/send_captcha", r -> {
            String type = r.s("messageType", "");
            String mobile = r.s("mobile");
            if (mobile == null) mobile = s(r.me(), "mobile");
            if (!mobile.matches("1\\d{10}")) throw fail("手机号输入有误，请检查！");
            JsonObject owner = st.partnerByMobile(mobile);
            if (type.equals("register") || type.equals("changeMobile")) {
                if (owner != null) throw fail("该手机号已注册");
            } else if (owner == null && r.s("openId") == null) {
                throw fail("该手机号未注册");
            }
            return done("验证码已发送", st.issueCode(mobile, type));
        });
        s.on("common/send_email_captcha", r -> {
            r.me();
            String email = r.need("email", "请输入邮箱");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
            return done("验证码已发送", st.issueCode(email, "email"));
        });

        // ---- login ----
        s.on("login/login", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            JsonObject p = st.partnerByMobile(mobile);
            if (p == null) throw fail("该手机号未注册");
            if (i(p, "outStatus") == 2) throw fail("该账号已注销");
            String pwd = r.s("password");
            if (pwd != null) {
                if (s(p, "password") == null) throw fail("未设置登录密码，请使用验证码登录");
                if (!pwd.equalsIgnoreCase(s(p, "password"))) throw fail("密码错误");
            } else if (r.s("captcha") != null) {
                st.checkCode(mobile, r.s("captcha"));
            } else {
                throw fail("请输入密码或验证码");
            }
            bindWx(p, r);
            return flat("token", st.login(p), "partnerId", i(p, "id"));
        });
        s.on("login/register", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            if (st.partnerByMobile(mobile) != null) throw fail(910, "该手机号已注册，请直接登录");
            String pwd = r.need("password", "请输入密码");
            if (!pwd.equals(r.s("surePassword"))) throw fail("两次输入的密码不一致");
            String key = r.need("referKey", "请输入推荐码");
            JsonObject refer = st.find("partner", x -> key.equalsIgnoreCase(s(x, "referKey")));
            if (refer == null) throw fail("推荐码不存在");
            st.checkCode(mobile, r.s("captcha"));
            JsonObject p = new JsonObject();
            put(p, "mobile", mobile, "password", pwd.toLowerCase(), "status", 0, "referId", i(refer, "id"), "icon", "",
                    "wallet", 0, "point", 0, "incomeGradeId", 1, "institutionId", i(refer, "institutionId"));
            st.insert("partner", p);
            p.addProperty("referKey", String.format("P%07d", i(p, "id")));
            bindWx(p, r);
            return flat("token", st.login(p), "partnerId", i(p, "id"));
        });
        s.on("login/logout", r -> {
            // the app clears its session at once, so the header may already be empty: the token
            // to end comes as a parameter too
            st.logout(r.token);
            if (r.s("token") != null) st.logout(r.s("token"));
            return done("退出成功");
        });

        // ---- profile ----
        s.on("partner/info", r -> {
            JsonObject me = r.me();
            return ok(user(st, me), flat("wxBind", i(me, "wxBind"), "wxFans", i(me, "wxFans"),
                    "benefitNotice", i(me, "benefitNotice"), "machineMoveNotice", i(me, "machineMoveNotice"),
                    "realnameNotice", i(me, "realnameNotice")));
        });
        s.on("partner/forget_password", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            JsonObject p = st.partnerByMobile(mobile);
            if (p == null) throw fail("该手机号未注册");
            String pwd = r.need("password", "请输入新密码");
            st.checkCode(mobile, r.s("captcha"));
            p.addProperty("password", pwd.toLowerCase());
            st.logoutAll(i(p, "id"));
            return done("密码重置成功，请重新登录");
        });
        s.on("partner/change_password", r -> {
            JsonObject me = r.me();
            String pwd = r.need("password", "请输入新密码");
            st.checkCode(s(me, "mobile"), r.s("captcha"));
            me.addProperty("password", pwd.toLowerCase());
            st.logoutAll(i(me, "id"));
            return done("密码修改成功，请重新登录");
        });
        s.on("partner/set_payword", r -> {
            JsonObject me = r.me();
            String pwd = r.need("payPassword", "请输入支付密码");
            st.checkCode(s(me, "mobile"), r.s("captcha"));
            me.addProperty("payPassword", pwd.toLowerCase());
            return done("支付密码设置成功");
        });
        s.on("partner/change_mobile", r -> {
            JsonObject me = r.me();
            String mobile = r.need("mobile", "请输入新手机号");
            if (st.partnerByMobile(mobile) != null) throw fail("该手机号已注册");
            if (i(me, "status") == 1 && !r.s("idcard", "").equalsIgnoreCase(s(me, "idcard"))) {
                throw fail("身份证号码不正确");
            }
            st.checkCode(mobile, r.s("captcha"));
            me.addProperty("mobile", mobile);
            st.logoutAll(i(me, "id"));
            return done("手机号修改成功，请重新登录");
        });
        s.on("common/auth_photo", r -> {
            JsonObject me = r.me();
            String img = r.need("imageBase64Url", "请上传身份证照片");
            String side = r.s("side", "face");
            JsonObject up = new JsonObject();
            put(up, "partnerId", i(me, "id"), "content", img);
            st.insert("upload", up);
            // the OCR stand-in reads the identity on file for the partner's mobile
            JsonObject id = st.find("identity", x -> s(me, "mobile").equals(s(x, "mobile")));
            JsonObject out = new JsonObject();
            out.addProperty("imageUrl", r.url("upload/" + i(up, "id")));
            if (id != null && side.equals("face")) {
                put(out, "realname", s(id, "realname"), "idCard", s(id, "idCard"));
            } else if (id != null) {
                out.addProperty("endDate", s(id, "endDate"));
            }
            return out;
        });
        s.on("partner/authname", r -> {
            JsonObject me = r.me();
            if (i(me, "status") == 1) throw fail("您已完成实名认证");
            String name = r.need("realname", "请输入姓名");
            String idcard = r.need("idcard", "请输入身份证号码");
            if (!idcard.matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
            if (st.find("partner", x -> idcard.equalsIgnoreCase(s(x, "idcard"))) != null) {
                throw fail("该身份证已被认证");
            }
            JsonObject id = st.find("identity", x -> idcard.equalsIgnoreCase(s(x, "idCard")));
            if (id != null && !name.equals(s(id, "realname"))) throw fail("姓名与身份证号码不一致");
            String number = r.need("number", "请输入银行卡号");
            JsonObject bank = st.get("bank", r.i("bankId", 0), "请选择开户银行");
            if (!number.matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
            st.checkCode(s(me, "mobile"), r.s("captcha"));
            put(me, "realname", name, "idcard", idcard.toUpperCase(), "idcardFront", r.s("idCardFrontPic", ""),
                    "idcardBack", r.s("idCardBackPic", ""), "status", 1);
            WalletRoutes.saveCard(st, me, bank, r.i("bankBranchId", 0), number);
            return done("实名认证成功");
        });
        s.on("partner/auth_card", r -> {
            JsonObject me = r.me();
            if (i(me, "status") != 1) throw fail("请先完成实名认证");
            String number = r.need("cardNumber", "请输入银行卡号");
            WalletRoutes.saveCard(st, me, st.get("bank", r.i("bankId", 0), "请选择开户银行"), 0, number);
            return done("银行卡认证成功");
        });
        s.on("partner/modify_icon", r -> {
            r.me().addProperty("icon", r.need("icon", "请上传头像"));
            return done("头像修改成功");
        });
        s.on("partner/wx_bind", r -> {
            JsonObject me = r.me();
            String openId = r.need("openId", "微信授权失败");
            if (st.find("partner", x -> openId.equals(s(x, "openId")) && x != me) != null) {
                throw fail("该微信已绑定其他账号");
            }
            bindWx(me, r);
            return done("绑定成功");
        });
        s.on("partner/wx_unbind", r -> {
            JsonObject me = r.me();
            if (i(me, "wxBind") == 0) throw fail("您尚未绑定微信");
            for (String k : new String[]{"openId", "unionId", "wxNickname"}) me.remove(k);
            put(me, "wxBind", 0, "wxFans", 0);
            return done("解绑成功");
        });
        s.on("partner/bandingEmail", r -> {
            JsonObject me = r.me();
            String email = r.need("email", "请输入邮箱");
            st.checkCode(email, r.s("code"));
            me.addProperty("email", email);
            return done("邮箱绑定成功");
        });
        s.on("partner/unboundEmail", r -> {
            JsonObject me = r.me();
            if (s(me, "email") == null || s(me, "email").isEmpty()) throw fail("您尚未绑定邮箱");
            me.addProperty("email", "");
            return done("邮箱解绑成功");
        });
        s.on("partner/updateWxPartner", r -> {
            JsonObject me = r.me();
            for (String k : new String[]{"benefitNotice", "realnameNotice", "machineMoveNotice"}) {
                if (r.oi(k) != null) me.addProperty(k, r.oi(k));
            }
            return done("设置成功");
        });
        s.on("partner/checkIsRegisterLinkinq", r -> flat("isRegister", i(r.me(), "linkinq")));
        s.on("partner/out_save", r -> {
            JsonObject me = r.me();
            String mobile = r.need("mobile", "请输入手机号");
            if (!mobile.equals(s(me, "mobile"))) throw fail("手机号与当前账号不一致");
            if (i(me, "status") == 1 && !r.s("idcard", "").equalsIgnoreCase(s(me, "idcard"))) {
                throw fail("身份证号码不正确");
            }
            int id = i(me, "id");
            if (Store.d(me, "wallet") > WalletRoutes.MIN_AMOUNT) throw fail("钱包余额未提现，请先提现");
            if (notActive(st, id) > 0) throw fail("您还有未绑定的机具，请先处理");
            st.checkCode(mobile, r.s("captcha"));
            // a real-named account (status 1) files a request that can be revoked; any other is
            // cancelled at once and its sessions end
            if (r.i("status", 1) == 1) {
                me.addProperty("outStatus", 1);
                return done("注销申请已提交");
            }
            me.addProperty("outStatus", 2);
            st.logoutAll(id);
            return done("账号注销成功");
        });
        s.on("partner/out_info", r -> {
            JsonObject me = r.me();
            int id = i(me, "id");
            return flat("noActiveNum", notActive(st, id),
                    "wallet", Store.d(me, "wallet"), "minCashAmount", WalletRoutes.MIN_AMOUNT, "realname", s(me, "realname"),
                    "referKey", s(me, "referKey"), "teamTotalAmount", new HomeRoutes.Scope(st, HomeRoutes.team(st, id), null, null).amount(""));
        });
        s.on("partner/out_revoke", r -> {
            JsonObject me = r.me();
            if (i(me, "outStatus") == 0) throw fail("您没有注销申请");
            me.addProperty("outStatus", 0);
            return done("已撤销注销申请");
        });

        // ---- tags ----
        s.on("partner/incomeGradeTagInfo", r -> {
            JsonObject me = r.me();
            JsonObject t = tag(me);
            JsonObject out = new JsonObject();
            put(out, "incomeGradeId", i(t, "incomeGradeId"), "expireDate", s(t, "expireDate"),
                    "gradeNumV3", i(t, "gradeNumV3"), "gradeNumV5", i(t, "gradeNumV5"),
                    "useV3ExpireDate", plusMonths(i(t, "v3Months")), "useV5ExpireDate", plusMonths(i(t, "v5Months")));
            return out;
        });
        s.on("partner/useIncomeGradeTag", r -> {
            JsonObject me = r.me();
            JsonObject t = tag(me);
            int grade = r.i("incomeGradeId", 0);
            if (grade != 3 && grade != 5) throw fail("请选择分润标签");
            String n = "gradeNumV" + grade;
            if (i(t, n) < 1) throw fail("V" + grade + "分润标签剩余次数不足");
            t.addProperty(n, i(t, n) - 1);
            put(t, "incomeGradeId", grade, "expireDate", plusMonths(i(t, "v" + grade + "Months")));
            me.addProperty("incomeGradeTagFlag", 1);
            if (i(me, "incomeGradeId") < grade) me.addProperty("incomeGradeId", grade);
            return done("V" + grade + "分润标签使用成功");
        });
        s.on("partner/partnerTagInfo", r -> {
            JsonObject t = tag(r.me());
            JsonObject out = new JsonObject();
            put(out, "title", "达标奖励标签", "num", i(t, "reachNum"), "expireDate", s(t, "reachExpireDate"),
                    "useExpireDate", plusMonths(i(t, "reachMonths")));
            return out;
        });
        s.on("partner/usePartnerTag", r -> {
            JsonObject me = r.me();
            JsonObject t = tag(me);
            if (i(t, "reachNum") < 1) throw fail("达标奖励标签剩余次数不足");
            put(t, "reachNum", i(t, "reachNum") - 1, "reachExpireDate", plusMonths(i(t, "reachMonths")));
            me.addProperty("reachTagFlag", 1);
            return done("达标奖励标签使用成功");
        });

        // ---- notices ----
        s.on("notice/list", r -> {
            int me = r.myId();
            int group = r.i("groupType", 0);
            String before = r.s("createTime");
            List<JsonObject> rows = st.where("notice", n -> i(n, "partnerId") == me
                    && (group == 0 || i(n, "groupType") == group)
                    && (before == null || s(n, "createTime").compareTo(before) < 0));
            rows.sort(Comparator.comparing((JsonObject n) -> s(n, "createTime")).reversed());
            // the createTime cursor (load more) already skips what the app has: its first page follows
            return before == null ? Store.page(rows, r) : arr(Store.page(rows, 1, r.pageSize()));
        });
        s.on("notice/unread_num", r -> {
            int me = r.myId();
            JsonObject out = new JsonObject();
            int all = 0;
            for (JsonObject n : st.where("notice", n -> i(n, "partnerId") == me && i(n, "status") == 0)) {
                String k = "group" + i(n, "groupType") + "Num";
                out.addProperty(k, i(out, k) + 1);
                all++;
            }
            out.addProperty("unreadNum", all);
            return out;
        });
        s.on("notice/neonotice_num", r -> {
            int me = r.myId();
            return st.where("notice", n -> i(n, "partnerId") == me && i(n, "status") == 0).size();
        });
        s.on("notice/read_or_delete", r -> {
            int me = r.myId();
            int type = r.i("type", 1);
            Integer id = r.oi("noticeId");
            Integer group = r.oi("groupType");
            List<JsonObject> hit = st.where("notice", n -> i(n, "partnerId") == me
                    && (id == null || i(n, "id") == id) && (group == null || i(n, "groupType") == group));
            if (id != null && hit.isEmpty()) throw fail("消息不存在");
            for (JsonObject n : hit) {
                if (type == 2) st.remove("notice", n);
                else n.addProperty("status", 1);
            }
            return done(type == 2 ? "删除成功" : "操作成功");
        });

        // ---- addresses ----
        s.on("address/get_by_partner", r -> {
            List<JsonObject> rows = st.mine("address", r.myId());
            rows.sort(Comparator.comparingInt((JsonObject a) -> -i(a, "isDefault")));
            return arr(rows);
        });
        s.on("address/getById", r -> {
            JsonObject a = st.byId("address", r.i("addressId", 0));
            if (a == null || i(a, "partnerId") != r.myId()) throw fail("地址不存在");
            return a;
        });
        s.on("address/get_isDefault", r -> {
            int me = r.myId();
            JsonObject a = st.find("address", x -> i(x, "partnerId") == me && i(x, "isDefault") == 1);
            return a == null ? new JsonObject() : a;
        });
        s.on("address/save_address", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("partnerId", r.myId());
            return saveAddress(st, r, a, true);
        });
        s.on("address/update_address", r -> {
            JsonObject a = st.byId("address", r.i("addressId", 0));
            if (a == null || i(a, "partnerId") != r.myId()) throw fail("地址不存在");
            return saveAddress(st, r, a, false);
        });
        s.on("address/del_address", r -> {
            int me = r.myId();
            int n = 0;
            for (String id : r.need("addressIds", "请选择地址").split("[,;\\s]+")) {
                JsonObject a = st.byId("address", (int) Double.parseDouble(id));
                if (a != null && i(a, "partnerId") == me && st.remove("address", a)) n++;
            }
            if (n == 0) throw fail("地址不存在");
            return done("删除成功");
        });
    }

    private static PartnerServer.Res saveAddress(Store st, Req r, JsonObject a, boolean isNew) {
        String name = r.need("name", "请输入收货人");
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw fail("手机号输入有误，请检查！");
        put(a, "name", name, "mobile", mobile, "area", r.need("area", "请选择所在地区"), "address", r.need("address", "请输入详细地址"));
        int me = i(a, "partnerId");
        boolean first = st.mine("address", me).isEmpty();
        int def = r.i("isDefault", 0) == 1 || (isNew && first) ? 1 : 0;
        if (def == 1) for (JsonObject x : st.mine("address", me)) x.addProperty("isDefault", 0);
        a.addProperty("isDefault", def);
        if (isNew) st.insert("address", a);
        return done(isNew ? "添加成功" : "修改成功", a);
    }

    private static void bindWx(JsonObject p, Req r) {
        if (r.s("openId") == null) return;
        put(p, "openId", r.s("openId"), "unionId", r.s("unionId", ""), "wxNickname", r.s("nickName", ""));
        if (s(p, "icon") == null || s(p, "icon").isEmpty()) p.addProperty("icon", r.s("headImgUrl", ""));
        p.addProperty("wxBind", 1);
    }

    /** The partner's tag counters (with the default validity months). */
    // not activated: a machine not yet at status 2, as team/detail counts them
    static int notActive(Store st, int id) {
        return st.where("machine", m -> i(m, "partnerId") == id && i(m, "status") != 2).size();
    }

    static JsonObject tag(JsonObject me) {
        if (!me.has("tags")) me.add("tags", new JsonObject());
        JsonObject t = me.getAsJsonObject("tags");
        for (String k : new String[]{"v3Months", "v5Months", "reachMonths"}) {
            if (!t.has(k)) t.addProperty(k, k.startsWith("reach") ? 1 : 3);
        }
        return t;
    }

    static String plusMonths(int months) {
        return java.time.LocalDate.now().plusMonths(months).toString();
    }

    /** Edition numbers like "1.2.10" or "20210108", compared part by part as numbers. */
    static boolean newer(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\D+");
        String[] y = (b == null ? "" : b).split("\\D+");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            long u = k < x.length && !x[k].isEmpty() ? Long.parseLong(x[k]) : 0;
            long v = k < y.length && !y[k].isEmpty() ? Long.parseLong(y[k]) : 0;
            if (u != v) return u > v;
        }
        return false;
    }

    static JsonArray regions(Store st, int parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject x : st.where("region", x -> i(x, "parentId") == parentId)) out.add(Store.pick(x, "id", "name"));
        return out;
    }

    /** Provinces with their cities (and districts) as children. */
    static JsonArray regionTree(Store st, int parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject x : st.where("region", x -> i(x, "parentId") == parentId)) {
            JsonObject o = Store.pick(x, "id", "name");
            JsonArray kids = regionTree(st, i(x, "id"));
            if (kids.size() > 0) o.add("children", kids);
            out.add(o);
        }
        return out;
    }

    static List<JsonObject> team(Store st, int partnerId, boolean deep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.where("partner", p -> i(p, "referId") == partnerId)) {
            out.add(p);
            if (deep) out.addAll(team(st, i(p, "id"), true));
        }
        return out;
    }
}
