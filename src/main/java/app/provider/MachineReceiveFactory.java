/*
 * Creates the MachineReceiveModel2 binding: get() pulls a MachineReceiveModel from modelProvider
 * and MachineReceiveModule.adapt upcasts it to MachineReceiveModel2. The provider is asked on
 * every get(), so this factory caches nothing; how long a model lives is up to the provider.
 */
package app.provider;

import app.mvp.contract.MachineReceiveModel2;
import com.evmelia.partner.tool.mvp.model.MachineReceiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineReceiveFactory implements Factory<MachineReceiveModel2> {
    private final MachineReceiveModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MachineReceiveModel> modelProvider;

    public MachineReceiveFactory(MachineReceiveModule module, Provider<MachineReceiveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MachineReceiveModel2 provideProxy(MachineReceiveModule module, MachineReceiveModel model) {
        // A null model passes adapt untouched and is turned into NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the provider without calling it, so no model exists until the first get().
     */
    public static MachineReceiveFactory create(MachineReceiveModule module, Provider<MachineReceiveModel> modelProvider) {
        return new MachineReceiveFactory(module, modelProvider);
    }

    @Override
    public MachineReceiveModel2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static MachineReceiveModel2 proxyProvide(MachineReceiveModule module, Provider<MachineReceiveModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
