/*
 * Loads a page of income and expense records and, on the first page, a totals line. Month bounds
 * typed as yyyy年MM月 are reformatted before the request; the list from the response's data goes to
 * showIncomeList, and the totals come from its expand data, chosen by type. Every failure path
 * ends with showIncomeList(null), whether a non-success response, a JSON error or a stream error.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import app.mvp.contract.IncomeListView;
import app.mvp.contract.ReportModel;
import app.util.CommonUtil;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.IncomeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class WalletIncomeListPresenter extends BasePresenter<ReportModel, IncomeListView> {
    /**
     * Package-visible fields for injection; errorHandler must be set before loadIncomeList
     * subscribes.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WalletIncomeListPresenter(ReportModel model, IncomeListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * type selects both the query filter and which totals are shown; page, pageSize and in go to
     * the model unchanged.
     */
    public void loadIncomeList(Integer type, int page, int pageSize, String in, String smonth, String emonth) {
        // turn "yyyy年MM月" into "yyyy-MM"
        if (!TextUtils.isEmpty(smonth)) {
            smonth =   smonth.replace("年", "-").replace("月", "");
        }
        // isEmpty is true for null and empty, so such month values skip the rewrite and are passed
        // as they are.
        if (!TextUtils.isEmpty(emonth)) {
            emonth =   emonth.replace("年", "-").replace("月", "");
        }
        // type must not be null because comparing it with 0 unboxes it; type 0 is sent to the
        // model as null rather than 0.
        mModel.queryReport((type == 0 ? null : type), page, pageSize, in, smonth, emonth).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // The TypeToken subclass keeps the generic element type so the
                                // list is parsed as IncomeListBean items.
                                List<IncomeListBean> data = JsonUtils.parseList(JsonUtils.toJson(json.getData()),
                                        new TypeToken<List<IncomeListBean>>() {
                                        });
                                mRootView.showIncomeList(data);
                                // The list is handed to the view before expand data is parsed, so
                                // a JSONException in the totals still leads to
                                // showIncomeList(null) afterwards.
                                JSONObject jsonObject1 = new JSONObject(json.getExpandData().toString());
                                // Totals are computed only for page 1, so loading later pages
                                // leaves the shown totals as they were.
                                if (page == 1) {
                                    // A type other than 0, 1 or 2 sends an empty string to
                                    // showIncomeMonth.
                                    String strTongji = "";
                                    if (type == 0) {
                                        // Type 0 shows both inAmount and outAmount, type 1 only
                                        // inAmount, type 2 only outAmount, each passed through
                                        // CommonUtil.formatMoney.
                                        strTongji = "共计：收入" + CommonUtil.formatMoney(jsonObject1.getDouble("inAmount")) +  "元，支出" + CommonUtil.formatMoney(jsonObject1.getDouble("outAmount")) + "元";
                                    } else if (type == 1) {
                                        strTongji = "共计：收入" + CommonUtil.formatMoney(jsonObject1.getDouble("inAmount")) +  "元";
                                    } else if (type == 2) {
                                        strTongji = "共计：支出" + CommonUtil.formatMoney(jsonObject1.getDouble("outAmount")) + "元";
                                    }
                                    mRootView.showIncomeMonth(strTongji);
                                }
                            } catch (JSONException e) {
                                mRootView.showIncomeList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showIncomeList(null);
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    // The base handler reports the error first, then the view receives a null list
                    // as on the other failure paths.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showIncomeList(null);
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
