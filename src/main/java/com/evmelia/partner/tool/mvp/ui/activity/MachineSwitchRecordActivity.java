/*
 * Shows a paged, filterable list of stock-transfer change records and lets the user cancel a
 * pending one or open a finished one. Paging, the product tabs and the search box all write into
 * shared filter fields (pageIndex, productType, productId, keyword) and then call loadRecords,
 * which hands the whole set to the presenter. The presenter answers through showSwitchRecords,
 * which fills the records list that the adapter renders, and through showSwitchCount after a
 * cancel. Search text passes through an RxJava subject that waits for a one-second pause before it
 * triggers a reload.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.MachineSwitchRecordComponentImpl;
import app.mvp.contract.MachineSwitchRecordView;
import app.util.ActivityNavigator;

import butterknife.BindView;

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
import com.evmelia.partner.tool.mvp.model.entity.MachineSwitchRecordBean;
import com.evmelia.partner.tool.mvp.presenter.MachineSwitchRecordPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MachineSwitchRecordAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

/**
 * @Packages com.evmelia.partner.tool.mvp.ui.activity
 * @Description: 转库变更记录
 */
public class MachineSwitchRecordActivity extends MyBaseActivity<MachineSwitchRecordPresenter> implements MachineSwitchRecordView {

    @BindView(R.id.rv_machine_switch_record_list)
    RecyclerView rvMachineSwitchRecordList;
    @BindView(R.id.srl_machine_switch_record_list)
    SmartRefreshLayout srlMachineSwitchRecordList;
    @BindView(R.id.tab_machine_switch_record)
    DCommonProductTitleView tabMachineSwitchRecord;
    @BindView(R.id.et_search)
    ClearEditText etSearch;

    /**
     * Renders the same records list instance that showSwitchRecords and showSwitchCount change, so
     * every change must be followed by a notify call.
     */
    MachineSwitchRecordAdapter adapter;

    /**
     * Confirmation dialog for cancelling a record, built once in initDialogs and reused for every
     * row.
     */
    private DialogPlus cancelDialog;

    /**
     * Rows requested per page, and the threshold showSwitchRecords uses to decide that no later
     * page exists.
     */
    private int pageSize = 10;
    /**
     * 1-based page number sent to the presenter; every filter change resets it to 1 so the list is
     * rebuilt rather than appended to.
     */
    private int pageIndex = 1;

    /**
     * Row whose cancel dialog is open, set in handleItemOperation and read in handleSwitchConfirm.
     */
    private int selectedPosition = -1;
    private List<MachineSwitchRecordBean> records = new ArrayList<>();

    /**
     * -1 in either filter field means that filter is not applied when loadRecords calls the
     * presenter.
     */
    private int productId = -1;
    private int productType = -1;

    private DialogPlus tipDialog;

    /**
     * Current search text; an empty string means no keyword filter.
     */
    private String keyword = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_switch_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(MachineSwitchRecordActivity.this);
        setTitle("转库变更记录");
        initDialogs();
        loadRecords();
        initRecyclerView();
        initProductTabs();
        initSearch();
    }

    private void initRecyclerView() {
        srlMachineSwitchRecordList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with the same filters; showSwitchRecords appends the
                // result because pageIndex is no longer 1.
                pageIndex++;
                loadRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1, so showSwitchRecords replaces the list
                // instead of appending to it.
                pageIndex = 1;
                loadRecords();
            }
        });
        // The adapter is built on the records field, so rows come from that list and positions in
        // click callbacks index into it.
        adapter = new MachineSwitchRecordAdapter(R.layout.item_machine_switch_record, records);
        // Only taps on the operation area of a row reach handleItemOperation; taps elsewhere on
        // the row are not routed there.
        adapter.addChildClickViewIds(R.id.ll_item_machine_switch_record_operation);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> handleItemOperation(baseQuickAdapter, view, i));
        // Prints any exception thrown while laying out rows and skips that layout pass instead of
        // letting it crash the screen.
        rvMachineSwitchRecordList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvMachineSwitchRecordList.setAdapter(adapter);
    }

    private void initDialogs() {
        // Not cancelable, so the back key and outside taps do not close it; only its yes and no
        // buttons, handled in handleSwitchConfirm, do.
        cancelDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_switch))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> handleSwitchConfirm(dialog, view))
                .create();
        ((TextView) cancelDialog.findViewById(R.id.tv_content)).setText("确认是否取消转库变更操作");
        // A full-width tip dialog that the user can dismiss, whose confirm button is handled by
        // handleTipConfirm.
        tipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_tip))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> handleTipConfirm(dialog, view))
                .create();
        ((TextView) tipDialog.findViewById(R.id.tv_dialog_common_tip_content)).setText("请联系客服人员进行取消");
        ((TextView) tipDialog.findViewById(R.id.btn_dialog_common_tip_confirm)).setText("确认");
    }

    private void initSearch() {
        DisposableObserver<String> observer = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (mPresenter != null) {
                    // The "empty" value pushed when the box is cleared stands for no keyword and
                    // is turned into "" here.
                    keyword = s.equals("empty") ? "" : s;
                    // A new keyword starts again at page 1 so that results for the old keyword are
                    // replaced.
                    pageIndex = 1;
                    loadRecords();
                }
            }

            @Override
            public void onError(Throwable e) {/*空实现*/}

            @Override
            public void onComplete() {/*空实现*/}
        };
        // Pipeline: text pushed by searchKeyword is held until one second passes with no new text,
        // blank strings are dropped, and switchMap passes only the result for the latest text, on
        // the IO thread, back to the main thread.
        searchSubject = PublishSubject.create();
        searchSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                // 输入停顿1秒后才采集最新的关键词
                .filter(s -> isValidKeyword(s))
                // 只处理非空的关键词
                .switchMap(s -> searchRemote(s))
                // 新关键词到来时放弃上一次尚未完成的请求
                .observeOn(AndroidSchedulers.mainThread())
                // 切回主线程处理结果，并发送给观察者
                .subscribe(observer);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(disposable);
        // Limits what can be typed to the input filter that ClearEditText provides.
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {/*空实现*/}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {/*空实现*/}

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box resets the keyword at once and also pushes "empty", so the
                // debounced reload runs with no keyword.
                if (editable.length() == 0) {
                    keyword = "";
                    searchKeyword("empty");
                } else if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                    searchKeyword(etSearch.getText().toString());
                }
            }
        });
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchEditorAction(textView, actionId, keyEvent));
        KeyboardUtils.registerSoftInputChangedListener(this, height -> onKeyboardStateChanged(height));
    }

    private void initProductTabs() {
        tabMachineSwitchRecord.setupProducts(UserEntity.getProductListBeans(), true, -1, -1);
        tabMachineSwitchRecord.setOnProductSelectListener(new DCommonProductTitleView.OnProductSelectListener() {
            @Override
            public void onTypeSelected(CommonProductBean item) {
                // Picking a whole type clears any single product, so records are filtered by type
                // alone.
                productId = -1;
                productType = item.getProductType();
                pageIndex = 1;
                loadRecords();
            }

            @Override
            public void onProductSelected(CommonProductBean.ProductListBean item) {
                // Picking a product keeps the productType from the earlier type selection and
                // narrows the filter to this id.
                productId = item.getId();
                pageIndex = 1;
                loadRecords();
            }
        });
    }

    /**
     * Sends the current page and every filter to the presenter; the reply comes back through
     * showSwitchRecords.
     */
    private void loadRecords() {
        mPresenter.loadSwitchRecords(pageIndex, pageSize, productType, productId, keyword);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph from the app component with this activity as the view, then
        // injects this activity's dependencies.
        MachineSwitchRecordComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message makes this throw before any toast is shown.
        Preconditions.checkNotNull(message);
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

    private void handleItemOperation(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_item_machine_switch_record_operation: {
                // The position comes from the adapter and indexes the shared records list.
                MachineSwitchRecordBean item = records.get(position);
                switch (item.getStatus()) {
                    // Status 0 rows can be cancelled: the row is remembered and the confirmation
                    // dialog opens. Any status other than 0, 1 or 2, such as the 3 set by
                    // showSwitchCount, makes the tap do nothing.
                    case 0:
                        selectedPosition = position;
                        cancelDialog.show();
                        break;
                    case 1:
                    case 2:
                        // MachineSwitchRecordDetailActivity reads these "id", "remark" and
                        // "status" extras in its initData.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        bundle.putString("remark", item.getRemark());
                        bundle.putInt("status", item.getStatus());
                        ActivityNavigator.startActivity(MachineSwitchRecordDetailActivity.class, bundle);
                        break;
                }
                break;
            }
        }
    }

    private void handleSwitchConfirm(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                dialog.dismiss();
                // Passes the row position along with the record id so that the answer,
                // showSwitchCount(position), can update that same row.
                mPresenter.cancelSwitchRecord(selectedPosition, records.get(selectedPosition).getId());
                break;
            case R.id.no:
                dialog.dismiss();
                break;
            default://空实现
        }
    }

    /**
     * Marks the cancelled row with status 3 and redraws; since handleItemOperation has no case for
     * 3, further taps on that row do nothing.
     */
    @Override
    public void showSwitchCount(int position) {
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        ((MachineSwitchRecordBean) adapter.getData().get(position)).setStatus(3);
        showMessage("取消变更成功");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSwitchRecords(List<MachineSwitchRecordBean> list) {
        srlMachineSwitchRecordList.finishRefresh();
        srlMachineSwitchRecordList.finishLoadMore();
        // Clears any earlier no-more-data state before this page decides whether to set it again.
        srlMachineSwitchRecordList.setNoMoreData(false);
        // Takes the empty path when the reply has no rows, or when a later page arrives while the
        // list holds nothing. On page 1 the old rows are dropped so the empty view shows.
        if (list == null || list.size() == 0 || (records.size() == 0 && pageIndex != 1)) {
            if (pageIndex == 1) {
                records.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_machine_switch_record_empty, null));
            if (rvMachineSwitchRecordList.getAdapter() == null) {
                rvMachineSwitchRecordList.setAdapter(adapter);
            }
            // A page shorter than pageSize means there is no later page.
            if (list != null && list.size() < pageSize) {
                srlMachineSwitchRecordList.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        if (rvMachineSwitchRecordList.getAdapter() == null) {
            rvMachineSwitchRecordList.setAdapter(adapter);
        }
        // Page 1 replaces the rows, later pages append: with a page size of 10, page 1 then page 2
        // leaves 20 rows.
        if (pageIndex == 1) {
            records.clear();
        }
        records.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the tip dialog on its confirm button; other clicks inside it are ignored.
     */
    private static void handleTipConfirm(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_common_tip_confirm:
                dialog.dismiss();
                break;
            default://空实现
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }



    /**
     * Entry point of the search pipeline; it is created in initSearch, so searchKeyword must not
     * run before that.
     */
    private PublishSubject<String> searchSubject;

    /**
     * Handles the keyboard action with id 3: it checks the length, then searches with the trimmed
     * text and hides the keyboard. Other actions return false so that their default handling still
     * runs.
     */
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 3) {
            //按去掉空格后的字节长度判断关键词是否够长
            if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                // Consumes the action so the short keyword is not searched, and explains the byte
                // minimum with the same rule used in afterTextChanged.
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            searchKeyword(etSearch.getText().toString().trim());
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }

    /**
     * Lets "empty" through because its length is 5, while a bare "" would be dropped; that is why
     * clearing the box sends the placeholder.
     */
    private static boolean isValidKeyword(String text) throws Exception {
        return text.length() > 0;
    }

    /**
     * Wraps the emitter work in an Observable that runs on the IO thread, so switchMap can drop
     * the previous one when newer text arrives.
     */
    private Observable<String> searchRemote(String text) {
        return Observable.<String>create(emitter -> simulateSearch(text, emitter))
                .subscribeOn(Schedulers.io());  // 指定被观察者回调函数执行在IO线程
    }

    private static void simulateSearch(String s, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + s);
        try {
            //随机休眠0.1至0.6秒，模拟网络请求
            Thread.sleep((long) (Math.random() * 500 + 100));
        } catch (InterruptedException e) {
            //未被取消时把中断异常交给下游
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + s);
        // Passes the keyword on unchanged; after a disposal or onError the emitter ignores these
        // calls.
        emitter.onNext(s);
        emitter.onComplete();
    }

    private static void onKeyboardStateChanged(int height) {
    }

    private void searchKeyword(String text) {
        // Feeds the text to searchSubject; the reload happens later, once the debounce has passed.
        searchSubject.onNext(text);    // 先把接收到的关键字推送到过滤链的顶端
    }

}
