/*
 * Stores a PasswordView given at construction and upcasts a LoginModel to LoginContract; neither
 * method builds or copies anything.
 */
package app.provider;

import app.mvp.contract.LoginContract;
import app.mvp.contract.PasswordView;
import com.evmelia.partner.tool.mvp.model.LoginModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class LoginModule {
    /**
     * Set once by the constructor and never reassigned here, so getDelegate always returns that
     * same reference, null included.
     */
    private PasswordView delegate;

    public LoginModule(PasswordView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the LoginModel argument unchanged, typed as LoginContract.
     */
    LoginContract adapt(LoginModel delegate) {
        return delegate;
    }

    PasswordView getDelegate() {
        return delegate;
    }

}
