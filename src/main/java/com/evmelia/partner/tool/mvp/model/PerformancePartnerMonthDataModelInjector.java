/*
 * Sets the application and gson fields of a PerformancePartnerMonthDataModel. The constructor
 * keeps two providers, and injectMembers fetches each value per call and hands the write to a
 * static setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private members of a PerformancePartnerMonthDataModel, which the model factory
 * in app.di2 cannot reach.
 */
public final class PerformancePartnerMonthDataModelInjector implements MembersInjector<PerformancePartnerMonthDataModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public PerformancePartnerMonthDataModelInjector(Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * There is no caching, so injecting the same model twice queries both providers again and
     * replaces the earlier values.
     */
    @Override
    public void injectMembers(PerformancePartnerMonthDataModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    public static void setApplication(PerformancePartnerMonthDataModel instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the Gson as given, without a null check.
     */
    public static void setGson(PerformancePartnerMonthDataModel instance, Gson gson) {
        instance.gson = gson;
    }
}
