/*
 * Keeps the ShopTypeView passed in for ShopViewFactory to read via getDelegate. Through adapt, it
 * lets ShopFactory return a ShopModel as ShopApi2 without wrapping it.
 */
package app.provider;

import app.mvp.contract.ShopApi2;
import app.mvp.contract.ShopTypeView;
import com.evmelia.partner.tool.mvp.model.ShopModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ShopModule {
    private ShopTypeView delegate;

    public ShopModule(ShopTypeView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ShopModel argument unchanged, typed as ShopApi2.
     */
    ShopApi2 adapt(ShopModel delegate) {
        return delegate;
    }

    ShopTypeView getDelegate() {
        return delegate;
    }

}
