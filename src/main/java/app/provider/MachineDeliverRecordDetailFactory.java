/*
 * Produces the MachineDeliverRecordDetailContract for a screen by pulling a
 * MachineDeliverRecordDetailModel from an injected Provider and passing it through the module's
 * adapt, which only upcasts it. The model provider is queried on each get(), so whether callers
 * share one model depends on that provider's scoping, not on this factory. Null results are
 * rejected with NullPointerException.
 */
package app.provider;

import app.mvp.contract.MachineDeliverRecordDetailContract;
import com.evmelia.partner.tool.mvp.model.MachineDeliverRecordDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineDeliverRecordDetailFactory implements Factory<MachineDeliverRecordDetailContract> {
    private final MachineDeliverRecordDetailModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MachineDeliverRecordDetailModel> modelProvider;

    public MachineDeliverRecordDetailFactory(MachineDeliverRecordDetailModule module, Provider<MachineDeliverRecordDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MachineDeliverRecordDetailContract provideProxy(MachineDeliverRecordDetailModule module, MachineDeliverRecordDetailModel model) {
        // adapt is package-private, which is why this factory must stay in app.provider; a null
        // model passes through adapt unchanged and fails here.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineDeliverRecordDetailFactory create(MachineDeliverRecordDetailModule module, Provider<MachineDeliverRecordDetailModel> modelProvider) {
        return new MachineDeliverRecordDetailFactory(module, modelProvider);
    }

    @Override
    public MachineDeliverRecordDetailContract get() {
        return proxyProvide(module, modelProvider);
    }

    public static MachineDeliverRecordDetailContract proxyProvide(MachineDeliverRecordDetailModule module, Provider<MachineDeliverRecordDetailModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
