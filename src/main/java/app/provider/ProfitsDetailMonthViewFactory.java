/*
 * Supplies the ProfitMonthView a ProfitsDetailMonthModule received in its constructor, reached
 * through get, proxyProvide, provideProxy and module.getDelegate() in that order.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.ProfitMonthView;

/**
 * //收益——按月--明细
 *
 */
public final class ProfitsDetailMonthViewFactory implements Factory<ProfitMonthView> {
    private final ProfitsDetailMonthModule module;

    public ProfitsDetailMonthViewFactory(ProfitsDetailMonthModule module) {
        this.module = module;
    }

    public static ProfitMonthView provideProxy(ProfitsDetailMonthModule module) {
        // The same stored view is returned on every call; if the module was built with null, each
        // call throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfitsDetailMonthViewFactory create(ProfitsDetailMonthModule module) {
        return new ProfitsDetailMonthViewFactory(module);
    }

    @Override
    public ProfitMonthView get() {
        return proxyProvide(module);
    }

    public static ProfitMonthView proxyProvide(ProfitsDetailMonthModule module) {
        return provideProxy(module);
    }
}
