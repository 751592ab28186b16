/*
 * Shows a paged list of transaction totals that can be switched between team and personal figures
 * and between monthly and daily grouping, optionally scoped by productId and partnerId extras.
 * Every query goes through mPresenter.loadStatistics with the current productId, tradeTab,
 * dateType, pageNum, pageSize and partnerId. Results come back through showTransactionRecords,
 * which merges them into transactionList and notifies the adapter. Pull-to-refresh, load-more and
 * the tab clicks differ only in how they set pageNum and the two mode fields before calling the
 * presenter. A "net_error" event stops the refresh and load-more animations.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.CommonProductTabLayout;
import com.evmelia.partner.tool.mvp.model.entity.TransactionAmountBean;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountStatisticalPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.TransactionAmountPageAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di.DaggerTransactionAmountStatisticalComponent;

import app.mvp.contract.TransactionListView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

public class TransactionAmountStatisticalActivity extends MyBaseActivity<TransactionAmountStatisticalPresenter> implements TransactionListView {
    @BindView(R.id.tv_personal_trade_amount_tab)
    TextView tvPersonalTradeAmountTab;
    @BindView(R.id.tv_team_trade_amount_tab)
    TextView tvTeamTradeAmountTab;
    @BindView(R.id.tv_month_btn)
    TextView tvMonthBtn;
    @BindView(R.id.tv_day_btn)
    TextView tvDayBtn;
    @BindView(R.id.view_personal_trade_amount_line)
    View viewPersonalTradeAmountLine;
    @BindView(R.id.view_team_trade_amount_line)
    View viewTeamTradeAmountLine;
    @BindView(R.id.rv_transaction_amount_list)
    RecyclerView rvTransactionAmountList;
    @BindView(R.id.srl_transaction_amount_list)
    SmartRefreshLayout srlTransactionAmountList;
    @BindView(R.id.tab_transaction_amount_product_tab)
    CommonProductTabLayout tabTransactionAmountProductTab;
    @BindView(R.id.ll_transaction_amount_container)
    LinearLayout llTransactionAmountContainer;
    //1-团队 0-个人
    private int tradeTab = 1;
    //0天 1月
    private int dateType = 1;
    /**
     * Stays -1 when the launching intent carries no productId, and is passed to the presenter
     * unchanged.
     */
    private int productId = -1;
    /**
     * Stays -1 unless the intent supplies it; -1 also selects the first of the two titles.
     */
    private int partnerId = -1;
    /**
     * One-based page index. It is raised before a load-more request, reset to 1 by refresh and by
     * mode changes, and lowered again when a later page comes back null.
     */
    private int pageNum = 1;
    /**
     * A non-null page with fewer rows than this closes load-more.
     */
    private int pageSize = 10;
    private DialogPlus protectDialog;
    private TransactionAmountPageAdapter transactionAdapter;
    /**
     * Mutated in place by showTransactionRecords, and each change is followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private List<TransactionAmountBean> transactionList = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transaction_amount_statistical;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // getExtras() must not return null here, so the launching intent has to carry at least one
        // extra even when productId is absent.
        productId = getIntent().getExtras().getInt("productId", -1);
        partnerId = getIntent().getIntExtra("partnerId", -1);
        setTitle(partnerId == -1 ? "交易统计" : "伙伴交易统计");
        initProtectDialog();
        setupList();
    }

    private void setupList() {
        // The adapter starts with the default modes, team and month; later changes reach it
        // through setDisplayMode.
        transactionAdapter = new TransactionAmountPageAdapter(R.layout.item_transaction_amount_page, transactionList, tradeTab, dateType);
        // Catches an IndexOutOfBoundsException thrown while laying out children and prints it
        // instead of letting it propagate.
        rvTransactionAmountList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTransactionAmountList.setAdapter(transactionAdapter);

        srlTransactionAmountList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if that page comes back null,
                // showTransactionRecords steps it back, so the next load-more asks for the same
                // page again.
                pageNum++;
                mPresenter.loadStatistics(productId, tradeTab, dateType, pageNum, pageSize, partnerId);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes showTransactionRecords clear the list before adding the results.
                pageNum = 1;
                mPresenter.loadStatistics(productId, tradeTab, dateType, pageNum, pageSize, partnerId);
            }
        });
        LogUtils.debugInfo("请求数据----"+tradeTab+"    "+dateType);
        mPresenter.loadStatistics(productId, tradeTab, dateType, pageNum, pageSize, partnerId);
        srlTransactionAmountList.setEnableLoadMore(true);
    }


    private void initProtectDialog() {
        // Not cancelable by back press or outside touch; a click on tv_protect_tip_btn, handled in
        // onProtectDialogClick, dismisses it.
        protectDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_protect_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setMargin(SizeUtils.dp2px(56f), 0, SizeUtils.dp2px(56f), 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onProtectDialogClick(dialog, view))
                .create();
    }

    private void onProtectDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.tv_protect_tip_btn) {
            protectDialog.dismiss();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTransactionAmountStatisticalComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * Every response first ends both refresh animations and clears the no-more-data flag, so an
     * earlier end-of-list state does not carry over to a new result.
     */
    @Override
    public void showTransactionRecords(List<TransactionAmountBean> beans) {
        llTransactionAmountContainer.setVisibility(View.VISIBLE);//显示列表
        srlTransactionAmountList.finishRefresh();
        srlTransactionAmountList.finishLoadMore();
        srlTransactionAmountList.setNoMoreData(false);
        // Empty or null result: page 1 clears the list, a null later page rolls pageNum back, and
        // an empty later page keeps it. Example with pageSize 10: load-more moves pageNum from 1
        // to 2, the result is null, pageNum returns to 1, and the next load-more requests page 2
        // again.
        if (beans == null || beans.size() == 0) {
            if (pageNum == 1) {
                transactionList.clear();
            } else if (beans == null) {
                pageNum--;
            }
            transactionAdapter.notifyDataSetChanged();
            transactionAdapter.setEmptyView(LayoutInflater.from(TransactionAmountStatisticalActivity.this).inflate(R.layout.view_common_list_empty, null));
            // Reattaches the adapter if the RecyclerView has lost it.
            if (rvTransactionAmountList.getAdapter() == null) {
                rvTransactionAmountList.setAdapter(transactionAdapter);
            }
            // In this branch only a non-null empty list closes load-more; a null result leaves it
            // open.
            if (beans != null && beans.size() < pageSize) {
                srlTransactionAmountList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Example: page 3 returns 4 rows, fewer than 10, so the rows are appended and
            // load-more is closed; a page of 10 rows keeps it open.
            if (beans.size() < pageSize) {
                srlTransactionAmountList.finishLoadMoreWithNoMoreData();
            } else {
                srlTransactionAmountList.setEnableLoadMore(true);
                srlTransactionAmountList.setNoMoreData(false);
            }
            if (pageNum == 1) {
                transactionList.clear();
            }
            transactionList.addAll(beans);
            transactionAdapter.notifyDataSetChanged();
            // Only the first page scrolls back to the top; later pages are appended below the
            // current position.
            if (transactionList.size() != 0) {
                if (pageNum == 1) {
                    rvTransactionAmountList.scrollToPosition(0);
                }
            }
        }
    }

    /**
     * Stops both animations on a "net_error" event without touching pageNum or the list.
     */
    @Subscriber( tag = "net_error")
    public void netError(boolean isNetError) {
        srlTransactionAmountList.finishRefresh();
        srlTransactionAmountList.finishLoadMore();
    }

    /**
     * Each branch returns early when the tapped option is already selected, so only a real change
     * resets paging and reloads.
     */
    @OnClick({R.id.tv_personal_trade_amount_tab, R.id.tv_team_trade_amount_tab, R.id.tv_month_btn, R.id.tv_day_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_personal_trade_amount_tab:
                if (tradeTab == 0) return;
                tradeTab = 0;
                onTradeTabChanged();
                break;
            case R.id.tv_team_trade_amount_tab:
                if (tradeTab == 1) return;
                tradeTab = 1;
                onTradeTabChanged();
                break;
            case R.id.tv_month_btn:
                if (dateType == 1) return;
                dateType = 1;
                onDateTabChanged();
                break;
            case R.id.tv_day_btn:
                if (dateType == 0) return;
                dateType = 0;
                onDateTabChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Restyles the two trade tabs, passes the new mode to the adapter and reloads from page 1; the
     * old rows stay until the page-1 result replaces them.
     */
    private void onTradeTabChanged() {
        if (tradeTab == 0) {
            tvPersonalTradeAmountTab.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvTeamTradeAmountTab.setTextColor(Color.parseColor("#C0C0C4"));
            viewPersonalTradeAmountLine.setVisibility(View.VISIBLE);
            viewTeamTradeAmountLine.setVisibility(View.GONE);
        } else {
            tvTeamTradeAmountTab.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvPersonalTradeAmountTab.setTextColor(Color.parseColor("#C0C0C4"));
            viewPersonalTradeAmountLine.setVisibility(View.GONE);
            viewTeamTradeAmountLine.setVisibility(View.VISIBLE);
        }
        transactionAdapter.setDisplayMode(tradeTab, dateType);
        pageNum = 1;
        mPresenter.loadStatistics(productId, tradeTab, dateType, pageNum, pageSize, partnerId);
    }

    /**
     * Switching the grouping always resets tradeTab to 1 and highlights the team tab. Example:
     * with the personal tab selected, tapping day sets tradeTab to 1 and dateType to 0, and page 1
     * is requested with team figures by day.
     */
    private void onDateTabChanged() {
        tradeTab = 1;
        if (dateType == 1) {
            tvMonthBtn.setTextColor(Color.parseColor("#333333"));
            tvDayBtn.setTextColor(Color.parseColor("#C0C0C4"));
        } else {
            tvDayBtn.setTextColor(Color.parseColor("#333333"));
            tvMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
        }
        tvTeamTradeAmountTab.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        tvPersonalTradeAmountTab.setTextColor(Color.parseColor("#C0C0C4"));
        viewPersonalTradeAmountLine.setVisibility(View.GONE);
        viewTeamTradeAmountLine.setVisibility(View.VISIBLE);
        transactionAdapter.setDisplayMode(tradeTab, dateType);
        pageNum = 1;
        mPresenter.loadStatistics(productId, tradeTab, dateType, pageNum, pageSize, partnerId);
    }
}
