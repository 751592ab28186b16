package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 关于我们==================================================================
 */

public final class AboutModelInjector implements MembersInjector<AboutModel> {

    /**
     * Writes straight into the field, which must stay reachable from this package.
     */
    public static void setApplication(AboutModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(AboutModel instance, Gson gson) {
        instance.gson = gson;
    }
}
