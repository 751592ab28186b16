/*
 * Hands out the BenefitTagView kept by a MineModule, the same module type MineFactory uses to
 * supply that screen's GoodsModel.
 */
package app.provider;

import app.mvp.contract.BenefitTagView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineExchangeConfirmChildFactory implements Factory<BenefitTagView> {
    /**
     * MineModule never reassigns its view, so every get() returns the reference passed to the
     * MineModule constructor.
     */
    private final MineModule module;

    public MachineExchangeConfirmChildFactory(MineModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static BenefitTagView provideProxy(MineModule module) {
        // Throws NullPointerException with this message if the MineModule was built with null.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineExchangeConfirmChildFactory create(MineModule module) {
        return new MachineExchangeConfirmChildFactory(module);
    }

    @Override
    public BenefitTagView get() {
        return proxyProvide(module);
    }

    public static BenefitTagView proxyProvide(MineModule module) {
        return provideProxy(module);
    }
}
