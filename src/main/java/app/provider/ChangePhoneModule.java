/*
 * Keeps a ProgressView and upcasts a ChangePhoneModel to LoginModel2 for the change-phone provider
 * factories.
 */
package app.provider;

import app.mvp.contract.LoginModel2;
import app.mvp.contract.ProgressView;
import com.evmelia.partner.tool.mvp.model.ChangePhoneModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ChangePhoneModule {
    private ProgressView delegate;

    public ChangePhoneModule(ProgressView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ChangePhoneModel argument unchanged, typed as LoginModel2.
     */
    LoginModel2 adapt(ChangePhoneModel delegate) {
        // The name delegate here is the parameter, not the field, so the model passed in is
        // returned and the view is untouched. ChangePhoneModel must be a LoginModel2 for this to
        // compile.
        return delegate;
    }

    ProgressView getDelegate() {
        return delegate;
    }

}
