/*
 * Shows a paged, searchable list of team partners for the chosen product type or product, with a
 * sort panel and a filter panel over it. Every query goes through loadPartnerList after pageIndex
 * has been set: refresh, search, product tab change and panel confirm use page 1, and load-more
 * uses the next page. Panel buttons only change the pending fields, and confirm copies them into
 * the applied fields that loadPartnerList sends to the presenter. Typed search text passes through
 * a PublishSubject that is debounced and switch-mapped before it reaches the same loader on the
 * main thread. The presenter answers through showPartnerList and updatePartnerScore, and
 * showPartnerList merges each page into the list the adapter shows.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.ring.CircleProgress;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerListBean;
import com.evmelia.partner.tool.mvp.presenter.MyPartnerPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.PartnerListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerMyPartnerComponent;

import app.provider.MyPartnerModule;

import app.mvp.contract.PartnerListView2;

import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * Acts as the PartnerListView2 the presenter reports to; mPresenter is injected by the Dagger
 * component built in setupActivityComponent.
 */
public class MyPartnerActivity extends MyBaseActivity<MyPartnerPresenter> implements PartnerListView2 {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_partner_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_partner_list)
    RecyclerView rvPartnerList;
    @BindView(R.id.srl_partner_list)
    SmartRefreshLayout srlPartnerList;
    @BindView(R.id.tv_partner_select_condition_reset)
    TextView tvPartnerSelectConditionReset;
    @BindView(R.id.tv_partner_select_condition_confirm)
    TextView tvPartnerSelectConditionConfirm;

    // 团队总览
    @BindView(R.id.tv_total_partner)
    TextView tvTotalPartner;

    LinearLayoutManager layoutManager;
    PartnerListAdapter partnerAdapter;
    DialogPlus partnerDialog;
    TextView dialogTitle, teamTitle1, teamTitle2, teamProgressText1, teamProgressText2;
    CircleProgress teamProgress1, teamProgress2;
    TextView teamContent11, teamContent12, teamContent21, teamContent22;
    /**
     * One-based page of the next request; it is decremented again when a later page comes back
     * null, so the next load-more asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this size puts the refresh layout into its no-more-data state.
     */
    private int pageSize = 10;
    double totalAmount;
    int extraCount;
    /**
     * The same list instance is handed to the adapter, so showPartnerList changes it in place and
     * then notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private List<PartnerListBean> partnerList = new ArrayList<>();
    /**
     * Created in setupPartnerList; submitSearch depends on it, so setupPartnerList must run before
     * any text change or search action.
     */
    private PublishSubject<String> searchSubject;
    @BindView(R.id.iv_sort_rank_img)
    ImageView ivSortRankImg;
    @BindView(R.id.etSearch)
    ClearEditText etSearch;
    /**
     * An empty string means no keyword; the observer turns the "empty" text sent on clearing into
     * this value.
     */
    private String searchKeyword = "";

    @BindView(R.id.common_product_title)
    DCommonProductTitleView commonProductTitle;
    /**
     * -1 is kept when the intent has no extra, and onTypeSelected sets it back to -1 so the query
     * covers the whole type.
     */
    private int productId = -1;
    private int productType = -1;
    /**
     * Sent to the detail screen; when it equals "全部", onChildClick sends allProductName instead.
     */
    private String productName = "全业务线";
    /**
     * Set to the type name only in onTypeSelected; product selection leaves it unchanged, so it
     * still holds the last type name.
     */
    private String allProductName = "全业务线";

    //排序类型
    @BindView(R.id.fl_sort)
    FrameLayout flSort;
    //筛选类型
    @BindView(R.id.fl_select)
    LinearLayout flSelect;

    //排序条件布局
    @BindView(R.id.ll_sort_condition_container)
    LinearLayout llSortConditionContainer;
    //筛选条件布局
    @BindView(R.id.ll_select_condition_container)
    LinearLayout llSelectConditionContainer;
    //筛选标题、排序类型-排名
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;
    @BindView(R.id.tv_filter_sort_rank1)
    TextView tvFilterSortRank1;
    @BindView(R.id.tv_filter_sort_rank2)
    TextView tvFilterSortRank2;
    ///排序--团队总额
    @BindView(R.id.tv_sort_title)
    TextView tvSortTitle;
    @BindView(R.id.tv_team_current_month_money)
    TextView tvTeamCurrentMonthMoney;
    @BindView(R.id.tv_team_current_month_merchant_num)
    TextView tvTeamCurrentMonthMerchantNum;

    // 筛选条件
    @BindView(R.id.tv_recent_all)
    TextView tvRecentAll;
    // 筛选条件-近15日
    @BindView(R.id.tv_recent_15_days_merchant)
    TextView tvRecent15aysMerchant;
    // 筛选条件-近30日
    @BindView(R.id.tv_recent_30_days_merchant)
    TextView tvRecent30DaysMerchant;
    // 筛选条件-近15日
    @BindView(R.id.tv_recent_15_days_partner)
    TextView tvRecent30DaysPartner;

    //立即触达
    @BindView(R.id.tv_reach_all)
    TextView tvReachAll;
    @BindView(R.id.tv_reach_one)
    TextView tvReachOne;
    @BindView(R.id.tv_reach_two)
    TextView tvReachTwo;
    @BindView(R.id.tv_reach_three)
    TextView tvReachThree;

    // 筛选相关参数
    private final int recent15DaysMerchantCode = 0;
    /**
     * These are final int fields with constant initializers, so Java treats them as constants and
     * allows them as case labels. The recent codes are -1, 0, 1 and 2, and the reach codes are
     * 999, 998 and 997, so one switch in updateRecentFilterState can tell the two groups apart by
     * value.
     */
    private final int recent30DaysMerchantCode = 1;
    private final int recentAllCode = -1;
    /**
     * Each applied value is what loadPartnerList sends; each pending value is what the open panel
     * shows, and it is copied to applied only on confirm.
     */
    private int appliedSortRank = 0;
    private int appliedTeamSort = 0;
    private int pendingSortRank = 0;
    private int pendingTeamSort = 0;
    /**
     * Equals recentAllCode (-1), so resetting the filter panel with this code lands in the "all"
     * case for both groups.
     */
    private final int defaultSortCode = -1;
    private final int sortRank1Code = 0;
    private final int sortRank2Code = 1;
    /**
     * Bound to the tv_recent_15_days_partner button in onFilterTypeClick.
     */
    private final int recent30DaysPartnerCode = 2;
    // 已应用与待确认的最近筛选条件
    private int appliedRecentFilter = -1;
    /**
     * Holds the code of the highlighted recent button while the panel is open; toggleSelectPanel
     * overwrites it from appliedRecentFilter each time the panel opens.
     */
    private int pendingRecentFilter = -1;
    // 立即触达
    private final int reachOneCode = 999;
    /**
     * loadPartnerList turns 999, 998 and 997 into filter codes 0, 1 and 2; any other value becomes
     * -1.
     */
    private final int reachTwoCode = 998;
    private final int reachThreeCode = 997;
    // 面板是否展开
    private boolean sortPanelShown;
    /**
     * At most one panel is open, because each toggle hides the other panel and clears its flag
     * first.
     */
    private boolean selectPanelShown;

    // 已应用与待确认的立即触达条件
    private int appliedReachFilter = -1;
    /**
     * Like pendingRecentFilter, but for the reach buttons; -1 selects the "all" reach button.
     */
    private int pendingReachFilter = -1;


    /**
     * Builds the component with a module that wraps this view and injects this activity, which
     * supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyPartnerComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .myPartnerModule(new MyPartnerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_partner; //这是你的布局文件名
    }

    /**
     * setupPartnerList has to run before setupProductTitle, because setupProductTitle ends in
     * resetAndReload, and the answer it starts lands in showPartnerList, which uses partnerAdapter
     * and srlPartnerList.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        productId = getIntent().getIntExtra("productId", -1);
        productType = getIntent().getIntExtra("productType", -1);
        productId = getIntent().getIntExtra("productId", -1);

        setupPartnerList();

        toolbarBack.setOnClickListener(this::onBackClick);


        // The tab setup also sends the first request, so no separate initial load follows it.
        setupProductTitle(UserEntity.getProductListBeans());

        // Builds the bottom dialog and caches its views once; only onDialogClick acts on it in
        // this class.
        initTeamCircleDialog();

    }

    /**
     * Shows the head count as "共计" + sum + "人" and keeps the amount and extra count in fields.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updatePartnerScore(int sum, double totalAmount, int extraCount) {
        tvTotalPartner.setText("共计" + sum + "人");
        this.totalAmount = totalAmount;
        this.extraCount = extraCount;
    }

    /**
     * Called by the presenter with one page; a null page is handled separately from an empty one
     * in the second half of the method.
     */
    @Override
    public void showPartnerList(List<PartnerListBean> partnerList) {
        // Both spinners are stopped and the no-more flag is cleared before anything else, so every
        // answer ends the pull state.
        srlPartnerList.finishRefresh();
        srlPartnerList.finishLoadMore();
        srlPartnerList.setNoMoreData(false);
        // Appends only for a non-empty page that is either page 1 or follows rows already shown.
        // Example: page 2 with 10 rows on top of 10 shown gives 20 rows. A non-empty later page
        // that arrives while the list is empty goes to the branch below and is not added.
        if (partnerList != null && partnerList.size() != 0 && (this.partnerList.size() != 0 || pageIndex == 1)) {
            srlPartnerList.setEnableLoadMore(true);
            // Page 1 replaces the old rows, which is how a new search, sort, filter or product
            // takes effect.
            if (pageIndex == 1) {
                this.partnerList.clear();
            }
            this.partnerList.addAll(partnerList);
            partnerAdapter.notifyDataSetChanged();
            if (pageIndex == 1 && !this.partnerList.isEmpty()) {
                rvPartnerList.scrollToPosition(0);
            }
            return;
        }
        // From here the page was null or empty, or could not be appended. On page 1 the list is
        // emptied so the empty view shows; on a later page a null result steps pageIndex back, so
        // page 3 returning null leaves pageIndex at 2.
        if (pageIndex == 1) {
            this.partnerList.clear();
        } else if (partnerList == null) {
            pageIndex--;
        }
        partnerAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        if (rvPartnerList.getAdapter() == null) {
            rvPartnerList.setAdapter(partnerAdapter);
        }
        // An empty or short non-null page ends load-more. A short non-empty page that was appended
        // in the branch above returned before reaching this check, so load-more stays enabled
        // until a later page comes back empty.
        if (partnerList != null && partnerList.size() < pageSize) {
            srlPartnerList.finishLoadMoreWithNoMoreData();
        }
        partnerAdapter.notifyDataSetChanged();
    }


    /**
     * Sets up the list, the search stream, the search box and the pull listeners; it must run
     * before any search text or pull gesture.
     */
    private void setupPartnerList() {
        // An IndexOutOfBoundsException thrown while laying out children is printed and swallowed
        // instead of leaving the layout pass.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        rvPartnerList.setLayoutManager(layoutManager);
        partnerAdapter = new PartnerListAdapter(R.layout.item_partner_list, partnerList);
        // Only these two child views reach onChildClick: the avatar opens the image viewer and the
        // row container opens the detail screen.
        partnerAdapter.addChildClickViewIds(R.id.iv_user_head, R.id.fl_container);
        rvPartnerList.setAdapter(partnerAdapter);
        partnerAdapter.setOnItemChildClickListener(this::onChildClick);

        // Subscribe to search subject
        DisposableObserver<String> disposableObserver = new DisposableObserver<String>() {
            // Runs on the main thread because of observeOn below; it sets page 1 before loading so
            // the answer replaces the list.
            @Override
            public void onNext(String input) {
                // When the presenter has not been injected the keyword is dropped; searchKeyword
                // is left as it was.
                if (mPresenter != null) {
                    pageIndex = 1;
                    searchKeyword = input.equals("empty") ? "" : input;
                    loadPartnerList();
                }
            }

            // Errors are ignored here; by RxJava rules this observer receives nothing after
            // onError, so later keywords would not trigger loads.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // debounce lets a value through only after one second with no newer value, and filter
        // drops empty strings. switchMap disposes the delayed request still in flight when a newer
        // keyword arrives. Example: typing "abcd" and then "abcde" within a second passes only
        // "abcde".
        searchSubject = PublishSubject.create();
        searchSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter(s -> isValidKeyword(s))
                .switchMap(input -> requestSearch(input))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(disposables);

        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // Handles the keyboard search key through onSearchAction, which goes through the same
        // subject as typing.
        etSearch.setOnEditorActionListener(this::onSearchAction);

        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // Each edit sends text into the debounced subject, so typing searches without the search
        // key.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends the text "empty", because an empty string would be
                // dropped by isValidKeyword; the observer maps it back to an empty keyword.
                if (s.length() == 0) {
                    searchKeyword = "";
                    pageIndex = 1;
                    submitSearch("empty");
                } else {
                    // getBytes uses the platform charset, which is UTF-8 on Android: one Chinese
                    // character counts as 3 bytes and one letter as 1. So two Chinese characters
                    // (6) or four letters (4) reach the limit of 4, while one Chinese character
                    // (3) does not. The untrimmed text is what gets sent.
                    if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                        submitSearch(etSearch.getText().toString());
                    }
                }
            }
        });

        // Both callbacks only set pageIndex and reload; showPartnerList decides whether to replace
        // or append.
        srlPartnerList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is raised before the request, and showPartnerList lowers it again if
                // that page comes back null.
                pageIndex++;
                loadPartnerList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPartnerList();
            }
        });
    }

    // Load partner list data based on current search parameters
    private void loadPartnerList() {
        // Reach codes are turned into the 0/1/2 codes passed to the presenter. For example,
        // appliedReachFilter 998 gives 1, and -1 (all) matches no case and stays -1.
        int filterCode = -1;
        switch (appliedReachFilter) {
            case reachOneCode:
                filterCode = 0;
                break;
            case reachTwoCode:
                filterCode = 1;
                break;
            case reachThreeCode:
                filterCode = 2;
                break;
        }
        // Only applied values are sent, so taps in an open panel do not affect a request until
        // confirm.
        mPresenter.loadPartners(productId, productType, searchKeyword, appliedTeamSort, appliedSortRank, appliedRecentFilter, filterCode, pageIndex, pageSize);
    }

    // Emits the keyword on the io scheduler after a short random delay
    private Observable<String> requestSearch(String input) {
        // subscribeOn moves the delay in simulateSearchRequest onto the io scheduler, so the sleep
        // does not block the main thread.
        return Observable.<String>create(emitter -> simulateSearchRequest(input, emitter)).subscribeOn(Schedulers.io());
    }

    // Initialize team dialog components
    private void initTeamCircleDialog() {

        // Bottom-aligned, full screen width and cancelable, with a transparent content background;
        // clicks inside it go to onDialogClick.
        partnerDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_partner_bottom_scale))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setPadding(0, 0, 0, 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onDialogClick)
                .create();

        // Views are looked up once here and kept in fields, so they exist only after initData has
        // called this method.
        dialogTitle = (TextView) partnerDialog.findViewById(R.id.tv_dialog_partner_bottom_scale_title);
        teamTitle1 = (TextView) partnerDialog.findViewById(R.id.tv_team_circle_title_1);
        teamTitle2 = (TextView) partnerDialog.findViewById(R.id.tv_team_circle_title_2);
        teamProgressText1 = (TextView) partnerDialog.findViewById(R.id.tv_team_circle_progress_1);
        teamProgressText2 = (TextView) partnerDialog.findViewById(R.id.tv_team_circle_progress_2);
        teamProgress1 = (CircleProgress) partnerDialog.findViewById(R.id.cp_team_progress_1);
        teamProgress2 = (CircleProgress) partnerDialog.findViewById(R.id.cp_team_progress_2);
        teamContent11 = (TextView) partnerDialog.findViewById(R.id.tv_team_circle_content_1_1);
        teamContent12 = (TextView) partnerDialog.findViewById(R.id.tv_team_circle_content_1_2);
        teamContent21 = (TextView) partnerDialog.findViewById(R.id.tv_team_circle_content_2_1);
        teamContent22 = (TextView) partnerDialog.findViewById(R.id.tv_team_circle_content_2_2);
    }

    /**
     * Fails if searchSubject has not been created yet, which setupPartnerList does.
     */
    private void submitSearch(String input) {
        searchSubject.onNext(input);
    }

    /**
     * The message is passed both to ToastUtils and to the base class showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Matched by the "net_error" event tag; both pull spinners stop whatever the flag's value, and
     * the list itself is left unchanged.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isNetError) {
        srlPartnerList.finishRefresh();
        srlPartnerList.finishLoadMore();

    }

    /**
     * Passes any non-empty text, including the "empty" text sent when the box is cleared.
     */
    private static boolean isValidKeyword(String s) throws Exception {
        return s.length() > 0;
    }

    /**
     * Used as the body of requestSearch and runs on an io thread.
     */
    private static void simulateSearchRequest(String input, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + input);
        try {
            // Math.random() is in [0, 1), so the cast gives 0 to 499, and the wait is 100 to 599
            // ms.
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            // An error is emitted only while the emitter is not disposed; either way the method
            // goes on to onNext and onComplete below.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + input);
        // Emits the keyword unchanged, so the observer receives exactly the text that was
        // submitted.
        emitter.onNext(input);
        emitter.onComplete();
    }

    /**
     * The position indexes partnerList directly, which works because the adapter shows that same
     * list.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Passes the partner's fields plus the current product context to
            // PartnerDetailActivity.
            case R.id.fl_container:
                LogUtils.debugInfo("点击---->fl_partner_list_container");
                Bundle bundle = new Bundle();
                bundle.putInt("id", partnerList.get(position).getId());
                bundle.putString("name", partnerList.get(position).getRealname());
                bundle.putString("mobile", partnerList.get(position).getMobile());
                bundle.putString("mobileBlur", partnerList.get(position).getMobileBlur());
                bundle.putString("icon", partnerList.get(position).getIcon());
                bundle.putString("referKey", partnerList.get(position).getReferKey());

                bundle.putInt("isBigPos", partnerList.get(position).getIsBigPos());
                bundle.putInt("status", partnerList.get(position).getStatus());
                bundle.putInt("productId", productId);
                bundle.putInt("productType", productType);
                // When the product name is "全部", allProductName, the last selected type name, is
                // sent instead.
                bundle.putString("productName", productName.equals("全部") ? allProductName : productName);
                ActivityNavigator.start(PartnerDetailActivity.class, bundle);
                break;

            // The tapped avatar view becomes the viewer's source view.
            case R.id.iv_user_head:
                String avatarUrl = partnerList.get(position).getIcon();
                showAvatar(avatarUrl, (ImageView) view);
                break;
        }
    }

    /**
     * Image loader for the XPopup viewer opened by showAvatar.
     */
    class GlideImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object object, @NonNull ImageView imageView) {
            // Target.SIZE_ORIGINAL makes Glide load the full-size image rather than one scaled to
            // the view.
            Glide.with(imageView).load(object).apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object object) {
            return null;
        }
    }

    /**
     * Returning true consumes the search key in both outcomes; any other action returns false and
     * keeps its default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Same 4-byte rule as the text watcher: for example "ab" is 2 bytes and only shows the
            // hint.
            if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            // The trimmed text still goes through the one-second debounce, so the list reloads
            // about a second later.
            submitSearch(etSearch.getText().toString().trim());
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }

    /**
     * Only the close view dismisses the dialog; other clicks inside it are ignored.
     */
    private void onDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.iv_dialog_partner_bottom_scale_close) {
            partnerDialog.dismiss();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    // 绑定点击监听器
    @OnClick({R.id.fl_sort, R.id.fl_select})
    public void onViewClicked(View view) {
        // The two header buttons open or close their panels, and each toggle closes the other
        // panel.
        switch (view.getId()) {
            case R.id.fl_sort:
                toggleSortPanel();
                break;
            case R.id.fl_select:
                toggleSelectPanel();
                break;
        }
    }

    /**
     * Taps on option buttons only change pending state and highlights; nothing is requested until
     * confirm.
     */
    @OnClick({R.id.tv_recent_all, R.id.tv_recent_15_days_merchant,
            R.id.tv_recent_30_days_merchant, R.id.tv_recent_15_days_partner,
            R.id.tv_partner_select_condition_reset, R.id.tv_partner_select_condition_confirm,
            R.id.tv_reach_all, R.id.tv_reach_one, R.id.tv_reach_two, R.id.tv_reach_three, R.id.view_filter_shadow})
    public void onFilterTypeClick(View view) {
        switch (view.getId()) {
            case R.id.view_filter_shadow:
                toggleSelectPanel();
                break;
            // The select panel is open when confirm is tapped, so the toggle takes its hide branch
            // and does not re-render the pending values before they are copied.
            case R.id.tv_partner_select_condition_confirm:
                toggleSelectPanel();
                // Copies pending to applied, starting from page 1 so the answer replaces the list.
                appliedRecentFilter = pendingRecentFilter;
                appliedReachFilter = pendingReachFilter;
                // The title color shows whether either filter group holds a value other than -1.
                if (appliedRecentFilter != -1 || appliedReachFilter != -1) {
                    tvFilterTitle.setTextColor(Color.parseColor("#C40C24"));
                } else {
                    tvFilterTitle.setTextColor(Color.parseColor("#333333"));
                }
                pageIndex = 1;
                loadPartnerList();
                break;
            // Passing -1 with both flags highlights both "all" buttons and sets both pending
            // values to -1; the applied values stay until confirm.
            case R.id.tv_partner_select_condition_reset:
                updateRecentFilterState(defaultSortCode, false);
                updateRecentFilterState(defaultSortCode, true);
                break;
            case R.id.tv_recent_all:
                updateRecentFilterState(recentAllCode, false);
                break;
            case R.id.tv_recent_15_days_merchant:
                updateRecentFilterState(recent15DaysMerchantCode, false);
                break;
            case R.id.tv_recent_30_days_merchant:
                updateRecentFilterState(recent30DaysMerchantCode, false);
                break;
            // This button sends recent30DaysPartnerCode, which is 2.
            case R.id.tv_recent_15_days_partner:
                updateRecentFilterState(recent30DaysPartnerCode, false);
                break;
            case R.id.tv_reach_all:
                updateRecentFilterState(recentAllCode, true);
                break;
            case R.id.tv_reach_one:
                updateRecentFilterState(reachOneCode, true);
                break;
            case R.id.tv_reach_two:
                updateRecentFilterState(reachTwoCode, true);
                break;
            case R.id.tv_reach_three:
                updateRecentFilterState(reachThreeCode, true);
                break;
        }
    }

    /**
     * Handles the sort panel's buttons and both shadows; as with filters, only confirm changes the
     * applied values and reloads.
     */
    @OnClick({R.id.tv_filter_sort_rank1, R.id.tv_filter_sort_rank2, R.id.tv_team_current_month_money, R.id.tv_team_current_month_merchant_num, R.id.tv_partner_sort_condition_reset, R.id.tv_partner_sort_condition_confirm, R.id.view_sort_type_shadow, R.id.view_filter_type_shadow})
    public void onSortFilterClick(View view) {
        switch (view.getId()) {
            case R.id.view_sort_type_shadow:
                toggleSortPanel();
                break;
            case R.id.tv_filter_sort_rank1:
                updateSortRankState(sortRank1Code);
                break;
            case R.id.tv_filter_sort_rank2:
                updateSortRankState(sortRank2Code);
                break;
            // Copies both pending values to applied and closes the sort panel; the icon then shows
            // the chosen rank: rank2 gets the rank1 image, and anything else gets the rank2 image.
            case R.id.tv_partner_sort_condition_confirm:
                appliedTeamSort = pendingTeamSort;
                appliedSortRank = pendingSortRank;
                toggleSortPanel();
                if (appliedSortRank == sortRank2Code) {
                    ivSortRankImg.setImageResource(R.mipmap.btn_title_nav_rank1);
                } else {
                    ivSortRankImg.setImageResource(R.mipmap.btn_title_nav_rank2);
                }
                pageIndex = 1;
                loadPartnerList();
                break;
            // Resets pending values to rank 0 and team sort 0 (the month-money option) without
            // reloading.
            case R.id.tv_partner_sort_condition_reset:
                updateSortRankState(sortRank1Code);
                updateTeamSortState(sortRank1Code);
                break;
            case R.id.tv_team_current_month_money:
                updateTeamSortState(sortRank1Code);
                break;
            case R.id.tv_team_current_month_merchant_num:
                updateTeamSortState(sortRank2Code);
                break;
            case R.id.view_filter_type_shadow:
                toggleSelectPanel();
                break;
        }
    }

    // 显示商品类型

    /**
     * 设置商品类型选项卡，并设置其控制监听器。
     *
     * @param list 商品类型列表
     */
    private void setupProductTitle(List<CommonProductBean> list) {
        // 调用common_product_title的方法，将商品类型列表传参进去，适配商品类型的Tab页
        commonProductTitle.setupProducts(list, true, productType, productId);

        // 设置从commonProductTitle向控制器传递的消息，包括选择了哪个类型或商品
        commonProductTitle.setOnProductSelectListener(new DCommonProductTitleView.OnProductSelectListener() {
            // A type tab queries the whole type: productId becomes -1 and both names become the
            // type name.
            @Override
            public void onTypeSelected(CommonProductBean commonProductBean) {

                // When the type has products, the bottom list highlights its first entry;
                // productId still stays -1.
                if (!commonProductBean.getProductList().isEmpty()) {
                    commonProductTitle.getBottomAdapter().setSelectedPosition(0); //默认选择第一个
                }
                productId = -1;
                productName = commonProductBean.getProductTypeName();
                allProductName = commonProductBean.getProductTypeName();
                productType = commonProductBean.getProductType();
                LogUtils.debugInfo("tab product-bigType------->" + commonProductBean.getProductType());

                resetAndReload();
            }

            // A product tab takes its id, name and type, and leaves allProductName as the last
            // type name.
            @Override
            public void onProductSelected(CommonProductBean.ProductListBean product) {

                productId = product.getId();
                productName = product.getName();
                // Keyword, sort and filters are kept; resetAndReload only resets the page.
                productType = product.getProductType();

                LogUtils.debugInfo("tab product-smallType------->" + productId);

                resetAndReload();
            }
        });

        // 默认选择
        resetAndReload();
    }

    /**
     * Hides the sort panel first, so opening one panel always closes the other.
     */
    private void toggleSelectPanel() {
        llSortConditionContainer.setVisibility(View.GONE);
        sortPanelShown = false;
        // On opening, pending values are reset from the applied ones. Example: applied -1, tapping
        // 15 days sets pending to 0, and closing by the shadow and reopening sets pending back to
        // -1.
        if (!selectPanelShown) {
            // 显示筛选面板
            llSelectConditionContainer.setVisibility(View.VISIBLE);
            //每次筛选重新渲染，会退到之前应用的排序条件
            updateRecentFilterState(appliedRecentFilter, false);
            updateRecentFilterState(appliedReachFilter, true);
            selectPanelShown = true;
        } else {
            llSelectConditionContainer.setVisibility(View.GONE);
            selectPanelShown = false;
        }
    }

    /**
     * Mirrors toggleSelectPanel for the sort panel, resetting the pending rank and team sort from
     * the applied values when it opens.
     */
    private void toggleSortPanel() {
        llSelectConditionContainer.setVisibility(View.GONE);
        selectPanelShown = false;
        if (!sortPanelShown) {
            //显示排序面板
            llSortConditionContainer.setVisibility(View.VISIBLE);
            //每次筛选重新渲染，会退到之前应用的排序条件
            updateSortRankState(appliedSortRank);
            updateTeamSortState(appliedTeamSort);
            sortPanelShown = true;
        } else {
            llSortConditionContainer.setVisibility(View.GONE);
            sortPanelShown = false;
        }
    }


    /**
     * Opens a single-image viewer from the tapped avatar view, with loading done by
     * GlideImageLoader.
     */
    private void showAvatar(String avatarUrl, ImageView imageView) {
        new XPopup.Builder(this)
                .asImageViewer(imageView, avatarUrl, false, -1, -1, -1, false, new GlideImageLoader())
                .show();
    }

    /**
     * Serves both button groups. reachFlag matters only for -1, the one code both groups share;
     * every other code already names its group, and the flag is ignored.
     */
    private void updateRecentFilterState(int filterType, boolean reachFlag) {
        switch (filterType) {
            // -1 highlights the "all" button of whichever group reachFlag selects, and sets that
            // group's pending value.
            case recentAllCode:
                if (reachFlag) {
                    pendingReachFilter = filterType;
                    tvReachAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                    tvReachOne.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvReachTwo.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvReachThree.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvReachAll.setTextColor(getResources().getColor(R.color.partner_condition_text_select));
                    tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                } else {
                    pendingRecentFilter = filterType;
                    tvRecentAll.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                    tvRecentAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                    tvRecent15aysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent15aysMerchant.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvRecent30DaysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent30DaysMerchant.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                    tvRecent30DaysPartner.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent30DaysPartner.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                }
                break;
            case recent15DaysMerchantCode:
                pendingRecentFilter = filterType;
                tvRecentAll.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecentAll.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvRecent15aysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvRecent15aysMerchant.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvRecent30DaysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecent30DaysMerchant.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvRecent30DaysPartner.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecent30DaysPartner.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            case recent30DaysMerchantCode:
                pendingRecentFilter = filterType;
                tvRecentAll.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecentAll.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvRecent15aysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecent15aysMerchant.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvRecent30DaysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvRecent30DaysMerchant.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvRecent30DaysPartner.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecent30DaysPartner.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            case recent30DaysPartnerCode:
                pendingRecentFilter = filterType;
                tvRecentAll.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecentAll.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvRecent15aysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecent15aysMerchant.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvRecent30DaysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvRecent30DaysMerchant.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                tvRecent30DaysPartner.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvRecent30DaysPartner.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                break;
            case reachOneCode:
                pendingReachFilter = filterType;
                tvReachAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachOne.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachAll.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachOne.setTextColor(Color.WHITE);
                tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case reachTwoCode:
                pendingReachFilter = filterType;
                tvReachAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachOne.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachAll.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachTwo.setTextColor(Color.WHITE);
                tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case reachThreeCode:
                pendingReachFilter = filterType;
                tvReachAll.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachOne.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvReachAll.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachThree.setTextColor(Color.WHITE);
                break;
            // Unknown codes leave both pending values and all highlights unchanged.
            default:
                break;
        }
    }

    /**
     * Sets the pending rank before the switch, so even a code with no case is stored.
     */
    private void updateSortRankState(int filterRank) {
        pendingSortRank = filterRank;
        switch (filterRank) {
            case sortRank1Code:
                tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvFilterSortRank1.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));
                tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvFilterSortRank2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            case sortRank2Code:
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
     * Unlike the rank, -1 has its own case here, which clears both team-sort highlights.
     */
    private void updateTeamSortState(int filterSort) {
        pendingTeamSort = filterSort;
        switch (filterSort) {
            case defaultSortCode:
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMoney.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMerchantNum.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                break;
            case sortRank1Code:
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvTeamCurrentMonthMoney.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMerchantNum.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                break;
            case sortRank2Code:
                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvTeamCurrentMonthMerchantNum.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel);
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMoney.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor);
                break;
            default:
                break;
        }
    }

    /**
     * Used for the first load and for every tab change; the page goes back to 1 so the answer
     * replaces the list, and the title is set again.
     */
    private void resetAndReload() {
        pageIndex = 1;
        // 重置页面标题
        tvToolbarTitle.setText("团队管理");
        // 请求数据
        loadPartnerList();

    }


}
