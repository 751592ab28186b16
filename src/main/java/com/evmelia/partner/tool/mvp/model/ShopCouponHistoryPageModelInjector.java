/*
 * Dagger members injector that supplies the Application and Gson of a ShopCouponHistoryPageModel.
 * It holds two providers and, in injectMembers, resolves each one and writes the result through a
 * dedicated static setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 优惠券领取记录===================================================================
 */

public final class ShopCouponHistoryPageModelInjector implements MembersInjector<ShopCouponHistoryPageModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ShopCouponHistoryPageModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Provider lookups happen here, once per call, with application set before gson. Whether two
     * models share a Gson depends on the binding scope.
     */
    @Override
    public void injectMembers(ShopCouponHistoryPageModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Assigns the field directly and overwrites any prior value.
     */
    public static void setApplication(ShopCouponHistoryPageModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ShopCouponHistoryPageModel instance, Gson gson) {
        instance.gson = gson;
    }
}
