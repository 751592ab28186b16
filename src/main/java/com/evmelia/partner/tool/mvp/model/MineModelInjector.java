/*
 * Injects an Application and a Gson into a MineModel. injectMembers reads one value per provider
 * and passes each to a static setter that writes the model's field directly.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private members of a MineModel, which the model factory in app.di2 cannot reach.
 */
public final class MineModelInjector implements MembersInjector<MineModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MineModelInjector(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call queries both providers afresh, so the injected objects are whatever their bindings
     * return at that moment.
     */
    @Override
    public void injectMembers(MineModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    public static void setApplication(MineModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MineModel instance, Gson gson) {
        instance.gson = gson;
    }
}
