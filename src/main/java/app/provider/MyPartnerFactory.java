/*
 * Supplies PagedOrderApi instances by taking a MyPartnerModel from the injected provider on every
 * get() and returning it through MyPartnerModule.adapt. Because adapt returns its argument, the
 * result is whatever the provider yields, typed as the interface.
 */
package app.provider;

import app.mvp.contract.PagedOrderApi;
import com.evmelia.partner.tool.mvp.model.MyPartnerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPartnerFactory implements Factory<PagedOrderApi> {
    private final MyPartnerModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MyPartnerModel> modelProvider;

    public MyPartnerFactory(MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PagedOrderApi provideProxy(MyPartnerModule module, MyPartnerModel model) {
        // A null model from the provider passes straight through adapt and is turned into a
        // NullPointerException here.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyPartnerFactory create(MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
        return new MyPartnerFactory(module, modelProvider);
    }

    @Override
    public PagedOrderApi get() {
        // Delegates to the static path so that instance and static callers share one null check.
        return proxyProvide(module, modelProvider);
    }

    public static PagedOrderApi proxyProvide(MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
