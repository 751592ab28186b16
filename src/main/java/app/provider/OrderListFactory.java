/*
 * Supplies a ContractBaseApi from an OrderListModel. get goes to proxyProvide, which draws one
 * model from modelProvider and hands it to provideProxy, where OrderListModule.adapt returns that
 * same model as the ContractBaseApi.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.ContractBaseApi;

public final class OrderListFactory implements Factory<ContractBaseApi> {
    private final OrderListModule module;
    private final Provider<com.evmelia.partner.tool.mvp.model.OrderListModel> modelProvider;

    public OrderListFactory(OrderListModule module, Provider<com.evmelia.partner.tool.mvp.model.OrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ContractBaseApi provideProxy(OrderListModule module, com.evmelia.partner.tool.mvp.model.OrderListModel model) {
        // Because adapt passes its argument straight back, this null check fails only when the
        // provider returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderListFactory create(OrderListModule module, Provider<com.evmelia.partner.tool.mvp.model.OrderListModel> modelProvider) {
        // Only stores its arguments; the model is first fetched on get.
        return new OrderListFactory(module, modelProvider);
    }

    @Override
    public ContractBaseApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static ContractBaseApi proxyProvide(OrderListModule module, Provider<com.evmelia.partner.tool.mvp.model.OrderListModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
