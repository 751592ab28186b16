/*
 * Shows a paged list of withdrawal records grouped under month headers, and opens a record's
 * detail screen on tap. initData sets up the list and pull-to-refresh, then asks the presenter for
 * page 1. The reply arrives in showTakeMoneyList, which merges each page into takeMoneyList, the
 * list the adapter renders, and inserts a header row before the first record of each year-month
 * not yet seen. Refresh and load-more set pageNum before each request, and showTakeMoneyList reads
 * it to decide between replacing and appending.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.JsonUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.TakeMoneyListBean;
import com.evmelia.partner.tool.mvp.presenter.WalletListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.TakeMoneyListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerWalletListComponent;

import app.provider.WalletListModule;

import app.mvp.contract.TakeMoneyListView;

import com.jess.arms.di.component.AppComponent;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

public class WalletListActivity extends MyBaseActivity<WalletListPresenter> implements TakeMoneyListView {

    private TakeMoneyListAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Also the adapter's data, holding header rows mixed with record rows, so its indexes are
     * display rows, not server rows.
     */
    private List<TakeMoneyListBean> takeMoneyList = new ArrayList<>();
    /**
     * Year-month keys of months that already have a header; kept across pages so a month
     * continuing from the previous page gets no second header, and cleared only when page 1 loads.
     */
    private List<String> headerMonths = new ArrayList<>();
    /**
     * Header label with only the month number followed by 月, e.g. a March time gives 03月; the year
     * appears only in the yearMonthFormat key, so the same month in different years still gets
     * separate headers.
     */
    public static final DateFormat monthFormat = new SimpleDateFormat("MM月");
    private static final DateFormat yearMonthFormat = new SimpleDateFormat("yyyyMM");
    @BindView(R.id.rv_wallet_list)
    RecyclerView rvWalletList;
    @BindView(R.id.srl_wallet_list)
    SmartRefreshLayout srlWalletList;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现记录");
        setupRecyclerView();
        setupRefresh();

        // 加载提现记录列表
        mPresenter.loadWalletList(pageNum, pageSize);
    }

    private void setupRecyclerView() {
        // An IndexOutOfBoundsException thrown while laying out children is printed and dropped, so
        // that layout pass ends early instead of ending the activity.
        rvWalletList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is created here but attached to the RecyclerView only in showTakeMoneyList,
        // once the first reply arrives.
        View header = LayoutInflater.from(this).inflate(R.layout.header_bill_list, null);
        adapter = new TakeMoneyListAdapter(R.layout.item_wallet_take_list, this.takeMoneyList);
        adapter.setHeaderView(header);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            openDetail(adapter1, view, position);
        });
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into takeMoneyList; header rows are built without
        // an id, so taps on them do nothing.
        if (!takeMoneyList.get(position).isHeader()) {
            Bundle bundle = new Bundle();
            // WalletTakeMoneyDetailActivity reads this id back from its extras under the same key.
            bundle.putInt("id", takeMoneyList.get(position).getId());
            ActivityNavigator.startActivity(WalletTakeMoneyDetailActivity.class, bundle);
        }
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletListComponent
                .builder()
                .initialize(appComponent)
                .walletListModule(new WalletListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showTakeMoneyList(List<TakeMoneyListBean> data) {
        // Both refresh and load-more are finished whichever one started the request, and the
        // no-more-data flag is reset so this page can set it again.
        srlWalletList.finishLoadMore();
        srlWalletList.finishRefresh();
        srlWalletList.setNoMoreData(false);
        // The early path also catches a later page arriving while takeMoneyList is empty; that
        // page's rows are dropped rather than shown without page 1.
        if (data == null || data.size() == 0 || (takeMoneyList.size() == 0 && pageNum != 1)) {
            if (pageNum == 1) {
                takeMoneyList.clear();
                headerMonths.clear();
                adapter.notifyDataSetChanged();
            } else if (data == null) {
                // Only a null page steps pageNum back, so the next load-more asks for the same
                // page again: load-more sets 3, a null reply restores 2, the next load-more asks
                // for 3. An empty page leaves pageNum at 3.
                pageNum--;
            }

            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (rvWalletList.getAdapter() == null) {
                rvWalletList.setAdapter(adapter);
            }
            // Only a non-null page with fewer than 10 rows reaches t().
            if (data != null && data.size() < pageSize) {

                srlWalletList.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if (rvWalletList.getAdapter() == null) {
            rvWalletList.setAdapter(adapter);
        }
        // startIndex is where this page's first record lands before its own headers are inserted;
        // on later pages it already counts earlier header rows.
        int startIndex;
        if (pageNum == 1) {
            takeMoneyList.clear();
            headerMonths.clear();
            startIndex = 0;
        } else {
            startIndex = takeMoneyList.size();
        }

        takeMoneyList.addAll(data);
        // 凡是每页新加载进来的数据，如果月份存在则不用再添加。如果不存在则需要添加一个月份标签
        List<String> monthsRecord = new ArrayList<>();
        // Each header inserted earlier in this page pushes later records down one, so a record's
        // real position is i plus monthsRecord.size().
        for (int i = startIndex; i < data.size()+startIndex; i++) {
            String month = formatMonth(data.get(i - startIndex).getCreateTime());
            String yearMonth = TimeUtils.millis2String(TimeUtils.string2Millis(data.get(i - startIndex).getCreateTime()), yearMonthFormat);
            LogUtils.debugInfo("解析的月份为：" + month);
            // A month counts as already present when its year-month key appears anywhere in the
            // JSON string of headerMonths.
            if (JsonUtils.toJson(headerMonths).contains(yearMonth)) {// 该月份状态存在。

            } else {
                TakeMoneyListBean headerBean = new TakeMoneyListBean();
                headerBean.setHeader(true);
                headerBean.setMonth(month);
                LogUtils.debugInfo("指针位置：" + i);
                // The row above a new header loses its bottom line; position 0 has no row above.
                // Example: r0 and r1 in one month, r2 in the next gives [H,r0,r1,r2]; at i=2 the
                // position is 3, r1 loses its line, giving [H,r0,r1,H,r2].
                if (i + monthsRecord.size() != 0) {
                    takeMoneyList.get(i + monthsRecord.size() - 1).setHasBottomLine(false);
                }
                takeMoneyList.add(i + monthsRecord.size(), headerBean);
                headerMonths.add(yearMonth);
                monthsRecord.add(month);
            }
        }
        // The whole list is refreshed because inserted headers shift the positions of existing
        // rows.
        adapter.notifyDataSetChanged();
    }

    private String formatMonth(String time) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(time), monthFormat);
    }

    private void setupRefresh() {
        srlWalletList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so showTakeMoneyList treats the reply as an
                // append.
                pageNum += 1;
                mPresenter.loadWalletList(pageNum, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showTakeMoneyList clear both lists and rebuild every
                // header.
                pageNum = 1;
                mPresenter.loadWalletList(pageNum, pageSize);
            }
        });
    }
}
