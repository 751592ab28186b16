/*
 * Keeps the ProfileBaseView given to its constructor and returns an OrderListModel unchanged as a
 * ContractBaseApi, since adapt's parameter hides the field.
 */
package app.provider;

import app.mvp.contract.ContractBaseApi;
import app.mvp.contract.ProfileBaseView;
import com.evmelia.partner.tool.mvp.model.OrderListModel;

public class OrderListModule {
    private ProfileBaseView delegate;

    public OrderListModule(ProfileBaseView delegate) {
        this.delegate = delegate;
    }

    ContractBaseApi adapt(OrderListModel delegate) {
        return delegate;
    }

    ProfileBaseView getDelegate() {
        return delegate;
    }
}
