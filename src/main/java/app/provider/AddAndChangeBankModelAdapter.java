/*
 * Holds a LoadingView and upcasts an AddAndChangeBankModel to LoginApi for the bank provider
 * factories.
 */
package app.provider;

import app.mvp.contract.LoadingView;
import app.mvp.contract.LoginApi;
import com.evmelia.partner.tool.mvp.model.AddAndChangeBankModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class AddAndChangeBankModelAdapter {
    private LoadingView delegate;

    public AddAndChangeBankModelAdapter(LoadingView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the AddAndChangeBankModel argument unchanged, typed as LoginApi.
     */
    LoginApi adapt(AddAndChangeBankModel delegate) {
        // The parameter shadows the field, so this returns the passed model and never touches the
        // stored view. It compiles only because AddAndChangeBankModel is a LoginApi.
        return delegate;
    }

    LoadingView getDelegate() {
        return delegate;
    }

}
