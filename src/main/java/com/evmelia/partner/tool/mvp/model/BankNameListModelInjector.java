/*
 * Sets the application and gson fields of a BankNameListModel from two Dagger providers. The
 * constructor stores the providers, and injectMembers pulls a value from each and routes it
 * through a static setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 银行列表===========================================================
 */

public final class BankNameListModelInjector implements MembersInjector<BankNameListModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public BankNameListModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Both get() calls happen at injection time, not at construction, and application is set
     * first. Sharing across models follows the providers' scope.
     */
    @Override
    public void injectMembers(BankNameListModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Assigns the package-private field directly, overwriting any prior value.
     */
    public static void setApplication(BankNameListModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(BankNameListModel instance, Gson gson) {
        instance.gson = gson;
    }
}
