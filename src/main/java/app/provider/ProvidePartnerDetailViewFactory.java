/*
 * Supplies the ChartView held by a PartnerDetailModule; instance get() and static proxyProvide
 * both reach provideProxy, which reads getDelegate on every call.
 */
package app.provider;

import app.mvp.contract.ChartView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePartnerDetailViewFactory implements Factory<ChartView> {
    private final PartnerDetailModule module;

    public ProvidePartnerDetailViewFactory(PartnerDetailModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ChartView provideProxy(PartnerDetailModule module) {
        // A module built with a null ChartView makes this throw NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidePartnerDetailViewFactory create(PartnerDetailModule module) {
        return new ProvidePartnerDetailViewFactory(module);
    }

    @Override
    public ChartView get() {
        // The same stored view is returned each time; nothing is cached here.
        return proxyProvide(module);
    }

    public static ChartView proxyProvide(PartnerDetailModule module) {
        return provideProxy(module);
    }
}
