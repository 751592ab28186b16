/*
 * Holds one UpdateCheckView and upcasts a MainModel to BankCardApi; MainViewFactory reads the view
 * and MainFactory calls adapt.
 */
package app.provider;

import app.mvp.contract.BankCardApi;
import app.mvp.contract.UpdateCheckView;
import com.evmelia.partner.tool.mvp.model.MainModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MainModule {
    /**
     * Assigned once in the constructor and never changed here.
     */
    private UpdateCheckView delegate;

    public MainModule(UpdateCheckView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MainModel argument unchanged, typed as BankCardApi.
     */
    BankCardApi adapt(MainModel delegate) {
        return delegate;
    }

    UpdateCheckView getDelegate() {
        return delegate;
    }

}
