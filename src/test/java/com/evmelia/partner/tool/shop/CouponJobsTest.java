/*
 * Robolectric tests of the coupon screens: my live coupons, the coupon history, and picking a
 * coupon while placing an order. A fresh Shop, built on the rule's server, is made before each
 * test. The tests find and tap rows through the Ui helpers, follow started screens with
 * shop.waitForStart, and confirm the server-side effects with shop.read. Results from activities
 * started for a result are handed back by hand through the shadow activities.
 */
package com.evmelia.partner.tool.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.CommitOrderActivity;
import com.evmelia.partner.tool.mvp.ui.activity.GoodDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyShopCouponActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ShopCouponHistoryActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ShopCouponOrderActivity;
import com.evmelia.partner.tool.mvp.ui.fragment.ShopCouponHistoryPageFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons, the coupon history, and the coupon choice of an order. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {
    @Rule
    public ServerRule server = new ServerRule();
    private Shop shop;

    @Before
    public void login() {
        shop = new Shop(server);
    }

    @Test
    public void myCouponsShowTheLiveOnesAndTheGoodsOfOneForSomeGoods() {
        MyShopCouponActivity coupons = Robolectric.buildActivity(MyShopCouponActivity.class).setup().get();
        View list = coupons.findViewById(R.id.rv_my_shop_coupon_list);
        // "部分商品可用" marks a coupon limited to some goods. Waiting for it makes sure the list has
        // been bound before rows are read.
        ServerRule.waitFor("the coupons", () -> Ui.find(list, "部分商品可用") != null);
        // One row in order: amount, minimum spend, scope, a validity range containing "至", and the
        // use button. The whole list text is the failure message.
        assertTrue(Ui.text(list), Ui.text(Ui.row(list, "50元")).matches("50元\\|满500元可用\\|全部商品可用\\|.*至.*\\|去使用"));
        // The 10元 coupon is not among the live ones; the history test finds it on the expired
        // page.
        assertEquals(null, Ui.find(list, "10元"));
        Ui.tap(list, "详情");
        ServerRule.waitFor("the goods", () -> Ui.find(list, "小盟POS机具") != null);
        // Once 详情 is tapped, the 20元 row's arrow reads 收起, showing that its goods list is
        // expanded.
        assertEquals("收起", Ui.text(Ui.row(list, "20元").findViewById(R.id.tv_shop_coupon_arrow_status)));
        Ui.tap(list, "小盟POS机具");
        // Tapping a listed good opens its detail with the good's id as the extra.
        assertEquals(1, shop.waitForStart(GoodDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void theHistoryShowsUsedCouponsWithTheirOrderAndExpiredOnes() {
        MyShopCouponActivity coupons = Robolectric.buildActivity(MyShopCouponActivity.class).setup().get();
        // The toolbar's right button opens the history, which is then built from the app's own
        // intent so that its extras carry over.
        coupons.findViewById(R.id.toolbar_right).performClick();
        Intent next = shop.waitForStart(ShopCouponHistoryActivity.class);
        ShopCouponHistoryActivity history = Robolectric.buildActivity(ShopCouponHistoryActivity.class, next).setup().get();
        // Page 2 holds the expired coupons and page 1 holds the used ones. Shop.page waits for the
        // given text on that page.
        View expired = Shop.page(history, ShopCouponHistoryPageFragment.class, R.id.rv_my_shop_coupon_list, 2, "10元");
        assertTrue(Ui.text(expired), Ui.text(expired).startsWith("10元|满100元可用|部分商品可用|"));
        View used = Shop.page(history, ShopCouponHistoryPageFragment.class, R.id.rv_my_shop_coupon_list, 1, "5元");
        Ui.tap(used, "查看订单");
        assertEquals(1, shop.waitForStart(OrderDetailActivity.class).getIntExtra("orderId", 0));
    }

    @Test
    public void aCouponChosenForTheOrderLowersTheAmountAndIsUsedByIt() {
        CommitOrderActivity order = Robolectric.buildActivity(CommitOrderActivity.class,
                Shop.intent(CommitOrderActivity.class, "goodId", 1, "goodQuantity", 1)).setup().get();
        // Before any coupon, the deduction starts at 790.00元. This is the baseline for the drop to
        // 740.00 below.
        ServerRule.waitFor("the amounts", () -> Ui.text(order.findViewById(R.id.tv_user_wallet_info)).startsWith("抵扣790.00元"));
        order.findViewById(R.id.fl_shop_coupon).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(order).getNextStartedActivityForResult();
        // The coupon picker is started for a result with request code 11, which the result handed
        // back below must match.
        assertEquals(11, choose.requestCode);
        ShopCouponOrderActivity coupons = Robolectric.buildActivity(ShopCouponOrderActivity.class, choose.intent).setup().get();
        View list = coupons.findViewById(R.id.rv_my_shop_coupon_list);
        ServerRule.waitFor("the coupons", () -> Ui.find(list, "50元") != null);
        // The 20元 coupon does not apply to good 1, so its row shows the reason.
        assertEquals("原因:所选商品不可用", Ui.text(Ui.row(list, "20元").findViewById(R.id.tv_coupon_use_reason)));
        Ui.tap(list, "20元");
        // Tapping an unusable coupon only shows a toast and keeps the picker open.
        assertEquals("优惠券不可用", Shop.toast());
        Ui.tap(list, "50元");
        // Tapping a usable coupon finishes the picker at once.
        assertTrue(coupons.isFinishing());
        // Robolectric does not deliver the picker's result on its own, so the result code and
        // intent are handed back to the order screen here.
        shadowOf(order).receiveResult(choose.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The 50元 coupon lowers the deduction by 50: 790.00 becomes 740.00.
        ServerRule.waitFor("the new amounts", () -> Ui.text(order.findViewById(R.id.tv_user_wallet_info)).startsWith("抵扣740.00元"));
        order.findViewById(R.id.btn_commit).performClick();
        ((EditText) Shop.popup().findViewById(R.id.commit_order_pay_pwd_edit)).setText("123456");
        // Entering the pay password in the popup is enough to place the order; the next screen
        // started is the order detail.
        int id = shop.waitForStart(OrderDetailActivity.class).getIntExtra("orderId", 0);
        JsonObject placed = shop.read("order/detail", "orderId", "" + id).getAsJsonObject();
        // The placed order records a couponAmount of 50.
        assertEquals(50, placed.get("couponAmount").getAsDouble(), 0.001);
        // Afterwards, the coupon list with status 1 contains CP0001.
        assertTrue(shop.read("coupon/list", "status", "1").toString().contains("CP0001"));
    }
}
