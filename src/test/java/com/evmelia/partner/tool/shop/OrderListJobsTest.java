/*
 * Robolectric tests of the order list's status pages and of the order detail. Before each test the
 * partner's Shop is built and one unpaid order is added, whose row shows "港版POS 单台" x1; order 1 is
 * a shipped order. The tests open list pages through Shop.page or open the detail directly with
 * Shop.orderDetail. They act on buttons and confirm dialogs, then read the order's status back
 * from the server.
 */
package com.evmelia.partner.tool.shop;

import android.content.Intent;
import android.view.View;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OrderListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;
import com.evmelia.partner.tool.mvp.ui.fragment.OrderListPageFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order list (6 status pages) and the order detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobsTest {
    @Rule
    public ServerRule server = new ServerRule();
    private Shop shop;
    /**
     * Id of the unpaid order created before each test.
     */
    private int unpaid;

    @Before
    public void orders() {
        shop = new Shop(server);
        unpaid = shop.unpaidOrder(3, 1);
    }

    /**
     * Reads the order's status code from the server, not from the screen.
     */
    private int status(int orderId) {
        return shop.read("order/detail", "orderId", "" + orderId).getAsJsonObject().get("status").getAsInt();
    }

    @Test
    public void theListShowsAllOrdersNewestFirstAndOpensTheDetailOfOne() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Page -1 is the page of all orders. The regex requires the new unpaid order ahead of the
        // shipped one, that is, newest first.
        View all = Shop.page(list, OrderListPageFragment.class, R.id.rv_order_list, -1, "小盟POS 单台");
        assertTrue(Ui.text(all), Ui.text(all).matches(".*港版POS 单台\\|x1\\|待付款\\|去付款\\|.*已发货\\|小盟POS 单台\\|x2"));
        Ui.tap(all, "小盟POS 单台");
        Intent next = shop.waitForStart(OrderDetailActivity.class);
        assertEquals(1, next.getIntExtra("orderId", 0));
        // The detail is built directly with the id, because the intent started above has only been
        // checked, not launched.
        OrderDetailActivity detail = Shop.orderDetail("orderId", 1);
        assertEquals("已发货", Ui.text(detail.findViewById(R.id.tv_status)));
        assertEquals("快递单号:SF0000002", Ui.text(detail.findViewById(R.id.tv_express_info)));
        assertEquals("实付金额：¥0.00", Ui.text(detail.findViewById(R.id.tv_pay_money_amount)));
    }

    @Test
    public void theUnpaidPageOffersPaymentOfTheOrder() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The unpaid page (0) holds only the unpaid order.
        View unpaidPage = Shop.page(list, OrderListPageFragment.class, R.id.rv_order_list, 0, "港版POS 单台");
        assertEquals(null, Ui.find(unpaidPage, "小盟POS 单台"));
        Ui.tap(unpaidPage, "去付款");
        Intent pay = shop.waitForStart(PayActivity.class);
        assertEquals(unpaid, pay.getIntExtra("orderId", 0));
        assertEquals("港版POS 单台", pay.getStringExtra("goodName"));
    }

    @Test
    public void confirmingReceiptInTheDetailCompletesTheOrder() {
        OrderDetailActivity detail = Shop.orderDetail("orderId", 1);
        detail.findViewById(R.id.btn_confirm_receive).performClick();
        // The confirm button opens a dialog; its 确定 is tapped to go on.
        Ui.tap(detail.getWindow().getDecorView(), "确定");
        ServerRule.waitFor("the new status", () -> Ui.text(detail.findViewById(R.id.tv_status)).equals("已完成"));
        // Status 3 is completed.
        assertEquals(3, status(1));
    }

    @Test
    public void cancellingInTheDetailShowsTheOrderCancelledInTheList() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The list is opened before the cancel, so the later asserts show that it refreshed
        // without being rebuilt.
        View all = Shop.page(list, OrderListPageFragment.class, R.id.rv_order_list, -1, "港版POS 单台");
        OrderDetailActivity detail = Shop.orderDetail("orderId", unpaid);
        assertEquals("待付款", Ui.text(detail.findViewById(R.id.tv_status)));
        detail.findViewById(R.id.btn_cancel).performClick();
        Ui.tap(detail.getWindow().getDecorView(), "确定");
        ServerRule.waitFor("the new status", () -> Ui.text(detail.findViewById(R.id.tv_status)).equals("已取消"));
        // Status 4 is cancelled.
        assertEquals(4, status(unpaid));
        // The cancelled order is still the first row of the all page.
        assertTrue(Ui.text(all), Ui.text(all).startsWith(Ui.text(Ui.row(all, "港版POS 单台"))));
        assertTrue(Ui.text(Ui.row(all, "港版POS 单台")).contains("已取消"));
    }
}
