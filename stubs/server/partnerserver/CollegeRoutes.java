// Backend stand-in for the partner API: the college (course types, courses, lessons, learning
// plan), posters and promo videos, the FAQ and the strategy articles.
package partnerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static partnerserver.PartnerServer.done;
import static partnerserver.PartnerServer.fail;
import static partnerserver.PartnerServer.flat;
import static partnerserver.PartnerServer.ok;
import static partnerserver.PartnerServer.put;
import static partnerserver.Store.i;
import static partnerserver.Store.s;

final class CollegeRoutes {
    private CollegeRoutes() {
    }

    static void register(PartnerServer s) {
        Store st = s.store;
        // the leaderboards show their top three: one more active partner, outside the seeded team
        JsonArray products = new JsonArray();
        products.add(1);
        st.insert("partner", put(flat("mobile", "13800000009", "realname", "赵六", "idcard", "440301198808081239", "status", 1, "referId", 0,
                "referKey", "A0000009", "icon", "", "email", "", "wallet", 0, "point", 0, "incomeGradeId", 1, "institutionId", 1,
                "createTime", Store.today() + " 08:00:00"), "productIds", products));
        // the app's lesson types: 0 video, 1 article; learnType is per partner (0 in the plan, 1 not);
        // a locked lesson opens once the team activated needMerchants merchants or owns needMachines machines
        for (JsonObject l : st.all("lesson")) {
            l.addProperty("type", s(l, "videoUrl") == null || s(l, "videoUrl").isEmpty() ? 1 : 0);
            l.remove("learnType");
            if (l.has("needMachines") && !l.has("needMerchants")) put(l, "needMerchants", i(l, "needMachines"), "needMachines", 20);
        }

        // ---- courses ----
        s.on("course/get_all_types", r -> {
            // "last" marks the app's own trailing "全部" entry, never a type of the server
            JsonArray out = new JsonArray();
            for (JsonObject t : st.all("courseType")) out.add(put(t.deepCopy(), "last", false, "select", false));
            return out;
        });
        s.on("course/get_course_by_type", r -> {
            Integer type = r.oi("typeId");
            List<JsonObject> rows = st.where("course", c -> type == null || type <= 0 || i(c, "typeId") == type);
            rows.sort(Comparator.comparing((JsonObject c) -> s(c, "updateTime")).reversed());
            return Store.page(rows, r);
        });
        s.on("course/get_course_detail", r -> {
            JsonObject c = st.get("course", r.i("courseId", 0), "课程不存在");
            c.addProperty("browseCount", i(c, "browseCount") + 1);
            JsonObject out = c.deepCopy();
            out.addProperty("title", s(c, "name"));
            JsonArray column = new JsonArray();
            for (JsonObject l : st.where("lesson", l -> i(l, "courseId") == i(c, "id"))) {
                column.add(flat("id", i(l, "id"), "title", s(l, "title"), "classHours", s(l, "classHours"), "type", i(l, "type"), "playing", false));
            }
            out.add("column", column);
            return out;
        });
        s.on("course/get_lesson", r -> {
            JsonObject me = r.me();
            JsonObject l = st.get("lesson", r.i("lessonId", 0), "课程不存在");
            List<JsonObject> team = st.where("machine", m -> HomeRoutes.team(st, i(me, "id")).contains(i(m, "partnerId")));
            long active = team.stream().filter(m -> i(m, "status") == 2).count();
            if (l.has("needMachines") && active < i(l, "needMerchants") && team.size() < i(l, "needMachines")) {
                JsonObject auth = flat("courseAuth", flat("activeMerchantNum", i(l, "needMerchants"), "machineNum", i(l, "needMachines")));
                return new PartnerServer.Res(8, "激活" + i(l, "needMerchants") + "个商户或拥有" + i(l, "needMachines") + "台机具后解锁本课", null, auth);
            }
            JsonObject out = Store.omit(l, "needMachines", "needMerchants");
            put(out, "lessonId", i(l, "id"), "learnType",
                    st.find("learnPlan", p -> i(p, "partnerId") == i(me, "id") && i(p, "lessonId") == i(l, "id")) == null ? 1 : 0);
            return out;
        });
        s.on("course/learn_plan_list", r -> {
            List<JsonObject> rows = WalletRoutes.newestFirst(st.mine("learnPlan", r.myId()));
            JsonArray out = new JsonArray();
            for (JsonObject p : Store.page(rows, r.pageNum(), r.pageSize())) {
                JsonObject l = st.byId("lesson", i(p, "lessonId"));
                JsonObject c = st.byId("course", i(l, "courseId"));
                JsonObject o = p.deepCopy();
                put(o, "courseId", i(c, "id"), "courseName", s(c, "name"), "title", s(l, "title"), "icon", s(l, "icon"),
                        "lessonTime", s(l, "updateTime"), "isShow", 1);
                out.add(o);
            }
            return out;
        });
        s.on("course/save_learn_plan", r -> {
            int me = r.myId();
            int lesson = st.get("lesson", r.i("lessonId", 0), "课程不存在").get("id").getAsInt();
            if (st.find("learnPlan", p -> i(p, "partnerId") == me && i(p, "lessonId") == lesson) != null) throw fail("已在学习计划中");
            st.insert("learnPlan", flat("partnerId", me, "lessonId", lesson));
            return done("已加入学习计划");
        });
        s.on("course/delete_learn_plan", r -> {
            int me = r.myId();
            int lesson = r.i("lessonId", 0);
            JsonObject p = st.find("learnPlan", x -> i(x, "partnerId") == me && i(x, "lessonId") == lesson);
            if (p == null) throw fail("不在学习计划中");
            st.remove("learnPlan", p);
            return done("已移出学习计划");
        });

        // ---- posters ----
        s.on("posters/getTypes", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : st.all("posterType")) {
                JsonObject o = t.deepCopy();
                o.addProperty("count", st.where("poster", p -> i(p, "typeId") == i(t, "id")).size());
                out.add(o);
            }
            return out;
        });
        s.on("posters/get_posters_list", r -> {
            Integer type = r.oi("typeId");
            Integer pid = r.oi("productId");
            String kw = r.s("keyword");
            List<JsonObject> rows = st.where("poster", p -> (type == null || type <= 0 || i(p, "typeId") == type)
                    && (pid == null || pid <= 0 || i(p, "productId") == pid) && (kw == null || s(p, "title").contains(kw)));
            // sortId: 1 newest, 2 most shared, 3 recommended first
            String key = r.i("sortId", 0) == 2 ? "shareCount" : r.i("sortId", 0) == 3 ? "isRecommend" : null;
            if (key == null) rows.sort(Comparator.comparing((JsonObject p) -> s(p, "createTime")).reversed());
            else rows.sort(Comparator.comparingInt((JsonObject p) -> -i(p, key)));
            return Store.page(rows, r);
        });
        s.on("posters/get_posters_index", r -> {
            List<JsonObject> rows = st.where("poster", p -> i(p, "isRecommend") == 1);
            rows.sort(Comparator.comparing((JsonObject p) -> s(p, "createTime")).reversed());
            return rows.isEmpty() ? new JsonObject() : rows.get(0);
        });
        s.on("posters/add_share", r -> {
            r.me();
            JsonObject p = st.get("poster", r.i("posterId", 0), "海报不存在");
            p.addProperty("shareCount", i(p, "shareCount") + 1);
            return done("分享成功", i(p, "shareCount"));
        });

        // ---- FAQ, strategies ----
        s.on("onlineQA/getList", r -> {
            int parent = r.i("parentId", 0);
            JsonArray out = new JsonArray();
            for (JsonObject q : st.where("qa", q -> i(q, "parentId") == parent && i(q, "isShow") == 1)) {
                JsonObject o = q.deepCopy();
                o.addProperty("qid", i(q, "id"));
                out.add(o);
            }
            JsonObject p = st.byId("qa", parent);
            return ok(out, flat("qaTitle", p == null ? "常见问题" : s(p, "content")));
        });
        s.on("strategy/get_strategies", r -> {
            List<JsonObject> rows = WalletRoutes.newestFirst(st.all("strategy"));
            JsonArray out = new JsonArray();
            for (JsonObject x : Store.page(rows, r.pageNum(), r.pageSize())) out.add(Store.omit(x, "content"));
            return out;
        });
        s.on("strategy/get_strategy", r -> st.get("strategy", r.i("strategyId", 0), "攻略不存在"));
    }
}
