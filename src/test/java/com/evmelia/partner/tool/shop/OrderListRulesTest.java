/*
 * Robolectric tests of the rules behind the order list: the status filter, the states the detail
 * screen shows, and how the detail's changes reach an open list. Each test gets a fresh Shop for
 * the partner. Orders are put into the needed state with shop.read calls before the screens are
 * built. The tests then check the views' text and visibility.
 */
package com.evmelia.partner.tool.shop;

import android.view.View;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OrderListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PaySplitInfoListActivity;
import com.evmelia.partner.tool.mvp.ui.fragment.OrderListPageFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The rules the order list rests on: list pages and filter, the detail's states and what it tells the list. */
@RunWith(RobolectricTestRunner.class)
public class OrderListRulesTest {
    @Rule
    public ServerRule server = new ServerRule();
    private Shop shop;

    @Before
    public void login() {
        shop = new Shop(server);
    }

    @Test
    public void receiptConfirmedInTheDetailShowsTheOrderCompletedInTheList() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The all page is opened first and stays open while the detail acts.
        View all = Shop.page(list, OrderListPageFragment.class, R.id.rv_order_list, -1, "已发货");
        OrderDetailActivity detail = Shop.orderDetail("orderId", 1);
        detail.findViewById(R.id.btn_confirm_receive).performClick();
        Ui.tap(detail.getWindow().getDecorView(), "确定");
        // The open list row changes from shipped to completed without the list being reopened.
        ServerRule.waitFor("the list row", () -> Ui.find(all, "已完成") != null);
        assertEquals(null, Ui.find(all, "已发货"));
    }

    @Test
    public void theFilterShowsThePageOfThePickedStatus() {
        // Order 1 is finished on the server first, so the completed page has a row.
        shop.read("order/finish", "orderId", "1");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        list.findViewById(R.id.ll_order_status_container).performClick();
        ShadowLooper.idleMainLooper();
        Ui.tap(list.findViewById(R.id.rv_order_status_list), "已完成");
        list.findViewById(R.id.tv_order_status_confirm).performClick();
        // Picking 已完成 and confirming moves the pager to item 4 and hides the filter panel.
        // Shop.page takes 3 for the same page.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp_order_list)).getCurrentItem());
        assertEquals("已完成", Ui.text(list.findViewById(R.id.tv_order_status)));
        assertEquals(View.GONE, list.findViewById(R.id.fl_order_status_filter_container).getVisibility());
        Shop.page(list, OrderListPageFragment.class, R.id.rv_order_list, 3, "小盟POS 单台");
    }

    @Test
    public void aPaymentTheSdkReportedIsShownAsPaidBeforeTheServerKnows() {
        int id = shop.unpaidOrder(3, 1);
        // Opening the detail with payMode 4 makes it show 待发货 with no buttons, even though the
        // server still has the order unpaid.
        OrderDetailActivity detail = Shop.orderDetail("orderId", id, "payMode", 4);
        assertEquals("待发货", Ui.text(detail.findViewById(R.id.tv_status)));
        assertEquals(View.GONE, detail.findViewById(R.id.fl_button_container).getVisibility());
    }

    @Test
    public void anOrderPaidInPartsCannotBeCancelledAndIsPaidOnInTheListOfParts() {
        int id = shop.unpaidOrder(3, 1);
        // A server-side pay order with payModelId 2 and payNum 2 splits the payment into two
        // parts.
        shop.read("pay/createPayOrder", "orderId", "" + id, "payModelId", "2", "payNum", "2", "payPassword", "", "orderType", "0");
        OrderDetailActivity detail = Shop.orderDetail("orderId", id);
        assertEquals("待付款", Ui.text(detail.findViewById(R.id.tv_status)));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());
        // The pay type line counts the parts, and the cancel button is hidden once paying in parts
        // has begun.
        assertEquals("微信支付(2笔)", Ui.text(detail.findViewById(R.id.tv_pay_type)));
        detail.findViewById(R.id.btn_pay).performClick();
        // Pay opens the list of parts for this order instead of a single payment.
        assertEquals(id, shop.waitForStart(PaySplitInfoListActivity.class).getIntExtra("orderId", 0));
    }
}
