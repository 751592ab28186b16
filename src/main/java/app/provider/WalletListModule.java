/*
 * Keeps the TakeMoneyListView handed in by the screen so WalletListViewFactory can supply it, and
 * passes a WalletListModel on as the CustomerModel interface.
 */
package app.provider;

import app.mvp.contract.CustomerModel;
import app.mvp.contract.TakeMoneyListView;
import com.evmelia.partner.tool.mvp.model.WalletListModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class WalletListModule {
    private TakeMoneyListView delegate;

    public WalletListModule(TakeMoneyListView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the WalletListModel argument unchanged, typed as CustomerModel.
     */
    CustomerModel adapt(WalletListModel delegate) {
        return delegate;
    }

    /**
     * Package-private, so only code in this package reads it; WalletListViewFactory does, and it
     * rejects a null view.
     */
    TakeMoneyListView getDelegate() {
        return delegate;
    }

}
