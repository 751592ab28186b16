/*
 * Keeps one SignView and upcasts a MachineExchangeConfirmModel to SettingApi;
 * MachineExchangeConfirmViewFactory reads the view and MachineExchangeConfirmFactory calls adapt.
 */
package app.provider;

import app.mvp.contract.SettingApi;
import app.mvp.contract.SignView;
import com.evmelia.partner.tool.mvp.model.MachineExchangeConfirmModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MachineExchangeConfirmModule {
    /**
     * Assigned only in the constructor, so the view read later is exactly the one passed in, even
     * null.
     */
    private SignView delegate;

    public MachineExchangeConfirmModule(SignView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MachineExchangeConfirmModel argument unchanged, typed as SettingApi.
     */
    SettingApi adapt(MachineExchangeConfirmModel delegate) {
        return delegate;
    }

    SignView getDelegate() {
        return delegate;
    }

}
