/*
 * Supplies a CertificateContract: each get() takes a CertificateModel from the provider and
 * returns it through CertificateModule.adapt. The chain runs get(), then proxyProvide, then
 * provideProxy, and the last step rejects a null result.
 */
package app.provider;

import app.mvp.contract.CertificateContract;
import com.evmelia.partner.tool.mvp.model.CertificateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateFactory implements Factory<CertificateContract> {
    private final CertificateModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<CertificateModel> modelProvider;

    public CertificateFactory(CertificateModule module, Provider<CertificateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CertificateContract provideProxy(CertificateModule module, CertificateModel model) {
        // checkNotNull throws a NullPointerException with this message on null. Since adapt passes
        // its argument through, only a null model from the provider triggers it.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CertificateFactory create(CertificateModule module, Provider<CertificateModel> modelProvider) {
        return new CertificateFactory(module, modelProvider);
    }

    @Override
    public CertificateContract get() {
        return proxyProvide(module, modelProvider);
    }

    public static CertificateContract proxyProvide(CertificateModule module, Provider<CertificateModel> modelProvider) {
        // The provider is read afresh on every call; this factory neither caches nor copies the
        // model.
        return provideProxy(module, modelProvider.get());
    }
}
