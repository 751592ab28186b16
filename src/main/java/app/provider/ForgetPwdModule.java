/*
 * Holds a PartnerListView from its constructor and returns it from getDelegate(), while adapt()
 * returns a ForgetPwdModel as a WithdrawInfoApi. ForgetPwdFactory and ForgetPwdValueFactory both
 * read from an instance.
 */
package app.provider;

import app.mvp.contract.PartnerListView;
import app.mvp.contract.WithdrawInfoApi;
import com.evmelia.partner.tool.mvp.model.ForgetPwdModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ForgetPwdModule {
    private PartnerListView delegate;

    public ForgetPwdModule(PartnerListView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ForgetPwdModel argument unchanged, typed as WithdrawInfoApi.
     */
    WithdrawInfoApi adapt(ForgetPwdModel delegate) {
        return delegate;
    }

    PartnerListView getDelegate() {
        return delegate;
    }

}
