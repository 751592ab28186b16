/*
 * Shows a ranking list for one product, filtered by a rank type and a time dimension that the user
 * picks from two dimmed popups. initData reads the product id and name from the launching intent,
 * sets up the list, builds both popups and asks the presenter for the first list using the
 * national type and the day dimension. Each popup option stores its value in rankType or
 * timeDimension, updates the header text, requests the list again with both current values and
 * closes the popup. The presenter answers through showRankList, which refills rankList and
 * notifies rankAdapter.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.RankBean;
import com.evmelia.partner.tool.mvp.presenter.RankPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.RankAdapter;

import app.di.DaggerRankComponent;

import app.provider.RankModule;

import app.mvp.contract.RankView;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import com.zyyoona7.popup.EasyPopup;

/**
 * Serves as the RankView for RankPresenter: every load goes out through
 * mPresenter.loadRankList(productId, rankType, timeDimension), and results come back through
 * showRankList.
 */
public class RankActivity extends MyBaseActivity<RankPresenter> implements RankView {

    /**
     * Product whose ranking is requested; it is -1 when the intent has no "productId" extra.
     */
    private int productId;

    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.rv_rank_list)
    RecyclerView rvRankList;
    @BindView(R.id.rl_rank_type)
    RelativeLayout rlRankType;
    @BindView(R.id.rl_rank_time)
    RelativeLayout rlRankTime;
    @BindView(R.id.tv_rank_type)
    TextView tvRankType;
    @BindView(R.id.tv_rank_time)
    TextView tvRankTime;
    @BindView(R.id.rl_rank_data)
    RelativeLayout rlRankData;

    /**
     * Built once by showRankTypePopup during initData and shown again on every tap of the
     * rank-type header.
     */
    private EasyPopup rankTypePopup;
    /**
     * Text of the national option; onViewClicked marks it selected while rankType equals
     * nationalRankType.
     */
    private TextView rankTypePopupDayText;
    /**
     * Text of the team option; it is selected while rankType equals teamRankType.
     */
    private TextView rankTypePopupMonthText;
    /**
     * Built once by showTimePopup and reused on every tap of the time header; popupDayText and
     * popupMonthText mark the current dimension in it.
     */
    private EasyPopup timePopup;
    private TextView popupDayText;
    private TextView popupMonthText;
    @BindView(R.id.tv_rank_name)
    TextView tvRankName;

    /**
     * This screen shows no loading indicator, so both loading callbacks do nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rank;
    }

    private List<RankBean> rankList = new ArrayList<>();

    private RankAdapter rankAdapter;

    /**
     * Builds the time popup but does not show it. Its background is dimmed at half strength
     * against rlRankData, and it closes on a touch outside it. The day and month rows inside the
     * popup are looked up and wired to onTimeDayClicked and onTimeMonthClicked. This must run
     * before the time header can be tapped, because onViewClicked dereferences timePopup and the
     * two text fields.
     */
    private void showTimePopup() {
        // Switches the status bar to dark mode; showRankList switches it back to light when a
        // result arrives.
        StatusBarUtil.setDarkMode(this);
        timePopup = (EasyPopup) ((EasyPopup) ((EasyPopup) EasyPopup.create()
                .setContentView(this, R.layout.popup_data_data)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(-0x1000000))
                .setDimView(rlRankData))
                .apply();
        RelativeLayout rlDay = (RelativeLayout) timePopup.findViewById(R.id.rl_popup_day);
        RelativeLayout rlMonth = (RelativeLayout) timePopup.findViewById(R.id.rl_popup_month);
        popupDayText = (TextView) timePopup.findViewById(R.id.tv_popup_day);
        popupMonthText = (TextView) timePopup.findViewById(R.id.tv_popup_month);
        rlDay.setOnClickListener(this::onTimeDayClicked);
        rlMonth.setOnClickListener(this::onTimeMonthClicked);
    }

    /**
     * Built the same way as the time popup. The national row forwards to onRankTypeNationalClicked
     * and the team row forwards to onRankTypeTeamClicked.
     */
    private void showRankTypePopup() {
        StatusBarUtil.setDarkMode(this);
        rankTypePopup = (EasyPopup) ((EasyPopup) ((EasyPopup) EasyPopup.create()
                .setContentView(this, R.layout.popup_rank_data)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(-0x1000000))
                .setDimView(rlRankData))
                .apply();
        RelativeLayout nationalViewGroup = (RelativeLayout) rankTypePopup.findViewById(R.id.rl_rank_type_popup_day);
        RelativeLayout teamViewGroup = (RelativeLayout) rankTypePopup.findViewById(R.id.rl_rank_type_popup_month);
        rankTypePopupDayText = (TextView) rankTypePopup.findViewById(R.id.tv_rank_type_popup_day);
        rankTypePopupMonthText = (TextView) rankTypePopup.findViewById(R.id.tv_rank_type_popup_month);
        nationalViewGroup.setOnClickListener(this::onRankTypeNationalClicked);
        teamViewGroup.setOnClickListener(this::onRankTypeTeamClicked);
    }

    /**
     * 日维度
     */
    private final int dayDimension = 1;
    /**
     * 月维度
     */
    private final int monthDimension = 2;


    /**
     * Selects the day dimension and reloads with the current rank type. For example, with the team
     * type chosen this calls loadRankList(productId, 2, 1).
     */
    private void onTimeDayClicked(View view) {
        tvRankTime.setText("日维度");
        timeDimension = dayDimension;
        mPresenter.loadRankList(productId, rankType, timeDimension);
        timePopup.dismiss();
    }


    /**
     * Selects the month dimension. For example, with the national type chosen this calls
     * loadRankList(productId, 1, 2).
     */
    private void onTimeMonthClicked(View view) {
        tvRankTime.setText("月维度");
        timeDimension = monthDimension;
        mPresenter.loadRankList(productId, rankType, timeDimension);
        timePopup.dismiss();
    }

    /**
     * 全国排行榜
     */
    private final int nationalRankType = 1;
    /**
     * 团队排行榜
     */
    private final int teamRankType = 2;
    /**
     * The screen starts on national and day. These initializers can read the final constants
     * because those constants are declared earlier in the class body.
     */
    private int rankType = nationalRankType;
    private int timeDimension = dayDimension;

    /**
     * Sets rankType to 1, keeps the current dimension, reloads and then closes the popup.
     */
    private void onRankTypeNationalClicked(View view) {
        tvRankType.setText("全国排行榜");
        rankType = nationalRankType;
        mPresenter.loadRankList(productId, rankType, timeDimension);
        rankTypePopup.dismiss();
    }


    /**
     * Sets rankType to 2, keeps the current dimension, reloads and then closes the popup.
     */
    private void onRankTypeTeamClicked(View view) {
        tvRankType.setText("团队排行榜");
        rankType = teamRankType;
        mPresenter.loadRankList(productId, rankType, timeDimension);
        rankTypePopup.dismiss();
    }

    /**
     * Any IndexOutOfBoundsException raised during a layout pass is caught and printed rather than
     * propagated. rankList is handed to the adapter here, and showRankList refreshes the display
     * by changing that list and calling notifyDataSetChanged.
     */
    private void initRankList() {
        rvRankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rankAdapter = new RankAdapter(R.layout.item_rank_list, rankList, this);
        rvRankList.setAdapter(rankAdapter);
    }


    /**
     * A null or empty result clears rankList and installs a newly inflated empty view. Any other
     * result leaves rankList holding exactly those entries in order; for example, a 3-item result
     * replaces whatever was shown with those 3 items. rankAdapter must already exist, so
     * initRankList has to run before the first result arrives.
     */
    @Override
    public void showRankList(List<RankBean> rankBeanList) {
        StatusBarUtil.setLightMode(this);
        if (rankBeanList == null || rankBeanList.size() == 0) {
            rankList.clear();
            rankAdapter.notifyDataSetChanged();
            // The empty view is inflated with no parent each time an empty result arrives.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            rankAdapter.setEmptyView(emptyView);
        } else {
            rankList.addAll(rankBeanList);
            rankList.clear();
            rankList.addAll(rankBeanList);
            rankAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The order of these steps matters. productId must be read and the adapter created before the
     * first load, and both popups must be built before any header tap.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        StatusBarUtil.setLightMode(this);
        productId = getIntent().getIntExtra("productId", -1);
        String productName = getIntent().getStringExtra("productName");
        tvRankName.setText(productName);
        initRankList();
        showRankTypePopup();
        showTimePopup();
        mPresenter.loadRankList(productId, rankType, timeDimension);
    }

    @OnClick({R.id.rl_back, R.id.rl_rank_type, R.id.rl_rank_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_rank_type:
                // Besides showing the popup, this also reloads the list with the unchanged
                // rankType and timeDimension.
                rankTypePopup.showAtAnchorView(rlRankType, 2, 3, ArmsUtils.dip2px(this, 0.0f), 0);
                rankTypePopupDayText.setSelected(rankType == nationalRankType);
                rankTypePopupMonthText.setSelected(rankType == teamRankType);
                mPresenter.loadRankList(productId, rankType, timeDimension);
                break;
            case R.id.rl_rank_time:
                timePopup.showAtAnchorView(rlRankTime, 2, 3, ArmsUtils.dip2px(this, 0.0f), 0);
                popupDayText.setSelected(timeDimension == dayDimension);
                popupMonthText.setSelected(timeDimension == monthDimension);
                mPresenter.loadRankList(productId, rankType, timeDimension);
                break;
        }
    }

    /**
     * Builds the Dagger rank component from the app-wide AppComponent and a RankModule that wraps
     * this activity as its view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRankComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new RankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown with the base class's toast helper.
        showToastMessage(message);
    }
}
