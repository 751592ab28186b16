/*
 * Robolectric tests for the college tab, course detail, lesson article and learning plan screens.
 * Each test logs a seeded partner in, either opens the college tab in MainActivity or builds a
 * screen directly, and acts on it through the package's Ui helpers. Results are read from the
 * screens' texts, toasts and started activities, and the plan is also checked on the server
 * through call, using the stored token. network() replaces the active network in the shadow
 * ConnectivityManager, so the video tests can steer whether the app asks before playing and when
 * it pauses. All tests run on a fixed 360x760 dp screen.
 */
package com.evmelia.partner.tool.college;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.app.view.MyVideoPlayer;
import com.evmelia.partner.tool.mvp.ui.activity.CourseLearnPlanActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.CourseDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.LessonArticleActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Map;

import partnerserver.PartnerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 61-62: the college tab, a course, its lessons and the learning plan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CollegeJobsTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Set by each test's login; call() sends it with every request.
     */
    private String token;

    private MainActivity collegeTab() {
        token = server.loginAs(ServerRule.PARTNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is clicked directly, without idling the looper; the wait below covers the load.
        main.findViewById(R.id.fl_tab_college).performClick();
        RecyclerView courses = main.findViewById(R.id.rv_college);
        ServerRule.waitFor("the courses", () -> Ui.texts(courses).contains("认识合伙人工具"));
        return main;
    }

    private PartnerServer.Res call(String path, String... kv) {
        java.util.Map<String, String> p = new java.util.HashMap<>();
        // Arguments as key, value pairs; an odd trailing key is ignored.
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return server.server.call(path, p, token);
    }

    @Test
    public void aCourseFromTheCollegeTabOpensAndItsArticleLessonGoesIntoTheLearningPlan() {
        MainActivity main = collegeTab();
        String types = Ui.texts(main.findViewById(R.id.rv_college_tab_show));
        assertTrue(types, types.contains("推荐课程") && types.contains("展业技巧"));
        RecyclerView courses = main.findViewById(R.id.rv_college);
        // The course order is not assumed: if the other course's title comes first (or is missing,
        // indexOf -1), the target is row 1, otherwise row 0; two rows are assumed.
        int row = Ui.texts(courses).indexOf("如何拓展商户") < Ui.texts(courses).indexOf("认识合伙人工具") ? 1 : 0;
        Ui.tapRow(courses, row, 0);

        CourseDetailActivity course = Ui.open(CourseDetailActivity.class);
        RecyclerView lessons = course.findViewById(R.id.rv_column);
        ServerRule.waitFor("the lessons", () -> Ui.texts(lessons).contains("注册与实名"));
        assertTrue(Ui.texts(course), Ui.texts(course).contains("13人学过"));
        Ui.tapRow(lessons, 0, 0);

        LessonArticleActivity article = Ui.open(LessonArticleActivity.class);
        assertTrue(Ui.texts(article), Ui.texts(article).contains("注册与实名|阅读时长：05:00|加入收藏"));
        // Tapping the plan button saves the lesson; the label flipping to the remove text shows
        // the save, and the server list must hold lessonId 1.
        article.findViewById(R.id.ll_add_course_learn_plan).performClick();
        ServerRule.waitFor("the plan", () -> Ui.texts(article).contains("取消收藏"));
        PartnerServer.Res plan = call("course/learn_plan_list", "pageNum", "1", "pageSize", "10");
        assertTrue(plan.data.toString(), plan.data.toString().contains("\"lessonId\":1"));
    }

    private CourseDetailActivity course(int courseId, String firstLesson) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", courseId);
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, open).setup().get();
        ServerRule.waitFor("the lessons", () -> Ui.texts(course.findViewById(R.id.rv_column)).contains(firstLesson));
        return course;
    }

    private static void network(int type) {
        // The app reads this to choose between playing at once and asking first: connected, with
        // the given type, LTE subtype and available set.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type,
                TelephonyManager.NETWORK_TYPE_LTE, true,
                NetworkInfo.State.CONNECTED));
    }

    @Test
    public void aCourseTypeShowsOnlyItsCourses() {
        MainActivity main = collegeTab();
        Ui.tapRow(main.findViewById(R.id.rv_college_tab_show), 3, 0); // 我的收藏, 推荐课程, 新手入门, 展业技巧
        RecyclerView courses = main.findViewById(R.id.rv_college);
        ServerRule.waitFor("the type's courses", () -> !Ui.texts(courses).contains("认识合伙人工具"));
        assertTrue(Ui.texts(courses), Ui.texts(courses).contains("如何拓展商户"));
    }

    @Test
    public void theFavouritesEntryOpensTheLearningPlanWhereALessonIsRemoved() {
        MainActivity main = collegeTab();
        // The lesson is saved through the server before the favourites entry (row 0) is tapped, so
        // the plan has a row to remove.
        call("course/save_learn_plan", "lessonId", "1");
        Ui.tapRow(main.findViewById(R.id.rv_college_tab_show), 0, 0);
        CourseLearnPlanActivity plan = Ui.open(CourseLearnPlanActivity.class);
        RecyclerView rows = plan.findViewById(R.id.rv_learn_plan);
        ServerRule.waitFor("the plan", () -> Ui.texts(rows).contains("注册与实名|认识合伙人工具|"));
        // The remove button inside row 0 is tapped, not the row itself; after the toast, the row
        // is gone and the server's plan is empty.
        Ui.tapRow(rows, 0, R.id.ll_cancel_learn_plan);
        ServerRule.waitFor("the removal", () -> "取消收藏成功".equals(Ui.toast()));
        assertTrue(Ui.texts(rows), !Ui.texts(rows).contains("注册与实名"));
        assertEquals("[]", call("course/learn_plan_list", "pageNum", "1", "pageSize", "10").data.toString());
    }

    @Test
    public void removingALessonInItsArticleAlsoTakesItOffTheOpenLearningPlan() {
        token = server.loginAs(ServerRule.PARTNER);
        call("course/save_learn_plan", "lessonId", "1");
        CourseLearnPlanActivity plan = Robolectric.buildActivity(CourseLearnPlanActivity.class).setup().get();
        RecyclerView rows = plan.findViewById(R.id.rv_learn_plan);
        ServerRule.waitFor("the plan", () -> Ui.texts(rows).contains("注册与实名"));
        // Opening the lesson from the plan: the article shows it as saved, and removing it there
        // must also refresh the plan screen behind it.
        Ui.tapRow(rows, 0, R.id.view_item_click);
        LessonArticleActivity article = Ui.open(LessonArticleActivity.class);
        assertTrue(Ui.texts(article), Ui.texts(article).contains("|取消收藏|"));
        article.findViewById(R.id.ll_add_course_learn_plan).performClick();
        ServerRule.waitFor("the removal", () -> "取消收藏成功".equals(Ui.toast()));
        assertTrue(Ui.texts(rows), !Ui.texts(rows).contains("注册与实名"));
        assertEquals("[]", call("course/learn_plan_list", "pageNum", "1", "pageSize", "10").data.toString());
    }

    @Test
    public void aLockedLessonInTheCourseShowsTheServersConditionAndOpensNothing() {
        token = server.loginAs(ServerRule.PARTNER);
        // Course 2's first lesson is locked: tapping it shows the server's unlock condition as a
        // toast and queues no activity.
        CourseDetailActivity course = course(2, "商户拓展");
        Ui.tapRow(course.findViewById(R.id.rv_column), 0, 0);
        ServerRule.waitFor("the message", () -> "激活5个商户或拥有20台机具后解锁本课".equals(Ui.toast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLockedLessonInTheLearningPlanExplainsWhatUnlocksIt() {
        token = server.loginAs(ServerRule.PARTNER);
        // Lesson 3 is locked; from the plan its condition appears in a dialog rather than a toast.
        call("course/save_learn_plan", "lessonId", "3");
        CourseLearnPlanActivity plan = Robolectric.buildActivity(CourseLearnPlanActivity.class).setup().get();
        RecyclerView rows = plan.findViewById(R.id.rv_learn_plan);
        ServerRule.waitFor("the plan", () -> Ui.texts(rows).contains("商户拓展"));
        Ui.tapRow(rows, 0, R.id.view_item_click);
        ServerRule.waitFor("the dialog", () -> Ui.texts(plan).contains("需要激活5个商户或者累计拥有20台机具才可以开始学习哦"));
    }

    @Test
    public void aVideoLessonInTheLearningPlanOpensItsCourseAtThatLesson() {
        token = server.loginAs(ServerRule.PARTNER);
        // On Wi-Fi, so opening the video lesson does not ask first.
        network(ConnectivityManager.TYPE_WIFI);
        call("course/save_learn_plan", "lessonId", "2");
        CourseLearnPlanActivity plan = Robolectric.buildActivity(CourseLearnPlanActivity.class).setup().get();
        RecyclerView rows = plan.findViewById(R.id.rv_learn_plan);
        ServerRule.waitFor("the plan", () -> Ui.texts(rows).contains("机具划拨"));
        Ui.tapRow(rows, 0, R.id.view_item_click);
        CourseDetailActivity course = Ui.open(CourseDetailActivity.class);
        // The course page opens at the saved lesson and shows it as already in the plan.
        ServerRule.waitFor("the lesson", () -> Ui.texts(course).contains("机具划拨|课时时长：08:00|"));
        assertTrue(Ui.texts(course), Ui.texts(course).contains("认识合伙人工具") && Ui.texts(course).contains("取消收藏"));
    }

    @Test
    public void anUnknownCourseShowsTheServersMessageAndClosesThePage() {
        token = server.loginAs(ServerRule.PARTNER);
        // A course id the server does not know: its message is shown and the page finishes.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 99);
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, open).setup().get();
        ServerRule.waitFor("the message", () -> "课程不存在".equals(Ui.toast()));
        assertTrue(course.isFinishing());
    }

    @Test
    public void onMobileDataAVideoLessonAsksFirstThenPlaysWithThePartnersWatermark() {
        token = server.loginAs(ServerRule.PARTNER);
        network(ConnectivityManager.TYPE_MOBILE);
        CourseDetailActivity course = course(1, "机具划拨");
        // Row 1 is the video lesson; on mobile data the player stays in its normal state until the
        // question is answered.
        Ui.tapRow(course.findViewById(R.id.rv_column), 1, 0);
        ServerRule.waitFor("the question", () -> Ui.texts(course).contains("是否使用流量播放"));
        MyVideoPlayer player = course.findViewById(R.id.video_player);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
        Ui.shown(course, R.id.yes).performClick();
        // Once playing, the player shows a watermark of the partner's name and code.
        ServerRule.waitFor("the video", () -> Ui.texts(player).contains("张三 A0000001"));
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void leavingWifiPausesAPlayingVideoAndAsks() {
        token = server.loginAs(ServerRule.PARTNER);
        network(ConnectivityManager.TYPE_WIFI);
        CourseDetailActivity course = course(1, "机具划拨");
        Ui.tapRow(course.findViewById(R.id.rv_column), 1, 0);
        MyVideoPlayer player = course.findViewById(R.id.video_player);
        ServerRule.waitFor("the video", () -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        network(ConnectivityManager.TYPE_MOBILE);
        // Switching the shadow network alone is not enough: the connectivity broadcast makes the
        // app notice, pause the video and ask.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ServerRule.waitFor("the question", () -> Ui.texts(course).contains("是否使用流量播放"));
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
    }
}
