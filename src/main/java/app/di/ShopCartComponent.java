/*
 * Declares ShopCartActivity injection and a chained builder taking a ShopCartView and an
 * AppComponent before build().
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.ShopCartView;
import com.evmelia.partner.tool.mvp.ui.activity.ShopCartActivity;

public interface ShopCartComponent {
    void inject(ShopCartActivity activity);

    /**
     * Both setters must be called before build().
     */
    interface Builder {
        ShopCartComponent.Builder setModule(ShopCartView module);

        ShopCartComponent.Builder setAppComponent(AppComponent appComponent);

        ShopCartComponent build();
    }
}
