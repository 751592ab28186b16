package app.provider;

import app.mvp.contract.ShareView2;
import app.mvp.contract.ReportApi2;
import com.evmelia.partner.tool.mvp.model.DiscoverModel;

/**
 * 发现
 *
 */
public class DiscoverModule {
    private ShareView2 delegate;

    public DiscoverModule(ShareView2 delegate) {
        this.delegate = delegate;
    }

    /**
     * The parameter hides the field, so the DiscoverModel itself is returned as ReportApi2.
     */
    ReportApi2 adapt(DiscoverModel delegate) {
        return delegate;
    }

    ShareView2 getDelegate() {
        return delegate;
    }
}
