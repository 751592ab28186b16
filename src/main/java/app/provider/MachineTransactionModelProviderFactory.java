/*
 * Produces MachineTransactionModel2 from a MachineTransactionModel obtained through modelProvider,
 * using MachineTransactionModule.adapt, which performs only an upcast. The provider is invoked
 * once per get(), so the factory keeps no model between calls and any reuse comes from how the
 * provider is scoped.
 */
package app.provider;

import app.mvp.contract.MachineTransactionModel2;
import com.evmelia.partner.tool.mvp.model.MachineTransactionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineTransactionModelProviderFactory implements Factory<MachineTransactionModel2> {
    private final MachineTransactionModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MachineTransactionModel> modelProvider;

    public MachineTransactionModelProviderFactory(MachineTransactionModule module, Provider<MachineTransactionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MachineTransactionModel2 provideProxy(MachineTransactionModule module, MachineTransactionModel model) {
        // Because adapt returns its argument unchanged, this check in effect tests the provided
        // model and throws NullPointerException with the given message if it is null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Saves the provider uncalled; the model is first requested on get().
     */
    public static MachineTransactionModelProviderFactory create(MachineTransactionModule module, Provider<MachineTransactionModel> modelProvider) {
        return new MachineTransactionModelProviderFactory(module, modelProvider);
    }

    @Override
    public MachineTransactionModel2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static MachineTransactionModel2 proxyProvide(MachineTransactionModule module, Provider<MachineTransactionModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
