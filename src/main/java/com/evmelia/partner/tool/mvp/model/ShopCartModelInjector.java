package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 购物车===================================================================
 */

public final class ShopCartModelInjector implements MembersInjector<ShopCartModel> {

    /**
     * Sets the field directly, so the model field must stay visible to this package.
     */
    public static void setApplication(ShopCartModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ShopCartModel instance, Gson gson) {
        instance.gson = gson;
    }
}
