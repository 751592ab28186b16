/*
 * Dagger members injector for MyMachineModel that sets its application and gson fields. Stored
 * providers are resolved inside injectMembers, and each value is written by a static setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 设备管理==============================
 */

public final class MyMachineModelInjector implements MembersInjector<MyMachineModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MyMachineModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Both providers are consulted on every call, application then gson; the fields stay unset
     * until this runs.
     */
    @Override
    public void injectMembers(MyMachineModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Assigns the field directly, replacing any current value.
     */
    public static void setApplication(MyMachineModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MyMachineModel instance, Gson gson) {
        instance.gson = gson;
    }
}
