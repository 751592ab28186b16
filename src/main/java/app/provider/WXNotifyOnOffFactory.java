/*
 * Supplies WXNotifyOnOffContract by taking a WXNotifyOnOffModel from modelProvider and passing it
 * to WXNotifyOnOffModule.adapt, which returns the same model under the contract type. get() calls
 * the static proxyProvide, which fetches the model and hands it to provideProxy to adapt and
 * null-check. Instance and static callers therefore get identical behaviour.
 */
package app.provider;

import app.mvp.contract.WXNotifyOnOffContract;
import com.evmelia.partner.tool.mvp.model.WXNotifyOnOffModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WXNotifyOnOffFactory implements Factory<WXNotifyOnOffContract> {
    private final WXNotifyOnOffModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<WXNotifyOnOffModel> modelProvider;

    public WXNotifyOnOffFactory(WXNotifyOnOffModule module, Provider<WXNotifyOnOffModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WXNotifyOnOffContract provideProxy(WXNotifyOnOffModule module, WXNotifyOnOffModel model) {
        // adapt passes a null model from the provider straight through, and it is rejected here
        // with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WXNotifyOnOffFactory create(WXNotifyOnOffModule module, Provider<WXNotifyOnOffModel> modelProvider) {
        return new WXNotifyOnOffFactory(module, modelProvider);
    }

    @Override
    public WXNotifyOnOffContract get() {
        return proxyProvide(module, modelProvider);
    }

    public static WXNotifyOnOffContract proxyProvide(WXNotifyOnOffModule module, Provider<WXNotifyOnOffModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
