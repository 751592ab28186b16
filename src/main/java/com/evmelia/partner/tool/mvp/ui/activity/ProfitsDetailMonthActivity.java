/*
 * Shows a month's profit-share detail. An income id from the launching intent goes to the injected
 * presenter, whose result arrives in showProfitMonth. That method fills the toolbar title, three
 * amount labels, the adapter's grade levels and the product rows. Two tab buttons switch the
 * adapter between self and team mode and restyle themselves. As on the day screen, the adapter and
 * dialog are set up in initData before the load is requested, and the row list is refilled in
 * place so it stays the instance given to the adapter.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BarChartHelper;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.ProductTypeIncome;
import com.evmelia.partner.tool.mvp.model.entity.ProfitsDetailMonthBean;
import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailMonthPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.ProfitsDetailMonthAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.DaggerProfitsDetailMonthComponent;

import app.provider.ProfitsDetailMonthModule;

import app.mvp.contract.ProfitMonthView;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.evmelia.partner.tool.app.view.ToastUtils;

public class ProfitsDetailMonthActivity extends MyBaseActivity<ProfitsDetailMonthPresenter> implements ProfitMonthView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_profits_detail_day)
    RecyclerView rvProfitsDetailDay;
    @BindView(R.id.tv_profits_detail_day_profits_money)
    TextView tvProfitsDetailDayProfitsMoney;
    @BindView(R.id.chart_partner_detail_trade)
    BarChart chartDataTrade;

    @BindView(R.id.tv_profits_detail_day_profits_money_day)
    TextView tvProfitsDetailDayProfitsMoneyDay;
    @BindView(R.id.tv_profits_detail_day_profits_money_month)
    TextView tvProfitsDetailDayProfitsMoneyMonth;
    @BindView(R.id.btn_self)
    TextView btnSelf;
    @BindView(R.id.v_line_self)
    View vLineSelf;
    @BindView(R.id.btn_team)
    TextView btnTeam;
    @BindView(R.id.v_line_team)
    View vLineTeam;
    private ProfitsDetailMonthAdapter adapter;

    /**
     * Same instance passed to ProfitsDetailMonthAdapter; showProfitMonth clears and refills it
     * instead of assigning a new list.
     */
    private List<ProductTypeIncome> productTypeIncomes = new ArrayList<>();
    private BarChartHelper chartHelper;
    private List<String> labels = new ArrayList<>();
    private List<Double> values = new ArrayList<>();
    private DialogPlus dialog;


    private void initRecyclerView() {
        rvProfitsDetailDay.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Swallow index errors raised when the data changes during layout
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    // Printed and not rethrown, so the failed layout pass is skipped without
                    // crashing.
                    e.printStackTrace();
                }

            }
        });
        adapter = new ProfitsDetailMonthAdapter(R.layout.item_prodits_detail_month, productTypeIncomes);
        rvProfitsDetailDay.setAdapter(adapter);
    }

    private void initChart() {
        // Hides the legend and sets an empty no-data text, so the chart area shows no message
        // while it has no entries.
        chartHelper = new BarChartHelper(this);
        chartDataTrade.getLegend().setEnabled(false);
        chartDataTrade.setNoDataText("");
    }

    private void initDialog() {
        // Uses the same content layout as the day screen and is kept for later; from inside, only
        // its confirm button closes it, through onDialogViewClick.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_profits_detail_product_day))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDialogViewClick(dialog, view))
                .create();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showProfitMonth(ProfitsDetailMonthBean profitsDetailMonthBean) {
        try {
            // The month string is expected as year and month separated by '-'; fewer than two
            // parts, or a null income object, is caught and the title shows only the plain label.
            String[] dateArray = profitsDetailMonthBean.getIncome().getMonth().split("-");
            String resultDate = dateArray[0] + "年" + dateArray[1] + "月";
            toolbarTitle.setText("月结分润-" + resultDate);
        } catch (Exception exception) {
            toolbarTitle.setText("月结分润");
        }
        // These labels and the grade calls are outside the try, so they run whether or not the
        // title parsed; the day and month figures get the currency suffix, the total does not.
        tvProfitsDetailDayProfitsMoney.setText(CommonUtil.formatAmount(profitsDetailMonthBean.getIncome().getTotalBenefit()));
        tvProfitsDetailDayProfitsMoneyDay.setText(CommonUtil.formatAmount(profitsDetailMonthBean.getIncome().getDayBenefit()) + "元");
        tvProfitsDetailDayProfitsMoneyMonth.setText(CommonUtil.formatAmount(profitsDetailMonthBean.getIncome().getBenefit()) + "元");
        // Set before notifyDataSetChanged below, so any rows rebound by that call are bound after
        // the adapter has these levels.
        adapter.setNewMerchantLevel(profitsDetailMonthBean.getIncome().getIncomeGradeId());
        adapter.setStockMerchantLevel(profitsDetailMonthBean.getIncome().getRealIncomeGradeId());

        // Cleared first so a repeated result replaces the earlier rows rather than appending to
        // them.
        productTypeIncomes.clear();
        productTypeIncomes.addAll(profitsDetailMonthBean.getProductTypeIncome());
        adapter.notifyDataSetChanged();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profits_detail_month;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // Sets the activity title; the toolbar text view is filled separately in showProfitMonth.
        setTitle("月结分润详情");
        // -1 when the extra is absent; passed on unchanged.
        int incomeId = getIntent().getIntExtra("incomeId", -1);
        // Must run before loadMonthProfits, since showProfitMonth uses the adapter created in
        // initRecyclerView.
        initChart();
        initRecyclerView();
        initDialog();
        mPresenter.loadMonthProfits(incomeId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this activity as the
        // view, then injects; this is where mPresenter, used in initData, comes from.
        DaggerProfitsDetailMonthComponent
                .builder()
                .initialize(appComponent)
                .profitsDetailMonthModule(new ProfitsDetailMonthModule(this))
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

    private static void onDialogViewClick(DialogPlus dialog, View view) {
        int id = view.getId();
        // Only the confirm button dismisses from inside the content; other views are ignored.
        if (id == R.id.btn_dialog_common_tip_confirm) {
            dialog.dismiss();
        }
    }


    @OnClick({R.id.btn_self, R.id.btn_team})
    public void onViewClicked(View view) {
        // The tapped tab gets the highlight colour and a visible underline while the other gets
        // the muted colour with its underline gone, then the adapter mode is set to match; other
        // ids do nothing.
        switch (view.getId()) {
            case R.id.btn_self:
                btnSelf.setTextColor(Color.parseColor("#C40C24"));
                vLineSelf.setVisibility(View.VISIBLE);
                btnTeam.setTextColor(Color.parseColor("#999999"));
                vLineTeam.setVisibility(View.GONE);
                adapter.setTeamMode(false);
                break;
            case R.id.btn_team:
                btnSelf.setTextColor(Color.parseColor("#999999"));
                vLineSelf.setVisibility(View.GONE);
                btnTeam.setTextColor(Color.parseColor("#C40C24"));
                vLineTeam.setVisibility(View.VISIBLE);
                adapter.setTeamMode(true);
                break;
        }
    }
}
