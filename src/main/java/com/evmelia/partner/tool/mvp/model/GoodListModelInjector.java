/*
 * Fills a GoodListModel's Application and Gson fields for Dagger. The two providers are stored,
 * and each injectMembers call reads them and writes the results through matching static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 选品匣==============================================================
 */

public final class GoodListModelInjector implements MembersInjector<GoodListModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public GoodListModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Reads application then gson from the providers at call time; repeated calls reassign both
     * fields.
     */
    @Override
    public void injectMembers(GoodListModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Sets the field without checks, so a null argument leaves the field null.
     */
    public static void setApplication(GoodListModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(GoodListModel instance, Gson gson) {
        instance.gson = gson;
    }
}
