/*
 * Supplies the CertificateView held by a CertificateModule through Dagger's Factory interface.
 * get(), proxyProvide and provideProxy form one chain that ends at module.getDelegate(), with no
 * caching between calls.
 */
package app.provider;

import app.mvp.contract.CertificateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisionFactoryG implements Factory<CertificateView> {
    private final CertificateModule module;

    public ProvisionFactoryG(CertificateModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static CertificateView provideProxy(CertificateModule module) {
        // A null from getDelegate becomes a NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvisionFactoryG create(CertificateModule module) {
        return new ProvisionFactoryG(module);
    }

    @Override
    public CertificateView get() {
        return proxyProvide(module);
    }

    public static CertificateView proxyProvide(CertificateModule module) {
        return provideProxy(module);
    }
}
