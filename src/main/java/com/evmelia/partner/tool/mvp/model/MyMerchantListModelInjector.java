package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 我的商户列表=========================================================
 */

public final class MyMerchantListModelInjector implements MembersInjector<MyMerchantListModel> {

    /**
     * Writes the field directly, so the model field must stay visible to this package.
     */
    public static void setApplication(MyMerchantListModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MyMerchantListModel instance, Gson gson) {
        instance.gson = gson;
    }
}
