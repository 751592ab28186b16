/*
 * Fills the application and gson fields of an AboutModel for Dagger. The constructor stores two
 * providers, and injectMembers takes one value from each and passes it to the matching static
 * setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 关于我们==================================================================
 */

public final class AboutModelInjector implements MembersInjector<AboutModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public AboutModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Calls get() on each provider on every injection, so whether instances are shared depends on
     * the binding scope. The application field is set before gson.
     */
    @Override
    public void injectMembers(AboutModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Writes the package-private field directly, replacing any earlier value.
     */
    public static void setApplication(AboutModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(AboutModel instance, Gson gson) {
        instance.gson = gson;
    }
}
