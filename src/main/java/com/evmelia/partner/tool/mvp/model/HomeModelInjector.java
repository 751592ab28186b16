package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 首页==============================================================================
 */

public final class HomeModelInjector implements MembersInjector<HomeModel> {

    /**
     * Writes the field without a setter, relying on package access to the model field.
     */
    public static void setApplication(HomeModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(HomeModel instance, Gson gson) {
        instance.gson = gson;
    }


}
