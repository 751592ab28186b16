/*
 * Provides an OcrView taken from an IdentifyModelAdapter's getDelegate; get() and the static
 * proxyProvide both finish in provideProxy, where a null result is rejected.
 */
package app.provider;

import app.mvp.contract.OcrView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProviderFactory11 implements Factory<OcrView> {
    private final IdentifyModelAdapter module;

    public ModuleProviderFactory11(IdentifyModelAdapter module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static OcrView provideProxy(IdentifyModelAdapter module) {
        // Preconditions.checkNotNull throws NullPointerException with the given message if
        // getDelegate yields null, so a missing view surfaces at lookup time.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleProviderFactory11 create(IdentifyModelAdapter module) {
        return new ModuleProviderFactory11(module);
    }

    @Override
    public OcrView get() {
        return proxyProvide(module);
    }

    public static OcrView proxyProvide(IdentifyModelAdapter module) {
        return provideProxy(module);
    }
}
