package com.evmelia.partner.tool.college;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankHomeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverShareActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.RankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.StrategyDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 63-67: the poster library and its share, the leaderboards, the strategy articles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DiscoverJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void thePosterLibraryFromTheHomeTabShowsThePosterTypesAndThePostersOfEach() {
        server.loginAs(ServerRule.PARTNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_home_poster).performClick();
        DiscoverShareActivity posters = Ui.open(DiscoverShareActivity.class);
        ServerRule.waitFor("the types", () -> Ui.texts(posters).contains("节日海报"));
        assertTrue(Ui.texts(posters), Ui.texts(posters).contains("产品海报|节日海报|宣传视频"));
        RecyclerView page = gallery(posters);
        ServerRule.waitFor("the posters", () -> page.getAdapter() != null && page.getAdapter().getItemCount() == 3);

        Ui.tapRow(page, 1, R.id.ll_item_discover_gallery_share);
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
        assertTrue(Ui.texts(rankings), Ui.texts(rankings).startsWith("个人月收益|本月收益排行|张三|收益："));
        Ui.tapRow(rankings, 1, 0);

        DiscoverRankActivity rank = Ui.open(DiscoverRankActivity.class);
        ServerRule.waitFor("the ranking", () -> Ui.texts(rank).contains("李四"));
        // yesterday 李四 activated one 小盟POS (a new merchant), 张三 none
        assertTrue(Ui.texts(rank), Ui.texts(rank).contains("张三 | A0000001|激活机具：0台|No."));
        assertTrue(Ui.texts(rank), Ui.texts(rank).indexOf("李四") < Ui.texts(rank).lastIndexOf("张三"));
    }

    @Test
    public void theNewMerchantLeaderboardSwitchesFromTheNationalToTheTeamRanking() {
        server.loginAs(ServerRule.TEAM_MEMBER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class)
                .putExtra("productId", 1).putExtra("productName", "小盟POS");
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, open).setup().get();
        RecyclerView rows = rank.findViewById(R.id.rv_rank_list);
        ServerRule.waitFor("the national ranking", () -> Ui.texts(rows).contains("张三"));
        rank.findViewById(R.id.rl_rank_type).performClick();
        Ui.settle(); // opening the popup reloads the current ranking first
        Ui.shown(rank, R.id.rl_rank_type_popup_month).performClick();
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

        Robolectric.buildActivity(StrategyDetailActivity.class, open.putExtra("id", 99)).setup();
        ServerRule.waitFor("the message", () -> "攻略不存在".equals(Ui.toast()));
    }

    private static RecyclerView gallery(DiscoverShareActivity posters) {
        ViewPager pager = posters.findViewById(R.id.vp_discover_share);
        ServerRule.waitFor("the first page", () -> pager.getChildCount() > 0);
        return pager.getChildAt(0).findViewById(R.id.rv_discover_gallery);
    }
}
