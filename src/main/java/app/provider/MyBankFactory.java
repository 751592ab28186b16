/*
 * Supplies SettingModel2 by obtaining a MyBankModel from modelProvider and returning it through
 * MyBankModule.adapt, which only upcasts. Every get() requests a model again, so reuse depends on
 * the provider, not this factory.
 */
package app.provider;

import app.mvp.contract.SettingModel2;
import com.evmelia.partner.tool.mvp.model.MyBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyBankFactory implements Factory<SettingModel2> {
    private final MyBankModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MyBankModel> modelProvider;

    public MyBankFactory(MyBankModule module, Provider<MyBankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SettingModel2 provideProxy(MyBankModule module, MyBankModel model) {
        // A null model passes adapt untouched and is rejected here with NullPointerException and
        // the given message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The provider is stored, not called, until get().
     */
    public static MyBankFactory create(MyBankModule module, Provider<MyBankModel> modelProvider) {
        return new MyBankFactory(module, modelProvider);
    }

    @Override
    public SettingModel2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static SettingModel2 proxyProvide(MyBankModule module, Provider<MyBankModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
