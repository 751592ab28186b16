/*
 * Shows one ranking list, chosen by the integer "type" extra: 1 gives an earnings ranking, and any
 * other value gives an activated-device ranking whose title includes the "product" extra. initData
 * reads the extras, builds the RecyclerView with the adapter for that type, then asks the
 * presenter to load the ranking. The data then arrives through showDiscoverRankHome, which fills
 * the header with the user's own figures and refills the list. Every step branches on the same
 * rankType, so the adapter that is created is the one later refreshed.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.app.view.ToastUtils;
import app.di.DaggerDiscoverRankComponent;
import app.mvp.contract.DiscoverRankHomeView;
import com.jess.arms.di.component.AppComponent;
import app.util.CommonUtil;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;
import com.evmelia.partner.tool.mvp.presenter.DiscoverRankPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.DiscoverRankListAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.DiscoverRankMposListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverRankActivity extends MyBaseActivity<DiscoverRankPresenter> implements DiscoverRankHomeView {
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_active_machine_num)
    TextView tvActiveMachineNum;
    @BindView(R.id.tv_rank_num)
    TextView tvRankNum;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rv_rank_list)
    RecyclerView rvRankList;
    @BindView(R.id.tv_rank_date_text)
    TextView tvRankDateText;

    /**
     * Only the adapter matching rankType is created and the other stays null; showDiscoverRankHome
     * tests rankType the same way, so it only notifies the one that exists.
     */
    private DiscoverRankListAdapter rankAdapter;
    private DiscoverRankMposListAdapter mposAdapter;
    /**
     * Each list is given to its adapter once in initRankList and is afterwards refilled in place
     * rather than replaced, followed by notifyDataSetChanged.
     */
    private List<DiscoverRankHomeBean.ListBean> rankItems = new ArrayList<>();
    private List<DiscoverRankHomeBean.ListBean> mposItems = new ArrayList<>();

    // 1 收益排行，其他为激活机具排行
    private int rankType = 1;

    private void initRankList() {
        // An IndexOutOfBoundsException from a layout pass is caught and printed, so that pass is
        // skipped instead of ending the screen.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };

        this.rvRankList.setLayoutManager(layoutManager);

        if (rankType == 1) {
            rankAdapter = new DiscoverRankListAdapter(R.layout.item_discover_rank_list, rankItems);
            // The empty view appears while the list has no items, including before the first
            // result arrives.
            rankAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            rvRankList.setAdapter(rankAdapter);
        } else {
            mposAdapter = new DiscoverRankMposListAdapter(R.layout.item_discover_rank_list, mposItems);
            mposAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            rvRankList.setAdapter(mposAdapter);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        // Without the extra this defaults to 1, the earnings ranking; product may then be null,
        // but only the other branch's title uses it.
        rankType = getIntent().getIntExtra("type", 1);
        String product = getIntent().getStringExtra("product");

        // The date label is changed only for type 1; other types keep the text from the layout.
        if (rankType == 1) {
            setTitle("个人月收益排行榜");
            tvRankDateText.setText("月排行");
        } else {
            setTitle("昨日激活机具排行-" + product);
        }

        // The adapter must exist before the load request, because the data callback calls
        // notifyDataSetChanged on it.
        initRankList();
        mPresenter.loadRankByType(rankType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDiscoverRankHome(DiscoverRankHomeBean discoverRankHomeBean) {
        // A null result leaves the header and the list unchanged.
        if (discoverRankHomeBean == null) {
            return;
        }

        if (rankType == 1) {
            tvActiveMachineNum.setText("个人收益：" + CommonUtil.formatMoney(Double.valueOf(discoverRankHomeBean.getSelf().getAmount())) + "元");
        } else {
            tvActiveMachineNum.setText("激活机具：" + discoverRankHomeBean.getSelf().getActiveCount() + "台");
        }

        tvUserInfo.setText(discoverRankHomeBean.getSelf().getRealname() + " | " + discoverRankHomeBean.getSelf().getReferKey());
        // A row number of 0 shows as No.500+, and values over 20 get a trailing plus, so 25 gives
        // No.25+; values 1 to 20 show as they are, so 7 gives No.7.
        tvRankNum.setText(discoverRankHomeBean.getSelf().getRowNo() == 0 ? "No.500+" : ("No." + (discoverRankHomeBean.getSelf().getRowNo() > 20 ?
                discoverRankHomeBean.getSelf().getRowNo() + "+" : discoverRankHomeBean.getSelf().getRowNo())));


        // Refills and notifies whichever list and adapter match rankType, the same branch
        // initRankList used to create them.
        if (rankType == 1) {
            rankItems.clear();
            rankItems.addAll(discoverRankHomeBean.getList());
            rankAdapter.notifyDataSetChanged();
        } else {
            mposItems.clear();
            mposItems.addAll(discoverRankHomeBean.getList());
            mposAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscoverRankComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discover_rank;
    }
}
