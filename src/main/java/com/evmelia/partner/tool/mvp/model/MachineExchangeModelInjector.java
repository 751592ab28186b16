/*
 * Fills the application and gson fields of a MachineExchangeModel from two providers, either
 * together through injectMembers or one at a time through the static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private members of a MachineExchangeModel, which the model factory in app.di2
 * cannot reach.
 */
public final class MachineExchangeModelInjector implements MembersInjector<MachineExchangeModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MachineExchangeModelInjector(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Asks each provider for a value on every call and assigns the Application first, then the
     * Gson, and injecting twice replaces both fields.
     */
    @Override
    public void injectMembers(MachineExchangeModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Plain field assignment with no null check, like setGson, and a null instance throws
     * NullPointerException.
     */
    public static void setApplication(MachineExchangeModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MachineExchangeModel instance, Gson gson) {
        instance.gson = gson;
    }
}
