/*
 * Dagger members injector filling the Application and Gson fields of a MyShopCouponModel. The two
 * providers are kept from the constructor, and each injection resolves them and assigns through
 * the static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 我的合作优惠========================================================================
 */

public final class MyShopCouponModelInjector implements MembersInjector<MyShopCouponModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MyShopCouponModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Runs both provider lookups on every call, application before gson, so the model holds
     * whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(MyShopCouponModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Plain field assignment with no null check.
     */
    public static void setApplication(MyShopCouponModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MyShopCouponModel instance, Gson gson) {
        instance.gson = gson;
    }
}
