/*
 * Keeps one BenefitTagView, read by MachineExchangeConfirmChildFactory, and upcasts a MineModel to
 * GoodsModel for MineFactory.
 */
package app.provider;

import app.mvp.contract.BenefitTagView;
import app.mvp.contract.GoodsModel;
import com.evmelia.partner.tool.mvp.model.MineModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MineModule {
    private BenefitTagView delegate;

    public MineModule(BenefitTagView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MineModel argument unchanged, typed as GoodsModel.
     */
    GoodsModel adapt(MineModel delegate) {
        // Returns its argument as is, so null in means null out.
        return delegate;
    }

    BenefitTagView getDelegate() {
        return delegate;
    }

}
