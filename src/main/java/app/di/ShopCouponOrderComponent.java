/*
 * Declares how a ShopCouponOrderActivity is injected and the builder that takes an AppComponent
 * and a ShopCouponView.
 */
package app.di;

import app.mvp.contract.ShopCouponView;
import com.evmelia.partner.tool.mvp.ui.activity.ShopCouponOrderActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects ShopCouponOrderActivity; DaggerShopCouponOrderComponent is the implementation.
 */
public interface ShopCouponOrderComponent {
    void inject(ShopCouponOrderActivity activity);

    /**
     * Each setter returns the Builder so that calls can be chained before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ShopCouponView view);

        ShopCouponOrderComponent build();
    }
}
