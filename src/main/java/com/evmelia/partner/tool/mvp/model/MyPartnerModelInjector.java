/*
 * Sets the application and gson fields of a MyPartnerModel using two stored Dagger providers.
 * injectMembers resolves each provider and writes the value through its static setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 我的合伙人==============================================================
 */

public final class MyPartnerModelInjector implements MembersInjector<MyPartnerModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MyPartnerModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Calls get() on both providers each time, application first. Instance sharing is decided by
     * the provider bindings, not here.
     */
    @Override
    public void injectMembers(MyPartnerModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Writes the field directly; a later call replaces the value.
     */
    public static void setApplication(MyPartnerModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MyPartnerModel instance, Gson gson) {
        instance.gson = gson;
    }
}
