/*
 * Supplies EmptyModel by pulling a TakeMoneyResultModel from modelProvider and passing it to
 * TakeMoneyResultModule.adapt, which returns it unchanged as EmptyModel. get() calls the static
 * proxyProvide, which fetches the model and hands it to provideProxy for the conversion and null
 * check. Instance and static callers therefore share one path.
 */
package app.provider;

import app.mvp.contract.EmptyModel;
import com.evmelia.partner.tool.mvp.model.TakeMoneyResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TakeMoneyResultModelProviderFactory implements Factory<EmptyModel> {
    private final TakeMoneyResultModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<TakeMoneyResultModel> modelProvider;

    public TakeMoneyResultModelProviderFactory(TakeMoneyResultModule module, Provider<TakeMoneyResultModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static EmptyModel provideProxy(TakeMoneyResultModule module, TakeMoneyResultModel model) {
        // Since adapt is an identity, this throws a NullPointerException with this message exactly
        // when modelProvider returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TakeMoneyResultModelProviderFactory create(TakeMoneyResultModule module, Provider<TakeMoneyResultModel> modelProvider) {
        return new TakeMoneyResultModelProviderFactory(module, modelProvider);
    }

    @Override
    public EmptyModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static EmptyModel proxyProvide(TakeMoneyResultModule module, Provider<TakeMoneyResultModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
