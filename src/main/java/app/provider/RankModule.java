/*
 * Keeps the RankView given to its constructor and returns a RankModel unchanged as a ReportApi,
 * since the parameter shadows the field.
 */
package app.provider;

import app.mvp.contract.RankView;
import app.mvp.contract.ReportApi;
import com.evmelia.partner.tool.mvp.model.RankModel;

public class RankModule {
    private RankView delegate;

    public RankModule(RankView delegate) {
        this.delegate = delegate;
    }

    ReportApi adapt(RankModel delegate) {
        return delegate;
    }

    RankView getDelegate() {
        return delegate;
    }
}
