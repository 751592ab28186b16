/*
 * Supplies the HomeView held by a HomeModule, with get, proxyProvide and provideProxy forwarding
 * in turn to module.getDelegate().
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.HomeView;

/**
 * 首页数据
 *
 */
public final class HomeViewFactory implements Factory<HomeView> {
    private final HomeModule module;

    public HomeViewFactory(HomeModule module) {
        this.module = module;
    }

    public static HomeView provideProxy(HomeModule module) {
        // A HomeModule built with a null view makes every get throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeViewFactory create(HomeModule module) {
        return new HomeViewFactory(module);
    }

    @Override
    public HomeView get() {
        return proxyProvide(module);
    }

    public static HomeView proxyProvide(HomeModule module) {
        return provideProxy(module);
    }
}
