/*
 * Shows the device entries of one transfer-change record, whose id, remark and status arrive as
 * intent extras from MachineSwitchRecordActivity. The first page loads in initData, and refresh or
 * load-more call the presenter again with pageIndex adjusted. The replies go to showSwitchDetails,
 * which fills the shared records list the adapter renders. A reason panel appears only for status
 * 2 with a remark, and a "net_error" bus event stops the refresh spinners.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.MachineSwitchRecordDetailComponentImpl;
import app.mvp.contract.MachineSwitchDetailView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.MachineSwitchRecordDetailBean;
import com.evmelia.partner.tool.mvp.presenter.MachineSwitchRecordDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MachineSwitchRecordDetailAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * @Packages com.evmelia.partner.tool.mvp.ui.activity
 * @Description: 转库变更记录详情
 */
public class MachineSwitchRecordDetailActivity extends MyBaseActivity<MachineSwitchRecordDetailPresenter> implements MachineSwitchDetailView {

    @BindView(R.id.srl_machine_switch_record_detail)
    SmartRefreshLayout srlMachineSwitchRecordDetail;
    @BindView(R.id.rv_machine_switch_record_detail)
    RecyclerView rvMachineSwitchRecordDetail;
    @BindView(R.id.tv_machine_switch_record_detail_failed_reason)
    TextView tvMachineSwitchRecordDetailFailedReason;
    @BindView(R.id.ll_switch_record_detail_fail_reason_container)
    LinearLayout llSwitchRecordDetailFailReasonContainer;

    private MachineSwitchRecordDetailAdapter adapter;

    private int pageIndex = 1;
    /**
     * Up to 300 rows per request, so most records fit on one page.
     */
    private int pageSize = 300;
    /**
     * Id from the "id" extra, -1 if the extra is missing; it is sent with every page request.
     */
    private int recordId;
    private String remark;

    private List<MachineSwitchRecordDetailBean> records = new ArrayList<>();
    /**
     * Status from the "status" extra, default 0; it is passed to the adapter and decides whether
     * the reason panel is shown.
     */
    private int status;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_switch_record_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(MachineSwitchRecordDetailActivity.this);
        setTitle("转库变更记录详情");
        recordId = getIntent().getIntExtra("id", -1);
        remark = getIntent().getStringExtra("remark");
        status = getIntent().getIntExtra("status", 0);
        initAdapter();
        initRefresh();
        // Requests page 1 only after initAdapter and initRefresh, so the adapter and the refresh
        // listener exist when the reply arrives.
        mPresenter.loadSwitchRecordDetail(recordId, pageIndex, pageSize);
        // The remark is shown only when the status is 2 and the remark is non-empty; otherwise the
        // panel keeps its layout visibility.
        if (status == 2 && !TextUtils.isEmpty(remark)) {
            llSwitchRecordDetailFailReasonContainer.setVisibility(View.VISIBLE);
            tvMachineSwitchRecordDetailFailedReason.setText(remark);
        }
    }

    private void initAdapter() {
        adapter = new MachineSwitchRecordDetailAdapter(R.layout.item_machine_switch_record_detail, records);
        // The adapter gets the record status to use when rendering rows.
        adapter.setState(status);
        rvMachineSwitchRecordDetail.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvMachineSwitchRecordDetail.setAdapter(adapter);
    }

    /**
     * Runs when an event tagged "net_error" is posted on the event bus and stops both spinners so
     * they do not keep running after a failed request; the boolean is not used.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        srlMachineSwitchRecordDetail.finishLoadMore();
        srlMachineSwitchRecordDetail.finishRefresh();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MachineSwitchRecordDetailComponentImpl
                .builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the message as a snackbar, not the toast the list screen uses.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void initRefresh() {
        srlMachineSwitchRecordDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page with the same record id; the reply is appended in
                // showSwitchDetails.
                pageIndex++;
                mPresenter.loadSwitchRecordDetail(recordId, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.loadSwitchRecordDetail(recordId, pageIndex, pageSize);
            }
        });
    }

    @Override
    public void showSwitchDetails(List<MachineSwitchRecordDetailBean> list) {
        srlMachineSwitchRecordDetail.finishLoadMore();
        srlMachineSwitchRecordDetail.finishRefresh();
        srlMachineSwitchRecordDetail.setNoMoreData(false);
        // Takes the empty path when there are no rows, or when a later page arrives while the list
        // is empty; on page 1 the old rows are cleared.
        if (list == null || list.size() == 0 || (records.size() == 0 && pageIndex != 1)) {
            if (pageIndex == 1) {
                records.clear();
                adapter.notifyDataSetChanged();
            }
            // The empty view is inflated only once, on the first empty reply.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            }
            if (rvMachineSwitchRecordDetail.getAdapter() == null) {
                rvMachineSwitchRecordDetail.setAdapter(adapter);
            }
            // The threshold is 10, not pageSize: an empty reply (0 < 10) marks no more data, a
            // null reply does not.
            if (list != null && list.size() < 10) {
                srlMachineSwitchRecordDetail.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if (rvMachineSwitchRecordDetail.getAdapter() == null) {
            rvMachineSwitchRecordDetail.setAdapter(adapter);
        }
        // A page under 10 rows ends paging, so a first page of 50 rows still allows a load-more
        // call for page 2.
        if (list.size() < 10) {
            srlMachineSwitchRecordDetail.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the rows, later pages append to them.
        if (pageIndex == 1) {
            records.clear();
        }
        records.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
