/*
 * Supplies a ProfitDayView taken from a ProfitsDetailDayModule via module.getValue(), with get
 * calling proxyProvide and proxyProvide calling provideProxy.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.ProfitDayView;

/**
 * //收益——按日--明细
 *
 */
public final class ProfitsDetailDayViewFactory implements Factory<ProfitDayView> {
    /**
     * Fixed at construction; every get reads from this same module.
     */
    private final ProfitsDetailDayModule module;

    public ProfitsDetailDayViewFactory(ProfitsDetailDayModule module) {
        this.module = module;
    }

    public static ProfitDayView provideProxy(ProfitsDetailDayModule module) {
        // A null from getValue is not passed on: Preconditions throws NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfitsDetailDayViewFactory create(ProfitsDetailDayModule module) {
        return new ProfitsDetailDayViewFactory(module);
    }

    @Override
    public ProfitDayView get() {
        return proxyProvide(module);
    }

    public static ProfitDayView proxyProvide(ProfitsDetailDayModule module) {
        return provideProxy(module);
    }
}
