/*
 * Fills the application and gson fields of a MachineExchangeConfirmModel from two providers,
 * either together through injectMembers or one at a time through the static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private members of a MachineExchangeConfirmModel, which the model factory in
 * app.di2 cannot reach.
 */
public final class MachineExchangeConfirmModelInjector implements MembersInjector<MachineExchangeConfirmModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MachineExchangeConfirmModelInjector(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each injection calls both providers' get once, Application then Gson, and calling it again
     * on the same model overwrites both fields.
     */
    @Override
    public void injectMembers(MachineExchangeConfirmModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Stores the argument as given, null included, and a null instance fails with
     * NullPointerException.
     */
    public static void setApplication(MachineExchangeConfirmModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MachineExchangeConfirmModel instance, Gson gson) {
        instance.gson = gson;
    }
}
