/*
 * Supplies the UpdateInfoView stored in an AboutModelAdapter. get() calls proxyProvide, which
 * calls provideProxy, and no provider is involved.
 */
package app.provider;

import app.mvp.contract.UpdateInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewProviderFactory implements Factory<UpdateInfoView> {
    private final AboutModelAdapter module;

    public AboutViewProviderFactory(AboutModelAdapter module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static UpdateInfoView provideProxy(AboutModelAdapter module) {
        // Only the module constructor sets the view, so a module built with null makes every call
        // throw a NullPointerException.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AboutViewProviderFactory create(AboutModelAdapter module) {
        return new AboutViewProviderFactory(module);
    }

    @Override
    public UpdateInfoView get() {
        return proxyProvide(module);
    }

    public static UpdateInfoView proxyProvide(AboutModelAdapter module) {
        return provideProxy(module);
    }
}
