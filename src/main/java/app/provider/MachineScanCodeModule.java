/*
 * Holds the SearchView given at construction for MachineScanCodeViewFactory and passes a
 * MachineScanCodeModel back unchanged as a SearchModel for MachineScanCodeFactory.
 */
package app.provider;

import app.mvp.contract.SearchModel;
import app.mvp.contract.SearchView;
import com.evmelia.partner.tool.mvp.model.MachineScanCodeModel;

public class MachineScanCodeModule {
    private SearchView delegate;

    public MachineScanCodeModule(SearchView delegate) {
        this.delegate = delegate;
    }

    SearchModel adapt(MachineScanCodeModel delegate) {
        return delegate;
    }

    SearchView getDelegate() {
        return delegate;
    }

}
