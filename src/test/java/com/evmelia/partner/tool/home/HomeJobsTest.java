/*
 * Tests for the main screen's home tab, the notice list, the app update dialog and screen, and the
 * mini program download. Each test logs in through main() or loginAs and keeps the session token.
 * Later direct server calls use that token to check server state behind the UI, such as the unread
 * count or a notice group. Some tests add records with Screens.add before the main screen starts,
 * so its first requests already see them. Asynchronous answers are awaited with
 * ServerRule.waitFor, and dialog views are looked up through the window's decor view.
 */
package com.evmelia.partner.tool.home;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.Constants;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;
import com.evmelia.partner.tool.mvp.ui.activity.GoodDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.NoticeListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.UpdateActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WebActivity;
import com.evmelia.partner.tool.mvp.ui.fragment.NoticeListPageFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonArray;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CommonService;
import app.util.JsonUtils;
import io.dcloud.feature.sdk.DCUniMPSDK;

import static com.evmelia.partner.tool.home.Screens.click;
import static com.evmelia.partner.tool.home.Screens.row;
import static com.evmelia.partner.tool.home.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15, 16, 75, 76: the main screen's home tab, the notices, the app update and the mini program. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The application is used to read the activities it started and to change its package info and
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by the latest login; unread and the direct notice calls send it so they act as the same
     * partner.
     */
    private String token;

    private MainActivity main(String mobile) {
        // The login has to come first; the token it returns is kept for later direct calls.
        token = server.loginAs(mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gets the y value of entry i of the first data set. On the seven-day charts, index 6 is today
     * and index 4 is two days ago.
     */
    private static float bar(BarChart chart, int i) {
        return chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY();
    }

    /**
     * Asks the server directly rather than reading the badge, so tests check what the server
     * recorded.
     */
    private int unread() {
        return ((Number) server.server.call("notice/neonotice_num", new HashMap<>(), token).data).intValue();
    }

    /**
     * Returns null until a view with this id is under the main window's decor view. Tests can poll
     * it with waitFor, or assert that a dialog is absent with assertNull.
     */
    private static View inDialog(MainActivity main, int id) {
        return main.getWindow().getDecorView().findViewById(id);
    }

    // ---- home dashboard ----

    @Test
    public void homeTabsShowTheTeamsTradeNewMerchantsAndIncomeOfTheLastSevenDays() {
        MainActivity main = main(ServerRule.PARTNER);
        BarChart chart = main.findViewById(R.id.chart_home_show);
        // Waits for the chart's first data, then settles. The screen sends its requests twice on
        // start, and a later answer could otherwise redraw the chart between reads.
        ServerRule.waitFor("the amount chart", () -> chart.getData() != null);
        Screens.settle();
        assertEquals("本月团队累计交易量", text(main, R.id.tv_home_show_title));
        assertEquals(1.6f, bar(chart, 6), 0.001f); // 12000 + 4000 today, in 万元
        assertEquals(2.6f, bar(chart, 4), 0.001f); // 26000 two days ago

        click(main, R.id.fl_tab_home_2);
        // Each tab's content ends in its own unit, so waiting for 户 or 元 tells when that tab's
        // answer has arrived.
        ServerRule.waitFor("the merchant chart", () -> text(main, R.id.tv_home_show_content).endsWith("户"));
        assertEquals("户", text(main, R.id.tv_chart_unit));
        assertEquals(1f, bar(chart, 5), 0.001f); // 西湖茶馆, yesterday

        click(main, R.id.fl_tab_home_3);
        ServerRule.waitFor("the income chart", () -> text(main, R.id.tv_home_show_content).endsWith("元"));
        assertEquals(7.6f, bar(chart, 6), 0.001f); // 12000 x 0.0006 own + 4000 x 0.0001 team
    }

    @Test
    public void homeShowsTheBannersAndThenTheAdvertOnceTheUpdateCheckFindsNothing() {
        MainActivity main = main(ServerRule.PARTNER);
        // The banner widget wraps a ViewPager as its first child; the page count is read from that
        // pager's adapter.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        ServerRule.waitFor("the banners", () -> banners.getAdapter() != null);
        assertEquals(2, banners.getAdapter().getCount());

        click(main, R.id.fl_tab_home); // the home tab checks for a newer app
        // No newer edition is seeded, so the update check ends without a dialog and the advert
        // shows instead. Its id, 3, is kept in preferences.
        ServerRule.waitFor("the advert", () -> inDialog(main, R.id.iv_adv) != null);
        assertEquals(3, SPUtils.getInstance().getInt("sp_adv_id"));
        assertNull(inDialog(main, R.id.tv_update_content));
    }

    @Test
    public void tappingABannerOpensItsPageWithThePartnersToken() {
        MainActivity main = main(ServerRule.PARTNER);
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        // Pages are waited for so there is a child to tap.
        ServerRule.waitFor("the banners", () -> banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        Intent web = Screens.started(WebActivity.class);
        // The banner's page is opened with the logged-in partner's token appended as a query
        // parameter.
        assertEquals("https://h5.example/gift?token=" + token, web.getStringExtra("url"));
        assertEquals("新人礼包", web.getStringExtra("title"));
    }

    @Test
    public void aBannerHandedToTheMainScreenOpensItsGoods() {
        token = server.loginAs(ServerRule.PARTNER);
        BannerBean banner = new BannerBean();
        // serviceType 3 with a goodsTypeId in the extended field makes the main screen open the
        // goods detail screen. goodsTypeId 2 is handed on as the id extra.
        banner.setServiceType(3);
        banner.setExtendedField("{\"goodsTypeId\": 2}");
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("banner", banner)).setup();
        assertEquals(2, Screens.started(GoodDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void theMachineBadgeCountsThePointExchangesWaitingForThePartner() {
        // Adds a pending exchange (status 0) for partner 1 before the main screen starts, so its
        // first badge request counts it.
        Screens.add(server.server, "pointExchange", "{\"id\": 9, \"exchangePartnerId\": 1, \"status\": 0}");
        MainActivity main = main(ServerRule.PARTNER);
        ServerRule.waitFor("the badge", () -> "1".equals(text(main, R.id.tv_machine_message_tip_num)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_machine_message_tip).getVisibility());
    }

    @Test
    public void aPartnerWithoutRealNameIsSentToIdentifyFromTheHomeTabsAndTheDataTab() {
        MainActivity main = main(ServerRule.NOT_IDENTIFIED);
        click(main, R.id.fl_tab_home_2);
        // Screens.started consumes intents until it finds one of this class, so each tap must
        // start its own IdentifyIdCardActivity.
        assertNotNull(Screens.started(IdentifyIdCardActivity.class));
        click(main, R.id.fl_tab_data);
        assertNotNull(Screens.started(IdentifyIdCardActivity.class));
    }

    @Test
    public void afterTheAccountIsClosedTheMainScreenGoesBackToTheHomeTab() {
        MainActivity main = main(ServerRule.PARTNER);
        click(main, R.id.fl_tab_data);
        assertTrue(main.findViewById(R.id.srl_data_fragment).isShown());
        EventBus.getDefault().post(true, "switch_to_home"); // as UnregisterActivity does
        // The subscriber's work runs on the main looper, so the looper is idled before the toast
        // and the tabs are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.toasted("账号注销成功"));
        assertTrue(main.findViewById(R.id.chart_home_show).isShown());
        assertFalse(main.findViewById(R.id.srl_data_fragment).isShown());
    }

    // ---- notices ----

    private static List<NoticeListPageFragment> pages(NoticeListActivity notices) {
        // Gets the notice pages in the fragment manager's order; index 1 is taken to be the
        // business group.
        List<NoticeListPageFragment> out = new ArrayList<>();
        for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoticeListPageFragment) out.add((NoticeListPageFragment) f);
        }
        return out;
    }

    @Test
    public void theMessageIconOpensTheNoticesAndTappingOneMarksItRead() {
        MainActivity main = main(ServerRule.PARTNER);
        click(main, R.id.fl_home_message_container);
        NoticeListActivity notices = Screens.open(NoticeListActivity.class);
        // row waits until the first notice is bound.
        View first = row(notices.findViewById(R.id.rv_notice_list), 1, 0);
        assertEquals("系统升级通知", text(first, R.id.tv_notification_type));
        first.findViewById(R.id.rl_notification_content).performClick();
        // The tap marks the notice read on the server; polling the server count shows when that
        // has happened.
        ServerRule.waitFor("the notice read", () -> unread() == 1);
    }

    @Test
    public void theBusinessTabListsNewestFirstAndItsMenuDeletesANotice() {
        MainActivity main = main(ServerRule.PARTNER);
        click(main, R.id.fl_home_message_container);
        NoticeListActivity notices = Screens.open(NoticeListActivity.class);
        // The business page is read from its own fragment's view, since each page has its own list
        // with the same id.
        RecyclerView business = pages(notices).get(1).getView().findViewById(R.id.rv_notice_list);
        // The two business notices are listed newest first.
        View first = row(business, 2, 0);
        assertEquals("收益到账", text(first, R.id.tv_notification_type));
        assertEquals("机具划拨", text(business.getChildAt(1), R.id.tv_notification_type));

        first.findViewById(R.id.rl_right_menu).performClick();
        // After the row's menu action the list shrinks to one. The server's group-2 list and the
        // unread count are then checked, to show the deletion was stored and the other notice's
        // state is unchanged.
        ServerRule.waitFor("the notice deleted", () -> business.getAdapter().getItemCount() == 1);
        assertEquals(1, unread());
        assertEquals(1, ((JsonArray) server.server.call("notice/list", new HashMap<>(Map.of(
                "groupType", "2")), token).data).size());
    }

    @Test
    public void markAllReadMarksTheShownGroupOnTheServer() {
        MainActivity main = main(ServerRule.PARTNER);
        click(main, R.id.fl_home_message_container);
        NoticeListActivity notices = Screens.open(NoticeListActivity.class);
        row(notices.findViewById(R.id.rv_notice_list), 1, 0);
        // The mark-all action is the first child of the first view under the content frame.
        ViewGroup bar = (ViewGroup) ((ViewGroup) notices.findViewById(android.R.id.content)).getChildAt(0);
        TextView markAll = (TextView) bar.getChildAt(0);
        assertEquals("全部已读", markAll.getText().toString());
        markAll.performClick();
        ServerRule.waitFor("the group read", () -> unread() == 1); // the business notice stays unread
    }

    @Test
    public void tappingANoticeDeletedMeanwhileShowsTheServersMessageAndKeepsItUnread() {
        MainActivity main = main(ServerRule.PARTNER);
        click(main, R.id.fl_home_message_container);
        NoticeListActivity notices = Screens.open(NoticeListActivity.class);
        View first = row(notices.findViewById(R.id.rv_notice_list), 1, 0);
        // Notice 1 is removed through the server after its row is shown, so the tap that follows
        // refers to a record that no longer exists.
        server.server.call("notice/read_or_delete", new HashMap<>(Map.of("noticeId", "1", "type", "2")), token);
        first.findViewById(R.id.rl_notification_content).performClick();
        ServerRule.waitFor("the message", () -> Screens.toasted("消息不存在"));
        // The failed tap leaves the server's unread count unchanged.
        assertEquals(1, unread());
    }

    @Test
    public void pullingUpLoadsTheNextNoticesAfterTheLastOneShown() {
        // Twelve notices, ids 10 to 21, go into partner 1's group 1. Their createTime day follows
        // the id, so id 10 is the oldest.
        for (int k = 10; k < 22; k++) {
            Screens.add(server.server, "notice", "{\"id\": " + k + ", \"partnerId\": 1, \"groupType\": 1, \"type\": 1, \"title\": \"通知"
                    + k + "\", \"detail\": \"\", \"image\": \"\", \"status\": 1, \"createTime\": \"2020-01-" + k + " 08:00:00\"}");
        }
        main(ServerRule.PARTNER);
        // The notice screen is built directly, so the first page is loaded from its own start.
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_notice_list);
        // Pages hold ten notices. The 12 added plus one seeded make 13, so the pull-up brings 3
        // more, and the oldest, id 10, ends up last at index 12.
        ServerRule.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        Screens.pullUp(notices.findViewById(R.id.srl_notice_list));
        ServerRule.waitFor("the second page", () -> list.getAdapter().getItemCount() == 13);
        assertEquals("通知10", text(row(list, 13, 12), R.id.tv_notification_type)); // the oldest
    }

    // ---- app update ----

    private MainActivity mainWithNewerEdition(boolean force) {
        // The installed version is set to 1.0.0 so the seeded edition 1.1.0 counts as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        Screens.add(server.server, "edition", "{\"platform\": 0, \"number\": \"1.1.0\", \"bCompel\": " + force
                + ", \"download\": \"/download/partner_1.1.0.apk\", \"description\": \"修复已知问题\"}");
        MainActivity main = main(ServerRule.PARTNER);
        // Showing the home tab runs the update check.
        click(main, R.id.fl_tab_home);
        ServerRule.waitFor("the update dialog", () -> inDialog(main, R.id.tv_update_content) != null);
        return main;
    }

    @Test
    public void theHomeTabOffersANewerAppAndDownloadsItToInstall() {
        // Storage permission is granted first because the download is written to files.
        Screens.grantStorage();
        MainActivity main = mainWithNewerEdition(false);
        assertEquals("修复已知问题", text(main, R.id.tv_update_content));
        inDialog(main, R.id.btn_update_confirm).performClick();
        Intent[] install = new Intent[1];
        // The download runs asynchronously; a one-element array takes the intent out of the lambda
        // once the installer has been started.
        ServerRule.waitFor("the installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The dialog saves the apk in Constants.APP_FILE_PATH under a name built from the edition
        // number.
        assertTrue(new File(Constants.APP_FILE_PATH, "kaidianshuapartner_1.1.0.apk").isFile());
    }

    @Test
    public void closingTheUpdateDialogSkipsThatVersionNextTime() {
        MainActivity main = mainWithNewerEdition(false);
        inDialog(main, R.id.iv_close).performClick();
        // Closing the dialog stores 1.1.0 as the version to ignore; the home tab then moves on to
        // the advert.
        assertEquals("1.1.0", SPUtils.getInstance().getString("sp_ignore_version_name"));
        ServerRule.waitFor("the advert's turn", () -> SPUtils.getInstance().getInt("sp_adv_id") == 3);
        SPUtils.getInstance().remove("sp_adv_click_time"); // six hours later the advert may show again
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get(); // the next start
        click(next, R.id.fl_tab_home);
        ServerRule.waitFor("the advert instead", () -> inDialog(next, R.id.iv_adv) != null);
        // On the next start the ignored version gets no dialog, and the advert shows in its place.
        assertNull(inDialog(next, R.id.tv_update_content));
    }

    @Test
    public void aForcedUpdateCannotBeClosed() {
        MainActivity main = mainWithNewerEdition(true);
        // bCompel true hides the close icon, so the dialog can only be confirmed.
        assertEquals(View.INVISIBLE, inDialog(main, R.id.iv_close).getVisibility());
    }

    @Test
    public void theUpdateScreenShowsTheNewEditionAndDownloadsIt() {
        Screens.grantStorage();
        token = server.loginAs(ServerRule.PARTNER);
        Screens.add(server.server, "edition", "{\"platform\": 0, \"number\": \"1.2.0\", \"bCompel\": true, "
                + "\"download\": \"/download/partner_1.2.0.apk\", \"description\": \"新增收益明细\"}");
        // The update answer is fetched through the app's own Retrofit service for version 1.0.0 on
        // platform 0; blockingFirst waits for it on the test thread.
        BaseJson answer = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(CommonService.class).validateEdition("1.0.0", 0).blockingFirst();
        Bundle extras = new Bundle(); // as the update check's caller hands over its answer
        // The answer's data is turned into an UpdateInfoBean by a JSON round trip and handed over
        // as a serializable extra.
        extras.putSerializable("updateInfoBean", JsonUtils.parseObject(JsonUtils.toJson(answer.getData()), UpdateInfoBean.class));
        UpdateActivity update = Screens.start(UpdateActivity.class, extras);
        assertEquals("新增收益明细", text(update, R.id.tv_update_content));
        assertEquals(View.INVISIBLE, update.findViewById(R.id.iv_close).getVisibility());
        update.findViewById(R.id.btn_update_confirm).performClick();
        Intent[] install = new Intent[1];
        ServerRule.waitFor("the installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // This screen names its download with another prefix than the dialog's.
        assertTrue(new File(Constants.APP_FILE_PATH, "appupdate_1.2.0.apk").isFile());
    }

    // ---- mini program ----

    @Test
    public void theMainScreenDownloadsAndReleasesTheMiniProgram() {
        Screens.grantStorage();
        main(ServerRule.PARTNER);
        // The download starts when the main screen does. The saved id is awaited because it is
        // written only after the mini program is in place.
        ServerRule.waitFor("the mini program", () -> !SPUtils.getInstance().getString("sp_small_app_id").isEmpty());
        assertEquals("__UNI__PARTNER", SPUtils.getInstance().getString("sp_small_app_id"));
        assertEquals("1.0.0", SPUtils.getInstance().getString("sp_small_app_version_key"));
        // The SDK reporting the app confirms the package was released, not only recorded in
        // preferences.
        assertTrue(DCUniMPSDK.getInstance().isExistsApp("__UNI__PARTNER"));
    }

    @Test
    public void withoutStorageTheRewardPageSaysTheMiniProgramIsNotReady() {
        // No storage permission is granted here, so the mini program is never downloaded and
        // tapping the reward entry shows the not-ready toast.
        MainActivity main = main(ServerRule.PARTNER);
        click(main, R.id.ll_home_fc_bonus);
        assertTrue(Screens.toasted("小程序正在更新中，请稍后再试"));
    }
}
