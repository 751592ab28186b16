/*
 * Covers the web page screen, banner routing, notice routing, the debug API domain switch and the
 * login captcha. Banners are read from the server's own list, so routing is tested with served
 * data; they are clicked through MainActivity, the college banner or BannerClickHandler directly.
 * Where each click leads is read with Ui.started, which takes started Intents off the queue in
 * order, so every test consumes what its earlier steps started. The domain test swaps the JVM's
 * SecurityManager so that the app's relaunch turns into a catchable exception instead of ending
 * the run.
 */
package com.evmelia.partner.tool.college;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.BannerClickHandler;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.NoticeBean;
import com.evmelia.partner.tool.mvp.ui.activity.ChangeApiActivity;
import com.evmelia.partner.tool.mvp.ui.activity.GoodDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SplashActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WebActivity;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 68-79: web pages, banner routing, notices, the API domain switch, share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MiscJobsTest {
    /**
     * JUnit builds a new test instance, and so a new ServerRule, for every test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** A banner as the server lists it (advertise/getList), by its id. */
    private BannerBean banner(int type, int id) {
        Object list = server.server.call("advertise/getList", Collections.singletonMap("type", "" + type), "").data;
        for (Object o : (Iterable<?>) list) {
            // Each element is turned back into JSON text with toString and parsed by Gson.
            BannerBean b = new Gson().fromJson(o.toString(), BannerBean.class);
            if (b.getId() == id) return b;
        }
        throw new AssertionError("no banner " + id);
    }

    @Test
    public void theCollegeBannerOpensItsWebPageWithThePartnersToken() {
        String token = server.loginAs(ServerRule.PARTNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_tab_college).performClick();
        Banner banner = main.findViewById(R.id.banner_college);
        // The banner's first child holds the page views; it fills only after the banner list has
        // answered, hence the wait.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        ServerRule.waitFor("the banner", () -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();

        Intent open = Ui.started(WebActivity.class);
        // The page URL gets the logged-in partner's token appended as a query parameter.
        assertEquals("https://h5.example/college?token=" + token, open.getStringExtra("url"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals("商学院", web.getTitle().toString());
        // The WebView is found by its place in the layout, the second child of the content's first
        // child, so a layout change breaks this line.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(open.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aShareableBannerHandedToTheMainScreenOpensItsPageWhichSharesToWeChat() {
        String token = server.loginAs(ServerRule.PARTNER);
        // The banner is handed to MainActivity as an extra; the screen routes it while being set
        // up, with no tap.
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("banner", banner(1, 1));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent open = Ui.started(WebActivity.class);
        assertEquals("https://h5.example/gift?token=" + token, open.getStringExtra("url"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals("分享给好友", shadowOf(web).getOptionsMenu().getItem(0).getTitle().toString());
        // The menu item is selected directly, since Robolectric draws no toolbar to tap.
        web.onOptionsItemSelected(shadowOf(web).getOptionsMenu().getItem(0));
        ServerRule.waitFor("the message", () -> "您还没有安装微信".equals(Ui.toast()));
    }

    @Test
    public void aShopBannerOpensTheGoodsOfItsType() {
        server.loginAs(ServerRule.PARTNER);
        // handleBannerClick takes no screen, so it starts its Intent on its own; the shop banner
        // leads to goods id 1.
        BannerClickHandler.handleBannerClick(banner(1, 2));
        assertEquals(1, Ui.started(GoodDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void aBannerAsksForTheLoginFirstThenForTheRealName() {
        // Before any login the banner leads to the login screen; after a login without real-name
        // identification the same banner leads to identification, so the login check runs first.
        BannerClickHandler.handleBannerClick(banner(5, 5));
        Ui.started(LoginActivity.class);
        server.loginAs(ServerRule.NOT_IDENTIFIED);
        BannerClickHandler.handleBannerClick(banner(5, 5));
        Ui.started(IdentifyIdCardActivity.class);
    }

    @Test
    public void aMiniProgramBannerWaitsUntilTheProgramIsLoaded() {
        server.loginAs(ServerRule.PARTNER);
        // extendedField is itself a JSON string, so its quotes are escaped once for Java and once
        // more for the outer JSON.
        BannerBean mini = new Gson().fromJson("{\"id\": 9, \"title\": \"奖励\", \"serviceType\": 5, "
                + "\"extendedField\": \"{\\\"url\\\": \\\"pages/reward/reward\\\"}\", \"isLogin\": 1, \"isRealname\": 1}", BannerBean.class);
        BannerClickHandler.handleBannerClick(mini);
        ServerRule.waitFor("the message", () -> "小程序正在加载中，请稍后再试".equals(Ui.toast()));
    }

    /**
     * Only the title and expandData are set, the two fields the routing below depends on.
     */
    private static NoticeBean notice(String title, String expandData) {
        NoticeBean n = new NoticeBean();
        n.setTitle(title);
        n.setExpandData(expandData);
        return n;
    }

    @Test
    public void aNoticeOpensItsMerchantOrItsWebPageOrNothing() {
        server.loginAs(ServerRule.PARTNER);
        // A bare Activity is the screen the notices start from.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // merchantId becomes the merchant screen's id and productId is passed on as its own extra.
        app.util.NoticeNavigator.handleNotice(screen, notice("新商户", "{\"productId\": 1, \"merchantId\": 2}"));
        Intent merchant = Ui.started(MerchantDetailActivity.class);
        assertEquals(2, merchant.getIntExtra("id", 0));
        assertEquals(1, merchant.getIntExtra("productId", 0));

        // A url in expandData opens the web screen with the notice's title.
        app.util.NoticeNavigator.handleNotice(screen, notice("活动", "{\"url\": \"https://h5.example/notice\"}"));
        Intent web = Ui.started(WebActivity.class);
        assertEquals("https://h5.example/notice", web.getStringExtra("url"));
        assertEquals("活动", web.getStringExtra("title"));

        app.util.NoticeNavigator.handleNotice(screen, notice("系统升级通知", ""));
        // The earlier Ui.started calls took their Intents off the queue, so null here means the
        // empty notice started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theDebugScreenStoresTheTypedApiDomainAndRestartsTheApp() {
        ChangeApiActivity screen = Robolectric.buildActivity(ChangeApiActivity.class).setup().get();
        // Same server under another host name, so the stored value visibly changes while the
        // server stays reachable.
        String other = server.domain.replace("127.0.0.1", "localhost");
        ((EditText) screen.findViewById(R.id.et_test_api)).setText(other);
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything so the test keeps running; checkExit throws, turning
        // the process exit into a SecurityException caught below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit"); // AppUtils.relaunchApp ends the process
            }
        });
        try {
            screen.findViewById(R.id.btn_test_api).performClick();
        } catch (SecurityException expected) {
            // the app's process would end here
        } finally {
            // The old manager is restored even on failure, so later tests do not inherit this one.
            System.setSecurityManager(before);
        }
        // The domain is stored before the relaunch ends the process.
        assertEquals(other, UserEntity.getAppDomain());
        Ui.started(SplashActivity.class);
    }

    @Test
    public void aPassedLoginCaptchaSendsTheLoginAgainAndACancelledOneSaysSo() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(ServerRule.PARTNER);
        ((EditText) login.findViewById(R.id.et_password)).setText(ServerRule.PASSWORD);
        // The login screen holds its own WebView for the captcha page.
        WebView captcha = login.findViewById(R.id.wv_captcha);
        // what LoginPresenter does when the server asks for a captcha (code 4001, data = the page)
        login.showPasswordMessage(server.domain + "captcha");
        // The bridge the app registered with the page is called by reflection, since its class is
        // not visible here.
        Object bridge = shadowOf(captcha).getJavascriptInterface("VAPTCHAInterface");
        bridge.getClass().getMethod("signal", String.class).invoke(bridge, "{\"signal\": \"cancel\", \"data\": \"\"}");
        ServerRule.waitFor("the message", () -> "验证失败".equals(Ui.toast()));
        // A cancelled captcha hides the page again.
        assertEquals(android.view.View.GONE, captcha.getVisibility());

        login.showPasswordMessage(server.domain + "captcha");
        // The bridge is read again rather than reused, so the test talks to whatever object the
        // second showing registered.
        bridge = shadowOf(captcha).getJavascriptInterface("VAPTCHAInterface");
        // The data of a pass signal is itself JSON inside the JSON, hence the double escaping.
        bridge.getClass().getMethod("signal", String.class).invoke(bridge,
                "{\"signal\": \"pass\", \"data\": \"{\\\"server\\\": \\\"https://captcha.example\\\", \\\"token\\\": \\\"t1\\\"}\"}");
        Ui.started(MainActivity.class);
        assertTrue(UserEntity.isLogin());
    }
}
