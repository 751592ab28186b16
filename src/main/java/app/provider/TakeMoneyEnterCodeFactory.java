package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.TransactionModel;

/**
 * //输码提现接口
 *
 */
public final class TakeMoneyEnterCodeFactory implements b_2<TransactionModel> {
    private final TakeMoneyEnterCodeModule module;
    /**
     * Asked for a value on every get(); this factory stores no model of its own.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel> modelProvider;

    public TakeMoneyEnterCodeFactory(TakeMoneyEnterCodeModule module, a_2<com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static, so a caller that already holds a model can bind it without a provider. The message
     * text says the result is expected to be non-null.
     */
    public static TransactionModel provideProxy(TakeMoneyEnterCodeModule module, com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel model) {
        return d_2.b(module.bindTakeMoneyEnterCode(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TakeMoneyEnterCodeFactory create(TakeMoneyEnterCodeModule module, a_2<com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel> modelProvider) {
        return new TakeMoneyEnterCodeFactory(module, modelProvider);
    }

    @Override
    public TransactionModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static TransactionModel proxyProvide(TakeMoneyEnterCodeModule module, a_2<com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel> modelProvider) {
        // The provider is read here, before binding, so each call binds whatever model it returns
        // at that moment.
        return provideProxy(module, modelProvider.get());
    }
}
