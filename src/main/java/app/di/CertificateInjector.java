/*
 * Declares one method that supplies a CertificateActivity's dependencies and nothing else.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.CertificateActivity;

/**
 * Injects CertificateActivity; DaggerCertificateComponent is the implementation.
 */
public interface CertificateInjector {
    void inject(CertificateActivity activity);
}
