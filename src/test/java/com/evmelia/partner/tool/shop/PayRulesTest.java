/*
 * Checks the pay and remittance screens against the server behind ServerRule: a wrong pay
 * password, a balance below the amount, a missing pay password, a missing payment app, a missing
 * or rejected remittance proof, and where a pay password is placed in a request. Each screen test
 * builds a Shop for its account (one-argument constructor or TEAM_MEMBER), creates an unpaid order
 * through it, opens PayActivity or ConfirmRemitMoneyActivity for that order and afterwards reads
 * the order back with order() to see what the server recorded. The last test skips the screens and
 * sends four requests through Retrofit, recording each one on its way out.
 */
package com.evmelia.partner.tool.shop;

import android.view.View;
import android.widget.EditText;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmRemitMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SetPwdActivity;

import api.GoodApiService;
import api.PartnerApi;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules paying rests on: the pay screen's checks and the remittance screen's. */
@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Assigned at the start of each test because the account differs between tests; order() uses
     * it, so it must be set before the first order() call.
     */
    private Shop shop;

    /**
     * Fetches the order's detail and returns one field as a string, for example order(id,
     * "status") giving "0" while the order is unpaid.
     */
    private String order(int orderId, String field) {
        return shop.read("order/detail", "orderId", "" + orderId).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void aWrongPayPasswordIsShownAndTheOrderStaysUnpaid() {
        shop = new Shop(server);
        int id = shop.unpaidOrder(3, 1);
        PayActivity pay = Shop.payScreen("orderId", id, "orderType", 0);
        // Pressing pay opens the password popup; setting six digits there submits the payment with
        // that password.
        pay.findViewById(R.id.btn_pay).performClick();
        ((EditText) Shop.popup().findViewById(R.id.commit_order_pay_pwd_edit)).setText("111111");
        View window = pay.getWindow().getDecorView();
        ServerRule.waitFor("the error", () -> Ui.find(window, "支付密码错误") != null);
        // The error stays in a dialog with its acknowledge button shown, and the order status
        // still reads "0".
        assertEquals(View.VISIBLE, window.findViewById(R.id.ll_know_button).getVisibility());
        assertEquals("0", order(id, "status"));
    }

    @Test
    public void aWalletShortOfTheAmountCannotBePicked() {
        shop = new Shop(server, ServerRule.TEAM_MEMBER);
        shop.read("address/save_address", "name", "李四", "mobile", "13800000002", "area", "浙江省", "address", "文三路2号");
        // The pay list's balance row shows ¥320.00; choosing it is refused, so the order amount
        // must exceed that.
        PayActivity pay = Shop.payScreen("orderId", shop.unpaidOrder(1, 1), "orderType", 0);
        Ui.tap(pay.findViewById(R.id.rv_pay_list), "余额支付（当前余额¥320.00）");
        Shop.waitForToast("余额不足");
        pay.findViewById(R.id.btn_pay).performClick();
        // Pressing pay afterwards goes to WeChat, which is absent in the test environment, so the
        // toast says it is not installed.
        Shop.waitForToast("您还没有安装微信");
    }

    @Test
    public void theWalletWithoutAPayPasswordSendsTheUserToSetOne() {
        shop = new Shop(server, ServerRule.TEAM_MEMBER);
        shop.read("address/save_address", "name", "李四", "mobile", "13800000002", "area", "浙江省", "address", "文三路2号");
        PayActivity pay = Shop.payScreen("orderId", shop.unpaidOrder(2, 2), "orderType", 0);
        pay.findViewById(R.id.btn_pay).performClick();
        Shop.waitForToast("请先设置支付密码");
        // The pay-password screen must be started with type 2.
        assertEquals(2, shop.waitForStart(SetPwdActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void alipayWithoutTheAlipayAppSaysSoAndSendsNothing() {
        shop = new Shop(server);
        int id = shop.unpaidOrder(3, 1);
        PayActivity pay = Shop.payScreen("orderId", id, "orderType", 0);
        Ui.tap(pay.findViewById(R.id.rv_pay_list), "支付宝支付");
        pay.findViewById(R.id.btn_pay).performClick();
        Shop.waitForToast("未安装支付宝");
        // payModelId still reading "0" shows no payment was recorded when Alipay is absent.
        assertEquals("0", order(id, "payModelId"));
    }

    @Test
    public void aRemittanceWithoutAProofIsNotSubmitted() {
        shop = new Shop(server);
        int id = shop.unpaidOrder(3, 1);
        ConfirmRemitMoneyActivity remit = Robolectric.buildActivity(ConfirmRemitMoneyActivity.class, Shop.intent(ConfirmRemitMoneyActivity.class,
                "orderId", id, "amount", "199.00", "payModelId", 3, "goodName", "港版POS 单台", "orderSn", "PO1")).setup().get();
        // With no picture uploaded the submit must be refused and the order's payModelId must stay
        // "0".
        remit.findViewById(R.id.tv_confirm_remit_upload).performClick();
        Shop.waitForToast("请至少上传一张图片");
        assertEquals("0", order(id, "payModelId"));
    }

    @Test
    public void aRejectedRemittanceShowsTheReasonAndResubmitsTheEarlierProof() {
        shop = new Shop(server);
        int id = shop.unpaidOrder(3, 1);
        ConfirmRemitMoneyActivity remit = Robolectric.buildActivity(ConfirmRemitMoneyActivity.class, Shop.intent(ConfirmRemitMoneyActivity.class,
                "orderId", id, "amount", "199.00", "payModelId", 3, "goodName", "港版POS 单台", "orderSn", "PO1",
                "failedReason", "凭证不清晰", "offlineImage", "https://files.example/a.jpg")).setup().get();
        // A rejected remittance opens with the rejection label followed by the reason in the
        // screen's text.
        assertTrue(Ui.text(remit.getWindow().getDecorView()).startsWith("审核未通过：|凭证不清晰|"));
        // Submitting without a new picture must resend the earlier proof URL, after which the
        // screen finishes.
        remit.findViewById(R.id.tv_confirm_remit_upload).performClick();
        ServerRule.waitFor("the submission", remit::isFinishing);
        assertEquals("https://files.example/a.jpg", order(id, "offlineImg"));
        // The resubmitted order carries the old proof and an audit status of "0".
        assertEquals("0", order(id, "auditStatus"));
    }

    @Test
    public void aPayPasswordTravelsInTheBodyAndNeverInTheAddress() throws Exception {
        List<Request> sent = new ArrayList<>();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.domain)
                .client(new OkHttpClient.Builder().addInterceptor(c -> {
                    sent.add(c.request());
                    return c.proceed(c.request());
                }).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        GoodApiService shopApi = retrofit.create(GoodApiService.class);
        // Null query values such as couponId and cartIds are left out of the URL by Retrofit,
        // while the empty remark is sent as an empty value.
        shopApi.commitOrder(1, 1, 1, "99", null, "0", "0", "135790", "0", null, "").blockingFirst();
        // blockingFirst waits for each reply, so the four requests are recorded in order before
        // the checks.
        shopApi.createPayOrder(1, "135790", 0, "99", 1, 1, null).blockingFirst();
        shopApi.confirmRemit(1, "135790", 0, "99", 1, 1, "a.png").blockingFirst();
        retrofit.create(PartnerApi.class).setPayword("135790", "1234").blockingFirst();
        assertEquals(4, sent.size());
        for (Request request : sent) {
            assertFalse(request.url().toString(), request.url().toString().contains("135790"));
            Buffer body = new Buffer();
            request.body().writeTo(body);
            // The body must be exactly payPassword=135790, so every other argument of these calls,
            // including setPayword's second one, must be sent in the URL rather than the form
            // body.
            assertEquals("payPassword=135790", body.readUtf8());
        }
    }
}
