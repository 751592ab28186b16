/*
 * Turns a MachineExchangeModel from an injected Provider into the OrderModel binding through
 * MachineExchangeModule.adapt, which performs only an upcast. Each get() requests a model anew, so
 * this factory keeps no model of its own.
 */
package app.provider;

import app.mvp.contract.OrderModel;
import com.evmelia.partner.tool.mvp.model.MachineExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineExchangeFactory implements Factory<OrderModel> {
    private final MachineExchangeModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MachineExchangeModel> modelProvider;

    public MachineExchangeFactory(MachineExchangeModule module, Provider<MachineExchangeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static OrderModel provideProxy(MachineExchangeModule module, MachineExchangeModel model) {
        // Rejects a null adapt result with NullPointerException; since adapt returns its argument
        // as is, this is in effect a null check on the provided model.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The provider is stored, not invoked, so no model is requested until get().
     */
    public static MachineExchangeFactory create(MachineExchangeModule module, Provider<MachineExchangeModel> modelProvider) {
        return new MachineExchangeFactory(module, modelProvider);
    }

    @Override
    public OrderModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static OrderModel proxyProvide(MachineExchangeModule module, Provider<MachineExchangeModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
