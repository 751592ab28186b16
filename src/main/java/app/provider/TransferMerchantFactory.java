/*
 * Supplies ProfitMonthModel by fetching a TransferMerchantModel from modelProvider and passing it
 * to TransferMerchantModule.adapt, which returns that model itself as a ProfitMonthModel. get()
 * forwards to the static proxyProvide. That method fetches the model and then calls provideProxy
 * for the adapt and null check, so both routes behave the same.
 */
package app.provider;

import app.mvp.contract.ProfitMonthModel;
import com.evmelia.partner.tool.mvp.model.TransferMerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferMerchantFactory implements Factory<ProfitMonthModel> {
    private final TransferMerchantModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<TransferMerchantModel> modelProvider;

    public TransferMerchantFactory(TransferMerchantModule module, Provider<TransferMerchantModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProfitMonthModel provideProxy(TransferMerchantModule module, TransferMerchantModel model) {
        // Because adapt passes its argument straight through, a null model from the provider
        // becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferMerchantFactory create(TransferMerchantModule module, Provider<TransferMerchantModel> modelProvider) {
        return new TransferMerchantFactory(module, modelProvider);
    }

    @Override
    public ProfitMonthModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static ProfitMonthModel proxyProvide(TransferMerchantModule module, Provider<TransferMerchantModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
