/*
 * Shows a paged list of merchant transactions for a bigType and a timeType; pages are loaded
 * through the presenter and delivered to showTransactionMerchants. setupViews reads the arguments,
 * with timeType defaulting to 1, and builds the adapter, listeners and row click handler. It loads
 * page 1 by itself only when timeType is 1, and setData with a Message switches both types and
 * reloads page 1. Rows expand into product lists that are fetched on demand.
 * pendingProductMerchants ties each product request to the merchant object that was tapped, so the
 * reply updates that object.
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

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.mvp.model.entity.TransactionMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TransactionMerchantProductBean;
import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantPagePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.TransactionMerchantPageAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerTransactionMerchantPageComponent;

import app.mvp.contract.TransactionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

@Deprecated
public class TransactionMerchantPageFragment extends MyBaseFragment<TransactionMerchantPagePresenter> implements TransactionView {
    RecyclerView rvTransactionMerchantList;
    SmartRefreshLayout srlTransactionMerchantList;

    private TransactionMerchantPageAdapter merchantAdapter;

    private List<TransactionMerchantBean> merchants = new ArrayList<>();
    /**
     * Keyed by the row position at tap time and holding the tapped merchant. An entry is removed
     * when its reply arrives, so a reply with no matching entry is dropped. A second tap on the
     * same position before the first reply overwrites the entry.
     */
    private final Map<Integer, TransactionMerchantBean> pendingProductMerchants = new HashMap<>();
    private int pageNumber = 1;
    private int pageSize = 10;

    private int bigType;
    private int timeType;

    private void setupViews() {
        bigType = getArguments().getInt("bigType");
        // Defaults to 1 here, so without a timeType argument the first page loads at once.
        timeType = getArguments().getInt("timeType", 1);
        merchantAdapter = new TransactionMerchantPageAdapter(R.layout.item_transaction_merchant_page, merchants, bigType, timeType);
        rvTransactionMerchantList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTransactionMerchantList.setAdapter(merchantAdapter);
        srlTransactionMerchantList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                mPresenter.loadMerchants(bigType, timeType, pageNumber, pageSize);
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                mPresenter.loadMerchants(bigType, timeType, pageNumber, pageSize);
            }
        });
        LogUtils.debugInfo("请求数据----" + bigType + "    " + timeType);
        srlTransactionMerchantList.setEnableLoadMore(true);
        // Any other timeType waits for setData or a pull-to-refresh before showing rows.
        if (timeType == 1) {
            mPresenter.loadMerchants(bigType, timeType, pageNumber, pageSize);
        }
        merchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            TransactionMerchantBean merchantBean = merchants.get(position);
            // Collapsing keeps the fetched products, so expanding again reuses them without a new
            // request.
            if (merchantBean.isExpand()) {
                merchantBean.setExpand(false);
                merchantAdapter.notifyDataSetChanged();
                return;
            }
            // Empty products mean they have not been fetched yet. The row expands only later, in
            // showMerchantProducts.
            if (merchantBean.getProductBeans().size() == 0) {
                pendingProductMerchants.put(position, merchantBean);
                // timeType 0 sends the merchant's day; any other timeType sends its month.
                mPresenter.loadMerchantProducts(position, timeType, timeType == 0 ? merchantBean.getDay() : merchantBean.getMonth());
                return;
            }
            merchantBean.setExpand(true);
            merchantAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_merchant_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupViews();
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

    @Override
    public void showMerchantProducts(int position, List<TransactionMerchantProductBean> products) {
        // remove consumes the pending entry, so each request updates its merchant at most once.
        TransactionMerchantBean merchantBean = pendingProductMerchants.remove(position);
        if (merchantBean == null) {
            return;
        }
        // Products are stored and the row expanded even if the list is empty; because the list is
        // then still empty, the next tap after collapsing fetches again.
        merchantBean.setProductBeans(products);
        merchantBean.setExpand(true);
        merchantAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTransactionMerchants(List<TransactionMerchantBean> merchants) {
        srlTransactionMerchantList.finishRefresh();
        srlTransactionMerchantList.finishLoadMore();
        srlTransactionMerchantList.setNoMoreData(false);
        // A null reply on a later page steps pageNumber back, for example from 3 to 2, so the next
        // load-more asks for page 3 again. An empty reply keeps the counter.
        if (merchants == null || merchants.size() == 0) {
            if (pageNumber == 1) {
                this.merchants.clear();
            } else if (merchants == null) {
                pageNumber--;
            }
            merchantAdapter.notifyDataSetChanged();
            merchantAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            if (rvTransactionMerchantList.getAdapter() == null) {
                rvTransactionMerchantList.setAdapter(merchantAdapter);
            }
            // An empty non-null reply is always shorter than pageSize, so paging ends; a null
            // reply leaves load-more available for a retry.
            if (merchants!=null && merchants.size()<pageSize){
                srlTransactionMerchantList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // For example, 6 rows with pageSize 10 end paging, while a full page of 10 keeps
            // load-more enabled.
            if (merchants.size() < pageSize) {
                srlTransactionMerchantList.finishLoadMoreWithNoMoreData();
            } else {
                srlTransactionMerchantList.setEnableLoadMore(true);
                srlTransactionMerchantList.setNoMoreData(false);
            }
            if (pageNumber == 1) {
                this.merchants.clear();
            }
            this.merchants.addAll(merchants);
            merchantAdapter.notifyDataSetChanged();
            // Scrolls to the top only after a non-empty page 1.
            if (this.merchants.size() != 0) {//非空才能滑到第一个
                if (pageNumber == 1) {
                    rvTransactionMerchantList.scrollToPosition(0);
                }
            }
        }

    }

    /**
     * Triggered by the "net_error" event bus tag; it stops both indicators and leaves the rows and
     * pageNumber untouched.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        srlTransactionMerchantList.finishRefresh();
        srlTransactionMerchantList.finishLoadMore();
    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything other than a Message is ignored; arg1 becomes bigType, arg2 becomes timeType,
        // and paging restarts at 1.
        if (data != null && data instanceof Message) {
            Message message = (Message) data;
            bigType = message.arg1;
            timeType = message.arg2;
            pageNumber = 1;
            mPresenter.loadMerchants(bigType, timeType, pageNumber, pageSize);
            merchantAdapter.setDisplayMode(bigType, timeType);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which every load and product request goes through.
        DaggerTransactionMerchantPageComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
}
