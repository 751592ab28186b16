/*
 * Supplies the LoadingView held by an AddAndChangeBankModelAdapter. get() only forwards through
 * proxyProvide to provideProxy.
 */
package app.provider;

import app.mvp.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAndChangeBankViewProviderFactory implements Factory<LoadingView> {
    private final AddAndChangeBankModelAdapter module;

    public AddAndChangeBankViewProviderFactory(AddAndChangeBankModelAdapter module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static LoadingView provideProxy(AddAndChangeBankModelAdapter module) {
        // The module's private view field is set only by its constructor, so a module built with a
        // null view fails here on every call with a NullPointerException.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddAndChangeBankViewProviderFactory create(AddAndChangeBankModelAdapter module) {
        return new AddAndChangeBankViewProviderFactory(module);
    }

    @Override
    public LoadingView get() {
        return proxyProvide(module);
    }

    public static LoadingView proxyProvide(AddAndChangeBankModelAdapter module) {
        return provideProxy(module);
    }
}
