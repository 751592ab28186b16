package app.provider;

import a8.b_2;
import a8.d_2;
import app.mvp.contract.ProfitDayView;

/**
 * //收益——按日--明细
 *
 */
public final class ProfitsDetailDayViewFactory implements b_2<ProfitDayView> {
    /**
     * Kept for the factory's lifetime; every get() reads the view from this same module.
     */
    private final ProfitsDetailDayModule module;

    public ProfitsDetailDayViewFactory(ProfitsDetailDayModule module) {
        this.module = module;
    }

    /**
     * Returns whatever module.getValue() yields, passed along with a message stating null is not
     * allowed.
     */
    public static ProfitDayView provideProxy(ProfitsDetailDayModule module) {
        return d_2.b(module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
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
