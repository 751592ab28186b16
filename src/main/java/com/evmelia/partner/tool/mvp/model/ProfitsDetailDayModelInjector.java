/*
 * Gives a ProfitsDetailDayModel its application and gson fields. injectMembers pulls one value
 * from each stored provider and hands it to the matching static setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private members of a ProfitsDetailDayModel, which the model factory in app.di2
 * cannot reach.
 */
public final class ProfitsDetailDayModelInjector implements MembersInjector<ProfitsDetailDayModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ProfitsDetailDayModelInjector(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * A null instance throws NullPointerException at the first write, after the Application is
     * fetched and before the Gson is.
     */
    @Override
    public void injectMembers(ProfitsDetailDayModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    public static void setApplication(ProfitsDetailDayModel instance, Application application) {
        instance.application = application;
    }

    /**
     * A null value is stored unchanged, and the latest call wins.
     */
    public static void setGson(ProfitsDetailDayModel instance, Gson gson) {
        instance.gson = gson;
    }
}
