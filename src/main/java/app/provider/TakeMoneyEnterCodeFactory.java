/*
 * Supplies a TransactionModel from a TakeMoneyEnterCodeModel. get passes the module and
 * modelProvider to proxyProvide, which takes one model from the provider and hands it to
 * provideProxy. There module.bindTakeMoneyEnterCode yields the result.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.TransactionModel;

/**
 * //输码提现接口
 *
 */
public final class TakeMoneyEnterCodeFactory implements Factory<TransactionModel> {
    private final TakeMoneyEnterCodeModule module;
    /**
     * Asked for a model on every get; the factory holds none between calls.
     */
    private final Provider<com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel> modelProvider;

    public TakeMoneyEnterCodeFactory(TakeMoneyEnterCodeModule module, Provider<com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TransactionModel provideProxy(TakeMoneyEnterCodeModule module, com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel model) {
        // The null check applies to what bindTakeMoneyEnterCode returns, not to the model passed
        // in; null throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindTakeMoneyEnterCode(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TakeMoneyEnterCodeFactory create(TakeMoneyEnterCodeModule module, Provider<com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel> modelProvider) {
        // Fetches nothing yet.
        return new TakeMoneyEnterCodeFactory(module, modelProvider);
    }

    @Override
    public TransactionModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static TransactionModel proxyProvide(TakeMoneyEnterCodeModule module, Provider<com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
