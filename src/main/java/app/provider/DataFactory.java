/*
 * Supplies a CouponApi built from a DataModel. get hands the module and the DataModel provider to
 * proxyProvide, which pulls one model from the provider and passes it to provideProxy. There
 * DataModule.adapt turns the model into the CouponApi, and a null result is rejected.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.CouponApi;

public final class DataFactory implements Factory<CouponApi> {
    private final DataModule module;
    private final Provider<com.evmelia.partner.tool.mvp.model.DataModel> modelProvider;

    public DataFactory(DataModule module, Provider<com.evmelia.partner.tool.mvp.model.DataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CouponApi provideProxy(DataModule module, com.evmelia.partner.tool.mvp.model.DataModel model) {
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataFactory create(DataModule module, Provider<com.evmelia.partner.tool.mvp.model.DataModel> modelProvider) {
        return new DataFactory(module, modelProvider);
    }

    @Override
    public CouponApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static CouponApi proxyProvide(DataModule module, Provider<com.evmelia.partner.tool.mvp.model.DataModel> modelProvider) {
        // Each lookup makes a new get() call on the provider, so whether the model is shared or
        // reused is up to that provider.
        return provideProxy(module, modelProvider.get());
    }
}
