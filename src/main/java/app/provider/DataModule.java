/*
 * Keeps the PartnerDetailView passed to its constructor and hands a DataModel back as a CouponApi.
 */
package app.provider;

import app.mvp.contract.CouponApi;
import app.mvp.contract.PartnerDetailView;
import com.evmelia.partner.tool.mvp.model.DataModel;

public class DataModule {
    private PartnerDetailView delegate;

    public DataModule(PartnerDetailView delegate) {
        this.delegate = delegate;
    }

    /**
     * The argument, not the field, is returned, with no wrapping.
     */
    CouponApi adapt(DataModel delegate) {
        return delegate;
    }

    PartnerDetailView getDelegate() {
        return delegate;
    }
}
