/*
 * Shows one day's profit-share breakdown. The activity reads an income id from the launching
 * intent and hands it to the injected presenter. The presenter's result comes back through
 * showProfitDay, which sets the toolbar title and amount and refills the product rows. The list
 * adapter and the dialog are built in initData before the load is requested. Each result refills
 * the shared row list in place and refreshes the adapter, while messages and loading state go to
 * helpers of the base activity.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.ScreenUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.ProfitsDetailDayBean;
import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailDayPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.ProfitsDetailDayAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.DaggerProfitsDetailDayComponent;

import app.provider.ProfitsDetailDayModule;

import app.mvp.contract.ProfitDayView;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * Acts as the view for ProfitsDetailDayPresenter; the base class supplies mPresenter and the toast
 * and loading-dialog helpers called below.
 */
public class ProfitsDetailDayActivity extends MyBaseActivity<ProfitsDetailDayPresenter> implements ProfitDayView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_profits_detail_day)
    RecyclerView rvProfitsDetailDay;
    @BindView(R.id.tv_profits_detail_day_profits_money)
    TextView tvProfitsDetailDayProfitsMoney;
    @BindView(R.id.chart_partner_detail_team_trade)
    BarChart chartDataTeamTrade;

    private ProfitsDetailDayAdapter adapter;
    /**
     * Rows shown by the list; this same instance is passed to the adapter constructor, so updates
     * clear and refill it rather than assigning a new list.
     */
    private List<ProfitsDetailDayBean.ProductTypeIncomeOfDayBean> productTypeIncomes = new ArrayList<>();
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
                    // The exception is printed and not rethrown, so the failed layout pass is
                    // skipped without crashing the screen.
                    e.printStackTrace();
                }

            }
        });
        adapter = new ProfitsDetailDayAdapter(R.layout.item_profits_detail_day, productTypeIncomes);
        rvProfitsDetailDay.setAdapter(adapter);
    }

    private void initChart() {
        // The helper is created here, while the chart itself only loses its legend and gets an
        // empty no-data text, so an empty chart shows no placeholder message.
        chartHelper = new BarChartHelper(this);
        chartDataTeamTrade.getLegend().setEnabled(false);
        chartDataTeamTrade.setNoDataText("");
    }

    private void initDialog() {
        // Built once and kept in the field so onDestroy can dismiss it; it spans the screen width
        // over a transparent background, can be cancelled, and routes clicks in its content to
        // onDialogViewClick.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_profits_detail_product_day))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDialogViewClick(dialog, view))
                .create();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profits_detail_day;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // A missing extra yields -1, which is passed to the presenter unchanged.
        int incomeId = getIntent().getIntExtra("incomeId", -1);
        // These setup steps must come before the load, because showProfitDay calls
        // notifyDataSetChanged on the adapter created in initRecyclerView.
        initChart();
        initRecyclerView();
        initDialog();
        mPresenter.loadDayProfits(incomeId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this activity as the
        // view, then injects; this is where mPresenter, used in initData, comes from.
        DaggerProfitsDetailDayComponent
                .builder()
                .appComponent(appComponent)
                .module(new ProfitsDetailDayModule(this))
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
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here; the null check covers the case where initData never ran.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showProfitDay(ProfitsDetailDayBean profitsDetailDayBean) {
        try {
            // The day string must split on '-' into at least three parts; with fewer parts, or a
            // null income object, the error is caught and the title falls back to the label
            // without a date.
            String[] dateArray = profitsDetailDayBean.getIncomeOfDay().getDay().split("-");
            String resultDate = dateArray[0] + "年" + dateArray[1] + "月" + dateArray[2] + "日";
            toolbarTitle.setText("日结分润-" + resultDate);
        } catch (Exception exception) {
            toolbarTitle.setText("日结分润");
        }
        // The amount and list steps sit outside the try, so they run whether or not the date
        // parsed.
        tvProfitsDetailDayProfitsMoney.setText(CommonUtil.formatAmount(profitsDetailDayBean.getIncomeOfDay().getBenefit()));
        // Clearing first means a repeated result replaces the earlier rows instead of appending to
        // them.
        productTypeIncomes.clear();
        productTypeIncomes.addAll(profitsDetailDayBean.getProductTypeIncomeOfDay());
        adapter.notifyDataSetChanged();
    }

    private static void onDialogViewClick(DialogPlus dialog, View view) {
        // Only the confirm button dismisses from inside the content; other views are ignored,
        // while back or outside taps still close it because the dialog is cancelable.
        int id = view.getId();
        if (id == R.id.btn_dialog_common_tip_confirm) {
            dialog.dismiss();
        }
    }
}
