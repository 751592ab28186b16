/*
 * Drives the pay screen, the WeChat entry screen and the split-payment list against the test
 * server. Each test checks two things: what the app opens, through OrderDetailActivity's payMode
 * extra, and what the server records, where order status 0 is unpaid and 1 is paid. Each test pays
 * a fresh order made in order(); payScreen() opens PayActivity for it and orderStatus() reads it
 * back through the same session. Outside apps are faked: installApp registers packages, PayTask
 * takes a preset result, and weChatAnswers delivers a PayResp through the SDK. WeChat and Alipay
 * successes settle the order only once the test calls settlePayment, which plays the notify.
 */
package com.evmelia.partner.tool.shop;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PaySplitInfoListActivity;
import com.evmelia.partner.tool.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 57 and 78: pay an order by wallet, WeChat Pay, Alipay or in parts. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    /**
     * JUnit creates this rule for every test; Shop and settlePayment both reach the server through
     * it.
     */
    @Rule
    public ServerRule server = new ServerRule();
    private Shop shop;
    /**
     * The id order/commit returns; it is set again before every test.
     */
    private int orderId;

    /**
     * Runs before each test, so every test pays its own unpaid order of goods 3, quantity 1, which
     * the first test shows costs ¥199.00.
     */
    @Before
    public void order() {
        shop = new Shop(server);
        orderId = shop.unpaidOrder(3, 1);
    }

    private PayActivity payScreen() {
        // orderType 0 and this goodName are the extras every pay test here uses; the helper
        // returns only once the WeChat row has loaded.
        return Shop.payScreen("orderId", orderId, "orderType", 0, "goodName", "港版POS 单台");
    }

    private int orderStatus() {
        // Read as an int: 0 while unpaid, 1 once paid.
        return shop.read("order/detail", "orderId", "" + orderId).getAsJsonObject().get("status").getAsInt();
    }

    /**
     * Registers the package in Robolectric's package manager so the screens' is-installed checks
     * find it; called with no signatures the array is empty, which the Alipay tests rely on.
     */
    private static void installApp(String packageName, Signature... signatures) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.signatures = signatures;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    @Test
    public void theWalletPaysAtOnceWithThePayPassword() {
        PayActivity pay = payScreen();
        // The order amount shown is the ¥199.00 of goods 3, and the wallet row comes first with
        // the current balance.
        assertEquals("¥199.00", Ui.text(pay.findViewById(R.id.tv_amount)));
        assertTrue(Ui.text(pay.findViewById(R.id.rv_pay_list)).startsWith("余额支付（当前余额¥1288.50）|微信支付"));
        // The wallet is the default pick, so pay opens the password popup; setting all six digits
        // submits with no further tap.
        pay.findViewById(R.id.btn_pay).performClick();
        ((EditText) Shop.popup().findViewById(R.id.commit_order_pay_pwd_edit)).setText("123456");
        Intent detail = shop.waitForStart(OrderDetailActivity.class);
        assertEquals(1, detail.getIntExtra("payMode", 0));
        assertEquals(1, orderStatus());
        // 1288.50 − 199.00 = 1089.50: the wallet is charged at once, with no notify needed, and
        // payMode 1 marks it.
        assertEquals(1089.5, shop.read("wallet/get_wallet_info").getAsJsonObject().get("wallet").getAsDouble(), 0.001);
    }

    @Test
    public void weChatPayWithoutTheWeChatAppSaysSoAndTheOrderStaysUnpaid() {
        PayActivity pay = payScreen();
        Ui.tap(pay.findViewById(R.id.rv_pay_list), "微信支付");
        pay.findViewById(R.id.btn_pay).performClick();
        // With no com.tencent.mm package, the screen stops at this toast and nothing reaches the
        // server, so status stays 0.
        Shop.waitForToast("您还没有安装微信");
        assertEquals(0, orderStatus());
    }

    /** Taps pay with the WeChat app present; returns once the screen has sent its request to WeChat. */
    private static void payByWeChat(View payButton) {
        payButton.performClick();
        // Relies on the loading dialog being the latest dialog; once it has closed the request is
        // out.
        ServerRule.waitFor("the request to WeChat", () -> !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
    }

    /** The WeChat app's answer: a PayResp sent, as WeChat sends it, through the SDK's channel to WXPayEntryActivity. */
    private static WXPayEntryActivity weChatAnswers(int errCode) {
        // Only errCode is set: 0 is the paid answer and -2 the cancelled one in the tests below.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.launchMode = 0; // a plain startActivity
        Intent[] sent = new Intent[1];
        // The context claims the WeChat package name and keeps the intent the SDK builds instead
        // of starting it; assertTrue fails if send refuses.
        assertTrue(MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args));
        // setup() runs the entry screen through its lifecycle, so it has handled the response by
        // the time this returns.
        return Robolectric.buildActivity(WXPayEntryActivity.class, sent[0]).setup().get();
    }

    /** The WeChat app, signed as the SDK checks before it sends a request to it. */
    private static void installWeChat() throws ReflectiveOperationException {
        // The SDK keeps its expected signature in a private field, hence getDeclaredField and
        // setAccessible; copying it keeps the installed package matching what the SDK checks.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        installApp("com.tencent.mm", new Signature((String) signature.get(null)));
    }

    @Test
    public void weChatAnswersPaidSoTheOrderDetailOpensAndTheNotifySettlesTheOrder() throws Exception {
        installWeChat();
        PayActivity pay = payScreen();
        Ui.tap(pay.findViewById(R.id.rv_pay_list), "微信支付");
        payByWeChat(pay.findViewById(R.id.btn_pay));
        // A paid answer makes the entry screen finish at once.
        assertTrue(weChatAnswers(0).isFinishing());
        Intent detail = shop.waitForStart(OrderDetailActivity.class);
        assertEquals(2, detail.getIntExtra("payMode", 0));
        assertEquals("支付成功", Shop.toast());
        assertTrue(pay.isFinishing());
        // The client's answer alone does not settle: the detail opens with payMode 2 and the pay
        // screen finishes, yet status is still 0.
        assertEquals(0, orderStatus());
        assertTrue(server.server.settlePayment("PAY000001"));
        // Only settlePayment moves the order to 1.
        assertEquals(1, orderStatus());
    }

    @Test
    public void weChatAnswersCancelledSoThePayScreenSaysSo() throws Exception {
        installWeChat();
        PayActivity pay = payScreen();
        Ui.tap(pay.findViewById(R.id.rv_pay_list), "微信支付");
        payByWeChat(pay.findViewById(R.id.btn_pay));
        // -2 yields a cancel toast on the pay screen; nothing opens and the order stays unpaid.
        weChatAnswers(-2);
        Shop.waitForToast("取消支付");
        assertEquals(0, orderStatus());
    }

    @Test
    public void alipayAnswersCancelledSoTheOrderDetailOpensUnpaid() {
        // Only the Alipay package must exist; no signature is checked for it. No result is preset
        // on PayTask here, and the screen still finishes and opens the detail, but with payMode 0.
        installApp("com.eg.android.AlipayGphone");
        PayActivity pay = payScreen();
        Ui.tap(pay.findViewById(R.id.rv_pay_list), "支付宝支付");
        pay.findViewById(R.id.btn_pay).performClick();
        Intent detail = shop.waitForStart(OrderDetailActivity.class);
        assertEquals(0, detail.getIntExtra("payMode", 0));
        assertTrue(pay.isFinishing());
        assertEquals(0, orderStatus());
    }

    @Test
    public void alipayPaidIsShownAsPaidAndTheNotifySettlesTheOrder() {
        installApp("com.eg.android.AlipayGphone");
        // The preset paid result: the screen shows paid with payMode 4, while the order still
        // waits for settlePayment.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        PayActivity pay = payScreen();
        Ui.tap(pay.findViewById(R.id.rv_pay_list), "支付宝支付");
        pay.findViewById(R.id.btn_pay).performClick();
        Intent detail = shop.waitForStart(OrderDetailActivity.class);
        assertEquals(4, detail.getIntExtra("payMode", 0));
        assertEquals("支付成功", Shop.toast());
        assertTrue(server.server.settlePayment("PAY000001"));
        assertEquals(1, orderStatus());
    }

    @Test
    public void payingInPartsOpensTheListOfParts() {
        PayActivity pay = payScreen();
        View list = pay.findViewById(R.id.rv_pay_list);
        // Picking WeChat loads the split options into the same list, so the test waits for the
        // two-part row before tapping it.
        Ui.tap(list, "微信支付");
        ServerRule.waitFor("the parts", () -> Ui.find(list, "分2笔支付") != null);
        Ui.tap(list, "分2笔支付");
        pay.findViewById(R.id.btn_pay).performClick();
        Intent parts = shop.waitForStart(PaySplitInfoListActivity.class);
        // Pay then opens the parts list with payModelId 2 instead of calling WeChat, and the
        // server already holds two payments for the order.
        assertEquals(2, parts.getIntExtra("payModelId", 0));
        assertEquals(2, shop.read("pay/splitList", "orderId", "" + orderId).getAsJsonObject().getAsJsonArray("paymentList").size());
    }

    private PaySplitInfoListActivity partsScreen() {
        // Built straight from extras rather than through the pay screen, so each test can set up
        // the server's payments first.
        return Robolectric.buildActivity(PaySplitInfoListActivity.class, Shop.intent(PaySplitInfoListActivity.class,
                "orderId", orderId, "payModelId", 2, "isCommitOrder", 1)).setup().get();
    }

    private void payInTwoPartsByWeChat() {
        // Creates the two-part WeChat payment through the API, bypassing the pay screen; payNum 2
        // splits the ¥199.00 into two parts.
        shop.read("pay/createPayOrder", "orderId", "" + orderId, "payModelId", "2", "payNum", "2", "payPassword", "", "orderType", "0");
    }

    @Test
    public void thePartsListShowsThePaidPartAndPaysTheNextByWeChat() {
        payInTwoPartsByWeChat();
        // The first part is settled before the list loads, so its button offers the second part.
        assertTrue(server.server.settlePayment("PAY000001"));
        PaySplitInfoListActivity parts = partsScreen();
        ServerRule.waitFor("the parts", () -> Ui.text(parts.findViewById(R.id.tv_split_pay)).equals("支付第2笔"));
        // 199.00 / 2 = 99.50 per part: the first paid, the second pending.
        assertEquals("第1笔|已支付(99.50/笔)|第2笔|待支付(99.50/笔)", Ui.text(parts.findViewById(R.id.rv_pay_split_info_list)));
        parts.findViewById(R.id.tv_split_pay).performClick();
        // No WeChat app is installed in this test, so paying the second part ends at the toast
        // with the order unpaid.
        Shop.waitForToast("您还没有安装微信");
        assertEquals(0, orderStatus());
    }

    @Test
    public void weChatAnswersPaidForTheLastPartSoThePartsListReloadsAndOpensTheOrderDetail() throws Exception {
        installWeChat();
        payInTwoPartsByWeChat();
        assertTrue(server.server.settlePayment("PAY000001"));
        PaySplitInfoListActivity parts = partsScreen();
        ServerRule.waitFor("the parts", () -> Ui.text(parts.findViewById(R.id.tv_split_pay)).equals("支付第2笔"));
        payByWeChat(parts.findViewById(R.id.tv_split_pay));
        // The second payment is settled before WeChat answers: the answer makes the list reload,
        // and only a reload that finds both parts paid opens the detail.
        assertTrue(server.server.settlePayment("PAY000002"));
        weChatAnswers(0);
        shop.waitForStart(OrderDetailActivity.class);
        assertEquals("支付成功", Shop.toast());
        assertTrue(parts.isFinishing());
        assertEquals(1, orderStatus());
    }

    @Test
    public void whenAllPartsArePaidThePartsListOpensTheOrderDetail() {
        payInTwoPartsByWeChat();
        assertTrue(server.server.settlePayment("PAY000001"));
        // splitPay creates the payment for part 2, which is then settled; with nothing left to
        // pay, the list opens the detail as soon as it loads.
        shop.read("pay/splitPay", "splitInfoId", "2", "payModelId", "2");
        assertTrue(server.server.settlePayment("PAY000002"));
        PaySplitInfoListActivity parts = partsScreen();
        Intent detail = shop.waitForStart(OrderDetailActivity.class);
        assertEquals(2, detail.getIntExtra("payMode", 0));
        assertTrue(parts.isFinishing());
        assertEquals(1, orderStatus());
    }

    /** What the app logs as sent to the mini-program (MiniAppManager.sendEvent). */
    private static String miniProgramEvents() {
        StringBuilder out = new StringBuilder();
        // Keeps only the mini-program event lines, one per line, so a failing assertion prints all
        // of them.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg.startsWith("sendUniMPEvent")) out.append(item.msg).append('\n');
        return out.toString();
    }

    @Test
    public void aPaymentForTheMiniProgramReportsItsResultBackToIt() {
        // orderFrom 3 marks a payment for the mini-program; the default wallet pick and the
        // password popup pay it.
        PayActivity pay = Shop.payScreen("orderId", orderId, "orderType", 0, "orderFrom", 3);
        pay.findViewById(R.id.btn_pay).performClick();
        ((EditText) Shop.popup().findViewById(R.id.commit_order_pay_pwd_edit)).setText("123456");
        ServerRule.waitFor("the payment", pay::isFinishing);
        assertTrue(miniProgramEvents(), miniProgramEvents().startsWith("sendUniMPEvent paymentCallbackEvent "));
        assertEquals(1, orderStatus());
    }
}
