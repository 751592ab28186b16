/*
 * A JUnit rule that each test class declares as a @Rule field. before() wipes static state left by
 * earlier tests in the same JVM, starts a PartnerServer on a free port and stores its URL as the
 * app domain. after() stops the server and removes the windows the test left open. The helpers
 * then work against that server: loginAs and cacheProducts call it through the app's own Retrofit
 * services and store the answers in UserEntity. waitFor pumps the main looper until an answer from
 * another thread has landed. loginAs and cacheProducts need before() to have run.
 */
package com.evmelia.partner.tool;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.blankj.utilcode.util.SPUtils;

import butterknife.internal.DebouncingOnClickListener;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;

import org.robolectric.RuntimeEnvironment;

import api.PartnerApi;
import api.PartnerService;
import app.util.ClickThrottle;
import app.util.JsonUtils;
import app.util.SignUtils;

import org.junit.rules.ExternalResource;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import partnerserver.PartnerServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free port of this machine and points the app at it through
 * its own domain setting, as the debug screen ChangeApiActivity does.
 */
public class ServerRule extends ExternalResource {
    /**
     * Public so tests can ask the server directly, e.g. server.server.codeFor(mobile) for an SMS
     * code it issued.
     */
    public PartnerServer server;
    public String domain;

    @Override
    protected void before() throws Throwable {
        // blankj's SPUtils keeps its stores in a static map across tests: start each test clean
        SPUtils.getInstance("sp_user").clear();
        // getInstance() with no name is the default store, which is cleared as well as sp_user.
        SPUtils.getInstance().clear();
        // ButterKnife drops a click until the looper re-enables clicks; a test's looper ends with it
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is the receiver. Without this, a test could lose its first
        // click because an earlier test's looper ended while clicks were disabled.
        enabled.setBoolean(null, true);
        // screens of earlier tests stay registered with the EventBus stand-in: forget them
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((java.util.List<?>) subscribers.get(EventBus.getDefault())).clear();
        // the app's ClickThrottle remembers the last clicks of a screen class for a second
        Field entries = ClickThrottle.class.getDeclaredField("entries");
        entries.setAccessible(true);
        ((java.util.List<?>) entries.get(null)).clear();
        server = new PartnerServer();
        // start(0) binds a free port and returns it, so the domain always names the port actually
        // in use.
        domain = "http://127.0.0.1:" + server.start(0) + "/api/";
        UserEntity.setAppDomain(domain);
        // the app's outside servers (its "IMAGE" upload host) stay on the stand-in too
        RetrofitUrlManager.getInstance().setRun(false);
    }

    @Override
    protected void after() {
        server.stop();
        // the windows this test left open (screens, popups) must not draw again in the next test
        // (late image loads and answers would schedule their frames there): take them down
        for (View root : new java.util.ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            WindowManagerGlobal.getInstance().removeView(root, true);
        }
        // Running the main looper once more lets the removals, and anything they posted, finish
        // inside this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The partners the stand-in's data seeds (password abc12345). */
    public static final String PARTNER = "13800000001";
    public static final String TEAM_MEMBER = "13800000002";
    public static final String NOT_IDENTIFIED = "13800000003";
    public static final String PASSWORD = "abc12345";

    /** Caches the partner's products as HomeFragment.showHomeProducts does after the home tab's request. */
    public static void cacheProducts() throws Exception {
        // blockingFirst waits on the calling thread. The server must already be running, so this
        // only works between before() and after().
        BaseJson all = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(PartnerService.class).getAllProducts().blockingFirst();
        // The answer's data is round-tripped through JSON and parsed with a TypeToken, which turns
        // the generic data into a List of CommonProductBean.
        UserEntity.setProductListBeans(JsonUtils.parseList(JsonUtils.toJson(all.getData()),
                new TypeToken<List<CommonProductBean>>() {
                }));
    }

    /** Logs in through the app's own service and stores the session as LoginPresenter does. */
    public String loginAs(String mobile) {
        PartnerApi api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(PartnerApi.class);
        // The password goes out as its MD5 and the remaining parameters are empty strings,
        // matching the service's signature.
        BaseJson login = api.loginAccount(mobile, "", SignUtils.md5(PASSWORD), "", "", "", "", "", "", "")
                .blockingFirst();
        // Parsed data arrives as a map, so the token is read by key. If a login answer carries no
        // data or no token, this line throws and the test errors.
        String token = ((java.util.Map<?, ?>) login.getData()).get("token").toString();
        // getPartnerInfo takes no token argument, so the token must be stored first for the
        // profile call to be made as this partner.
        UserEntity.setToken(token);
        BaseJson info = api.getPartnerInfo().blockingFirst();
        UserEntity.setUser(JsonUtils.fromJson(JsonUtils.toJson(info.getData()), UserEntity.class));
        return token;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15 s. Each round runs posted main-looper work before checking, so a
        // condition that is already true returns after a single idle.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The 20 ms pause gives network threads time to post their answers to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag and leaving the loop ends in the same failure as a
                // timeout.
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }
}
