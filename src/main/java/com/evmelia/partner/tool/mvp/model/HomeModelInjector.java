/*
 * Injects Application and Gson into a HomeModel. The constructor keeps two providers;
 * injectMembers calls get() on each and assigns the values by way of two static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 首页==============================================================================
 */

public final class HomeModelInjector implements MembersInjector<HomeModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public HomeModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call performs both lookups, application first, so whether values are shared depends on
     * how the providers are bound.
     */
    @Override
    public void injectMembers(HomeModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Overwrites the package-private field with the given value.
     */
    public static void setApplication(HomeModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(HomeModel instance, Gson gson) {
        instance.gson = gson;
    }


}
