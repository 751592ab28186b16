package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 忘记密码==============================================================================
 */

public final class ForgetPwdModelInjector implements MembersInjector<ForgetPwdModel> {

    /**
     * Writes the field directly, so this relies on that field being visible from this package.
     */
    public static void setApplication(ForgetPwdModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ForgetPwdModel instance, Gson gson) {
        instance.gson = gson;
    }
}
