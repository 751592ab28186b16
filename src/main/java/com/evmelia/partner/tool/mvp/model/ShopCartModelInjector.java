/*
 * Injects Application and Gson into a ShopCartModel. The constructor stores two providers, and
 * injectMembers pulls a value from each and sets it through the matching static method.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 购物车===================================================================
 */

public final class ShopCartModelInjector implements MembersInjector<ShopCartModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ShopCartModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Resolves both providers at injection time, application first, and reassigns the fields on
     * every call.
     */
    @Override
    public void injectMembers(ShopCartModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Writes the package-private field, replacing whatever it held.
     */
    public static void setApplication(ShopCartModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ShopCartModel instance, Gson gson) {
        instance.gson = gson;
    }
}
