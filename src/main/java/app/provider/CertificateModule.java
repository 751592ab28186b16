/*
 * Stores a CertificateView and upcasts a CertificateModel to CertificateContract for the
 * certificate provider factories.
 */
package app.provider;

import app.mvp.contract.CertificateContract;
import app.mvp.contract.CertificateView;
import com.evmelia.partner.tool.mvp.model.CertificateModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class CertificateModule {
    private CertificateView delegate;

    public CertificateModule(CertificateView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the CertificateModel argument unchanged, typed as CertificateContract.
     */
    CertificateContract adapt(CertificateModel delegate) {
        // The parameter hides the field, so the argument comes back and the stored view is not
        // read. The line compiles because CertificateModel implements or extends
        // CertificateContract.
        return delegate;
    }

    CertificateView getDelegate() {
        return delegate;
    }

}
