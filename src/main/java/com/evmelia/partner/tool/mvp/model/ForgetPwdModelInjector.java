/*
 * Dagger members injector that gives a ForgetPwdModel its Application and Gson. Values come from
 * the two stored providers when injectMembers runs, and each value is written by its own static
 * setter.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 忘记密码==============================================================================
 */

public final class ForgetPwdModelInjector implements MembersInjector<ForgetPwdModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ForgetPwdModelInjector(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Queries each provider once per call, application before gson. Calling it again reassigns
     * both fields with fresh provider results.
     */
    @Override
    public void injectMembers(ForgetPwdModel instance) {
        setApplication(instance, applicationProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Writes straight into the model's field, replacing what was there.
     */
    public static void setApplication(ForgetPwdModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ForgetPwdModel instance, Gson gson) {
        instance.gson = gson;
    }
}
