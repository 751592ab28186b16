package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 我的合作优惠========================================================================
 */

public final class MyShopCouponModelInjector implements MembersInjector<MyShopCouponModel> {

    /**
     * Sets the field directly, so the model field must stay visible from this package.
     */
    public static void setApplication(MyShopCouponModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MyShopCouponModel instance, Gson gson) {
        instance.gson = gson;
    }
}
