/*
 * Supplies the ChangeProductView held by a ChangeProductModule. get() forwards through
 * proxyProvide to provideProxy and reads no provider.
 */
package app.provider;

import app.mvp.contract.ChangeProductView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeProductViewFactory implements Factory<ChangeProductView> {
    private final ChangeProductModule module;

    public ChangeProductViewFactory(ChangeProductModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ChangeProductView provideProxy(ChangeProductModule module) {
        // The view is set only in the module constructor, so a null view there makes every call
        // here throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangeProductViewFactory create(ChangeProductModule module) {
        return new ChangeProductViewFactory(module);
    }

    @Override
    public ChangeProductView get() {
        return proxyProvide(module);
    }

    public static ChangeProductView proxyProvide(ChangeProductModule module) {
        return provideProxy(module);
    }
}
