/*
 * Holds a QAView and upcasts a CustomServiceModel to CategoryApi for the custom-service provider
 * factories.
 */
package app.provider;

import app.mvp.contract.CategoryApi;
import app.mvp.contract.QAView;
import com.evmelia.partner.tool.mvp.model.CustomServiceModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class CustomServiceModule {
    private QAView delegate;

    public CustomServiceModule(QAView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the CustomServiceModel argument unchanged, typed as CategoryApi.
     */
    CategoryApi adapt(CustomServiceModel delegate) {
        // The parameter shadows the field, so the passed model is returned and the QAView is not
        // read. CustomServiceModel is a CategoryApi, which lets this compile.
        return delegate;
    }

    QAView getDelegate() {
        return delegate;
    }

}
