package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

public final class ShopCouponOrderModelInjector implements MembersInjector<ShopCouponOrderModel> {

    /**
     * Assigns straight into the field, which must remain reachable from this package.
     */
    public static void setApplication(ShopCouponOrderModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ShopCouponOrderModel instance, Gson gson) {
        instance.gson = gson;
    }
}
