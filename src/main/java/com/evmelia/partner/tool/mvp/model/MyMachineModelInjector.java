package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 设备管理==============================
 */

public final class MyMachineModelInjector implements MembersInjector<MyMachineModel> {

    /**
     * Assigns the field directly, which needs the model field reachable from this package.
     */
    public static void setApplication(MyMachineModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MyMachineModel instance, Gson gson) {
        instance.gson = gson;
    }
}
