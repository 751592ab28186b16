package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.ContractBaseApi;

public final class OrderListFactory implements b_2<ContractBaseApi> {
    private final OrderListModule module;
    /**
     * Read on every get(); no model is cached here.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.OrderListModel> modelProvider;

    public OrderListFactory(OrderListModule module, a_2<com.evmelia.partner.tool.mvp.model.OrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ContractBaseApi provideProxy(OrderListModule module, com.evmelia.partner.tool.mvp.model.OrderListModel model) {
        // adapt returns its argument, so the ContractBaseApi handed out is the OrderListModel
        // passed in.
        return d_2.b(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderListFactory create(OrderListModule module, a_2<com.evmelia.partner.tool.mvp.model.OrderListModel> modelProvider) {
        return new OrderListFactory(module, modelProvider);
    }

    @Override
    public ContractBaseApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static ContractBaseApi proxyProvide(OrderListModule module, a_2<com.evmelia.partner.tool.mvp.model.OrderListModel> modelProvider) {
        // The provider is queried once per call, before adapting.
        return provideProxy(module, modelProvider.get());
    }
}
