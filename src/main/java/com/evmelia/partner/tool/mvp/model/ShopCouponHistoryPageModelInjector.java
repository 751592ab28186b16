package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * 优惠券领取记录===================================================================
 */

public final class ShopCouponHistoryPageModelInjector implements MembersInjector<ShopCouponHistoryPageModel> {

    /**
     * Writes straight into the field, so this relies on the model field being visible from this
     * package.
     */
    public static void setApplication(ShopCouponHistoryPageModel instance, Application application) {
        instance.application = application;
    }

    public static void setGson(ShopCouponHistoryPageModel instance, Gson gson) {
        instance.gson = gson;
    }
}
