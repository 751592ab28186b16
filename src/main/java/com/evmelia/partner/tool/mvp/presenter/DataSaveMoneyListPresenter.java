/*
 * Loads the save-money list for a SaveMoneyView from ProfileModel.queryProfile and converts the
 * BaseJson data into SaveMoneyListBean items. The request runs on io, delivers on the main thread
 * and is bound to the view's lifecycle. Each handled outcome reaches showSaveMoneyList. Success
 * passes the parsed list, while a failed envelope, a parse error and a stream error all pass null.
 * A failed envelope also shows its rtnInfo message.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.SaveMoneyListBean;

import app.mvp.contract.ProfileModel;
import app.mvp.contract.SaveMoneyView;
import app.util.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class DataSaveMoneyListPresenter extends BasePresenter<ProfileModel, SaveMoneyView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader cacheHelper;
    Application application;

    public DataSaveMoneyListPresenter(ProfileModel model, SaveMoneyView rootView) {
        super(model, rootView);
    }

    /**
     * Takes no paging arguments; the whole list comes from one queryProfile call.
     */
    public void loadSaveMoneyList() {
        mModel.queryProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // Round-trips the data through JSON text, and the TypeToken keeps
                                // the element type so each item becomes a SaveMoneyListBean.
                                List<SaveMoneyListBean> morePartner = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<SaveMoneyListBean>>() {
                                });
                                mRootView.showSaveMoneyList(morePartner);
                            } catch (JSONException e) {
                                // A parse failure still clears the view with null, so the view
                                // gets an answer on this path too.
                                mRootView.showSaveMoneyList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showSaveMoneyList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared RxErrorHandler still sees the
                        // error before the view gets null.
                        super.onError(t);
                        mRootView.showSaveMoneyList(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.cacheHelper = null;
        this.application = null;
    }
}
