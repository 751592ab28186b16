/*
 * Supplies the application and gson fields of a GoodDetailModel. Providers are kept from
 * construction; injectMembers resolves them and hands the values to the static setters that write
 * the fields.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 商品详情======================================================================
 */

public final class GoodDetailModelInjector implements MembersInjector<GoodDetailModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public GoodDetailModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Provider lookups happen here on every injection, so field values reflect the providers'
     * scope. Application goes in first, then gson.
     */
    @Override
    public void injectMembers(GoodDetailModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Direct package-private field assignment; any earlier value is replaced.
     */
    public static void setApplication(GoodDetailModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(GoodDetailModel instance, Gson gson) {
        instance.gson = gson;
    }
}
