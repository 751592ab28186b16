/*
 * Supplies CustomerModel by getting a WalletListModel from modelProvider and passing it to
 * module.adapt on a WalletListModule. get() forwards to the static proxyProvide, which fetches the
 * model first and then calls provideProxy, so instance and static callers follow the same order.
 */
package app.provider;

import app.mvp.contract.CustomerModel;
import com.evmelia.partner.tool.mvp.model.WalletListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletListFactory implements Factory<CustomerModel> {
    private final WalletListModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<WalletListModel> modelProvider;

    public WalletListFactory(WalletListModule module, Provider<WalletListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CustomerModel provideProxy(WalletListModule module, WalletListModel model) {
        // Whatever module.adapt returns is checked here; a null ends in a NullPointerException
        // with this message instead of reaching the caller.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletListFactory create(WalletListModule module, Provider<WalletListModel> modelProvider) {
        return new WalletListFactory(module, modelProvider);
    }

    @Override
    public CustomerModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static CustomerModel proxyProvide(WalletListModule module, Provider<WalletListModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
