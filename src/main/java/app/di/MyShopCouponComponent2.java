/*
 * Declares injection into MyShopCouponActivity, plus a builder that collects an AppComponent and a
 * ShopCouponView2 before build creates the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MyShopCouponActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.ShopCouponView2;

public interface MyShopCouponComponent2 {
    void inject(MyShopCouponActivity activity);
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ShopCouponView2 module);

        MyShopCouponComponent2 build();
    }
}
