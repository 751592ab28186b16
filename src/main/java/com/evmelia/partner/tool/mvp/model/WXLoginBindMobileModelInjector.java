/*
 * Sets the Application and Gson of a WXLoginBindMobileModel from two providers kept by this
 * injector. injectMembers reads each provider once per call and hands the values to static
 * setters, which write the model's mApplication and mGson fields directly.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private members of a WXLoginBindMobileModel, which the model factory in app.di2
 * cannot reach.
 */
public final class WXLoginBindMobileModelInjector implements MembersInjector<WXLoginBindMobileModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public WXLoginBindMobileModelInjector(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Assigns Application before Gson, with values going in unchecked, and a later call overwrites
     * both.
     */
    @Override
    public void injectMembers(WXLoginBindMobileModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * The target field is mApplication rather than application, so renaming it in the model must
     * be mirrored here and in setGson's mGson.
     */
    public static void setApplication(WXLoginBindMobileModel instance, Application application) {
        instance.mApplication = application;
    }

    public static void setGson(WXLoginBindMobileModel instance, Gson gson) {
        instance.mGson = gson;
    }
}
