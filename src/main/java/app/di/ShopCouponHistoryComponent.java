/*
 * Declares injection into ShopCouponHistoryActivity, plus a builder needing an AppComponent and a
 * ShopCouponHistoryView, set before build returns the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ShopCouponHistoryActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.ShopCouponHistoryView;

public interface ShopCouponHistoryComponent {
    void inject(ShopCouponHistoryActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ShopCouponHistoryView module);

        ShopCouponHistoryComponent build();
    }
}
