/*
 * Declares how a ShopCouponHistoryPageFragment is injected and the builder that takes an
 * AppComponent and a CouponListView as its module.
 */
package app.di;

import app.mvp.contract.CouponListView;
import com.evmelia.partner.tool.mvp.ui.fragment.ShopCouponHistoryPageFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects ShopCouponHistoryPageFragment; DaggerShopCouponHistoryPageFragmentComponent is the
 * implementation.
 */
public interface ShopCouponHistoryPageFragmentComponent {
    void inject(ShopCouponHistoryPageFragment fragment);

    /**
     * Each setter returns the Builder so that calls can be chained before build() yields the
     * component.
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(CouponListView module);

        ShopCouponHistoryPageFragmentComponent build();
    }
}
