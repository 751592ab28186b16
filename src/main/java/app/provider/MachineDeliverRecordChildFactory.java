/*
 * Supplies the ConfirmView held by a TransferMerchantModule: get() goes through proxyProvide to
 * provideProxy, which asks the module for its delegate and rejects null.
 */
package app.provider;

import app.mvp.contract.ConfirmView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineDeliverRecordChildFactory implements Factory<ConfirmView> {
    private final TransferMerchantModule module;

    public MachineDeliverRecordChildFactory(TransferMerchantModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ConfirmView provideProxy(TransferMerchantModule module) {
        // Preconditions.checkNotNull throws NullPointerException with the given message when
        // getDelegate returns null, so a null view fails at lookup time, not when the module is
        // built.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineDeliverRecordChildFactory create(TransferMerchantModule module) {
        return new MachineDeliverRecordChildFactory(module);
    }

    @Override
    public ConfirmView get() {
        return proxyProvide(module);
    }

    public static ConfirmView proxyProvide(TransferMerchantModule module) {
        return provideProxy(module);
    }
}
