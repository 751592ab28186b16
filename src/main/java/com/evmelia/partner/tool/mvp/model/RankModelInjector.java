/*
 * Sets a RankModel's application and gson fields. injectMembers fetches one value from each
 * provider, and the static setters write them straight into the model.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private members of a RankModel, which the model factory in app.di2 cannot reach.
 */
public final class RankModelInjector implements MembersInjector<RankModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public RankModelInjector(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Both providers are queried on every call, so repeated injection overwrites the fields with
     * fresh results.
     */
    @Override
    public void injectMembers(RankModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    public static void setApplication(RankModel instance, Application application) {
        instance.application = application;
    }

    /**
     * A null Gson is accepted and stored.
     */
    public static void setGson(RankModel instance, Gson gson) {
        instance.gson = gson;
    }
}
