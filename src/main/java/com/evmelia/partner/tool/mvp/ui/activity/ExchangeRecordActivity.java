/*
 * Shows a paged, filterable list of point-exchange records and lets the user act on pending ones.
 * Every filter change updates fields such as pageShowType, productType, productId, searchKeyword
 * and pageNo, then calls loadRecords, which passes that whole state to the presenter. Filter
 * changes come from the record tabs, the product type or product in the title view, the search
 * text, pull-to-refresh and load-more. The presenter answers through showExchangePointRecords,
 * which replaces or appends to the recordList shared with the adapter, and through cancel or
 * showExchangePointStatus, which patch one row's status. Item clicks store selectedRecord and
 * selectedPosition, which the two dialogs read when their buttons are pressed.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordBean;
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.ExchangePointRecordPageAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerExchangeRecordComponent;

import app.provider.ExchangeRecordModule;

import app.mvp.contract.ExchangePointRecordView;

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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.evmelia.partner.tool.app.view.ToastUtils;

import com.jess.arms.di.component.AppComponent;

//积分兑换记录页
public class ExchangeRecordActivity extends MyBaseActivity<ExchangeRecordPresenter> implements ExchangePointRecordView {
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    boolean isFirstLoad = false;
    @BindView(R.id.srl_exchange_record)
    SmartRefreshLayout srlExchangeRecord;
    @BindView(R.id.rv_exchange_record)
    RecyclerView rvExchangeRecord;
    @BindView(R.id.tab_exchange_record)
    DCommonProductTitleView tabExchangeRecord;

    @BindView(R.id.tv_exchange_record_type0)
    TextView tvExchangeRecordType0;
    @BindView(R.id.view_exchange_record_type0)
    View viewExchangeRecordType0;
    @BindView(R.id.tv_exchange_record_type1)
    TextView tvExchangeRecordType1;
    @BindView(R.id.view_exchange_record_type1)
    View viewExchangeRecordType1;

    //搜索
    private String searchKeyword = "";
    /**
     * One-based page index; every reload path sets it to 1 before calling loadRecords, and only
     * load-more increments it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private ExchangePointRecordPageAdapter recordAdapter;
    /**
     * Stays -1 until a product tab is chosen; onTypeSelected sets the type and resets productId
     * back to -1.
     */
    private int productType=-1;
    private int productId=-1;
    /**
     * 2 selects the first record tab and 1 the second; it also decides which dialog a pending
     * record opens.
     */
    private int pageShowType=2;
    /**
     * This is the same list instance the adapter was built with, so it is changed in place and
     * never replaced.
     */
    private List<ExchangePointRecordBean>  recordList=new ArrayList<>();
    /**
     * Index into recordList of the last clicked record; the dialog callbacks pass it to the
     * presenter, so the list must not be reloaded between the click and the reply.
     */
    private int selectedPosition = -1;

    /**
     * Marks the row at position with status 3 and redraws the whole list; position is the index
     * the presenter hands back, not a fresh lookup.
     */
    @Override
    public void cancel(int position) {
        recordList.get(position).setStatus(3);
        recordAdapter.notifyDataSetChanged();
    }
    /**
     * Serves as the debounce filter and drops zero-length keywords, which is why a cleared box
     * emits the non-empty marker "empty" instead of "".
     */
    private static boolean isKeywordValid(String keyword) throws Exception {
        return keyword.length() > 0;
    }


    private void onKeyboardStateChanged(int height) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        setTitle("兑换记录");
        // Runs on the main thread for each keyword that survives the pipeline. It maps the "empty"
        // marker back to an empty keyword, restarts at page 1 and reloads, and does nothing if the
        // presenter is not yet injected.
        DisposableObserver searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (mPresenter != null) {
                    //空字符串
                    if (s.equals("empty"))
                        searchKeyword = "";
                    else
                        searchKeyword = s;
                    pageNo=1;
                    loadRecords();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // A keyword passes only after 1000 ms with no newer text. switchMap then disposes any
        // earlier delayed emission still in flight, so a slower, older keyword can never overwrite
        // a newer one.
        searchSubject = PublishSubject.create();
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(ExchangeRecordActivity::isKeywordValid)
                .switchMap(this::searchObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

        etSearch.setFilters(new InputFilter[]{ClearEditText.EMOJI_FILTER});

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box empties the keyword at once but still goes through the subject,
                // so the unfiltered list loads after the debounce.
                if (s.length() == 0) {
                    searchKeyword = "";
                    emitSearchKeyword("empty");
                } else {
                    String editStr = etSearch.getText().toString().trim().replaceAll(" ", "");

                    // Length is counted in bytes of the default charset (UTF-8 on Android) after
                    // spaces are removed. "abc" is 3 bytes and ignored, "abcd" is 4 and emitted;
                    // one CJK character is 3 bytes and ignored, two are 6 and emitted. Unlike the
                    // keyboard search action, this emits the untrimmed text.
                    int editTextLength = editStr.getBytes().length;
                    if (editTextLength >= 4)
                        emitSearchKeyword(etSearch.getText().toString());
                }
            }
        });

        //搜索框操作
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Applies the same 4-byte minimum but shows a message when the text is too short.
            // Returning true consumes the search action either way, while other actions return
            // false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String editStr = etSearch.getText().toString().
                        trim().replace(" ", "");
                int editTextLength = editStr.getBytes().length;

                if (editTextLength < 4) {
                    showMessage("请输入两位汉字或四位字母以上搜索");
                    return true;
                }

                emitSearchKeyword(etSearch.getText().toString().trim());

                KeyboardUtils.hideSoftInput(ExchangeRecordActivity.this);
                return true;
            }

            return false;
        });

        //键盘状态监听
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);

        // Refresh restarts at page 1; load-more requests the next page with the current filters,
        // and showExchangePointRecords decides whether to append.
        srlExchangeRecord.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        pageNo++;

                        loadRecords();

                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        pageNo = 1;

                        loadRecords();
                    }
                });

        // Tabs, adapter and dialogs must exist before switchRecordType below, because it triggers
        // the first load and item clicks need the dialogs.
        initProductTabs();
        initRecyclerView();
        initDialogs();

        // Defaults to the first tab (2) when the extra is absent. The adapter was already built
        // with the field value 2, so the intent's value reaches it only through setMode once
        // records arrive.
        pageShowType=getIntent().getIntExtra("pageShowType",2);
        switchRecordType(pageShowType);

    }

    //初始化产品选项卡
    private void initProductTabs() {
        tabExchangeRecord.setupProducts(UserEntity.getProductListBeans(), true,-1,-1);
        tabExchangeRecord.setOnProductSelectListener(new DCommonProductTitleView.OnProductSelectListener() {
            @Override
            public void onTypeSelected(CommonProductBean item) {
                // Highlights the first product under the new type when there is one, but productId
                // stays -1, so the load covers the whole type.
                if (!(item.getProductList().isEmpty())) {
                    tabExchangeRecord.getBottomAdapter().setSelectedPosition(0);
                }
                productId =-1;
                productType = item.getProductType();
                pageNo = 1;
                loadRecords();
            }

            @Override
            public void onProductSelected(CommonProductBean.ProductListBean item) {

                // Keeps the current productType and narrows the query to this product id.
                productId = item.getId();
                pageNo = 1;
                loadRecords();
            }

        });

    }

    //初始化RecyclerView
    private void initRecyclerView() {
        recordAdapter = new ExchangePointRecordPageAdapter(R.layout.item_exchange_record_list, recordList,pageShowType);
        // An IndexOutOfBoundsException thrown during layout is printed instead of propagating out
        // of the layout pass.
        rvExchangeRecord.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }
        });
        rvExchangeRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this::onRecordItemClick);
    }

    DialogPlus dealDialog;
    DialogPlus cancelDialog;
    TextView dealContentView;
    ExchangePointRecordBean selectedRecord;

    /**
     * Status 0 opens the handling dialog on tab 2 or the cancel dialog on tab 1; status 2 opens
     * the detail page; other statuses do nothing.
     */
    private void onRecordItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ExchangePointRecordBean item = recordList.get(position);
        selectedRecord = item;
        int status = recordList.get(position).getStatus();
        selectedPosition = position;
        if (status == 0) {
            if (pageShowType==2) {
                // The text is set on every click because a single dialog instance is reused for
                // every record.
                dealContentView.setText(item.getRealname() + "向您发起了机具兑换，快去处理吧");
                if (dealDialog != null)//兑换弹框
                    dealDialog.show();
            } else {
                if (cancelDialog != null)//取消弹框
                    cancelDialog.show();
            }
        } else if (status==2) {//进入详情页
            int id = item.getId();
            String mobileBlur = item.getMobileBlur();
            String realname;
            // When a masked mobile is present it is added in parentheses, e.g. realname "A" with
            // mobileBlur "1**" gives "A(1**)"; otherwise the label is the name alone.
            if (TextUtils.isEmpty(mobileBlur))
                realname = item.getRealname();
            else
                realname = item.getRealname() + "(" + mobileBlur + ")";
            String createTime = item.getCreateTime();
            String mobile = item.getMobile();
            Bundle bundle = new Bundle();
            bundle.putString("personInfo", realname);
            bundle.putString("time", createTime);
            bundle.putString("mobile", mobile);
            bundle.putInt("id", id);
            bundle.putInt("status",item.getStatus());
            ActivityNavigator.startActivity(ExchangeRecordDetailActivity.class, bundle);
        }


    }

    /**
     * Both dialogs are built once and reused; they are not cancelable, so only a click routed to
     * their listener closes them.
     */
    private void initDialogs() {
        //兑换的时候显示的弹窗
        dealDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_exchange_record_deal))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    // Dismisses on every routed click, then acts on the button id; both branches
                    // read the selectedRecord set by the last item click.
                    dialog.dismiss();

                    switch (view.getId()) {
                        case R.id.no://兑换弹框上的忽略按钮
                            mPresenter.ignoreExchange(selectedRecord.getId(),selectedPosition);
                            break;
                        // Passes every field the machine selection page needs through the bundle.
                        case R.id.yes://兑换弹框上的确认按钮
                            Bundle bundle = new Bundle();
                            bundle.putInt("machineExchangeId", selectedRecord.getId());
                            bundle.putInt("quantity", selectedRecord.getMachineNum());
                            bundle.putString("realName", selectedRecord.getRealname());
                            bundle.putString("referKey", selectedRecord.getReferkey());
                            bundle.putString("productName", selectedRecord.getMachineProductName());
                            bundle.putInt("productId", selectedRecord.getMachineProductId());
                            bundle.putString("mobile", selectedRecord.getMobile());
                            ActivityNavigator.startActivity(MachineSelectActivity.class, bundle);//进入挑选机具页面
                            break;
                    }
                }).create();

        // Kept so onRecordItemClick can change the message before each show.
        dealContentView = (TextView) dealDialog.findViewById(R.id.tv_content);

        //取消的时候显示的弹窗
        cancelDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_exchange_record_cancel))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    // Only the yes button sends the cancel request; any other routed click just
                    // closes the dialog.
                    cancelDialog.dismiss();
                    switch (view.getId()) {
                        case R.id.yes://取消弹窗上的确定按钮
                            mPresenter.confirmCancel(selectedRecord.getId(),selectedPosition);
                            break;
                    }
                }).create();

    }


    @Override
    public void showExchangePointRecords(List<ExchangePointRecordBean> list) {
        // Header and footer are finished and the no-more-data flag is cleared first, so a new
        // query can page further again.
        srlExchangeRecord.finishLoadMore();
        srlExchangeRecord.finishRefresh();
        srlExchangeRecord.setNoMoreData(false);

        // Shows the empty view for an empty reply, or for a later page arriving while the list is
        // empty; a page-1 reply also clears the old rows here.
        if (list == null || list.size() == 0 || (recordList.size() == 0 && pageNo != 1)) {
            if (pageNo == 1)
                recordList.clear();

            recordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            recordAdapter.notifyDataSetChanged();
            if (list != null && list.size() < pageSize)
                srlExchangeRecord.finishLoadMoreWithNoMoreData();
            return;
        }

        // A short page ends paging. With pageSize 10, a first page of 10 keeps load-more open,
        // while a second page of 3 is appended and ends it.
        if (list.size() < pageSize)
            srlExchangeRecord.finishLoadMoreWithNoMoreData();

        if (pageNo == 1)
            recordList.clear();

        recordList.addAll(list);

        // Hands the current tab to the adapter after the new rows are added.
        recordAdapter.setMode(pageShowType);
    }

    @OnClick({R.id.fl_exchange_record_type0, R.id.fl_exchange_record_type1})
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.fl_exchange_record_type0:
                pageShowType = 2;
                switchRecordType(pageShowType);
                break;
            case R.id.fl_exchange_record_type1:
                pageShowType = 1;
                switchRecordType(pageShowType);
                break;
        }
    }

    /**
     * Highlights the chosen tab's text and underline, dims the other tab, and reloads from page 1
     * while keeping the product and keyword filters.
     */
    private void switchRecordType(int type) {
        if (type == 2) {
            tvExchangeRecordType0.setTextColor(Color.parseColor("#FFFFFF"));
            viewExchangeRecordType0.setVisibility(View.VISIBLE);
            tvExchangeRecordType1.setTextColor(Color.parseColor("#F87384"));
            viewExchangeRecordType1.setVisibility(View.GONE);

        } else {
            tvExchangeRecordType1.setTextColor(Color.parseColor("#FFFFFF"));
            viewExchangeRecordType1.setVisibility(View.VISIBLE);
            tvExchangeRecordType0.setTextColor(Color.parseColor("#F87384"));
            viewExchangeRecordType0.setVisibility(View.GONE);
        }
        pageNo = 1;

        loadRecords();
    }

    /**
     * Marks the row at position with status 1 and redraws the list.
     */
    @Override
    public void showExchangePointStatus(int position) {
        recordList.get(position).setStatus(1);
        recordAdapter.notifyDataSetChanged();
    }

    private PublishSubject<String> searchSubject;

    private void emitSearchKeyword(String keyword) {
        searchSubject.onNext(keyword);
    }

    private void loadRecords() {
        mPresenter.getExchangeRecordList(pageShowType, productType, productId, searchKeyword, pageNo, pageSize);
    }

    //延迟一段随机时间后发出关键词
    private Observable<String> searchObservable(String keyword) {
        // Runs the delay on an io thread and re-emits the keyword unchanged afterwards.
        return Observable.<String>create(emitter -> performSearchRequest(keyword, emitter))
                .subscribeOn(Schedulers.io());
    }

    private static void performSearchRequest(String keyword, ObservableEmitter emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + keyword);
        try {
            // Math.random() is in [0, 1), so the wait falls between 100 and 600 ms.
            Thread.sleep((long) (100 + Math.random() * 500));
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }

        Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
        emitter.onNext(keyword);
        emitter.onComplete();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral_exchange_record;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects the presenter that the
        // other methods use as mPresenter.
        DaggerExchangeRecordComponent.builder()
                .appComponent(appComponent)
                .module(new ExchangeRecordModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Sends the message to both ToastUtils and the base class's showToastMessage.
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

}
