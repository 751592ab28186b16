/*
 * Builds an OrderSubmitModel per request. get() fetches an IdentifyModel from the provider,
 * IdentifyModelAdapter.adapt() returns it as the interface, and provideProxy rejects null. No
 * value is kept between calls, so repeated get() calls yield whatever the provider returns each
 * time.
 */
package app.provider;

import app.mvp.contract.OrderSubmitModel;
import com.evmelia.partner.tool.mvp.model.IdentifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdentifyModelProviderFactory implements Factory<OrderSubmitModel> {
    private final IdentifyModelAdapter module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<IdentifyModel> modelProvider;

    public IdentifyModelProviderFactory(IdentifyModelAdapter module, Provider<IdentifyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static OrderSubmitModel provideProxy(IdentifyModelAdapter module, IdentifyModel model) {
        // Because adapt() does not wrap its argument, this throws NullPointerException exactly
        // when the provider supplied null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IdentifyModelProviderFactory create(IdentifyModelAdapter module, Provider<IdentifyModel> modelProvider) {
        return new IdentifyModelProviderFactory(module, modelProvider);
    }

    @Override
    public OrderSubmitModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static OrderSubmitModel proxyProvide(IdentifyModelAdapter module, Provider<IdentifyModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
