package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.MerchantHomeModel;

/**
 * 公告
 *
 */
public final class NoticeListFactory implements b_2<MerchantHomeModel> {
    private final NoticeListModule module;
    /**
     * Supplies the NoticeListModel; it is queried on each get() and never cached by this factory.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.NoticeListModel> modelProvider;

    public NoticeListFactory(NoticeListModule module, a_2<com.evmelia.partner.tool.mvp.model.NoticeListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MerchantHomeModel provideProxy(NoticeListModule module, com.evmelia.partner.tool.mvp.model.NoticeListModel model) {
        // bindNoticeList decides which MerchantHomeModel is returned; the accompanying message
        // marks null as not allowed.
        return d_2.b(module.bindNoticeList(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NoticeListFactory create(NoticeListModule module, a_2<com.evmelia.partner.tool.mvp.model.NoticeListModel> modelProvider) {
        return new NoticeListFactory(module, modelProvider);
    }

    @Override
    public MerchantHomeModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static MerchantHomeModel proxyProvide(NoticeListModule module, a_2<com.evmelia.partner.tool.mvp.model.NoticeListModel> modelProvider) {
        // The provider is read first, then the module binds the result. A caller already holding a
        // model can use provideProxy directly.
        return provideProxy(module, modelProvider.get());
    }
}
