/*
 * Exercises the shop screens as the account Shop logs in: browsing product tabs and goods types,
 * adding a good to the cart from its goods type, changing and deleting cart lines, and opening
 * goods detail and the order list. Each test reaches screens by building the first activity,
 * tapping a row and rebuilding the next activity from the Intent it started; it waits on
 * ServerRule.waitFor for asynchronous replies, then checks displayed text and, through shop.read,
 * what the server now holds.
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
import com.evmelia.partner.tool.mvp.ui.activity.GoodListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OrderListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ShopCartActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ShopActivity;

import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing the shop and its goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Created before each test and used for direct server reads; a local ShopActivity variable
     * named shop hides it inside two methods.
     */
    private Shop shop;

    @Before
    public void login() {
        shop = new Shop(server);
    }

    @Test
    public void theShopShowsTheGoodsTypesOfTheProductTabPicked() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        View list = shop.findViewById(R.id.rv_shop);
        ServerRule.waitFor("the goods types", () -> Ui.text(list).contains("小盟POS机具"));
        // The tab strip lists both products, and the first tab's goods types load first.
        assertEquals("小盟POS|港版POS", Ui.text(shop.findViewById(R.id.tab_shop_list)));
        Ui.tap(shop.findViewById(R.id.tab_shop_list), "港版POS");
        // After switching tabs the list must hold only the second product's goods type, hence
        // equals rather than contains.
        ServerRule.waitFor("the other product's goods types", () -> Ui.text(list).equals("港版POS机具"));
    }

    /**
     * Opens the shop, taps the named goods type, checks the started Intent targets
     * GoodDetailActivity and builds it; the final wait is for the single-unit POS good, so the
     * named goods type must contain that good.
     */
    private GoodDetailActivity openGoodsType(String name) {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        ServerRule.waitFor("the goods types", () -> Ui.find(shop.findViewById(R.id.rv_shop), name) != null);
        Ui.tap(shop.findViewById(R.id.rv_shop), name);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, next).setup().get();
        ServerRule.waitFor("the goods", () -> Ui.find(detail.findViewById(R.id.rv_good_detail), "小盟POS 单台") != null);
        return detail;
    }

    @Test
    public void aGoodPickedInTheGoodsTypeGoesToTheCart() {
        GoodDetailActivity detail = openGoodsType("小盟POS机具");
        View list = detail.findViewById(R.id.rv_good_detail);
        assertTrue(Ui.text(list), Ui.text(list).startsWith("小盟POS机具|¥99.00 起|电签POS整箱采购|"));
        Ui.tap(list, "小盟POS 单台");
        detail.findViewById(R.id.btn_add_chart).performClick();
        // The add-to-cart popup opens with quantity 2; one tap on plus makes it 3.
        assertEquals("2", ((EditText) Shop.popup().findViewById(R.id.et_buy_quantity)).getText().toString());
        Shop.popup().findViewById(R.id.iv_buy_add).performClick();
        // The amount is 3 × ¥99.00 = ¥297.00.
        assertEquals("金额：¥297.00", ((TextView) Shop.popup().findViewById(R.id.tv_buy_amount)).getText().toString());
        Shop.popup().findViewById(R.id.tv_buy_confirm).performClick();
        ServerRule.waitFor("the message", () -> ShadowToast.getLatestToast() != null);
        // The cart list is grouped, each group holding a carts array; its first line must be the
        // good just added with quantity 3.
        JsonObject line = shop.read("cart/list").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("carts").get(0).getAsJsonObject();
        assertEquals("小盟POS 单台", line.get("goodsName").getAsString());
        assertEquals(3, line.get("quantity").getAsInt());
    }

    @Test
    public void theCartChangesQuantitiesDeletesLinesAndGoesToTheOrder() {
        // Puts 2 of goods 2 and 1 of goods 3 in the cart through the server before the screen
        // opens.
        shop.read("cart/add", "goodsId", "2", "quantity", "2");
        shop.read("cart/add", "goodsId", "3", "quantity", "1");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        View list = cart.findViewById(R.id.rv_cart_list);
        TextView amount = cart.findViewById(R.id.tv_amount);
        ServerRule.waitFor("the cart", () -> Ui.find(list, "港版专营店") != null);
        // 397.00 is 2 × 99.00 for goods 2 plus 199.00 for goods 3, and the checkout button counts
        // 3 units.
        assertEquals("合计：397.00元", amount.getText().toString());
        assertEquals("去结算(3)", ((TextView) cart.findViewById(R.id.btn_commit)).getText().toString());
        Ui.row(list, "小盟POS 单台").findViewById(R.id.iv_add).performClick();
        // One more unit of goods 2 adds 99.00, giving 496.00 once the update reply arrives.
        ServerRule.waitFor("the new total", () -> amount.getText().toString().equals("合计：496.00元"));
        assertEquals("3", ((TextView) Ui.row(list, "小盟POS 单台").findViewById(R.id.et_quantity)).getText().toString());
        Ui.tap(Ui.row(list, "港版POS 单台"), "删除");
        ServerRule.waitFor("the line to go", () -> Ui.find(list, "港版POS 单台") == null);
        // Deleting the only line of a shop also removes that shop's header, leaving 3 × 99.00 =
        // 297.00 and one group on the server.
        assertEquals(null, Ui.find(list, "港版专营店"));
        assertEquals("合计：297.00元", amount.getText().toString());
        assertEquals(1, shop.read("cart/list").getAsJsonArray().size());
        cart.findViewById(R.id.btn_commit).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), next.getComponent().getClassName());
        // Checkout from the cart starts the order screen with requestType 2.
        assertEquals(2, next.getIntExtra("requestType", 0));
    }

    @Test
    public void theGoodsListShowsTheGoodsTypesWithTheirPointsAndOpensOne() {
        GoodListActivity goods = Robolectric.buildActivity(GoodListActivity.class).setup().get();
        View list = goods.findViewById(R.id.rv_good_list);
        ServerRule.waitFor("the goods", () -> Ui.find(list, "港版POS机具") != null);
        // Each goods type is followed by its points, in list order.
        assertEquals("小盟POS机具|10积分|港版POS机具|12积分", Ui.text(list));
        Ui.tap(list, "港版POS机具");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, next).setup().get();
        ServerRule.waitFor("the goods", () -> Ui.find(detail.findViewById(R.id.rv_good_detail), "港版POS 单台") != null);
        // The order-list icon must start OrderListActivity.
        goods.findViewById(R.id.iv_order_list).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
    }
}
