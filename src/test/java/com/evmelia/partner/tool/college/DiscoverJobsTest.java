/*
 * Drives the discover screens under Robolectric against the server that ServerRule provides. Each
 * test logs a user in first, builds a screen, waits until server-fed texts appear, then taps and
 * checks the result. Screens the app starts are taken from the started-activity queue with
 * Ui.started or Ui.open, so a tap always comes before the next screen is read. The discover home
 * and the promo videos are fragments, so they are put into PageHostActivity by passing their class
 * name as the "fragment" extra. Sharing is checked through the toast the app shows when WeChat is
 * missing.
 */
package com.evmelia.partner.tool.college;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.machines.PageHostActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankHomeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverShareActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.RankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.StrategyDetailActivity;
import com.evmelia.partner.tool.mvp.ui.fragment.DiscoverFragment;
import com.evmelia.partner.tool.mvp.ui.fragment.DiscoverShareVideoFragment;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 63-67: the poster library and its share, the leaderboards, the strategy articles; the discover
 * home and the promo videos, which have no host screen in the app, in a host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DiscoverJobsTest {
    /**
     * JUnit builds a new test instance, and so a new ServerRule, for every test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void thePosterLibraryFromTheHomeTabShowsThePosterTypesAndThePostersOfEach() {
        // The login comes before buildActivity so that the requests a screen sends while being set
        // up carry the partner's login.
        server.loginAs(ServerRule.PARTNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_home_poster).performClick();
        // Ui.open builds the poster screen from the very Intent the home tab started, so the
        // extras the app put in reach it.
        DiscoverShareActivity posters = Ui.open(DiscoverShareActivity.class);
        // Waiting for one type first means the tab strip is filled; texts joins visible TextViews
        // with '|', so the next check pins all three tabs next to each other in that order.
        ServerRule.waitFor("the types", () -> Ui.texts(posters).contains("节日海报"));
        assertTrue(Ui.texts(posters), Ui.texts(posters).contains("产品海报|节日海报|宣传视频"));
        RecyclerView page = gallery(posters);
        // The adapter is null until the page's list is set up, so it is checked before the count;
        // the first type is expected to hold 3 posters.
        ServerRule.waitFor("the posters", () -> page.getAdapter() != null && page.getAdapter().getItemCount() == 3);

        // Taps the share view inside the second row (position 1), which opens the gallery dialog.
        Ui.tapRow(page, 1, R.id.ll_item_discover_gallery_share);
        // Storage permissions are granted before the share is pressed, so the share runs without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the gallery dialog: share to a WeChat friend, on a phone without WeChat
        android.view.View share = Ui.shown(posters, R.id.ll_wx_person_share);
        share.performClick();
        ServerRule.waitFor("the message", () -> "您还没有安装微信".equals(Ui.toast()));
    }

    @Test
    public void theLeaderboardsListEachRankingAndOneOpensWithThePartnersOwnPlace() {
        server.loginAs(ServerRule.PARTNER);
        DiscoverRankHomeActivity home = Robolectric.buildActivity(DiscoverRankHomeActivity.class).setup().get();
        RecyclerView rankings = home.findViewById(R.id.rv_discover_rank_home);
        ServerRule.waitFor("the rankings", () -> Ui.texts(rankings).contains("港版POS"));
        // startsWith pins the order: the first card begins with its two titles, then the top
        // partner's name and the earnings label.
        assertTrue(Ui.texts(rankings), Ui.texts(rankings).startsWith("个人月收益|本月收益排行|张三|收益："));
        // An id of 0 taps the whole second row, which starts DiscoverRankActivity.
        Ui.tapRow(rankings, 1, 0);

        DiscoverRankActivity rank = Ui.open(DiscoverRankActivity.class);
        ServerRule.waitFor("the ranking", () -> Ui.texts(rank).contains("李四"));
        // yesterday 李四 activated one 小盟POS (a new merchant), 张三 none
        assertTrue(Ui.texts(rank), Ui.texts(rank).contains("张三 | A0000001|激活机具：0台|No."));
        // The partner's name appears both in the own-place card and in the list, so lastIndexOf
        // finds the list row, which must come after the leader's row.
        assertTrue(Ui.texts(rank), Ui.texts(rank).indexOf("李四") < Ui.texts(rank).lastIndexOf("张三"));
    }

    @Test
    public void theNewMerchantLeaderboardSwitchesFromTheNationalToTheTeamRanking() {
        // A team member is needed so that a team ranking exists to switch to.
        server.loginAs(ServerRule.TEAM_MEMBER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class)
                .putExtra("productId", 1).putExtra("productName", "小盟POS");
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, open).setup().get();
        RecyclerView rows = rank.findViewById(R.id.rv_rank_list);
        ServerRule.waitFor("the national ranking", () -> Ui.texts(rows).contains("张三"));
        rank.findViewById(R.id.rl_rank_type).performClick();
        Ui.settle(); // opening the popup reloads the current ranking first
        // The month item lives in a popup window, hence Ui.shown; choosing it switches to the team
        // ranking.
        Ui.shown(rank, R.id.rl_rank_type_popup_month).performClick();
        // Waiting until the national-only name is gone shows that the rows were replaced rather
        // than appended.
        ServerRule.waitFor("the team ranking", () -> !Ui.texts(rows).contains("张三"));
        assertTrue(Ui.texts(rows), Ui.texts(rows).contains("李四"));
        assertTrue(Ui.texts(rank).contains("团队排行榜"));
    }

    @Test
    public void aStrategyArticleShowsItsTitleAndAnUnknownOneTheServersMessage() {
        server.loginAs(ServerRule.PARTNER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StrategyDetailActivity.class).putExtra("id", 2);
        StrategyDetailActivity strategy = Robolectric.buildActivity(StrategyDetailActivity.class, open).setup().get();
        ServerRule.waitFor("the strategy", () -> Ui.texts(strategy).contains("团队管理攻略"));

        // putExtra overwrites id 2 with 99 on the same Intent; only the server's toast is checked,
        // so the screen is not kept.
        Robolectric.buildActivity(StrategyDetailActivity.class, open.putExtra("id", 99)).setup();
        ServerRule.waitFor("the message", () -> "攻略不存在".equals(Ui.toast()));
    }

    @Test
    public void theDiscoverHomeInAHostOpensTheRecommendedPosterAndTheLeaderboards() {
        server.loginAs(ServerRule.PARTNER);
        PageHostActivity host = Robolectric.buildActivity(PageHostActivity.class,
                new Intent().putExtra("fragment", DiscoverFragment.class.getName())).setup().get();
        View poster = host.findViewById(R.id.rl_discover_poster);
        // waitFor runs this lambda again and again, so the tap repeats until a screen has been
        // started.
        ServerRule.waitFor("the poster", () -> {
            poster.performClick(); // until the poster is in, a tap only asks to try again
            // peekNextStartedActivity leaves the Intent queued, so Ui.started below can still take
            // and check it.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        // the newest recommended poster
        assertEquals("https://img.example/p3.png", Ui.started(DiscoverShareActivity.class).getStringExtra("imageUrl"));
        host.findViewById(R.id.iv_discover_rank).performClick();
        Ui.started(DiscoverRankHomeActivity.class);
    }

    @Test
    public void thePromoVideosInAHostListShareAndSearch() {
        // The token is kept so the test can ask the server for the share count directly.
        String token = server.loginAs(ServerRule.PARTNER);
        PageHostActivity host = Robolectric.buildActivity(PageHostActivity.class,
                new Intent().putExtra("fragment", DiscoverShareVideoFragment.class.getName())).setup().get();
        RecyclerView videos = host.findViewById(R.id.rv_discover_video);
        ServerRule.waitFor("the videos", () -> Ui.texts(videos).contains("三分钟看懂电签POS"));
        // the host's media player plays the served video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/v1.mp4"), new ShadowMediaPlayer.MediaInfo(180000, 0));
        Ui.tapRow(videos, 0, 0);
        Ui.shown(host, R.id.ll_wx_circle_share).performClick();
        ServerRule.waitFor("the message", () -> "您还没有安装微信".equals(Ui.toast()));
        // The share is counted on the server even though it cannot reach WeChat; the video list
        // (typeId 3) is read with the partner's token until its first item's shareCount reaches 1.
        ServerRule.waitFor("the share", () -> ((JsonArray) server.server.call("posters/get_posters_list",
                Collections.singletonMap("typeId", "3"), token).data).get(0).getAsJsonObject().get("shareCount").getAsInt() == 1);

        ((EditText) host.findViewById(R.id.et_key)).setText("启动会");
        ServerRule.waitFor("the search", () -> Ui.texts(videos).contains("视频制作中..."));
    }

    /**
     * The ViewPager creates its pages after layout, so this waits for a child and takes child 0 as
     * the first type's page.
     */
    private static RecyclerView gallery(DiscoverShareActivity posters) {
        ViewPager pager = posters.findViewById(R.id.vp_discover_share);
        ServerRule.waitFor("the first page", () -> pager.getChildCount() > 0);
        return pager.getChildAt(0).findViewById(R.id.rv_discover_gallery);
    }
}
