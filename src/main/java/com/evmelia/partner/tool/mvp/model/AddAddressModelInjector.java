/*
 * Dagger members injector for AddAddressModel. It keeps providers for the Application and the Gson
 * instance, and on each injection copies one value from each into the model's package-private
 * fields through two static setters.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 新增收货地址===========================================================
 */

public final class AddAddressModelInjector implements MembersInjector<AddAddressModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public AddAddressModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each injection asks both providers again, application first and then gson. The fields are
     * filled only when this is called, not when the injector is built.
     */
    @Override
    public void injectMembers(AddAddressModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Needs same-package access to the field and overwrites whatever it held.
     */
    public static void setApplication(AddAddressModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(AddAddressModel instance, Gson gson) {
        instance.gson = gson;
    }
}
