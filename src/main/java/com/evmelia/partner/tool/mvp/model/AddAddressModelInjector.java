package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 新增收货地址===========================================================
 */

public final class AddAddressModelInjector implements MembersInjector<AddAddressModel> {

    /**
     * Assigns straight into the field, which needs package access to the model field.
     */
    public static void setApplication(AddAddressModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(AddAddressModel instance, Gson gson) {
        instance.gson = gson;
    }
}
