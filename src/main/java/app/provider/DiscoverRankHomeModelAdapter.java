/*
 * Keeps the DiscoverRankListView handed in at construction and returns it from getDelegate(),
 * while adapt() passes a DiscoverRankHomeModel through unchanged as a DataApi. One instance can
 * feed both factories that take this adapter.
 */
package app.provider;

import app.mvp.contract.DataApi;
import app.mvp.contract.DiscoverRankListView;
import com.evmelia.partner.tool.mvp.model.DiscoverRankHomeModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class DiscoverRankHomeModelAdapter {
    private DiscoverRankListView delegate;

    public DiscoverRankHomeModelAdapter(DiscoverRankListView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the DiscoverRankHomeModel argument unchanged, typed as DataApi.
     */
    DataApi adapt(DiscoverRankHomeModel delegate) {
        return delegate;
    }

    DiscoverRankListView getDelegate() {
        return delegate;
    }

}
