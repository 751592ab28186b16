/*
 * Searches partners (type 0) or businesses (type 1) as the user types and shows the presenter's
 * results in one list. afterTextChanged applies length rules and pushes accepted text into
 * keywordSubject. The chain debounces that text by 200 ms, drops empty strings, switches to a
 * delayed background echo of the keyword and, on the main thread, hands it to the presenter
 * through searchObserver. The presenter answers through showPartnerResults or showBusinessResults,
 * which refill the matching list and attach its adapter on first use. onDestroy removes the text
 * watcher and disposes the subscription.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.BusinessSearchBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerSearchBean;
import com.evmelia.partner.tool.mvp.presenter.PersonSearchPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.BusinessSearchAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.PartnerSearchAdapter;

import app.di.PersonSearchComponent;

import app.provider.PersonSearchModule;

import app.mvp.contract.SearchResultView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

@Deprecated
public class PersonSearchActivity extends MyBaseActivity<PersonSearchPresenter>
        implements SearchResultView, TextWatcher {

    /**
     * Created and wired into the search chain in initData; pushKeyword feeds it.
     */
    private PublishSubject<String> keywordSubject;

    @BindView(R.id.et_key)
    ClearEditText etKey;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_person_list)
    RecyclerView rvPersonList;
    private View emptyView;

    private List<PartnerSearchBean> partnerList = new ArrayList<>();
    private List<BusinessSearchBean> businessList = new ArrayList<>();
    private PartnerSearchAdapter partnerAdapter;
    private BusinessSearchAdapter businessAdapter;
    /**
     * 0 selects the partner list and 1 the business list when text is cleared; it is read from the
     * intent extras, which must be present.
     */
    private int type;
    private CompositeDisposable disposables;
    /**
     * Added to disposables so that onDestroy can stop the search chain.
     */
    private DisposableObserver<String> searchObserver;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonSearchComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PersonSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        type = getIntent().getExtras().getInt("type");
        // Inflated without a parent and used as the empty view by both adapters.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        partnerAdapter = new PartnerSearchAdapter(partnerList);
        businessAdapter = new BusinessSearchAdapter(businessList);
        searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (mPresenter != null){
                    mPresenter.searchPersons(type, s);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        etKey.addTextChangedListener(this);
        keywordSubject = PublishSubject.create();
        // debounce waits until 200 ms pass with no new keyword, so typing "ab" then "abc" quickly
        // emits only "abc". switchMap disposes the previous searchObservable when a newer keyword
        // arrives, so only the latest keyword reaches the presenter.
        keywordSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .filter(PersonSearchActivity::isValidKeyword)
                .switchMap(this::searchFor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);
        disposables = new CompositeDisposable();
        disposables.add(searchObserver);
        rvPersonList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        View headView = LayoutInflater.from(this).inflate(R.layout.header_person_search, null);
    }

    private Observable<String> searchObservable(String s) {
        // Runs runSearch on an io thread and emits the query itself, so this stage adds a delay
        // but no data of its own.
        return Observable.<String>create(emitter -> runSearch(s, emitter)).subscribeOn(Schedulers.io());
    }

    private static void runSearch(String query, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + query);
        try {
            // Math.random() * 500 lies in [0, 500) and is truncated to 0..499, so the sleep lasts
            // from 100 to 599 ms.
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            // switchMap disposing this source can interrupt the sleep; the isDisposed check keeps
            // onError from going to an emitter that is no longer wanted.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + query);
        emitter.onNext(query);
        emitter.onComplete();
    }

    private static boolean isValidKeyword(String keyword) throws Exception {
        // Drops empty strings before they reach switchMap.
        return keyword.length() > 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etKey != null) {
            etKey.removeTextChangedListener(this);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private ObservableSource<String> searchFor(String s) throws Exception {
        return searchObservable(s);
    }

    /**
     * Searches show no loading indicator, so both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Examples: empty text clears the list for the current type. "12345" (digits only, 5
        // chars) is not pushed, while "123456" is. "ab" is pushed, while "a" is not. Text that
        // contains a space is never pushed.
        if (s.toString().length() == 0) {
            if (type == 0 && partnerAdapter != null) {
                partnerList.clear();
                partnerAdapter.notifyDataSetChanged();
            } else if (type == 1 && businessAdapter != null) {
                businessList.clear();
                businessAdapter.notifyDataSetChanged();
            }

        } else if (s.toString().length() != 0 && TextUtils.isDigitsOnly(etKey.getText().toString())) {//纯数字时最小长度6
            if (etKey.getText().toString().length() >= 6 && !etKey.getText().toString().contains(" ")) {
                pushKeyword(etKey.getText().toString());
            }
        } else {//其他情况最小长度2
            if (etKey.getText().toString().length() >= 2 && !etKey.getText().toString().contains(" ")) {
                pushKeyword(etKey.getText().toString());
            }
        }
    }

    private void pushKeyword(String s) {
        keywordSubject.onNext(s);
    }


    @Override
    public void showPartnerResults(List<PartnerSearchBean> payWaysBeans) {
        // An empty result clears earlier items from the list and shows the empty view. The adapter
        // is attached lazily, and only the first result attaches one.
        if (payWaysBeans == null || payWaysBeans.size() == 0) {
            partnerList.clear();
            partnerAdapter.notifyDataSetChanged();
            partnerAdapter.setEmptyView(emptyView);
            if (rvPersonList.getAdapter() == null) {
                rvPersonList.setAdapter(partnerAdapter);
            }
            return;
        }
        if (rvPersonList.getAdapter() == null) {
            rvPersonList.setAdapter(partnerAdapter);
        }
        partnerList.clear();
        partnerList.addAll(payWaysBeans);
        partnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBusinessResults(List<BusinessSearchBean> payWaysBeans) {
        // Follows the same path as showPartnerResults for businessList. An adapter is set only
        // when none is attached, so whichever result method runs first decides the adapter the
        // list shows.
        if (payWaysBeans == null || payWaysBeans.size() == 0) {
            businessList.clear();
            businessAdapter.notifyDataSetChanged();
            businessAdapter.setEmptyView(emptyView);
            if (rvPersonList.getAdapter() == null) {
                rvPersonList.setAdapter(businessAdapter);
            }
            return;
        }
        if (rvPersonList.getAdapter() == null) {
            rvPersonList.setAdapter(businessAdapter);
        }
        businessList.clear();
        businessList.addAll(payWaysBeans);
        businessAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
