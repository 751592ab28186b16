/*
 * Declares injection into an OrderListPageFragment and a chained Builder that takes the
 * AppComponent and an OrderListView before build() returns the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.OrderListPageFragment;

import app.mvp.contract.OrderListView;
import com.jess.arms.di.component.AppComponent;

public interface OrderListPageFragmentComponent {

    void inject(OrderListPageFragment orderListPageFragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(OrderListView view);

        OrderListPageFragmentComponent build();

    }
}
