/*
 * Keeps the RegisterAgentView passed to its constructor and returns it from getDelegate. adapt is
 * an identity used by RegisterAgentModelProviderFactory.
 */
package app.provider;

import app.mvp.contract.RegisterAgentModel2;
import app.mvp.contract.RegisterAgentView;
import com.evmelia.partner.tool.mvp.model.RegisterAgentModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class RegisterAgentModule {
    private RegisterAgentView delegate;

    public RegisterAgentModule(RegisterAgentView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the RegisterAgentModel argument unchanged, typed as RegisterAgentModel2.
     */
    RegisterAgentModel2 adapt(RegisterAgentModel delegate) {
        return delegate;
    }

    /**
     * No null check here, so a module built with null returns null.
     */
    RegisterAgentView getDelegate() {
        return delegate;
    }

}
