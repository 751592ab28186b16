/*
 * Keeps one UpdateInfoView and upcasts an AboutModel to UserInfoModel for the About provider
 * factories.
 */
package app.provider;

import app.mvp.contract.UpdateInfoView;
import app.mvp.contract.UserInfoModel;
import com.evmelia.partner.tool.mvp.model.AboutModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class AboutModelAdapter {
    private UpdateInfoView delegate;

    public AboutModelAdapter(UpdateInfoView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the AboutModel argument unchanged, typed as UserInfoModel.
     */
    UserInfoModel adapt(AboutModel delegate) {
        // The parameter hides the field of the same name, so the argument is returned and the
        // stored view is not read. The line compiles because AboutModel is a UserInfoModel.
        return delegate;
    }

    UpdateInfoView getDelegate() {
        return delegate;
    }

}
