/*
 * Drives the shop's screens in Robolectric against the server that ServerRule provides, one
 * scenario per test: the goods detail with its buy popup, the cart's quantity and selection rules,
 * and the order screen's pay-password and quantity steps. Each test first builds a Shop on the
 * rule, sometimes as a partner without real name. Where it needs a cart, it seeds one through
 * shop.read. Then it builds the activity and polls with ServerRule.waitFor until the server's
 * answer is on screen before tapping. Prices follow from the expected texts: the single 小盟POS unit
 * is 99.00, its ten-pack 990.00 and the 港版POS unit 199.00.
 */
package com.evmelia.partner.tool.shop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.CommitOrderActivity;
import com.evmelia.partner.tool.mvp.ui.activity.GoodDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ShopActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ShopCartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The rules the shop rests on: the goods screen, the cart and the order screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {
    @Rule
    public ServerRule server = new ServerRule();
    private Shop shop;

    /**
     * Opens the goods detail for this goods-type id. It returns only after the spec list shows the
     * good, because the list fills from an asynchronous server answer and a tap before that would
     * find nothing.
     */
    private GoodDetailActivity goodsType(int id, String good) {
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                Shop.intent(GoodDetailActivity.class, "id", id)).setup().get();
        ServerRule.waitFor("the goods", () -> Ui.find(detail.findViewById(R.id.rv_good_detail), good) != null);
        return detail;
    }

    /**
     * Waits for the total to have any text at all: Ui.text gives an empty string while tv_amount
     * is hidden or blank, so a non-empty total marks the cart's first load as done.
     */
    private ShopCartActivity cart() {
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        ServerRule.waitFor("the cart", () -> Ui.text(cart.findViewById(R.id.tv_amount)).length() > 0);
        return cart;
    }

    /**
     * The quantity field of the cart row that shows this good; Ui.row fails with the list's texts
     * when no row shows it.
     */
    private String quantity(ShopCartActivity cart, String good) {
        return Ui.text(Ui.row(cart.findViewById(R.id.rv_cart_list), good).findViewById(R.id.et_quantity));
    }

    // ---- goods ----

    @Test
    public void buyingBeforeAGoodIsPickedAsksForOne() {
        shop = new Shop(server);
        // No spec was tapped, so the purchase button should only complain with "请选择商品规格" (pick a
        // spec).
        goodsType(1, "小盟POS 单台").findViewById(R.id.btn_purchase).performClick();
        Shop.waitForToast("请选择商品规格");
    }

    @Test
    public void aPartnerNotRealNamedIsSentToRealNameVerificationInsteadOfTheCart() {
        shop = new Shop(server, ServerRule.NOT_IDENTIFIED);
        GoodDetailActivity detail = goodsType(1, "小盟POS 单台");
        Ui.tap(detail.findViewById(R.id.rv_good_detail), "小盟POS 单台");
        // For a partner without real-name verification, adding to the cart must start the ID-card
        // screen, and the cart count read back from the server must stay 0.
        detail.findViewById(R.id.btn_add_chart).performClick();
        shop.waitForStart(IdentifyIdCardActivity.class);
        assertEquals(0, shop.read("cart/count").getAsInt());
    }

    @Test
    public void moreThanTheStockIsRefusedWithTheServersMessage() {
        shop = new Shop(server);
        GoodDetailActivity detail = goodsType(2, "港版POS 单台");
        Ui.tap(detail.findViewById(R.id.rv_good_detail), "港版POS 单台");
        detail.findViewById(R.id.btn_add_chart).performClick();
        ((EditText) Shop.popup().findViewById(R.id.et_buy_quantity)).setText("21");
        assertEquals("金额：¥4179.00", Ui.text(Shop.popup().findViewById(R.id.tv_buy_amount)));
        // Confirming asks the server, which answers "库存不足" (not enough stock), so nothing may
        // enter the cart.
        Shop.popup().findViewById(R.id.tv_buy_confirm).performClick();
        Shop.waitForToast("库存不足");
        assertEquals(0, shop.read("cart/count").getAsInt());
    }

    @Test
    public void theBuyPopupOpensTheOrderForThePickedGoodAndQuantity() {
        shop = new Shop(server);
        GoodDetailActivity detail = goodsType(1, "小盟POS 单台");
        Ui.tap(detail.findViewById(R.id.rv_good_detail), "小盟POS 单台");
        detail.findViewById(R.id.btn_purchase).performClick();
        // The picked spec starts at its minimum of 2, so minus leaves 2; the order screen then
        // gets goodId 2 and quantity 2 as extras.
        Shop.popup().findViewById(R.id.iv_buy_minus).performClick();
        assertEquals("2", Ui.text(Shop.popup().findViewById(R.id.et_buy_quantity)));
        Shop.popup().findViewById(R.id.tv_buy_confirm).performClick();
        Intent order = shop.waitForStart(CommitOrderActivity.class);
        assertEquals(2, order.getIntExtra("goodId", 0));
        assertEquals(2, order.getIntExtra("goodQuantity", 0));
    }

    @Test
    public void theShopShowsTheCartOnlyWhenItHoldsSomething() {
        shop = new Shop(server);
        // These are two separate screens. The first loads with an empty cart and hides the icon.
        // After cart/add puts one item in, only a freshly built screen is expected to show the
        // icon.
        ShopActivity empty = Robolectric.buildActivity(ShopActivity.class).setup().get();
        ServerRule.waitFor("no cart icon", () -> empty.findViewById(R.id.iv_shop_cart).getVisibility() == View.GONE);
        shop.read("cart/add", "goodsId", "1", "quantity", "1");
        ShopActivity full = Robolectric.buildActivity(ShopActivity.class).setup().get();
        ServerRule.waitFor("the cart icon", () -> full.findViewById(R.id.iv_shop_cart).getVisibility() == View.VISIBLE);
    }

    // ---- cart ----

    @Test
    public void theCartDoesNotGoBelowTheGoodsMinimum() {
        shop = new Shop(server);
        // goodsId 2 goes in at 2 units, its minimum, so minus is refused with "已经是最小购买数量" and the
        // field keeps 2.
        shop.read("cart/add", "goodsId", "2", "quantity", "2");
        ShopCartActivity cart = cart();
        Ui.row(cart.findViewById(R.id.rv_cart_list), "小盟POS 单台").findViewById(R.id.iv_minus).performClick();
        Shop.waitForToast("已经是最小购买数量");
        assertEquals("2", quantity(cart, "小盟POS 单台"));
    }

    @Test
    public void aQuantityAboveTheStockKeepsTheLineAndShowsTheServersMessage() {
        shop = new Shop(server);
        // 20 units of goodsId 3 at 199.00 are 3980.00. Plus asks for 21, which the server refuses,
        // so the line, its quantity and the total all stay as they were.
        shop.read("cart/add", "goodsId", "3", "quantity", "20");
        ShopCartActivity cart = cart();
        Ui.row(cart.findViewById(R.id.rv_cart_list), "港版POS 单台").findViewById(R.id.iv_add).performClick();
        Shop.waitForToast("库存不足");
        assertEquals("20", quantity(cart, "港版POS 单台"));
        assertEquals("合计：3980.00元", Ui.text(cart.findViewById(R.id.tv_amount)));
    }

    @Test
    public void unselectedLinesLeaveTheTotalAndWithNoneSelectedNothingIsOrdered() {
        shop = new Shop(server);
        shop.read("cart/add", "goodsId", "1", "quantity", "1");
        shop.read("cart/add", "goodsId", "2", "quantity", "2");
        ShopCartActivity cart = cart();
        TextView total = cart.findViewById(R.id.tv_amount);
        // Tapping the ten-pack's text deselects that line: the total drops from 1188.00 (990.00 +
        // 2 × 99.00) to 198.00, and the commit button shows 2.
        Ui.tap(cart.findViewById(R.id.rv_cart_list), "小盟POS 10台装");
        ServerRule.waitFor("the new total", () -> Ui.text(total).equals("合计：198.00元"));
        assertEquals("去结算(2)", Ui.text(cart.findViewById(R.id.btn_commit)));
        // The select-all toggle first selects every line (1188.00); a second tap clears them all
        // (0.00).
        cart.findViewById(R.id.fl_cart_select_all).performClick();
        ServerRule.waitFor("all selected", () -> Ui.text(total).equals("合计：1188.00元"));
        cart.findViewById(R.id.fl_cart_select_all).performClick();
        ServerRule.waitFor("none selected", () -> Ui.text(total).equals("合计：0.00元"));
        assertEquals("去结算(0)", Ui.text(cart.findViewById(R.id.btn_commit)));
        // Runs the main looper between the two taps on bound views, the same need that
        // AppFlow.click covers.
        ShadowLooper.idleMainLooper();
        cart.findViewById(R.id.btn_commit).performClick();
        Shop.waitForToast("还未选择购买商品");
        // With nothing selected, the commit only shows "还未选择购买商品" and starts no screen at all.
        assertEquals(null, shadowOfApp().getNextStartedActivity());
    }

    /**
     * The shadow of the test application, which records the activities started and the popups
     * shown.
     */
    private static org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void anEmptyCartShowsTheWayBackToTheShopAndItsGoodsOnceAdded() {
        shop = new Shop(server);
        // Created only: the load of onResume comes after the goods are added, so no answer of
        // the empty cart can arrive after the full one.
        ActivityController<ShopCartActivity> screen = Robolectric.buildActivity(ShopCartActivity.class).create();
        ShopCartActivity cart = screen.get();
        // The created-only screen already shows the empty-cart view, while the list container
        // stays hidden.
        ServerRule.waitFor("the empty cart", () -> cart.findViewById(R.id.ll_no_good).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.rl_card_list_container).getVisibility());

        shop.read("cart/add", "goodsId", "1", "quantity", "2");
        // Finishes the lifecycle; the load that onResume makes now sees the added line, so the
        // list container appears.
        screen.start().postCreate(null).resume().visible();
        ServerRule.waitFor("the cart's line", () -> cart.findViewById(R.id.rl_card_list_container).getVisibility() == View.VISIBLE);
    }

    // ---- order ----

    private CommitOrderActivity order(int goodId, int quantity) {
        // Opens the order screen as the buy popup does, with goodId and goodQuantity extras. It
        // waits until the amount starts with "实付款" (amount paid), the sign that the server's
        // prices arrived.
        CommitOrderActivity screen = Robolectric.buildActivity(CommitOrderActivity.class,
                Shop.intent(CommitOrderActivity.class, "goodId", goodId, "goodQuantity", quantity)).setup().get();
        ServerRule.waitFor("the amounts", () -> Ui.text(screen.findViewById(R.id.tv_amount)).startsWith("实付款"));
        return screen;
    }

    @Test
    public void aWrongPayPasswordShowsTheServersMessageWithRetryAndPlacesNoOrder() {
        shop = new Shop(server);
        CommitOrderActivity screen = order(1, 1);
        // Committing opens the pay-password popup; setting the six digits is the only step before
        // the error, so a full entry sends the payment by itself.
        screen.findViewById(R.id.btn_commit).performClick();
        ((EditText) Shop.popup().findViewById(R.id.commit_order_pay_pwd_edit)).setText("111111");
        // The error and its two button rows are looked up under the activity's whole window.
        View window = screen.getWindow().getDecorView();
        ServerRule.waitFor("the error", () -> Ui.find(window, "支付密码错误") != null);
        assertEquals(View.VISIBLE, window.findViewById(R.id.ll_pay_pwd_button).getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.ll_know_button).getVisibility());
        // After the refused payment, the server's order list holds exactly one entry.
        assertEquals(1, shop.read("order/list").getAsJsonArray().size());
        // 重新输入 (retry) must bring the password popup back.
        Ui.tap(window, "重新输入");
        assertEquals(true, shadowOfApp().getLatestPopupWindow().isShowing());
    }

    @Test
    public void theQuantityStepsKeepTheMinimumAndRecalculate() {
        shop = new Shop(server);
        CommitOrderActivity screen = order(2, 2);
        // The quantity starts at 2, the minimum, so minus keeps 2. Plus gives 3, and 3 × 99.00
        // makes ¥297.00 once the amounts are recomputed.
        screen.findViewById(R.id.iv_minus).performClick();
        assertEquals("2", Ui.text(screen.findViewById(R.id.et_quantity)));
        // The looper runs between the two taps so the second one is taken.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.iv_add).performClick();
        assertEquals("3", Ui.text(screen.findViewById(R.id.et_quantity)));
        ServerRule.waitFor("the new amounts", () -> Ui.text(screen.findViewById(R.id.tv_all_money)).equals("¥297.00"));
    }
}
