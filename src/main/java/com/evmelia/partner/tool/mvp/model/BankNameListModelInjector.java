package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 银行列表===========================================================
 */

public final class BankNameListModelInjector implements MembersInjector<BankNameListModel> {

    /**
     * Writes the field directly, so this depends on the model field being visible here.
     */
    public static void setApplication(BankNameListModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(BankNameListModel instance, Gson gson) {
        instance.gson = gson;
    }
}
