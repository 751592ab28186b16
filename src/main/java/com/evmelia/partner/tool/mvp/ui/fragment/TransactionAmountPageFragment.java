/*
 * Shows a paged list of transaction amounts for one query (isAll, productId, bigType, timeType,
 * partnerId), which is read from the fragment arguments. Pages are fetched through the presenter
 * and delivered to showTransactionList. setupList builds the adapter and refresh listeners, but it
 * loads page 1 by itself only when timeType is 1. Otherwise the first load waits for setData to
 * pass a Message carrying a new bigType and timeType, which resets to page 1 and reloads. Hiding
 * the fragment empties the list, and a "net_error" event stops the refresh indicators.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.mvp.model.entity.TransactionAmountBean;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountPagePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.TransactionAmountPageAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.TransactionAmountPageComponent;

import app.mvp.contract.TransactionAmountView;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

@Deprecated
public class TransactionAmountPageFragment extends MyBaseFragment<TransactionAmountPagePresenter> implements TransactionAmountView {
    @BindView(R.id.rv_transaction_amount_list)
    RecyclerView rvTransactionAmountList;
    @BindView(R.id.srl_transaction_amount_list)
    SmartRefreshLayout srlTransactionAmountList;

    private TransactionAmountPageAdapter adapter;

    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Shared with the adapter by reference and only cleared or appended in place.
     */
    private List<TransactionAmountBean> amounts = new ArrayList<>();

    private int bigType;
    private int timeType;
    private int productId;
    private String productName;
    private boolean isAll;
    /**
     * Stays -1 when the argument is absent; it is passed with every load request.
     */
    private int partnerId = -1; //业务员ID

    private void setupList() {
        bigType = getArguments().getInt("bigType");
        timeType = getArguments().getInt("timeType");
        // Missing arguments fall back to productId -1 and isAll false; these values then go
        // unchanged into every request.
        productId = getArguments().getInt("productId", -1);
        productName = getArguments().getString("productName");
        isAll = getArguments().getBoolean("isAll", false);
        partnerId = getArguments().getInt("partnerId", -1);

        adapter = new TransactionAmountPageAdapter(R.layout.item_transaction_amount_page, amounts, bigType, timeType);
        // This layout manager catches IndexOutOfBoundsException during layout and prints it, so
        // that layout pass ends without crashing the screen.
        rvTransactionAmountList.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTransactionAmountList.setAdapter(adapter);

        srlTransactionAmountList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before the request, and showTransactionList never
                // steps it back.
                pageNumber++;
                mPresenter.loadAmounts(isAll, productId, bigType, timeType,
                        pageNumber, pageSize, partnerId);
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                mPresenter.loadAmounts(isAll, productId, bigType, timeType,
                        pageNumber, pageSize,partnerId);
            }
        });
        LogUtils.debugInfo("请求数据----" + bigType + "    " + timeType);
        srlTransactionAmountList.setEnableLoadMore(true);
        // Only timeType 1 triggers a load here; any other value shows nothing until setData or a
        // pull-to-refresh.
        if (timeType == 1) {
            mPresenter.loadAmounts(isAll, productId, bigType, timeType, pageNumber, pageSize,partnerId);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_amount_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupList();
    }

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

    /**
     * Runs on the "net_error" event bus tag and only stops the indicators; pageNumber and the rows
     * are left as they were.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        srlTransactionAmountList.finishRefresh();
        srlTransactionAmountList.finishLoadMore();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which every load path calls.
        TransactionAmountPageComponent.builder()
                .appComponent(appComponent)
                .transactionAmountFragmentModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rows are dropped when hidden, and nothing reloads them until setData, refresh or
        // load-more runs again.
        if (hidden) {
            amounts.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything other than a Message is ignored. arg1 becomes bigType and arg2 becomes
        // timeType, and the adapter's display mode is switched so that rows from the new page 1
        // render for those types.
        if (data != null && data instanceof Message) {
            Message message = (Message) data;
            bigType = message.arg1;
            timeType = message.arg2;
            pageNumber = 1;
            adapter.setDisplayMode(bigType, timeType);
            mPresenter.loadAmounts(isAll, productId, bigType, timeType, pageNumber, pageSize,partnerId);
        }
    }

    @Override
    public void showTransactionAmount(double totalMoney, double profit) {

    }

    @Override
    public void showTransactionList(List<TransactionAmountBean> amounts1) {
        srlTransactionAmountList.finishRefresh();
        srlTransactionAmountList.finishLoadMore();
        // Clears any earlier no-more-data state before this reply decides it again, so a state
        // left over from a previous query does not block load-more.
        srlTransactionAmountList.setNoMoreData(false);
        // An empty page 1 clears the list. An empty later page keeps the rows already shown.
        // Either way the empty view is installed.
        if (amounts1 == null || amounts1.size() == 0) {
            if (pageNumber == 1) {
                amounts.clear();
            }
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            // Reattaches the adapter if the RecyclerView has lost it, so the empty view can
            // appear.
            if (rvTransactionAmountList.getAdapter() == null) {
                rvTransactionAmountList.setAdapter(adapter);
            }
            // An empty non-null list always has fewer rows than pageSize and so marks no more
            // data; a null reply leaves load-more enabled.
            if (amounts1 != null && amounts1.size() < pageSize) {
                srlTransactionAmountList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // For example, 10 rows of pageSize 10 keep load-more enabled, while 4 rows end paging.
            if (amounts1.size() < pageSize) {
                srlTransactionAmountList.finishLoadMoreWithNoMoreData();
            } else {
                srlTransactionAmountList.setEnableLoadMore(true);
                srlTransactionAmountList.setNoMoreData(false);
            }
            if (pageNumber == 1) {
                amounts.clear();
            }
            amounts.addAll(amounts1);
            adapter.notifyDataSetChanged();
            // Jumps back to the top only after a non-empty page 1, which happens on a refresh or a
            // query change.
            if (amounts.size() != 0) {//非空才能滑到第一个
                if (pageNumber == 1) {
                    rvTransactionAmountList.scrollToPosition(0);
                }
            }
        }

    }
}
