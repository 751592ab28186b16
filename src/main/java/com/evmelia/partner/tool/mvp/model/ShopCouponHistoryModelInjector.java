/*
 * Fills the application and gson fields of a ShopCouponHistoryModel for Dagger. Providers passed
 * to the constructor are resolved only when injectMembers runs, and the values go through two
 * static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 优惠劵历史记录=============================================================
 */

public final class ShopCouponHistoryModelInjector implements MembersInjector<ShopCouponHistoryModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ShopCouponHistoryModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Both get() calls are made on each injection, application then gson. Repeated injection
     * overwrites both fields with the providers' current results.
     */
    @Override
    public void injectMembers(ShopCouponHistoryModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Static setter that also lets the field be assigned without going through the providers.
     */
    public static void setApplication(ShopCouponHistoryModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ShopCouponHistoryModel instance, Gson gson) {
        instance.gson = gson;
    }
}
