/*
 * Supplies MarkerApiE instances: every get() asks the provider for a
 * PerformancePartnerMonthDataModel, passes it through PerformancePartnerMonthModule.adapt and
 * null-checks the outcome. The module's MarkerViewE plays no part here, and create, proxyProvide
 * and provideProxy give static access to the same path.
 */
package app.provider;

import app.mvp.contract.MarkerApiE;
import com.evmelia.partner.tool.mvp.model.PerformancePartnerMonthDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformancePartnerMonthFactory implements Factory<MarkerApiE> {
    private final PerformancePartnerMonthModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<PerformancePartnerMonthDataModel> modelProvider;

    public PerformancePartnerMonthFactory(PerformancePartnerMonthModule module, Provider<PerformancePartnerMonthDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MarkerApiE provideProxy(PerformancePartnerMonthModule module, PerformancePartnerMonthDataModel model) {
        // adapt returns its argument unchanged, so this throws NullPointerException with the given
        // message exactly when the provider returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformancePartnerMonthFactory create(PerformancePartnerMonthModule module, Provider<PerformancePartnerMonthDataModel> modelProvider) {
        return new PerformancePartnerMonthFactory(module, modelProvider);
    }

    @Override
    public MarkerApiE get() {
        return proxyProvide(module, modelProvider);
    }

    public static MarkerApiE proxyProvide(PerformancePartnerMonthModule module, Provider<PerformancePartnerMonthDataModel> modelProvider) {
        // Whether each call yields a fresh or shared model is up to the provider; nothing is
        // cached here.
        return provideProxy(module, modelProvider.get());
    }
}
