/*
 * Loads pages of notices for a NoticeListView and reports a single notice's status through
 * WithdrawApi. loadNotices is bound until the fragment's DESTROY_VIEW event and answers with a
 * parsed list or null. updateNoticeStatus drives the loading indicator itself and, on success,
 * tells the view to mark the notice read or open its detail, depending on type. markNoticeRead and
 * markNoticeUnread are thin entry points that fix that type. Each callback checks mRootView for
 * null before touching the view.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.NoticeBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.mvp.contract.NoticeListView;
import app.mvp.contract.WithdrawApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.util.JsonUtils;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class NoticeListPagePresenter extends BasePresenter<WithdrawApi, NoticeListView> {

    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public NoticeListPagePresenter(WithdrawApi model, NoticeListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Binding until DESTROY_VIEW disposes the request when the fragment's view is torn down, which
     * can happen before the fragment itself is destroyed. No loading indicator is shown for list
     * pages.
     */
    public void loadNotices(int page, int rows, int type, String agentName) {
        ((WithdrawApi) mModel).submitWithdraw(page, rows, type, agentName)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The view can be gone before the response arrives, and the result is then
                        // dropped.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                String listJson = JsonUtils.toJson(baseJson.getData());
                                List<NoticeBean> noticeList = JsonUtils.parseList(listJson, new TypeToken<List<NoticeBean>>() {
                                });
                                mRootView.showNoticeList(noticeList);
                            } catch (JSONException e) {
                                mRootView.showNoticeList(null);
                                e.printStackTrace();
                            }

                        } else {
                            // A failed response clears the list before the server message is
                            // shown, matching the parse-error branch above.
                            mRootView.showNoticeList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This check runs before super.onError, so once the view is gone the error
                        // is not passed to errorHandler either.
                        if (mRootView == null) return;
                        super.onError(e);
                        mRootView.showNoticeList(null);
                    }
                });
    }

    // type 1 reports the notice as read, type 2 hands it to showNoticeDetail
    public void updateNoticeStatus(Integer page, Integer rows, final int type, final Integer noticeId) {
        // This chain has no lifecycle binding. hideLoading is called from onNext and onError, and
        // errors are also passed to the handler.
        if (mRootView != null)
            mRootView.showLoading();
        ((WithdrawApi) this.mModel).fetchWithdrawRecords(page, rows, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // Loading is hidden before the result is checked, so it goes away for both
                        // outcomes; a type other than 1 or 2 does nothing more on success.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            if (type == 1) {
                                mRootView.read(noticeId);
                            } else if (type == 2) {
                                mRootView.showNoticeDetail(noticeId);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                });
    }

    /**
     * Sends type 2, so a successful response ends in showNoticeDetail(noticeId); page and rows go
     * to fetchWithdrawRecords unchanged.
     */
    public void markNoticeUnread(int noticeId, int page, int rows) {
        updateNoticeStatus(page, rows, 2, noticeId);
    }

    /**
     * Sends type 1, so a successful response ends in read(noticeId) on the view.
     */
    public void markNoticeRead(int noticeId, int page, int rows) {
        updateNoticeStatus(page, rows, 1, noticeId);
    }
}
