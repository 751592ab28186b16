/*
 * Hands out the TransferBusinessView stored in a TransferBusinessModule through Dagger's Factory
 * interface. get(), proxyProvide and provideProxy chain to module.getDelegate(). The module
 * assigns that view only in its constructor, so every call yields the same instance.
 */
package app.provider;

import app.mvp.contract.TransferBusinessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferBusinessViewFactory implements Factory<TransferBusinessView> {
    private final TransferBusinessModule module;

    public TransferBusinessViewFactory(TransferBusinessModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static TransferBusinessView provideProxy(TransferBusinessModule module) {
        // getDelegate does no checking, so a null view is caught here and thrown as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferBusinessViewFactory create(TransferBusinessModule module) {
        return new TransferBusinessViewFactory(module);
    }

    @Override
    public TransferBusinessView get() {
        return proxyProvide(module);
    }

    public static TransferBusinessView proxyProvide(TransferBusinessModule module) {
        return provideProxy(module);
    }
}
