package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 新增和修改银行卡===================================================================
 */

public final class AddAndChangeBankModelInjector implements MembersInjector<AddAndChangeBankModel> {

    /**
     * Assigns the field directly, so it needs the model field visible from this package.
     */
    public static void setApplication(AddAndChangeBankModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(AddAndChangeBankModel instance, Gson gson) {
        instance.gson = gson;
    }
}
