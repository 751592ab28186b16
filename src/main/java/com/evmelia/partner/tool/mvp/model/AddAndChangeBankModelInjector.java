/*
 * Injects the Application and Gson into an AddAndChangeBankModel. The providers passed to the
 * constructor are held, and each injectMembers call reads them and assigns the results through the
 * two static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 新增和修改银行卡===================================================================
 */

public final class AddAndChangeBankModelInjector implements MembersInjector<AddAndChangeBankModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public AddAndChangeBankModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Runs both provider lookups per call, so a model injected twice receives whatever the
     * providers return the second time. Application is assigned before gson.
     */
    @Override
    public void injectMembers(AddAndChangeBankModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance; it replaces the current value.
     */
    public static void setApplication(AddAndChangeBankModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(AddAndChangeBankModel instance, Gson gson) {
        instance.gson = gson;
    }
}
