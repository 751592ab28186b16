/*
 * Sets a ShopCouponOrderModel's application and gson fields. The constructor stores two providers;
 * injectMembers resolves both and passes each value to its static setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopCouponOrderModelInjector implements MembersInjector<ShopCouponOrderModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ShopCouponOrderModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call asks both providers again, application first, and reassigns both fields.
     */
    @Override
    public void injectMembers(ShopCouponOrderModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Direct package-private field write with no null check.
     */
    public static void setApplication(ShopCouponOrderModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ShopCouponOrderModel instance, Gson gson) {
        instance.gson = gson;
    }
}
