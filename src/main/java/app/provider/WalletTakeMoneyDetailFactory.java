/*
 * Supplies a NoticeModel from a WalletTakeMoneyDetailModel. get passes the module and
 * modelProvider to proxyProvide, which draws one model from the provider and hands it to
 * provideProxy. There WalletTakeMoneyDetailModule.adapt returns that model as the NoticeModel.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.NoticeModel;

/**
 * 钱包明细
 *
 */
public final class WalletTakeMoneyDetailFactory implements Factory<NoticeModel> {
    private final WalletTakeMoneyDetailModule module;
    /**
     * Queried once per get; no model is kept between calls.
     */
    private final Provider<com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel> modelProvider;

    public WalletTakeMoneyDetailFactory(WalletTakeMoneyDetailModule module, Provider<com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static NoticeModel provideProxy(WalletTakeMoneyDetailModule module, com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel model) {
        // Since adapt passes the model straight back, the NullPointerException with this message
        // fires only when the provider returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletTakeMoneyDetailFactory create(WalletTakeMoneyDetailModule module, Provider<com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel> modelProvider) {
        // Nothing is fetched while building the factory.
        return new WalletTakeMoneyDetailFactory(module, modelProvider);
    }

    @Override
    public NoticeModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static NoticeModel proxyProvide(WalletTakeMoneyDetailModule module, Provider<com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
