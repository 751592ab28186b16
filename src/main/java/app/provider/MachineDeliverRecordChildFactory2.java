/*
 * Supplies the MachineDeliverRecordDetailView stored in a MachineDeliverRecordDetailModule; get()
 * and proxyProvide both end in provideProxy, so every path applies the same null check.
 */
package app.provider;

import app.mvp.contract.MachineDeliverRecordDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineDeliverRecordChildFactory2 implements Factory<MachineDeliverRecordDetailView> {
    /**
     * Kept for the factory's lifetime; since the module never reassigns its view, repeated get()
     * calls return the identical instance.
     */
    private final MachineDeliverRecordDetailModule module;

    public MachineDeliverRecordChildFactory2(MachineDeliverRecordDetailModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static MachineDeliverRecordDetailView provideProxy(MachineDeliverRecordDetailModule module) {
        // A module constructed with a null view makes this throw NullPointerException carrying the
        // given message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineDeliverRecordChildFactory2 create(MachineDeliverRecordDetailModule module) {
        return new MachineDeliverRecordChildFactory2(module);
    }

    @Override
    public MachineDeliverRecordDetailView get() {
        return proxyProvide(module);
    }

    public static MachineDeliverRecordDetailView proxyProvide(MachineDeliverRecordDetailModule module) {
        return provideProxy(module);
    }
}
