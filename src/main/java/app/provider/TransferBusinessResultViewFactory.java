/*
 * Exposes the MarkerViewF held by a TransferBusinessResultModule as a Dagger Factory. get() goes
 * through proxyProvide and provideProxy to module.getDelegate(). Since the module sets its view
 * only in the constructor, every call returns that same object.
 */
package app.provider;

import app.mvp.contract.MarkerViewF;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferBusinessResultViewFactory implements Factory<MarkerViewF> {
    private final TransferBusinessResultModule module;

    public TransferBusinessResultViewFactory(TransferBusinessResultModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static MarkerViewF provideProxy(TransferBusinessResultModule module) {
        // A module built with a null MarkerViewF causes a NullPointerException with this message
        // on the first get().
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferBusinessResultViewFactory create(TransferBusinessResultModule module) {
        return new TransferBusinessResultViewFactory(module);
    }

    @Override
    public MarkerViewF get() {
        return proxyProvide(module);
    }

    public static MarkerViewF proxyProvide(TransferBusinessResultModule module) {
        return provideProxy(module);
    }
}
