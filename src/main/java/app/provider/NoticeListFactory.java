/*
 * Supplies a MerchantHomeModel from a NoticeListModel. get passes the module and modelProvider to
 * proxyProvide, which takes one model from the provider and gives it to provideProxy, where
 * module.bindNoticeList produces the result.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.MerchantHomeModel;

/**
 * 公告
 *
 */
public final class NoticeListFactory implements Factory<MerchantHomeModel> {
    private final NoticeListModule module;
    /**
     * Asked for a model once on every get.
     */
    private final Provider<com.evmelia.partner.tool.mvp.model.NoticeListModel> modelProvider;

    public NoticeListFactory(NoticeListModule module, Provider<com.evmelia.partner.tool.mvp.model.NoticeListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MerchantHomeModel provideProxy(NoticeListModule module, com.evmelia.partner.tool.mvp.model.NoticeListModel model) {
        // The result of bindNoticeList is checked, not the model itself; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindNoticeList(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NoticeListFactory create(NoticeListModule module, Provider<com.evmelia.partner.tool.mvp.model.NoticeListModel> modelProvider) {
        // No model is requested while building the factory.
        return new NoticeListFactory(module, modelProvider);
    }

    @Override
    public MerchantHomeModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static MerchantHomeModel proxyProvide(NoticeListModule module, Provider<com.evmelia.partner.tool.mvp.model.NoticeListModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
