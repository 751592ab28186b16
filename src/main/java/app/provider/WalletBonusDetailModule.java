/*
 * Holds the BonusDetailView given to its constructor, which getDelegate returns unchanged. Through
 * adapt, it lets WalletBonusDetailFactory expose a WalletBonusDetailModel as CouponModel with no
 * conversion or copy.
 */
package app.provider;

import app.mvp.contract.BonusDetailView;
import app.mvp.contract.CouponModel;
import com.evmelia.partner.tool.mvp.model.WalletBonusDetailModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class WalletBonusDetailModule {
    private BonusDetailView delegate;

    public WalletBonusDetailModule(BonusDetailView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the WalletBonusDetailModel argument unchanged, typed as CouponModel.
     */
    CouponModel adapt(WalletBonusDetailModel delegate) {
        return delegate;
    }

    BonusDetailView getDelegate() {
        return delegate;
    }

}
