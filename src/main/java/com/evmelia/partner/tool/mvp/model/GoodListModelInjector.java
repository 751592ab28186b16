package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 选品匣==============================================================
 */

public final class GoodListModelInjector implements MembersInjector<GoodListModel> {

    /**
     * Writes the field directly, relying on the model field being visible to this package.
     */
    public static void setApplication(GoodListModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(GoodListModel instance, Gson gson) {
        instance.gson = gson;
    }
}
