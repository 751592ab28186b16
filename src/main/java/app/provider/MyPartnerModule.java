/*
 * Carries the PartnerListView2 for MyPartnerViewFactory, and lets MyPartnerFactory hand out a
 * MyPartnerModel as PagedOrderApi.
 */
package app.provider;

import app.mvp.contract.PagedOrderApi;
import app.mvp.contract.PartnerListView2;
import com.evmelia.partner.tool.mvp.model.MyPartnerModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MyPartnerModule {
    private PartnerListView2 delegate;

    public MyPartnerModule(PartnerListView2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MyPartnerModel argument unchanged, typed as PagedOrderApi.
     */
    PagedOrderApi adapt(MyPartnerModel delegate) {
        // Returns the parameter, which shadows the delegate field; the stored view is reached only
        // through getDelegate.
        return delegate;
    }

    PartnerListView2 getDelegate() {
        return delegate;
    }

}
