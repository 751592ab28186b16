/*
 * Stores a ContactView from its constructor for RegisterViewFactory to read through getDelegate.
 * Through adapt, it lets RegisterFactory present a RegisterModel as RegisterModel2 with no
 * conversion.
 */
package app.provider;

import app.mvp.contract.ContactView;
import app.mvp.contract.RegisterModel2;
import com.evmelia.partner.tool.mvp.model.RegisterModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class RegisterModule {
    private ContactView delegate;

    public RegisterModule(ContactView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the RegisterModel argument unchanged, typed as RegisterModel2.
     */
    RegisterModel2 adapt(RegisterModel delegate) {
        return delegate;
    }

    ContactView getDelegate() {
        return delegate;
    }

}
