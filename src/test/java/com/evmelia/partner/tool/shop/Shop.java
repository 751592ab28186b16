/*
 * Holds a logged-in session with the test server, plus the static helpers the shop tests share.
 * The constructor logs in and keeps the token, and read and call send it with every API call, so
 * setup and checks act on the same account as the app. The static helpers build screens from
 * intent extras and return only once a condition holds: a loaded pay list or order status, a
 * started screen, a toast, or a fragment page showing some text.
 */
package com.evmelia.partner.tool.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import partnerserver.PartnerServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop tests' session: logged in as the seeded partner; later reads go through the server's API. */
final class Shop {
    private final ServerRule server;
    /**
     * Set once at login and sent with every call.
     */
    private String token;

    /** Logs in as the seeded partner (call it in @Before: the server runs by then). */
    Shop(ServerRule server) {
        this(server, ServerRule.PARTNER);
    }

    Shop(ServerRule server, String mobile) {
        this.server = server;
        token = server.loginAs(mobile);
    }

    /** The answer's data of a call as the partner (asserts success). */
    JsonElement read(String path, String... kv) {
        PartnerServer.Res res = call(path, kv);
        // A nonzero code fails the test with the server's rtnInfo as the message.
        assertEquals(res.rtnInfo, 0, res.code);
        // Gson turns whatever data holds into a tree; callers pick array, object or primitive
        // themselves.
        return new Gson().toJsonTree(res.data);
    }

    PartnerServer.Res call(String path, String... kv) {
        Map<String, String> params = new HashMap<>();
        // Pairs keys with values; an odd trailing key is dropped and a repeated key keeps its last
        // value.
        for (int i = 0; i + 1 < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        return server.server.call(path, params, token);
    }

    /** An unpaid order of one good, as order/commit makes it (no wallet, no subsidy); its id. */
    int unpaidOrder(int goodsId, int quantity) {
        // Uses the first address on the account, so an account without one must save one first.
        String address = read("address/get_by_partner").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // order/commit answers with the new order's id.
        return read("order/commit", "goodsId", "" + goodsId, "quantity", "" + quantity, "addressId", address).getAsInt();
    }

    static Intent intent(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            Object v = extras[i + 1];
            // Integers become int extras so getIntExtra reads them; every other value is cast to
            // String, so any other type fails here.
            if (v instanceof Integer) intent.putExtra((String) extras[i], (Integer) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return intent;
    }

    /** Waits until the app starts a screen and returns its intent (skipping the others it started). */
    Intent waitForStart(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        ServerRule.waitFor(screen.getSimpleName(), () -> {
            Intent i;
            // Drains every intent started since the last check and keeps the last match;
            // non-matching intents are consumed, so a later wait for one of those screens won't
            // find it.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text of the last toast the app showed (its custom view), or null. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Takes the custom view's text when the toast has a view, else the plain toast text.
        return t == null ? null : t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : Ui.text(t.getView());
    }

    static void waitForToast(String text) {
        ServerRule.waitFor(text, () -> text.equals(toast()));
    }

    /** The list on the page of one status (-1 = all) of a paged screen, once it shows the text. */
    static View page(FragmentActivity screen, Class<? extends Fragment> pageType, int listId, int status, String showing) {
        View[] page = new View[1];
        ServerRule.waitFor("page " + status, () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Keeps the last fragment of that type whose status argument matches and whose
                // view exists; the wait also needs the text to be showing.
                if (pageType.isInstance(f) && f.getArguments().getInt("status") == status && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null && Ui.find(page[0], showing) != null;
        });
        return page[0].findViewById(listId);
    }

    /** The order detail screen, once it shows the order's status. */
    static OrderDetailActivity orderDetail(Object... extras) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent(OrderDetailActivity.class, extras)).setup().get();
        // A non-empty status text means the detail has loaded.
        ServerRule.waitFor("the detail", () -> Ui.text(detail.findViewById(R.id.tv_status)).length() > 0);
        return detail;
    }

    /** The pay screen for an order, once its pay list has loaded. */
    static PayActivity payScreen(Object... extras) {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent(PayActivity.class, extras)).setup().get();
        // The WeChat row appearing means the pay list has loaded.
        ServerRule.waitFor("the pay list", () -> Ui.find(pay.findViewById(R.id.rv_pay_list), "微信支付") != null);
        return pay;
    }

    static View popup() {
        // The latest popup window, such as the pay password or buy quantity popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
