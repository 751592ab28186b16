package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 商品详情======================================================================
 */

public final class GoodDetailModelInjector implements MembersInjector<GoodDetailModel> {

    /**
     * Assigns the field directly, so it depends on that field being visible here.
     */
    public static void setApplication(GoodDetailModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(GoodDetailModel instance, Gson gson) {
        instance.gson = gson;
    }
}
