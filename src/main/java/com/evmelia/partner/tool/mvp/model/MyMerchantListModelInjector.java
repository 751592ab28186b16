/*
 * Gives a MyMerchantListModel its Application and Gson. The constructor holds the two providers,
 * and injectMembers resolves each one and passes it to the static setter for that field.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 我的商户列表=========================================================
 */

public final class MyMerchantListModelInjector implements MembersInjector<MyMerchantListModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MyMerchantListModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Lookups run per injection rather than once at construction. Application is written before
     * gson, and a second call overwrites both fields.
     */
    @Override
    public void injectMembers(MyMerchantListModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Static and package-scoped, so it only works on the field from within this package.
     */
    public static void setApplication(MyMerchantListModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MyMerchantListModel instance, Gson gson) {
        instance.gson = gson;
    }
}
