/*
 * Shows a searchable list of banks, bank branches or merchant types and returns the item the user
 * taps. The int "type" intent extra picks the mode in initData. For type 2, branches are fetched
 * once and then filtered locally as the user types. For type 10, merchant types are filtered
 * locally too. The default mode pages bank names from the presenter, 30 per request. Search text
 * reaches the list through afterTextChanged and filterList. Results come back through
 * showBankNames or showBranchList. A tap posts the chosen bean on EventBus under a mode-specific
 * tag and finishes the activity.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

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
import com.evmelia.partner.tool.mvp.model.entity.BankNameListBean;
import com.evmelia.partner.tool.mvp.model.entity.KBDBranchBean;
import com.evmelia.partner.tool.mvp.model.entity.MindBusinessTypeBean;
import com.evmelia.partner.tool.mvp.presenter.BankNameListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.BankNameListAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.MindBusinessTypeAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.provider.BranchNameListAdapter;

import app.di.BankNameListComponentImpl;

import app.mvp.contract.BankListView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

public class BankNameListActivity extends MyBaseActivity<BankNameListPresenter> implements BankListView, TextWatcher {
    @BindView(R.id.et_key)
    ClearEditText etKey;
    @BindView(R.id.rv_bank_list)
    RecyclerView rvBankList;
    /**
     * Created only in setupBankList, which runs only in the default mode; filterList returns early
     * while it is still null.
     */
    private BankNameListAdapter bankAdapter;
    /**
     * Selection mode read from the "type" extra; -1 when the extra is absent, which falls into the
     * default bank-name mode.
     */
    private int type;
    private List<BankNameListBean> bankList = new ArrayList<>();
    private List<BankNameListBean> cachedBankList = new ArrayList<>();

    private BranchNameListAdapter branchAdapter;
    /**
     * Full branch list; showBranchList appends to it. The adapter shows either this list or
     * filteredBranchList, and clearing the search text switches it back to this one.
     */
    private List<KBDBranchBean> branchList = new ArrayList<>();
    /**
     * Reused on every keystroke: it is cleared and refilled in place, so the adapter sees the new
     * contents once notified.
     */
    private List<KBDBranchBean> filteredBranchList = new ArrayList<>();


    private MindBusinessTypeAdapter businessTypeAdapter;
    private List<MindBusinessTypeBean> businessTypeList = new ArrayList<>();
    /**
     * Same reuse pattern as filteredBranchList, for the merchant-type mode.
     */
    private List<MindBusinessTypeBean> filteredBusinessTypeList = new ArrayList<>();

    /**
     * 1-based page for bank-name requests. A new search or a cleared box resets it to 1, and each
     * load-more increments it.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the presenter; showBankNames compares the result size against the literal
     * 30, so the two must stay equal.
     */
    private int pageSize = 30;

    private int choiceType;

    private int rangeType;

    // 添加一个Thread类来支持在别的线程中操作
    private Thread loadThread;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 对消息进行分发
            if (msg.what == 55565) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   银行列表初始化完成");
            } else if (msg.what == 55566) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   银行列表初始化完成");
            } else if (msg.what == 55567) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   小微 - 经营范围列表初始化完成");
            } else if (msg.what == 55568) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   经营范围列表初始化完成");
            } else if (msg.what == 55569) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   经营范围列表初始化完成");
            } else if (msg.what == 9527) {
                pageNum = 1;
            } else if (msg.what == 55570) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   开户行列表初始化完成");
            } else if (msg.what == 55571) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   经营范围列表初始化完成");
            } else if (msg.what == 55572) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   商户类型列表初始化完成");
                businessTypeAdapter.notifyDataSetChanged();
            }
        }
    };

    private void loadMerchantTypes() {
    }

    private void loadBusinessRanges() {
    }

    private void loadBranchCities() {
    }

    private void loadBankBranches() {
    }

    private void loadRangeCategories() {
    }

    private void loadRangeOptions() {
    }

    private void loadBankAccounts() {
    }

    private void loadBankNames() {
    }

    private void loadBusinessTypes() {
    }

    /**
     * 设置开户支行的显示列表
     */
    private void setupBranchList() {
        branchAdapter = new BranchNameListAdapter(R.layout.item_bank_name_list, branchList);
        // The override catches IndexOutOfBoundsException during layout. The backing lists are
        // cleared and refilled in place before notify, so a layout pass against stale counts is
        // logged instead of crashing the app.
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(branchAdapter);
        // Picking a branch posts it and closes the screen; see onBranchClick.
        branchAdapter.setOnItemClickListener(this::onBranchClick);
    }

    /**
     * 设置商户类型的显示列表
     */
    private void setupBusinessTypeList() {
        businessTypeAdapter = new MindBusinessTypeAdapter(R.layout.item_bank_name_list, businessTypeList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(businessTypeAdapter);
        // Shown by the adapter whenever businessTypeList is empty.
        View noDataView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        businessTypeAdapter.setEmptyView(noDataView);
        businessTypeAdapter.setOnItemClickListener(this::onBusinessTypeClick);
        // Runs loadBusinessTypes off the main thread; onDestroy interrupts it, which only sets the
        // interrupt flag for the running code to check.
        loadThread = new Thread(() -> BankNameListActivity.this.loadBusinessTypes());
        loadThread.start();
    }

    /**
     * 设置开户行的显示列表
     */
    private void setupBankList() {
        bankAdapter = new BankNameListAdapter(R.layout.item_bank_name_list, bankList);
        View noDataView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        bankAdapter.setEmptyView(noDataView);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(bankAdapter);
        // When the user scrolls to the end, onLoadMore asks for the next page with the current
        // search text.
        bankAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        bankAdapter.setOnItemClickListener(this::onBankClick);
    }

    private void onBranchClick(BaseQuickAdapter adapter, View view, int position) {
        KBDBranchBean kbdBranchBean = (KBDBranchBean) adapter.getData().get(position);
        // Receivers must subscribe with this exact tag string to get the chosen branch.
        EventBus.getDefault().post(kbdBranchBean, "bank_list_click_id_kdb_branch");
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        KeyboardUtils.hideSoftInput(this);
        BankNameListActivity.this.finish();
    }

    private void onBusinessTypeClick(BaseQuickAdapter adapter, View view, int position) {
        MindBusinessTypeBean mindBusinessTypeBean = (MindBusinessTypeBean) adapter.getData().get(position);

        EventBus.getDefault().post(mindBusinessTypeBean, "bank_list_click_id_mind_business_type");
        KeyboardUtils.hideSoftInput(this);
        BankNameListActivity.this.finish();
    }

    private void onLoadMore() {
        // Incremented before the request, so after the first page the next call asks for page 2;
        // showBankNames then appends instead of replacing because pageNum is no longer 1.
        pageNum++;
        String mark = etKey.getText().toString();
        mPresenter.getBankNameList(mark, pageNum, pageSize);
    }

    private void onBankClick(BaseQuickAdapter adapter, View view, int position) {
        BankNameListBean bankNameListBean = (BankNameListBean) adapter.getData().get(position);
        // Bank picks use the tag "bank_list_click_id", distinct from the branch and merchant-type
        // tags.
        EventBus.getDefault().post(bankNameListBean, "bank_list_click_id");
        KeyboardUtils.hideSoftInput(this);
        BankNameListActivity.this.finish();
    }

    /**
     * 过滤查询中的列表
     *
     * @param searchKey 搜索关键字
     */
    public void filterList(String searchKey) {
        if (type == 10) {
            filteredBusinessTypeList.clear();
            for (MindBusinessTypeBean currentItem : businessTypeList) {
                if (currentItem.getMccStrName().contains(searchKey)) {
                    filteredBusinessTypeList.add(currentItem);
                }
            }
            // The adapter now holds the filtered list; afterTextChanged swaps the full list back
            // when the box is emptied.
            businessTypeAdapter.setNewData(filteredBusinessTypeList);
            businessTypeAdapter.notifyDataSetChanged();
            return;
        }
        if (type == 2) {
            filteredBranchList.clear();
            for (KBDBranchBean currentItem : branchList) {
                if (currentItem.getName().contains(searchKey)) {
                    filteredBranchList.add(currentItem);
                }
            }
            branchAdapter.setNewData(filteredBranchList);
            branchAdapter.notifyDataSetChanged();
            return;
        }
        if (bankAdapter == null) {
            return;
        }
        // A new keyword restarts paging, so showBankNames replaces the list rather than appending
        // to it.
        pageNum = 1;
        String mark = etKey.getText().toString();
        mPresenter.getBankNameList(mark, pageNum, pageSize);
    }

    @Override
    public void showBankNames(List<BankNameListBean> list) {
        // Ends the current load-more state before deciding whether more pages exist.
        bankAdapter.getLoadMoreModule().loadMoreComplete();
        // For example, a page of 12 items is below 30, so load-more is switched off; a full page
        // of 30 keeps it on.
        if (list.size() < 30) {// 返回数量不足一页，表示没有更多数据了
            bankAdapter.getLoadMoreModule().loadMoreEnd();
        }

        // Page 1 replaces the old results (new search or first load); later pages append to them.
        if (pageNum == 1) {
            bankList.clear();
        }
        bankList.addAll(list);
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBranchList(List<KBDBranchBean> responseList) {
        // A null or empty response only installs the empty view; otherwise the items are appended,
        // so a second call would add to the existing entries.
        if (responseList == null || responseList.size() == 0) {
            View noDataView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            branchAdapter.setEmptyView(noDataView);
        } else {
            branchList.addAll(responseList);
            branchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_name_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        // The input filter is set before the watcher is attached, and the box is still empty, so
        // the initial requests below send an empty keyword.
        etKey.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etKey.addTextChangedListener(this);

        // Missing extra gives -1, which goes to the default case: title "选择银行" and a page-1
        // bank-name request.
        type = getIntent().getIntExtra("type", -1);
        String mark = "请输入银行名或支行名关键字进行搜索";
        /*请根据传入的type值来结合做查询时使用，比如开户行的查询，根据这个type来*/
        switch (type) {
            case 0:
                setTitle("选择开户行");
                mark = "请输入搜索的开户行";
                loadBankAccounts();
                break;
            case 1:
                setTitle("选择开户行");
                mark = "请输入搜索的开户行";
                loadBankNames();
                break;
            case 2:
                setTitle("选择开户支行");
                mark = "请输入搜索的开户支行";
                setupBranchList();
                Intent intent = getIntent();
                // Both ids default to -1 when the caller does not pass them; they are forwarded to
                // the presenter unchanged.
                int bankId = intent.getIntExtra("bankId", -1);
                int cityId = intent.getIntExtra("cityId", -1);
                mPresenter.getBranchNameList(etKey.getText().toString(), bankId, cityId);
                break;
            case 3:
            case 4:
                setTitle("选择营业范围");
                mark = "请输入搜索的营业范围";
                loadRangeCategories();
                break;
            case 5:
                setTitle("选择营业范围");
                mark = "请输入搜索的营业范围";
                loadRangeOptions();
                break;
            case 6:
                setTitle("选择商户类型");
                mark = "请输入搜索的商户类型";
                choiceType = getIntent().getIntExtra("choiceType", -1);
                loadMerchantTypes();
                break;
            case 7:
                setTitle("选择开户支行");
                loadBranchCities();
                break;
            case 8:
                setTitle("选择开户行");
                loadBankBranches();
                break;
            case 9:
                setTitle("选择营业范围");
                etKey.setHint("请输入营业范围搜索");
                mark = "请输入营业范围关键字进行搜索";
                rangeType = getIntent().getIntExtra("rangeType", -1);
                loadBusinessRanges();
                break;
            case 10:
                setTitle("选择商户类型");
                etKey.setHint("请输入商户类型搜索");
                mark = "请输入商户类型关键字进行搜索";
                setupBusinessTypeList();

                break;
            default:
                setTitle("选择银行");
                mark = "请输入搜索的银行";
                setupBankList();
                mPresenter.getBankNameList(etKey.getText().toString(), pageNum, pageSize);
                break;
        }
        // Runs last, so it overrides the hints set inside cases 9 and 10; types 7 and 8 keep the
        // default mark text.
        etKey.setHint(mark);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the box restores the full branch list for type 2 and the full merchant-type
        // list for type 10. All other types reload page 1
        // with a null keyword. Any non-empty text goes through filterList, so each keystroke on
        // server-searched types sends a new request.
        if (s.length() == 0) {
            if (type == 2) {
                branchAdapter.setNewData(branchList);
            } else if (type == 10) {
                businessTypeAdapter.setNewData(businessTypeList);
            } else {
                pageNum = 1;
                // Clearing the box in a non-local mode reloads page 1 with a null keyword instead
                // of the empty string.
                mPresenter.getBankNameList(null, pageNum, pageSize);
            }
        } else {
            // 如果不是空的那么就进行过滤列表，然后根据过滤后的列表进行显示
            filterList(etKey.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (etKey != null) {
            etKey.removeTextChangedListener(this);
        }
        // Interrupts the merchant-type loading thread if setupBusinessTypeList started one.
        if (loadThread != null && !loadThread.isInterrupted()) {
            // 中断线程
            loadThread.interrupt();
        }
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as its module, then injects into the
        // activity.
        BankNameListComponentImpl.builder()//
                .appComponent(appComponent)//
                .module(this)//
                .build()//
                .inject(this);
    }
}
