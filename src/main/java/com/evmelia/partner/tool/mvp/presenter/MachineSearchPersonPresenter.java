/*
 * Runs a paged person search through the MessageModel and shows the matches in the
 * PersonSearchView. searchPerson subscribes the request on the io scheduler, shows the loading
 * indicator on subscribe, handles the reply on the main thread and hides the indicator in
 * doFinally. The stream is bound to the view's lifecycle, and errors go to the RxErrorHandler.
 * onDestroy releases the presenter's references.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.MessageModel;
import app.mvp.contract.PersonSearchView;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.PersonSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MachineSearchPersonPresenter extends BasePresenter<MessageModel, PersonSearchView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MachineSearchPersonPresenter(MessageModel model, PersonSearchView rootView) {
        super(model, rootView);
    }

    /**
     * type, keyword and page are forwarded unchanged. A successful reply's data is rebuilt as
     * PersonSearchBean objects by a JSON round trip through the TypeToken.
     */
    public void searchPerson(int type, String keyword, int page) {

        mModel.queryMessageList(type, keyword, page)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe has no subscribeOn below it, so the indicator is shown on the
                    // thread that calls searchPerson.
                    showSearchLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSearchLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        List<PersonSearchBean> persons;
                        if (baseJson.isSuccess()) {
                            try {
                                persons = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<PersonSearchBean>>() {
                                });
                                mRootView.showPersonSearchResult(persons);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed reply shows only rtnInfo, and showPersonSearchResult is not
                            // called.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showSearchLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSearchLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
