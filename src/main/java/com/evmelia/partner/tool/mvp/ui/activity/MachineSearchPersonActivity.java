/*
 * Lets the user search for a partner for a product and returns the chosen person to the calling
 * screen as an activity result. productId and searchType come from the launching intent.
 * searchType 1 and 2 choose the title and the empty-list tip, and 2 also adds a fixed headquarters
 * row as the first entry. Typed text and the keyboard search key feed a PublishSubject that
 * debounces, filters and keeps only the latest query before calling the presenter's searchPerson
 * on the main thread. Results arrive in showPersonSearchResult, which refills the list the adapter
 * was built on, and tapping a row finishes the activity with that row's bean.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.PersonSearchBean;
import com.evmelia.partner.tool.mvp.presenter.MachineSearchPersonPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MachinePersonSearchAdapter;

import app.di.MachineSearchPersonActivityComponent;

import app.mvp.contract.PersonSearchView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

public class MachineSearchPersonActivity extends MyBaseActivity<MachineSearchPersonPresenter> implements PersonSearchView {

    @BindView(R.id.et_machine_search_person)
    ClearEditText etMachineSearchPerson;
    @BindView(R.id.rv_machine_search_person_list)
    RecyclerView rvMachineSearchPersonList;

    /**
     * The list the adapter is built on. showPersonSearchResult clears and refills this same
     * object, and onPersonItemClick indexes it by the clicked adapter position.
     */
    private List<PersonSearchBean> personList = new ArrayList<>();
    private MachinePersonSearchAdapter adapter;
    /**
     * Keyword of the last search sent to the presenter. It is "" after the field is cleared, and
     * showPersonSearchResult reads it to choose between the type-specific empty tip and the
     * not-found message.
     */
    private String searchKeyword;
    private String defaultKeyword = "";
    /**
     * Read from the intent as 1 or 2. Any other value, including the 0 that Bundle.getInt returns
     * when the extra is absent, gets no title, no headquarters row and the exchange-style empty
     * tip, because that tip's branch tests only for 1.
     */
    private int searchType;

    private int productId;

    /**
     * Entry point of the search stream built in setupSearch. requestSearch pushes into it, so it
     * must be created before any text change or search key press reaches requestSearch.
     */
    private PublishSubject<String> searchSubject;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_search_person;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // getExtras() is dereferenced directly, so the launching intent must carry a bundle; a
        // missing key reads as 0.
        productId = getIntent().getExtras().getInt("productId");
        searchType = getIntent().getExtras().getInt("searchType");
        if (searchType == 1) {
            setTitle("选择调拨伙伴");
        } else if (searchType == 2) {
            setTitle("选择兑换伙伴");
        }
        setupSearch();
        initAdapter();
        // Initial load. searchKeyword has not been assigned yet, so this request carries the
        // field's starting value rather than any typed text.
        mPresenter.searchPerson(productId, searchKeyword, searchType);
    }

    @Override
    public void showPersonSearchResult(List<PersonSearchBean> personSearchBeans) {
        personList.clear();
        // For exchange (type 2), a local row with id 1 and the launcher icon is placed at index 0
        // ahead of the server results. Server rows therefore sit one position lower than in the
        // returned list.
        if (searchType == 2) {
            // 兑换总部数据
            PersonSearchBean superExchange = new PersonSearchBean();
            superExchange.setId(1);
            superExchange.setRealname("总部");
            superExchange.setMobile("向总部发起兑换");
            superExchange.setIcon(R.mipmap.ic_launcher);
            personList.add(superExchange);
        }
        personList.addAll(personSearchBeans);
        // The empty view is set only when the server returned nothing. For type 2 the list still
        // holds the headquarters row at that point.
        if (personSearchBeans.size() == 0) {
            View v = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty,null);
            TextView emptyTv = v.findViewById(R.id.tv_common_list_empty);
            // With no keyword, the tip explains the empty list for the current type: the deliver
            // string for 1 and the exchange string otherwise. With a keyword, it says no partner
            // matched the input.
            emptyTv.setText(TextUtils.isEmpty(searchKeyword) ? getString(searchType == 1 ? R.string.empty_machine_search_deliver_tip : R.string.empty_machine_search_exchange_tip) : "未找到伙伴，请检查输入是否正确");
            adapter.setEmptyView(v);
        }
        adapter.notifyDataSetChanged();
    }

    void initAdapter() {
        // The adapter gets personList. showPersonSearchResult later refills this same object in
        // place and then calls notifyDataSetChanged, rather than passing the adapter a new list.
        adapter = new MachinePersonSearchAdapter(R.layout.item_person_search_list,personList);
        rvMachineSearchPersonList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (java.lang.IndexOutOfBoundsException e) {
                    //忽略布局时的数据不一致异常
                    e.printStackTrace();
                }
            }
        });
        rvMachineSearchPersonList.setAdapter(adapter);
        adapter.setFooterWithEmptyEnable(true);
        // Row taps go to onPersonItemClick, which returns the tapped entry to the caller and
        // closes the screen.
        adapter.setOnItemClickListener(this::onPersonItemClick);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's injection component with this activity as the PersonSearchView,
        // then injects into the activity.
        MachineSearchPersonActivityComponent.builder()
                .appComponent(appComponent)
                .personSearchViewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    /**
     * Wraps one query in an Observable that does its work on the io scheduler, so the sleep in
     * performSearch stays off the main thread. switchMap subscribes to one of these per query that
     * gets through the filter.
     */
    private Observable<String> createSearchRequest(String query) {
        return Observable.<String>create(emitter -> performSearch(query, emitter))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Waits a random delay, then emits the query unchanged and completes. The presenter is not
     * called here; it is called only after the value reaches the observer on the main thread.
     */
    private static void performSearch(String query, ObservableEmitter<String> emitter) throws Exception {
        // 模拟简单的网络请求
        Log.d("SearchActivity", "开始请求，关键词为：" + query);
        try {
            // Math.random() is in [0, 1), so the cast yields 0 to 499 and the delay is 100 to 599
            // ms. For example, 0.73 gives 365 + 100 = 465 ms.
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + query);
        emitter.onNext(query);

        emitter.onComplete();
    }

    /**
     * Passes any non-empty string, so the "empty" sentinel gets through while a zero-length string
     * is dropped.
     */
    private static boolean isValidKeyword(String keyword) throws Exception {
        return keyword.length() > 0;
    }

    /**
     * Builds the search stream. A value pushed through requestSearch must be followed by 1000 ms
     * with no newer value, is dropped if zero-length, and becomes a delayed request. When a newer
     * request starts, the earlier one's result is discarded, and the surviving value lands on the
     * main thread in searchResultObserver. Typing "abcd" and then "abcde" within a second sends
     * only "abcde".
     */
    private void setupSearch() {
        etMachineSearchPerson.setOnEditorActionListener(this::onDeliverSearchAction);

        //建立用于处理请求的观察者
        DisposableObserver<String> searchResultObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                // A result that arrives while no presenter is attached is skipped.
                if (mPresenter != null) {
                    // Maps the "empty" sentinel back to an empty keyword, so the presenter is
                    // asked for the unfiltered list. A user who types exactly "empty" gets the
                    // same result.
                    searchKeyword = s.equals("empty") ? "" : s;
                    mPresenter.searchPerson(productId, searchKeyword, searchType);
                }
            }

            @Override
            public void onError(Throwable e) {
                // 忽略错误
            }

            @Override
            public void onComplete() {
                // 忽略完成
            }
        };
        //创建会对输入做出反馈的Subject
        searchSubject = PublishSubject.create();

        //配置数据流
        searchSubject
                .debounce(1000, TimeUnit.MILLISECONDS)      //等待1000ms没有接到请求的数据才进行处理
                .filter(MachineSearchPersonActivity::isValidKeyword)  //过滤有效数据
                .switchMap(this::createSearchRequest)       //多于上一次请求的不再处理
                .observeOn(AndroidSchedulers.mainThread()) //观察Android主线程
                .subscribe(searchResultObserver);//订阅观察者对数据处理

        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(mCompositeDisposable);


        //对输入做出反馈
        etMachineSearchPerson.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etMachineSearchPerson.setOnEditorActionListener(this::onExchangeSearchAction);

        etMachineSearchPerson.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etMachineSearchPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sends the "empty" sentinel instead of "". isValidKeyword
                // would drop a zero-length string, so no reset search would follow.
                if (s.length() == 0) {
                    MachineSearchPersonActivity.this.searchKeyword = "";
                    MachineSearchPersonActivity.this.requestSearch("empty");
                    return;
                }
                //搜索条件达到4字节才请求
                byte[] bytes = etMachineSearchPerson.getText().toString().trim().replaceAll(" ", "").getBytes();
                // Bytes are counted after trimming and removing spaces, in the default charset,
                // which is UTF-8 on Android. "a b" is 2 bytes and sends nothing, while "ab cd" is
                // 4 bytes and sends the untrimmed "ab cd". One CJK character is 3 bytes, so two
                // are needed.
                if (bytes.length >= 4) {

                    requestSearch(etMachineSearchPerson.getText().toString());
                }
            }
        });
    }

    /**
     * Both typed input and the keyboard search key come through here, so they share the same
     * debounce and latest-wins handling.
     */
    private void requestSearch(String query) {
        searchSubject.onNext(query);
    }

    private void onPersonItemClick(BaseQuickAdapter adapter, View view, int position) {

        // With type 2, position 0 is the headquarters row, so choosing it returns the local bean
        // with id 1.
        PersonSearchBean personSearchBean = personList.get(position);
        // 关闭窗口并向上级返回数据
        Intent data = new Intent();
        data.putExtra("personSearchBean", personSearchBean);
        // The bean goes back under the key "personSearchBean" with RESULT_OK, and the screen
        // closes at once.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Trims only for its length check and needs at least 2 characters. The untrimmed text then
     * becomes searchKeyword and the presenter is queried at once, with no debounce. Returning true
     * consumes the search action; other actions return false so default handling continues.
     */
    private boolean onDeliverSearchAction(TextView View, int action, KeyEvent event) {
        switch (action) {
            case EditorInfo.IME_ACTION_SEARCH:

                if (etMachineSearchPerson.getText().toString().trim().length() < 2) {
                    showMessage("请输入两位以上字符");
                    return true;
                }
                this.searchKeyword = etMachineSearchPerson.getText().toString();
                mPresenter.searchPerson(productId, searchKeyword, searchType);
                KeyboardUtils.hideSoftInput(this);
                return true;
            default:
                return false;
        }
    }

    /**
     * Applies the same 4-byte rule as afterTextChanged, counted after trimming and removing
     * spaces. Input that passes goes trimmed into the subject, so the search still waits out the
     * 1000 ms quiet period. Returning true consumes the search action.
     */
    private boolean onExchangeSearchAction(TextView View, int action, KeyEvent event) {
        switch (action) {
            case EditorInfo.IME_ACTION_SEARCH:

                if (etMachineSearchPerson.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                    showMessage("请输入两位汉字或四位字母以上搜索");
                    return true;
                }
                requestSearch(etMachineSearchPerson.getText().toString().trim());
                KeyboardUtils.hideSoftInput(this);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
