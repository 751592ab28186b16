/*
 * A one-method contract for filling OrderDetailActivity's dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;

/**
 * Injects OrderDetailActivity.
 */
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
