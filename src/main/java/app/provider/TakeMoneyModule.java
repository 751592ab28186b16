/*
 * Holds the WalletView from its constructor and returns a TakeMoneyModel unchanged as a
 * RealTimeTradeApi, since adapt's parameter hides the field.
 */
package app.provider;

import app.mvp.contract.RealTimeTradeApi;
import app.mvp.contract.WalletView;
import com.evmelia.partner.tool.mvp.model.TakeMoneyModel;

public class TakeMoneyModule {
    private WalletView delegate;

    public TakeMoneyModule(WalletView delegate) {
        this.delegate = delegate;
    }

    RealTimeTradeApi adapt(TakeMoneyModel delegate) {
        return delegate;
    }

    WalletView getDelegate() {
        return delegate;
    }
}
