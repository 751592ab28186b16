/*
 * Builds the SettingApi binding from a MachineExchangeConfirmModel: get() fetches a model from
 * modelProvider, and provideProxy hands it to MachineExchangeConfirmModule.adapt, which returns it
 * unchanged as SettingApi. A fresh provider lookup happens on every get(), so instance sharing is
 * decided by that provider.
 */
package app.provider;

import app.mvp.contract.SettingApi;
import com.evmelia.partner.tool.mvp.model.MachineExchangeConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineExchangeConfirmFactory implements Factory<SettingApi> {
    private final MachineExchangeConfirmModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MachineExchangeConfirmModel> modelProvider;

    public MachineExchangeConfirmFactory(MachineExchangeConfirmModule module, Provider<MachineExchangeConfirmModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SettingApi provideProxy(MachineExchangeConfirmModule module, MachineExchangeConfirmModel model) {
        // The null check guards the adapt result, so a null model from the provider surfaces here
        // as NullPointerException rather than later in a caller.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineExchangeConfirmFactory create(MachineExchangeConfirmModule module, Provider<MachineExchangeConfirmModel> modelProvider) {
        return new MachineExchangeConfirmFactory(module, modelProvider);
    }

    @Override
    public SettingApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static SettingApi proxyProvide(MachineExchangeConfirmModule module, Provider<MachineExchangeConfirmModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
