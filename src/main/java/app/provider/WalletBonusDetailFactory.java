/*
 * Supplies CouponModel by fetching a WalletBonusDetailModel from modelProvider and passing it to
 * WalletBonusDetailModule.adapt, which returns that same model typed as CouponModel. get()
 * forwards to the static proxyProvide, which fetches the model; provideProxy then adapts it and
 * checks for null. Both entry points share one path.
 */
package app.provider;

import app.mvp.contract.CouponModel;
import com.evmelia.partner.tool.mvp.model.WalletBonusDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletBonusDetailFactory implements Factory<CouponModel> {
    private final WalletBonusDetailModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<WalletBonusDetailModel> modelProvider;

    public WalletBonusDetailFactory(WalletBonusDetailModule module, Provider<WalletBonusDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CouponModel provideProxy(WalletBonusDetailModule module, WalletBonusDetailModel model) {
        // Since adapt is an identity, this throws a NullPointerException with this message
        // whenever the provider returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletBonusDetailFactory create(WalletBonusDetailModule module, Provider<WalletBonusDetailModel> modelProvider) {
        return new WalletBonusDetailFactory(module, modelProvider);
    }

    @Override
    public CouponModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static CouponModel proxyProvide(WalletBonusDetailModule module, Provider<WalletBonusDetailModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
