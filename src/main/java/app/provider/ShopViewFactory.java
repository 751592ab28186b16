/*
 * Returns the ShopTypeView stored in a ShopModule on each get(), going through proxyProvide and
 * provideProxy. The same view object comes back every time, since ShopModule sets its field only
 * in its constructor.
 */
package app.provider;

import app.mvp.contract.ShopTypeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopViewFactory implements Factory<ShopTypeView> {
    private final ShopModule module;

    public ShopViewFactory(ShopModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ShopTypeView provideProxy(ShopModule module) {
        // A null view becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopViewFactory create(ShopModule module) {
        return new ShopViewFactory(module);
    }

    @Override
    public ShopTypeView get() {
        return proxyProvide(module);
    }

    public static ShopTypeView proxyProvide(ShopModule module) {
        return provideProxy(module);
    }
}
