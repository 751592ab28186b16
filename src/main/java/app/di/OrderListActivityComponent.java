/*
 * Declares one method that injects dependencies into an OrderListActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.OrderListActivity;

public interface OrderListActivityComponent {

    void inject(OrderListActivity orderListActivity);
}
