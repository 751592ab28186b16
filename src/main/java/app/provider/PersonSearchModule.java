/*
 * Keeps the SearchResultView for PersonSearchValueFactory, and lets PersonSearchFactory expose a
 * PersonSearchModel as PartnerSearchModel.
 */
package app.provider;

import app.mvp.contract.PartnerSearchModel;
import app.mvp.contract.SearchResultView;
import com.evmelia.partner.tool.mvp.model.PersonSearchModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class PersonSearchModule {
    private SearchResultView delegate;

    public PersonSearchModule(SearchResultView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the PersonSearchModel argument unchanged, typed as PartnerSearchModel.
     */
    PartnerSearchModel adapt(PersonSearchModel delegate) {
        // The parameter shadows the field, so this returns the argument; it compiles only because
        // PersonSearchModel is assignable to PartnerSearchModel.
        return delegate;
    }

    SearchResultView getDelegate() {
        return delegate;
    }

}
