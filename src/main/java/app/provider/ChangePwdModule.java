/*
 * Keeps a ToastView and upcasts a ChangePwdModel to PasswordModel for the change-password provider
 * factories.
 */
package app.provider;

import app.mvp.contract.PasswordModel;
import app.mvp.contract.ToastView;
import com.evmelia.partner.tool.mvp.model.ChangePwdModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ChangePwdModule {
    private ToastView delegate;

    public ChangePwdModule(ToastView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ChangePwdModel argument unchanged, typed as PasswordModel.
     */
    PasswordModel adapt(ChangePwdModel delegate) {
        // Because the parameter hides the field, the model argument is returned and the view is
        // not read. ChangePwdModel is a PasswordModel, so no cast is written.
        return delegate;
    }

    ToastView getDelegate() {
        return delegate;
    }

}
