/*
 * Shows a paged list of the user's merchants and lets the user narrow it by product tab, search
 * text, a sort panel and a filter panel. Every change of criteria ends in loadMerchants, which
 * hands the presenter the current product type and id, the keyword, the committed sort field and
 * order, the committed recent-trade filter and the page. The presenter answers through
 * showMerchantList and showMerchantError. Search text flows through a PublishSubject that waits
 * for a one-second pause, drops empty strings and switches to the newest request before it changes
 * state on the main thread. The sort and filter panels keep a pending choice while open, copy it
 * to the committed fields only on confirm, and opening either panel closes the other.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.MerchantListBean;
import com.evmelia.partner.tool.mvp.presenter.MyMerchantListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MerchantListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.contract.MerchantListView;

import com.jess.arms.di.component.AppComponent;

import app.di.DaggerMyMerchantListComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * Acts as the MerchantListView for MyMerchantListPresenter. The presenter is injected in
 * setupActivityComponent and is driven only through loadMerchants, and its results come back
 * through showMerchantList and showMerchantError.
 */
public class MyMerchantListActivity extends MyBaseActivity<MyMerchantListPresenter> implements MerchantListView {


    private String selectedTypeName;
    @BindView(R.id.tv_total_merchant)
    TextView tvTotalMerchant;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_current_month_money)
    TextView tvCurrentMonthMoney;
    @BindView(R.id.tv_last_month_money)
    TextView tvLastMonthMoney;
    @BindView(R.id.srl_merchant_list)
    SmartRefreshLayout srlMerchantList;
    @BindView(R.id.rv_merchant_list)
    RecyclerView rvMerchantList;
    @BindView(R.id.iv_sort_rank_img)
    ImageView ivSortRankImg;
    @BindView(R.id.tv_filter_sort_rank1)
    TextView tvFilterSortRank1;
    @BindView(R.id.tv_filter_sort_rank2)
    TextView tvFilterSortRank2;
    @BindView(R.id.ll_sort_condition_container)
    LinearLayout llSortConditionContainer;
    @BindView(R.id.ll_select_condition_container)
    LinearLayout llSelectConditionContainer;
    @BindView(R.id.rl_my_merchant_list_container)
    RelativeLayout rlMyMerchantListContainer;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fl_select)
    LinearLayout flSelect;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;

    @BindView(R.id.common_product_title)
    DCommonProductTitleView commonProductTitle;
    @BindView(R.id.tv_sort_title)
    TextView tvSortTitle;
    @BindView(R.id.tv_sort_all_money)
    TextView tvSortAllMoney;
    @BindView(R.id.fl_sort)
    FrameLayout flSort;
    @BindView(R.id.tv_partner_sort_condition_reset)
    TextView tvPartnerSortConditionReset;
    @BindView(R.id.tv_partner_sort_condition_confirm)
    TextView tvPartnerSortConditionConfirm;

    @BindView(R.id.tv_recent_all)
    TextView tvRecentAll;
    @BindView(R.id.tv_recent_first_after_no_trade)
    TextView tvRecentFirstAfterNoTrade;
    @BindView(R.id.tv_recent_30_to_60)
    TextView tvRecent30to60;
    @BindView(R.id.tv_recent_60_to_90)
    TextView tvRecent60to90;
    @BindView(R.id.tv_recent_out_90)
    TextView tvRecentOut90;
    @BindView(R.id.tv_reach_filter_title)
    TextView tvReachFilterTitle;
    @BindView(R.id.tv_reach_one)
    TextView tvReachOne;
    @BindView(R.id.tv_reach_two)
    TextView tvReachTwo;
    @BindView(R.id.tv_reach_three)
    TextView tvReachThree;
    @BindView(R.id.tv_partner_select_condition_reset)
    TextView tvPartnerSelectConditionReset;
    @BindView(R.id.tv_partner_select_condition_confirm)
    TextView tvPartnerSelectConditionConfirm;
    @BindView(R.id.ll_reach_filter_container)
    LinearLayout llReachFilterContainer;

    /**
     * pageNo is the one-based page to request next and is reset to 1 whenever criteria change;
     * pageSize is also the threshold showMerchantList uses to decide that the last page has been
     * reached.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Rows on screen; it is handed to the adapter once and afterwards only cleared or appended to,
     * each time followed by notifyDataSetChanged.
     */
    private List<MerchantListBean> merchants = new ArrayList<>();
    MerchantListAdapter merchantAdapter;
    /**
     * Keyword sent to the presenter, where an empty string means no search; it is set only by the
     * search observer or by clearing the box.
     */
    private String searchKeyword = "";


    int tabIndex = 0;
    /**
     * -1 in both fields means nothing has been picked; a type with product id -1 asks for the
     * whole type, which is what choosing a top tab sets.
     */
    private int selectedProductType = -1;
    private int selectedProductId = -1;

    /**
     * 我我的商户  排序可用标签
     */
    private final int SORT_OPEN_TIME = 3;
    private final int SORT_ALL_MONEY = 2;
    private final int SORT_CURRENT_MONTH_MONEY = 0;
    private final int SORT_LAST_MONTH_MONEY = 1;
    /**
     * 记录真正排序的顺序
     */
    private int tempSortField4AllMerchant = 0;
    /**
     * Together with tempSortField4AllMerchant, this is the committed sort that loadMerchants
     * sends; the initial 0 and 0 equal what the reset button selects.
     */
    private int tempSortRank4AllMerchant = 0;
    /**
     * Pending panel choices written by selectSortField and selectSortRank; only the sort confirm
     * button copies them into the committed fields, and toggleSortPanel overwrites them from the
     * committed values on each open.
     */
    private int chooseSortField = 0;
    private int chooseSortRank = 0;
    /**
     * 排序面板是否展开
     */
    private boolean sortOnlyOnce;
    /**
     * 筛选面板是否展开
     */
    private boolean select;
    /**
     * The REACH values lie apart from the recent-trade values 0 to 3, which lets the single switch
     * in selectFilterType tell them apart; -1 is shared by both groups as "no filter", and the
     * reachType flag decides which group it clears.
     */
    private final int RECENT_ALL_ORDER = -1;
    private final int RECENT_FIRST_AFTER_NO_TRADE = 0;
    private final int RECENT_30_TO_60 = 1;
    private final int RECENT_60_TO_90 = 2;
    private final int RECENT_OUT_90 = 3;
    private final int REACH_ONE = 999;
    private final int REACH_TWO = 998;
    private final int REACH_THREE = 997;
    /**
     * Committed recent-trade filter, passed to the presenter by loadMerchants and set only by the
     * filter confirm button; -1 means all.
     */
    private int tempFilterRecent = -1;
    /**
     * Pending recent-trade choice written by selectFilterType while the panel is open; it is
     * copied to tempFilterRecent on confirm and overwritten from it when the panel reopens.
     */
    private int tempSelectFilterRecent = -1;
    /**
     * Committed reach filter; in this class it drives the filter title colour and the state of the
     * reopened panel.
     */
    private int tempFilterReach = -1;
    /**
     * Pending reach choice, handled the same way as tempSelectFilterRecent.
     */
    private int tempSelectFilterReach = -1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_merchant_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        setTitle("商户管理");
        // The adapter and refresh listeners must exist before initProductListView, because that
        // call ends with reloadFromFirstPage, the first load of the list.
        initCommonListAdapter();
        // Product tabs come from UserEntity; with nothing selected yet, the first load requests
        // type -1 and product -1.
        initProductListView(UserEntity.getProductListBeans());

    }

    /**
     * Updates the header with the total merchant count and sets the reach-filter title. An empty
     * or null title hides the reach section, and nothing in this class makes it visible again.
     */
    @Override
    public void showMerchantError(int totalCount, String reachTitle) {
        tvTotalMerchant.setText("共计" + totalCount + "户");
        tvReachFilterTitle.setText(reachTitle);
        if (TextUtils.isEmpty(reachTitle)) {
            llReachFilterContainer.setVisibility(View.GONE);
            tvReachFilterTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one page of results. Both pull indicators are stopped first and the no-more-data
     * flag is cleared, so each response decides afresh whether loading more is still allowed.
     */
    @Override
    public void showMerchantList(List<MerchantListBean> merchantList) {
        rlMyMerchantListContainer.setVisibility(View.VISIBLE);
        srlMerchantList.finishRefresh();
        srlMerchantList.finishLoadMore();
        srlMerchantList.setNoMoreData(false);
        // Empty branch: taken for a null or empty result, and also for a non-empty one when the
        // list is still empty while pageNo is past 1, in which case the rows are not added.
        // Example: pages 1 and 2 held 10 rows each, page 3 returns 4 rows and the other branch
        // appends them, then the next pull asks for page 4, gets an empty list and lands here.
        if (merchantList == null || merchantList.size() == 0 || (merchants.size() == 0 && pageNo != 1)) {
            // On page 1 an empty answer clears the old rows so the empty view can show.
            if (pageNo == 1) {
                merchants.clear();
                merchantAdapter.notifyDataSetChanged();
            } else if (merchantList == null) {
                pageNo--;
            }
            // A fresh empty view is inflated and set on every pass through this branch; the
            // adapter shows it while merchants is empty.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            merchantAdapter.setEmptyView(emptyView);
            if (rvMerchantList.getAdapter() == null)
                rvMerchantList.setAdapter(merchantAdapter);
            // A non-null page shorter than pageSize ends paging, including the empty page 4 in the
            // example (0 < 10). A null result leaves load-more enabled so it can be retried.
            if (merchantList != null && merchantList.size() < pageSize)
                srlMerchantList.finishLoadMoreWithNoMoreData();
            merchantAdapter.notifyDataSetChanged();
        } else {
            // Data branch: page 1 replaces the rows and later pages append, so pages of 10 give
            // 10, 20 and then 30 rows. A short page here does not stop paging; the empty page that
            // follows it does.
            srlMerchantList.setEnableLoadMore(true);
            if (pageNo == 1)
                merchants.clear();
            merchants.addAll(merchantList);
            merchantAdapter.notifyDataSetChanged();
        }
    }

    /**
     * EventBus handler for the net_error tag. It only stops the refresh and load-more animations,
     * leaving pageNo and the rows as they were.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isLogin) {
        srlMerchantList.finishRefresh();
        srlMerchantList.finishLoadMore();
    }


    /**
     * 商户关键列表适配器
     */
    private void initCommonListAdapter() {
        // A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and prints it,
        // so the exception does not propagate out of layout.
        rvMerchantList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        merchantAdapter = new MerchantListAdapter(R.layout.item_merchant_list, merchants);
        // Called before any product is chosen, so the adapter receives -1; later product changes
        // do not call this again.
        merchantAdapter.setSelectedPosition(selectedProductId);
        rvMerchantList.setAdapter(merchantAdapter);
        // Pull-up increments pageNo before loading and pull-down resets it to 1; both keep the
        // current product, keyword, sort and filter.
        srlMerchantList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadMerchants();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadMerchants();
            }
        });

        // Rows are opened by adapter position, which indexes merchants directly.
        merchantAdapter.setOnItemClickListener(this::openMerchantDetail);

        // initSearchView attaches listeners that call submitSearchKeyword, which needs the
        // searchSubject built by initSearchAction; both run here before any text can be typed.
        initSearchView();
        initSearchAction();

    }

    /**
     * Opens MerchantDetailActivity with the tapped merchant's fields read from merchants at that
     * position. productType is the currently selected tab type, not a field of the merchant.
     */
    private void openMerchantDetail(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", merchants.get(position).getId());
        bundle.putString("merchantName", merchants.get(position).getName());
        bundle.putString("mobile", merchants.get(position).getMobile());
        bundle.putString("openTime", merchants.get(position).getCreateTime());
        bundle.putString("productName", merchants.get(position).getProductName());
        bundle.putInt("productId", merchants.get(position).getProductId());
        bundle.putInt("productType", selectedProductType);
        ActivityNavigator.startActivity(MerchantDetailActivity.class, bundle);
    }

    /**
     * Handler for the IME search key. It returns true to consume the search action whether the
     * text is accepted or rejected, and false for every other action so default handling proceeds.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Length is counted in bytes of the default charset after trimming and removing
            // spaces. With UTF-8 a CJK character takes 3 bytes, so 2 such characters give 6 and
            // pass, 1 gives 3 and fails, and 4 ASCII letters give exactly 4 and pass.
            if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            // The accepted text still goes through the debounced subject, so the list reloads
            // about a second later. A text-watcher submission in the same second is merged with it
            // into one value.
            submitSearchKeyword(etSearch.getText().toString().trim());
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }

    /**
     * 1.通过添加 TextWatcher 来监听输入框中文本变化
     * 2.通过 debounce() 操作符设置发射数据的间隔时间
     * 3.通过 filter() 操作符过滤掉某些关键字，让它们不发送给订阅者
     */
    private PublishSubject<String> searchSubject;

    private void initSearchAction() {
        // Receives keywords on the main thread after debounce and switchMap. It restarts paging
        // and maps the "empty" marker back to an empty keyword before loading; values that arrive
        // while mPresenter is null are dropped.
        DisposableObserver searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String value) {
                if (mPresenter != null) {
                    pageNo = 1;
                    // searchKeyword changes only here, after the pause, not while typing, so a
                    // load-more during the pause still uses the previous keyword.
                    searchKeyword = value.equals("empty") ? "" : value;
                    loadMerchants();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        searchSubject = PublishSubject.create();
        // Pipeline order: debounce keeps only the last value after a one-second pause in
        // submissions; filter drops zero-length strings, and the "empty" marker has length 5 so it
        // passes; switchMap disposes the previous in-flight request when a newer value arrives;
        // observeOn moves the result to the main thread before state and views change.
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(value -> isValidKeyword(value))
                .switchMap(value -> createSearchObservable(value))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

    }


    private void initSearchView() {
        // ClearEditText.inputFilter is applied to every edit; the search-key handler and the text
        // watcher below both feed submitSearchKeyword.
        etSearch.setFilters(new InputFilter[]{ClearEditText.inputFilter});
        etSearch.setOnEditorActionListener(this::handleSearchAction);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends the "empty" marker, because isValidKeyword drops an empty
                // string and the list would otherwise never return to its unsearched state.
                if (s.length() == 0) {
                    searchKeyword = "";
                    // The keyword and page are reset at once, but the reload still waits for the
                    // debounced marker.
                    pageNo = 1;
                    submitSearchKeyword("empty");
                } else if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                    submitSearchKeyword(etSearch.getText().toString());
                }
            }
        });

    }

    /**
     * 实际的耗时操作
     */
    private Observable<String> createSearchObservable(String value) {
        // Wraps the delayed echo in an Observable subscribed on the io scheduler. The sleep
        // therefore happens off the main thread, and switchMap can dispose it when a newer keyword
        // arrives.
        return Observable.create((ObservableOnSubscribe<String>) emitter ->
                simulateSearchRequest(value, emitter)
        ).subscribeOn(Schedulers.io());
    }

    /**
     * 模拟耗时操作，在100-600毫秒延迟之后发出value
     */
    private static void simulateSearchRequest(String value, ObservableEmitter emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + value);
        try {
            // The delay is 100 plus Math.random() times 500 milliseconds, so from 100 up to just
            // under 600; a random value of 0.4 gives 300 ms.
            Thread.sleep((long) (100 + Math.random() * 500));
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + value);
        // The keyword is emitted unchanged, so the observer receives exactly the submitted value.
        emitter.onNext(value);
        emitter.onComplete();
    }

    private static boolean isValidKeyword(String keyword) throws Exception {
        // Runs inside filter after debounce and rejects only zero-length strings.
        return keyword.length() > 0;
    }

    /**
     * Single entry point into the search pipeline; searchSubject must already exist, which
     * initCommonListAdapter ensures by calling initSearchAction.
     */
    private void submitSearchKeyword(String keyword) {
        searchSubject.onNext(keyword);
    }

    private void loadMerchants() {
        // Sends every current criterion in one call. Callers set pageNo first: to 1 for a new
        // query, or to the next page for load-more.
        mPresenter.loadMerchants(selectedProductType, selectedProductId, searchKeyword, tempSortField4AllMerchant, tempSortRank4AllMerchant, tempFilterRecent, pageNo, pageSize);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and injects its
        // fields, which is how mPresenter is supplied.
        DaggerMyMerchantListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }


    /**
     * Handles every button inside the sort and filter panels, plus the two dimming shadows.
     * Tapping a shadow toggles its panel, which closes it while it is open.
     */
    @OnClick({
            R.id.view_sort_type_shadow,
            R.id.tv_open_time, R.id.tv_current_month_money, R.id.tv_last_month_money,
            R.id.tv_sort_all_money, R.id.tv_partner_sort_condition_reset, R.id.tv_partner_sort_condition_confirm,
            R.id.tv_filter_sort_rank1, R.id.tv_filter_sort_rank2,
            R.id.view_filter_type_shadow,
            R.id.tv_recent_all, R.id.tv_recent_first_after_no_trade, R.id.tv_recent_30_to_60,
            R.id.tv_recent_60_to_90, R.id.tv_recent_out_90, R.id.tv_partner_select_condition_reset,
            R.id.tv_partner_select_condition_confirm, R.id.tv_reach_one, R.id.tv_reach_two, R.id.tv_reach_three})
    public void onClick(View view) {
        switch (view.getId()) {
            // toggleSortPanel closes the panel here, because sortOnlyOnce is true while it shows.
            // Confirm then commits the pending field and order, updates the order icon and reloads
            // from page 1.
            case R.id.tv_partner_sort_condition_confirm:
                toggleSortPanel();

                tempSortRank4AllMerchant = chooseSortRank;
                tempSortField4AllMerchant = chooseSortField;

                // Order 1, the tvFilterSortRank2 button, shows the rank1 icon; any other order
                // shows the rank2 icon.
                if (tempSortRank4AllMerchant == 1) {
                    ivSortRankImg.setImageResource(R.mipmap.btn_title_nav_rank1);
                } else {
                    ivSortRankImg.setImageResource(R.mipmap.btn_title_nav_rank2);
                }

                pageNo = 1;
                loadMerchants();
                break;
            case R.id.tv_partner_sort_condition_reset:
                // Reset only moves the pending choice to current-month money and order 0, which
                // match the initial committed values; nothing reloads until confirm.
                selectSortField(SORT_CURRENT_MONTH_MONEY);
                selectSortRank(0);
                break;
            case R.id.view_sort_type_shadow:
                toggleSortPanel();
                break;
            case R.id.view_filter_type_shadow:
                toggleFilterPanel();
                break;
            case R.id.tv_recent_all:
                selectFilterType(RECENT_ALL_ORDER, false);
                break;
            case R.id.tv_recent_first_after_no_trade:
                selectFilterType(RECENT_FIRST_AFTER_NO_TRADE, false);
                break;
            case R.id.tv_recent_30_to_60:
                selectFilterType(RECENT_30_TO_60, false);
                break;
            case R.id.tv_recent_60_to_90:
                selectFilterType(RECENT_60_TO_90, false);
                break;
            case R.id.tv_recent_out_90:
                selectFilterType(RECENT_OUT_90, false);
                break;
            case R.id.tv_reach_one:
                selectFilterType(REACH_ONE, true);
                break;
            case R.id.tv_reach_two:
                selectFilterType(REACH_TWO, true);
                break;
            case R.id.tv_reach_three:
                selectFilterType(REACH_THREE, true);
                break;
            case R.id.tv_partner_select_condition_reset:
                // -1 equals RECENT_ALL_ORDER, so the first call highlights the "all" option for
                // recent trades and the second clears all three reach options; both stay pending
                // until confirm.
                selectFilterType(-1, false);
                selectFilterType(-1, true);
                break;
            case R.id.tv_partner_select_condition_confirm:
                // Closes the panel, commits both pending filters and reloads from page 1.
                toggleFilterPanel();
                tempFilterRecent = tempSelectFilterRecent;
                tempFilterReach = tempSelectFilterReach;

                // The filter title turns red while either filter is set, and goes back to dark
                // grey when both are -1.
                if (tempFilterRecent == -1 && tempFilterReach == -1) {
                    tvFilterTitle.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvFilterTitle.setTextColor(Color.parseColor("#C40C24"));
                }
                pageNo = 1;
                loadMerchants();
                break;
            case R.id.tv_open_time:
                selectSortField(SORT_OPEN_TIME);
                break;
            case R.id.tv_sort_all_money:
                selectSortField(SORT_ALL_MONEY);
                break;
            case R.id.tv_current_month_money:
                selectSortField(SORT_CURRENT_MONTH_MONEY);
                break;
            case R.id.tv_last_month_money:
                selectSortField(SORT_LAST_MONTH_MONEY);
                break;
            case R.id.tv_filter_sort_rank1:
                selectSortRank(0);
                break;
            case R.id.tv_filter_sort_rank2:
                selectSortRank(1);
                break;

            default:
                break;
        }
    }

    /**
     * Reaching this activity again through a new intent reloads page 1 with the current criteria;
     * the intent's contents are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageNo = 1;
        loadMerchants();
    }

    /**
     * The two header buttons open or close their panels; each toggle also hides the other panel.
     */
    @OnClick({R.id.fl_select, R.id.fl_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_select:
                toggleFilterPanel();
                break;
            case R.id.fl_sort:
                toggleSortPanel();
                break;
            default:
                break;
        }

    }


    private void initProductListView(List<CommonProductBean> list) {

        // The tab view starts with type -1 and product -1, and its callbacks are the only places
        // that change selectedProductType and selectedProductId.
        commonProductTitle.setupProducts(list, true, selectedProductType, selectedProductId);
        commonProductTitle.setOnProductSelectListener(new DCommonProductTitleView.OnProductSelectListener() {
            @Override
            public void onTypeSelected(CommonProductBean bigItem) {
                //重置子栏目选中项
                if (!bigItem.getProductList().isEmpty()) {
                    // When a type with sub-products is chosen, the sub-list highlight returns to
                    // its first entry while selectedProductId becomes -1, so the request covers
                    // the whole type.
                    commonProductTitle.getBottomAdapter().setSelectedPosition(0);
                }
                //选中大栏目
                selectedProductId = -1;
                selectedTypeName = bigItem.getProductTypeName();
                selectedProductType = bigItem.getProductType();

                LogUtils.debugInfo("tab product-bigType------->" + bigItem.getProductType());

                reloadFromFirstPage();

            }

            @Override
            public void onProductSelected(CommonProductBean.ProductListBean product) {
                //选中小栏目
                selectedProductId = product.getId();
                selectedTypeName = product.getName();
                // The type sent to the presenter is taken from the product itself rather than kept
                // from the previously chosen tab.
                selectedProductType = product.getProductType();
                LogUtils.debugInfo("tab product-smallType------->" + selectedProductId);
                reloadFromFirstPage();
            }
        });

        // First load of the list, made before any tab is tapped.
        reloadFromFirstPage();


    }

    private void toggleFilterPanel() {

        // Hiding the sort panel here also clears sortOnlyOnce, so the next sort tap opens that
        // panel instead of trying to close a panel that is already hidden.
        llSortConditionContainer.setVisibility(View.GONE);
        sortOnlyOnce = false;
        if (!select) {
            llSelectConditionContainer.setVisibility(View.VISIBLE);
            // On open, the committed filters are rendered again, which also overwrites the pending
            // choices, so selections left unconfirmed last time are dropped.
            selectFilterType(tempFilterRecent, false);
            selectFilterType(tempFilterReach, true);
            select = true;
        } else {
            llSelectConditionContainer.setVisibility(View.GONE);
            select = false;
        }

    }

    private void toggleSortPanel() {
        // Mirrors toggleFilterPanel: the filter panel is hidden and its flag cleared first.
        llSelectConditionContainer.setVisibility(View.GONE);
        select = false;

        if (!sortOnlyOnce) {
            llSortConditionContainer.setVisibility(View.VISIBLE);
            // Reopening writes the committed order and field back into chooseSortRank and
            // chooseSortField, discarding choices that were not confirmed.
            selectSortRank(tempSortRank4AllMerchant);
            selectSortField(tempSortField4AllMerchant);
            sortOnlyOnce = true;
        } else {
            llSortConditionContainer.setVisibility(View.GONE);
            sortOnlyOnce = false;
        }

    }


    /**
     * @param recentFilterType 筛选近期交易或触达次数
     */
    private void selectFilterType(int recentFilterType, boolean reachType) {

        // Each case records the value in one pending field and restyles its group: the chosen
        // option gets the selected background and the others the normal one. Recent-trade values
        // ignore reachType, and only -1 needs it to pick the group. A value outside the listed
        // cases changes nothing, not even the pending fields.
        switch (recentFilterType) {
            case REACH_ONE:
                tempSelectFilterReach = recentFilterType;
                tvReachOne.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachOne.setTextColor(Color.WHITE);
                tvReachTwo.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvReachThree.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case REACH_TWO:
                tempSelectFilterReach = recentFilterType;
                tvReachOne.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachOne.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvReachTwo.setTextColor(Color.WHITE);
                tvReachThree.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case REACH_THREE:
                tempSelectFilterReach = recentFilterType;
                tvReachOne.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvReachOne.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvReachTwo.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvReachThree.setTextColor(Color.WHITE);
                break;
            case RECENT_ALL_ORDER:
                // Reach has no option of its own for -1, so all three reach options are shown
                // unselected.
                if (reachType) {
                    tempSelectFilterReach = recentFilterType;
                    tvReachOne.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvReachTwo.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvReachThree.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvReachOne.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachTwo.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachThree.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                } else {
                    tempSelectFilterRecent = recentFilterType;
                    tvRecentAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                    tvRecentFirstAfterNoTrade.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvRecent30to60.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvRecent60to90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvRecentOut90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    // The "all" option takes its text colour from the select colour resource,
                    // while the other recent options turn white when chosen.
                    tvRecentAll.setTextColor(this.getResources().getColor(R.color.partner_condition_text_select));
                    tvRecentFirstAfterNoTrade.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent30to60.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent60to90.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecentOut90.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                }
                break;
            case RECENT_FIRST_AFTER_NO_TRADE:
                tempSelectFilterRecent = recentFilterType;
                tvRecentAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentFirstAfterNoTrade.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvRecent30to60.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecent60to90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentOut90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentAll.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecentFirstAfterNoTrade.setTextColor(Color.WHITE);
                tvRecent30to60.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent60to90.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecentOut90.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case RECENT_30_TO_60:
                tempSelectFilterRecent = recentFilterType;
                tvRecentAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentFirstAfterNoTrade.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecent30to60.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvRecent60to90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentOut90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentAll.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecentFirstAfterNoTrade.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent30to60.setTextColor(Color.WHITE);
                tvRecent60to90.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecentOut90.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case RECENT_60_TO_90:
                tempSelectFilterRecent = recentFilterType;
                tvRecentAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentFirstAfterNoTrade.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecent30to60.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecent60to90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvRecentOut90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentAll.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecentFirstAfterNoTrade.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent30to60.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent60to90.setTextColor(Color.WHITE);
                tvRecentOut90.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case RECENT_OUT_90:
                tempSelectFilterRecent = recentFilterType;
                tvRecentAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentFirstAfterNoTrade.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecent30to60.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecent60to90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvRecentOut90.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvRecentAll.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecentFirstAfterNoTrade.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent30to60.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent60to90.setTextColor(this.getResources().getColor(R.color.partner_condition_text_normal));
                tvRecentOut90.setTextColor(Color.WHITE);
                break;
        }
    }

    private void selectSortRank(int sortType) {
        // The value is stored before the switch, so a value other than 0 or 1 is kept as the
        // pending order without changing either button.
        chooseSortRank = sortType;
        switch (sortType) {
            case 0:
                tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvFilterSortRank1.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvFilterSortRank2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            case 1:
                tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvFilterSortRank2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvFilterSortRank1.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            default:
                break;
        }


    }

    /**
     * @param sortField 0当月金额 1上月金额 2合计金额 3开通时间
     */
    private void selectSortField(int sortField) {
        // Same pattern: the pending field is stored first and then the matching button is
        // highlighted. The cases cover the constants 0 to 3, and any other value only updates
        // chooseSortField.
        chooseSortField = sortField;
        switch (sortField) {
            case SORT_OPEN_TIME:
                tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvOpenTime.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvSortAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvSortAllMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvCurrentMonthMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvLastMonthMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            case SORT_ALL_MONEY:
                tvSortAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvSortAllMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvOpenTime.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvCurrentMonthMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvLastMonthMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            case SORT_CURRENT_MONTH_MONEY:
                tvCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvCurrentMonthMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvSortAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvSortAllMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvOpenTime.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvLastMonthMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            case SORT_LAST_MONTH_MONEY:
                tvLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvLastMonthMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvSortAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvSortAllMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvCurrentMonthMoney.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvOpenTime.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            default:
                break;
        }
    }

    /**
     * Shared restart used by the product tab callbacks and the first load: page 1 with the current
     * criteria.
     */
    private void reloadFromFirstPage() {
        pageNo = 1;
        loadMerchants();
    }


}
