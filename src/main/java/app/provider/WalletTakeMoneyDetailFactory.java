package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.NoticeModel;

/**
 * 钱包明细
 *
 */
public final class WalletTakeMoneyDetailFactory implements b_2<NoticeModel> {
    private final WalletTakeMoneyDetailModule module;
    /**
     * Read once per get(); the factory keeps no reference to the model it gets back.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel> modelProvider;

    public WalletTakeMoneyDetailFactory(WalletTakeMoneyDetailModule module, a_2<com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static NoticeModel provideProxy(WalletTakeMoneyDetailModule module, com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel model) {
        // adapt returns its argument, so the NoticeModel handed out is the very model instance
        // passed in.
        return d_2.b(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletTakeMoneyDetailFactory create(WalletTakeMoneyDetailModule module, a_2<com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel> modelProvider) {
        return new WalletTakeMoneyDetailFactory(module, modelProvider);
    }

    @Override
    public NoticeModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static NoticeModel proxyProvide(WalletTakeMoneyDetailModule module, a_2<com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel> modelProvider) {
        // The provider is queried before adapt on every call; nothing is cached between calls.
        return provideProxy(module, modelProvider.get());
    }
}
