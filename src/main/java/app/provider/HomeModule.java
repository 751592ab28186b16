/*
 * Stores the HomeView from its constructor and returns a HomeModel unchanged as a HomeModel2,
 * since the parameter hides the field.
 */
package app.provider;

import app.mvp.contract.HomeModel2;
import app.mvp.contract.HomeView;
import com.evmelia.partner.tool.mvp.model.HomeModel;

/**
 * 首页数据
 *
 */
public class HomeModule {
    private HomeView delegate;

    public HomeModule(HomeView delegate) {
        this.delegate = delegate;
    }

    HomeModel2 adapt(HomeModel delegate) {
        return delegate;
    }

    HomeView getDelegate() {
        return delegate;
    }

}
