/*
 * Robolectric tests of placing an order, for one good or for the cart. Before each test a Shop is
 * built for the partner; one test swaps in a team member who has no pay password yet. Orders are
 * placed through CommitOrderActivity, and the test follows the screen the app starts next.
 * shop.read then checks the order, the wallet and the cart on the server. Where a screen is
 * started for a result, the test builds that screen, acts in it, and hands the result back by
 * hand.
 */
package com.evmelia.partner.tool.shop;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderPersonSearchBean;
import com.evmelia.partner.tool.mvp.ui.activity.CommitOrderActivity;
import com.evmelia.partner.tool.mvp.ui.activity.CommitOrderPersonSearchActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyAddressListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SetPwdActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Placing an order (one good or the cart). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @Rule
    public ServerRule server = new ServerRule();
    private Shop shop;

    @Before
    public void login() {
        shop = new Shop(server);
    }

    /**
     * Waits for the actual-payment line to appear, so every amount on the screen has loaded before
     * the test asserts.
     */
    private CommitOrderActivity commitOrder(Intent intent) {
        CommitOrderActivity screen = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();
        ServerRule.waitFor("the amounts", () -> Ui.text(screen.findViewById(R.id.tv_amount)).startsWith("实付款"));
        return screen;
    }

    @Test
    public void oneGoodPaidByTheSubsidyAndTheWalletWithThePayPasswordOpensTheOrderDetail() {
        CommitOrderActivity screen = commitOrder(Shop.intent(CommitOrderActivity.class, "goodId", 1, "goodQuantity", 1));
        assertEquals("张三  138****0001", Ui.text(screen.findViewById(R.id.tv_person_info)));
        // Good 1 x1 is covered by a 790.00 deduction and the wallet, leaving 0.00 to pay.
        assertEquals("抵扣790.00元/可用余额1288.50元", Ui.text(screen.findViewById(R.id.tv_user_wallet_info)));
        assertEquals("实付款:0.00元", Ui.text(screen.findViewById(R.id.tv_amount)));
        screen.findViewById(R.id.btn_commit).performClick();
        ((EditText) Shop.popup().findViewById(R.id.commit_order_pay_pwd_edit)).setText("123456");
        Intent next = shop.waitForStart(OrderDetailActivity.class);
        JsonObject order = shop.read("order/detail", "orderId", String.valueOf(next.getIntExtra("orderId", 0))).getAsJsonObject();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(790, order.get("balanceAmount").getAsDouble(), 0.001);
        // The order splits into a balanceAmount of 790 and a purchaseAmount of 200.
        assertEquals(200, order.get("purchaseAmount").getAsDouble(), 0.001);
        // The wallet falls by the order's 790: 1288.50 - 790 = 498.50.
        assertEquals(498.5, shop.read("wallet/get_wallet_info").getAsJsonObject().get("wallet").getAsDouble(), 0.001);
    }

    @Test
    public void theCartWithoutTheWalletGoesToPaymentForWhatTheSubsidyLeaves() {
        // The cart is filled on the server: good 2 x2 and good 3 x1.
        shop.read("cart/add", "goodsId", "2", "quantity", "2");
        shop.read("cart/add", "goodsId", "3", "quantity", "1");
        // requestType 2 orders the whole cart rather than one good.
        CommitOrderActivity screen = commitOrder(Shop.intent(CommitOrderActivity.class, "requestType", 2));
        // The button counts the quantity, 2 + 1 = 3, not the two kinds of goods.
        assertEquals("提交订单(3)", Ui.text(screen.findViewById(R.id.btn_commit)));
        ((android.widget.CheckBox) screen.findViewById(R.id.cb_use_wallet_money)).setChecked(false);
        // With the wallet unchecked, 197.00 is left to pay after the deduction.
        ServerRule.waitFor("the new amount", () -> Ui.text(screen.findViewById(R.id.tv_amount)).equals("实付款:197.00元"));
        screen.findViewById(R.id.btn_commit).performClick();
        Intent next = shop.waitForStart(PayActivity.class);
        // The payment screen names the first good and the number of kinds ("等2种").
        assertEquals("小盟POS 单台等2种商品", next.getStringExtra("goodName"));
        // Placing the order empties the cart on the server.
        assertEquals(0, shop.read("cart/list").getAsJsonArray().size());
    }

    /**
     * Saves an address on the server so it appears in the address list.
     */
    private void addAddress(String name, String mobile) {
        shop.read("address/save_address", "name", name, "mobile", mobile, "area", "浙江省杭州市西湖区", "address", "文三路2号");
    }

    @Test
    public void anAddressPickedFromTheAddressListIsWhereTheOrderGoes() {
        addAddress("李四", "13800000002");
        CommitOrderActivity screen = commitOrder(Shop.intent(CommitOrderActivity.class, "goodId", 2, "goodQuantity", 2));
        screen.findViewById(R.id.rl_address_info).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The address list is started for a result with request code 10; type 1 opens it for
        // picking.
        assertEquals(10, pick.requestCode);
        assertEquals(1, pick.intent.getIntExtra("type", 0));
        MyAddressListActivity addresses = Robolectric.buildActivity(MyAddressListActivity.class, pick.intent).setup().get();
        ServerRule.waitFor("the addresses", () -> Ui.find(addresses.getWindow().getDecorView(), "文三路2号") != null
                || Ui.text(addresses.getWindow().getDecorView()).contains("文三路2号"));
        // Taps the first shown text that contains the receiver's name.
        Ui.tap(addresses.getWindow().getDecorView(), Ui.texts(addresses.getWindow().getDecorView()).stream()
                .filter(t -> t.contains("李四")).findFirst().get());
        // Hands the picked address back to the order screen, whose receiver line then shows the
        // masked mobile.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四 (138****0002)", Ui.text(screen.findViewById(R.id.tv_person_info)));
        // Lets the order screen's posted work run before committing.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_commit).performClick();
        int id = shop.waitForStart(OrderDetailActivity.class).getIntExtra("orderId", 0);
        // The order placed on the server goes to the picked receiver.
        assertEquals("李四", shop.read("order/detail", "orderId", "" + id).getAsJsonObject().get("receiver").getAsString());
    }

    @Test
    public void withoutAPayPasswordTheOrderHasOneSetFirstThenTakesIt() throws InterruptedException {
        // The team member has no pay password, which sends the commit through the set-password
        // flow.
        shop = new Shop(server, ServerRule.TEAM_MEMBER);
        addAddress("李四", "13800000002");
        CommitOrderActivity screen = commitOrder(Shop.intent(CommitOrderActivity.class, "goodId", 2, "goodQuantity", 2));
        // This buyer has a 198.00 deduction against a 320.00 balance.
        assertEquals("抵扣198.00元/可用余额320.00元", Ui.text(screen.findViewById(R.id.tv_user_wallet_info)));
        screen.findViewById(R.id.btn_commit).performClick();
        Shop.waitForToast("请先设置支付密码");
        Intent set = shop.waitForStart(SetPwdActivity.class);
        // The password screen is opened with type 2.
        assertEquals(2, set.getIntExtra("type", 0));
        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class, set).setup().get();
        setPwd.findViewById(R.id.btn_send_code).performClick();
        // The code exists only once the server has answered the send-code request.
        ServerRule.waitFor("the code", () -> server.server.codeFor(ServerRule.TEAM_MEMBER) != null);
        ((EditText) setPwd.findViewById(R.id.et_phone_code)).setText(server.server.codeFor(ServerRule.TEAM_MEMBER));
        ((EditText) setPwd.findViewById(R.id.et_password)).setText("654321");
        ShadowLooper.idleMainLooper();
        setPwd.findViewById(R.id.btn_done).performClick();
        // A finishing set-password screen means the server accepted the new password.
        ServerRule.waitFor("the password set", setPwd::isFinishing);
        ShadowLooper.idleMainLooper();
        Thread.sleep(1100); // the user is back after more than a second: the button's ClickThrottle lets the tap through
        screen.findViewById(R.id.btn_commit).performClick();
        ((EditText) Shop.popup().findViewById(R.id.commit_order_pay_pwd_edit)).setText("654321");
        shop.waitForStart(OrderDetailActivity.class);
        // The wallet falls by the deduction: 320 - 198 = 122.
        assertEquals(122, shop.read("wallet/get_wallet_info").getAsJsonObject().get("wallet").getAsDouble(), 0.001);
    }

    @Test
    public void aPurchaserFoundBySearchIsTakenToTheOrder() {
        CommitOrderPersonSearchActivity search = Robolectric.buildActivity(CommitOrderPersonSearchActivity.class,
                Shop.intent(CommitOrderPersonSearchActivity.class, "goodId", 2, "goodQuantity", 2)).setup().get();
        EditText key = search.findViewById(R.id.et_key);
        key.setText("李");
        // The search runs on the keyboard's search action, not on each text change.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = search.findViewById(R.id.rv_person_list);
        ServerRule.waitFor("the purchasers", () -> Ui.find(list, "李四 (13800000002)") != null);
        Ui.tap(list, "李四 (13800000002)");
        Intent order = shop.waitForStart(CommitOrderActivity.class);
        assertEquals(2, order.getIntExtra("goodId", 0));
        // The order screen gets the good from the search intent and the picked purchaser as a
        // parcelable.
        assertEquals("13800000002", ((CommitOrderPersonSearchBean) order.getParcelableExtra("personBean")).getMobile());
    }
}
