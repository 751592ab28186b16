/*
 * Supplies the BankCardApi binding by taking a MainModel from modelProvider and returning it
 * through MainModule.adapt as a BankCardApi. modelProvider.get() runs on every get(), so instance
 * reuse is the provider's choice.
 */
package app.provider;

import app.mvp.contract.BankCardApi;
import com.evmelia.partner.tool.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainFactory implements Factory<BankCardApi> {
    private final MainModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MainModel> modelProvider;

    public MainFactory(MainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BankCardApi provideProxy(MainModule module, MainModel model) {
        // A null model survives adapt unchanged and is rejected here with NullPointerException and
        // the given message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainFactory create(MainModule module, Provider<MainModel> modelProvider) {
        return new MainFactory(module, modelProvider);
    }

    @Override
    public BankCardApi get() {
        return proxyProvide(module, modelProvider);
    }

    /**
     * Static entry lets callers resolve the binding without building a MainFactory.
     */
    public static BankCardApi proxyProvide(MainModule module, Provider<MainModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
