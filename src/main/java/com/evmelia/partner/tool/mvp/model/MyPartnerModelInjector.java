package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 我的合伙人==============================================================
 */

public final class MyPartnerModelInjector implements MembersInjector<MyPartnerModel> {

    /**
     * Sets the field directly, so the model field must remain reachable from this package.
     */
    public static void setApplication(MyPartnerModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(MyPartnerModel instance, Gson gson) {
        instance.gson = gson;
    }
}
