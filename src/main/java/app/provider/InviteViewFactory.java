/*
 * Supplies the MarkerViewD held by an InviteModelAdapter, with get() reaching it through
 * proxyProvide and provideProxy.
 */
package app.provider;

import app.mvp.contract.MarkerViewD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteViewFactory implements Factory<MarkerViewD> {
    private final InviteModelAdapter module;

    public InviteViewFactory(InviteModelAdapter module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static MarkerViewD provideProxy(InviteModelAdapter module) {
        // The adapter keeps its constructor argument unchecked, so a null view throws
        // NullPointerException here on every request.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InviteViewFactory create(InviteModelAdapter module) {
        return new InviteViewFactory(module);
    }

    @Override
    public MarkerViewD get() {
        return proxyProvide(module);
    }

    public static MarkerViewD proxyProvide(InviteModelAdapter module) {
        return provideProxy(module);
    }
}
