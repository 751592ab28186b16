/*
 * Keeps the WXNotifyOnOffView that WalletBonusDetailChildFactory reads through getDelegate. It
 * supplies adapt so WXNotifyOnOffFactory can return a WXNotifyOnOffModel as WXNotifyOnOffContract
 * without creating any new object.
 */
package app.provider;

import app.mvp.contract.WXNotifyOnOffContract;
import app.mvp.contract.WXNotifyOnOffView;
import com.evmelia.partner.tool.mvp.model.WXNotifyOnOffModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class WXNotifyOnOffModule {
    private WXNotifyOnOffView delegate;

    public WXNotifyOnOffModule(WXNotifyOnOffView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the WXNotifyOnOffModel argument unchanged, typed as WXNotifyOnOffContract.
     */
    WXNotifyOnOffContract adapt(WXNotifyOnOffModel delegate) {
        return delegate;
    }

    WXNotifyOnOffView getDelegate() {
        return delegate;
    }

}
