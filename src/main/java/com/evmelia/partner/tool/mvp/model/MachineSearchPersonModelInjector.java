/*
 * Fills the application and gson fields of a MachineSearchPersonModel from two providers, either
 * together through injectMembers or one at a time through the static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private members of a MachineSearchPersonModel, which the model factory in
 * app.di2 cannot reach.
 */
public final class MachineSearchPersonModelInjector implements MembersInjector<MachineSearchPersonModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MachineSearchPersonModelInjector(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each injection calls both providers' get once, Application then Gson, and calling it again
     * on the same model overwrites both fields.
     */
    @Override
    public void injectMembers(MachineSearchPersonModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Plain field assignment with no null check, like setGson, and a null instance throws
     * NullPointerException.
     */
    public static void setApplication(MachineSearchPersonModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MachineSearchPersonModel instance, Gson gson) {
        instance.gson = gson;
    }
}
