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

        // ---- courses ----
        s.on("course/get_all_types", r -> {
            List<JsonObject> types = st.all("courseType");
            JsonArray out = new JsonArray();
            for (int k = 0; k < types.size(); k++) {
                JsonObject o = types.get(k).deepCopy();
                put(o, "last", k == types.size() - 1, "select", false);
                out.add(o);
            }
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
            int need = i(l, "needMachines");
            int active = st.where("machine", m -> HomeRoutes.team(st, i(me, "id")).contains(i(m, "partnerId")) && i(m, "status") == 2).size();
            if (active < need) {
                JsonObject auth = flat("courseAuth", flat("activeMerchantNum", active, "machineNum", need));
                return new PartnerServer.Res(8, "团队激活" + need + "台机具后解锁本课", null, auth);
            }
            JsonObject out = Store.omit(l, "needMachines");
            out.addProperty("lessonId", i(l, "id"));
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
                        "lessonTime", s(l, "classHours"), "isShow", 1);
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
            String key = r.i("sortId", 0) == 1 ? "shareCount" : r.i("sortId", 0) == 2 ? "isRecommend" : null;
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
