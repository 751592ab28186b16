/*
 * Drives the data home screen: partner summary figures plus two bar charts, one for new merchants
 * per period and one for incoming amount per period, filtered by the product or product type
 * picked in the title view. Product picks, pull-to-refresh, becoming visible and bus events all
 * lead to refreshDashboard or to direct presenter loads, which pass the shared productId,
 * productType and chart-period fields. Results return through the view callbacks
 * showPartnerDetail, showPartnerMoneyChart and showPartnerPersonChart. lastDataLoadTime, stamped
 * when partner detail arrives, throttles the reloads. initData must run before any chart result
 * arrives, because it creates both chart helpers.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.ActivityNavigator;
import app.util.BarChartHelper;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.evmelia.partner.tool.app.view.ChartMarkerView;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.DataTitleListBean;
import com.evmelia.partner.tool.mvp.model.entity.MarkerValueBean;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailExpandDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;
import com.evmelia.partner.tool.mvp.presenter.DataPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.DataHomeIncomeDataDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TransactionMerchantStatisticalActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerDataComponent;

import app.provider.DataModule;

import event.BusEvent;

import event.ProductListEvent;

import app.mvp.contract.PartnerDetailView;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.LogUtils;

import com.jess.arms.di.component.AppComponent;

/**
 * 数据首页
 */
public class DataFragment extends MyBaseFragment<DataPresenter> implements PartnerDetailView {

    @BindView(R.id.data_product_title)
    DCommonProductTitleView dataProductTitle;
    @BindView(R.id.ll_data_home_container)
    LinearLayout llDataHomeContainer;
    @BindView(R.id.srl_data_container)
    ScrollView srlDataContainer;
    @BindView(R.id.srl_data_fragment)
    SmartRefreshLayout srlDataFragment;
    @BindView(R.id.tv_data_home_title)
    TextView tvDataHomeTitle;
    @BindView(R.id.chart_team_money)
    BarChart chartTeamMoney;
    @BindView(R.id.iv_chart2_empty)
    ImageView ivChart2Empty;
    @BindView(R.id.iv_chart1_empty)
    ImageView ivChart1Empty;
    @BindView(R.id.chart_team_merchant)
    BarChart chartTeamMerchant;
    @BindView(R.id.tv_money_seven_day_btn)
    TextView tvMoneySevenDayBtn;
    @BindView(R.id.tv_money_six_month_btn)
    TextView tvMoneySixMonthBtn;
    @BindView(R.id.tv_team_seven_day_btn)
    TextView tvTeamSevenDayBtn;
    @BindView(R.id.tv_team_six_month_btn)
    TextView tvTeamSixMonthBtn;
    @BindView(R.id.tv_data_home_money_day)
    TextView tvDataHomeMoneyDay;
    @BindView(R.id.tv_data_home_money_month)
    TextView tvDataHomeMoneyMonth;
    @BindView(R.id.tv_data_home_merchant_day)
    TextView tvDataHomeMerchantDay;
    @BindView(R.id.tv_data_home_merchant_month)
    TextView tvDataHomeMerchantMonth;
    @BindView(R.id.tv_data_home_standards_day)
    TextView tvDataHomeStandardsDay;
    @BindView(R.id.tv_data_home_standards_month)
    TextView tvDataHomeStandardsMonth;
    @BindView(R.id.tv_data_home_income_day)
    TextView tvDataHomeIncomeDay;
    @BindView(R.id.tv_data_home_income_month)
    TextView tvDataHomeIncomeMonth;
    @BindView(R.id.tv_data_home_machine_day)
    TextView tvDataHomeMachineDay;
    @BindView(R.id.tv_data_home_machine_month)
    TextView tvDataHomeMachineMonth;
    @BindView(R.id.tv_data_home_register_self)
    TextView tvDataHomeRegisterSelf;
    @BindView(R.id.tv_data_home_register_team)
    TextView tvDataHomeRegisterTeam;
    @BindView(R.id.tv_data_home_team_merchant)
    TextView tvDataHomeTeamMerchant;
    @BindView(R.id.tv_data_home_team_standards)
    TextView tvDataHomeTeamStandards;
    @BindView(R.id.fl_data_container)
    FrameLayout flDataContainer;

    /**
     * Held as a field but not read or written by any code in this class; product titles are
     * rebuilt straight from each ProductListEvent instead.
     */
    private List<DataTitleListBean> productTitleList = new ArrayList<>();


    /**
     * Axis labels and bar heights for the merchant chart, kept index-for-index; they are cleared
     * and refilled on each person-chart result, so old points never pile up.
     */
    private List<String> merchantChartDates = new ArrayList<>();
    private List<Double> merchantChartValues = new ArrayList<>();

    /**
     * Same pairing for the money chart: each date label matches the converted amount at the same
     * index.
     */
    private List<String> moneyChartDates = new ArrayList<>();
    private List<Double> moneyChartValues = new ArrayList<>();

    /**
     * -1 in productId means no single product is chosen, so the whole type (or everything, when
     * productType is also -1) is queried; onHiddenChanged skips reloading when it is -2.
     */
    private int productId = -1;
    private int productType = -1;
    /**
     * Passed only to the income detail screen; it is replaced by the type or product name on each
     * title selection.
     */
    private String productName = "全部";
    private long lastRefreshTime = 0;

    // 当前图表周期: 0=近7天, 1=近6个月
    private int teamChartPeriod = 0;   // 团队商户动拓图当前周期
    /**
     * Kept in step with the period buttons, so that pull-to-refresh reloads whichever period is
     * showing rather than falling back to 7 days.
     */
    private int moneyChartPeriod = 0;  // 入账趋势图当前周期

    DialogPlus protectTipDialog;

    /**
     * Both helpers are created in initData; a chart result that arrives before that would find
     * them null.
     */
    private BarChartHelper merchantChartRenderer;
    private BarChartHelper moneyChartRenderer;


    /**
     * Builds the dialog once and keeps it. It cannot be cancelled by back or outside taps, so the
     * only way out is the button handled in onProtectTipClick.
     */
    private void initProtectTipDialog() {
        protectTipDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_protect_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setMargin(SizeUtils.dp2px(56.0F), 0, SizeUtils.dp2px(56.0F), 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((protectTipDialog, view) -> onProtectTipClick(protectTipDialog, view))
                .create();
    }

    /**
     * Pull-to-refresh is ignored unless more than 3000 ms have passed since partner detail last
     * arrived. For example, with a load at t=10000 and a pull at t=12000, the gap is 2000, not
     * over 3000, so the spinner simply closes after 1000 ms. Otherwise it reloads the detail and
     * both charts, keeping the current chart periods.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (System.currentTimeMillis() - lastDataLoadTime > 3000L) {
            // An unidentified user gets no network load; the spinner is just dismissed so it does
            // not hang.
            if (!UserEntity.isIdentify()) {
                srlDataFragment.finishRefresh(1000);
            } else {
                mPresenter.loadPartnerDetail(productId, productType);
                mPresenter.loadPersonChart(productId, productType, teamChartPeriod);
                mPresenter.loadMoneyChart(productId, productType, moneyChartPeriod);
            }
        } else {
            srlDataFragment.finishRefresh(1000);
        }
    }

    /**
     * Taps on any other view inside the dialog are ignored; only the tip button closes it.
     */
    private void onProtectTipClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.tv_protect_tip_btn) {
            protectTipDialog.dismiss();
        }
    }

    /**
     * Clears the filter back to "everything" and empties the title bar; used when the user is not
     * logged in or not identified.
     */
    private void resetProductSelection() {
        productId = -1;
        productType = -1;
        setupProductTitle(new ArrayList<>());
    }

    /**
     * Each call rebuilds the title view with the current productType/productId as the preselection
     * and installs a fresh listener. Both listener paths update the filter fields and then reload
     * everything through refreshDashboard.
     */
    private void setupProductTitle(List<CommonProductBean> list) {
        dataProductTitle.setupProducts(list, true, productType, productId);
        dataProductTitle.setOnProductSelectListener(new DCommonProductTitleView.OnProductSelectListener() {
            @Override
            public void onTypeSelected(CommonProductBean type) {
                // Choosing a type highlights its first product row when it has any, while
                // productId is still set to -1 below, so the query covers the whole type.
                if (!type.getProductList().isEmpty()) {
                    dataProductTitle.getBottomAdapter().setSelectedPosition(0);
                }
                productId = -1;
                productName = type.getProductTypeName();
                productType = type.getProductType();
                LogUtils.debugInfo("tab product-bigType------->" + type.getProductType());
                refreshDashboard();
            }

            @Override
            public void onProductSelected(CommonProductBean.ProductListBean product) {
                productId = product.getId();
                productName = product.getName();
                productType = product.getProductType();
                LogUtils.debugInfo("tab product-smallType------->" + productId);
                refreshDashboard();
            }
        });
    }

    /**
     * Handles each list on its own: a null or empty list leaves that chart exactly as it was. Each
     * callback passes null for the other list, so one result redraws only its own chart.
     */
    private void showChartData(List<MoneyChartBean> moneyBeans, List<PersonChartBean> personBeans) {
        if (personBeans != null && personBeans.size() != 0) {
            merchantChartDates.clear();
            merchantChartValues.clear();
            // Clearing the chart, the label list and the value list before refilling them keeps
            // the chart, the marker list and the helper's data the same length.
            chartTeamMerchant.clear();

            // One marker entry per bar, built in the same order as the labels, so the marker for
            // bar i shows day i's date and count.
            List<MarkerValueBean> markerValueBeans = new ArrayList<>();
            for (int i = 0; i < personBeans.size(); i++) {
                merchantChartDates.add(personBeans.get(i).getDate());
                // The merchant count is boxed as Double because the helper takes Double values;
                // the marker shows the raw count with the "户" suffix.
                merchantChartValues.add(Double.valueOf(personBeans.get(i).getNeoMerchantNum()));

                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue(CommonUtil.formatDate(personBeans.get(i).getDate(), "MM月dd日"));
                markerValueBean.setyValue(personBeans.get(i).getNeoMerchantNum() + "户");
                markerValueBeans.add(markerValueBean);
            }

            // The helper is given labels and values before setupSingleChart and updateSingleData
            // are called on this chart.
            merchantChartRenderer.setLabels(merchantChartDates);
            merchantChartRenderer.setValues2(merchantChartValues);
            merchantChartRenderer.setupSingleChart(chartTeamMerchant);

            merchantChartRenderer.updateSingleData();
            chartTeamMerchant.animateX(1000);

            MarkerView mv = new ChartMarkerView(getActivity(), markerValueBeans);
            mv.setChartView(chartTeamMerchant);
            chartTeamMerchant.setMarker(mv);
        }

        // An early return here is safe only because the merchant chart has already been handled
        // above.
        if (moneyBeans == null || moneyBeans.size() == 0) {
            return;
        }

        moneyChartDates.clear();
        moneyChartValues.clear();
        chartTeamMoney.clear();

        List<MarkerValueBean> moneyMarkerValueBeans = new ArrayList<>();
        for (int i = 0; i < moneyBeans.size(); i++) {
            moneyChartDates.add(moneyBeans.get(i).getDate());
            // Bar height is the amount after CommonUtil.formatWanAsDouble, while the marker text
            // uses formatWanAsString with the "万元" suffix, so the bar and its tooltip come from
            // the same total.
            moneyChartValues.add(CommonUtil.formatWanAsDouble(Double.valueOf(moneyBeans.get(i).getTotalAmount())));

            MarkerValueBean markerValueBean = new MarkerValueBean();
            markerValueBean.setxValue(CommonUtil.formatDate(moneyBeans.get(i).getDate(), "MM月dd日"));
            markerValueBean.setyValue(CommonUtil.formatWanAsString(moneyBeans.get(i).getTotalAmount()) + "万元");
            moneyMarkerValueBeans.add(markerValueBean);
        }

        moneyChartRenderer.setLabels(moneyChartDates);
        moneyChartRenderer.setValues2(moneyChartValues);
        moneyChartRenderer.setupSingleChart(chartTeamMoney);
        moneyChartRenderer.updateSingleData();
        chartTeamMoney.animateX(1000);

        MarkerView markerView = new ChartMarkerView(getActivity(), moneyMarkerValueBeans);
        markerView.setChartView(chartTeamMoney);
        chartTeamMoney.setMarker(markerView);
    }


    /**
     * Full reload used after product changes, visibility changes and product-list events. For
     * identified logged-in users it hides the empty images, loads the detail and both charts, and
     * forces both charts back to period 0 (7 days), with matching button styles. Otherwise it
     * shows the empty images and clears the product filter.
     */
    public void refreshDashboard() {
        LogUtils.debugInfo("测试请求次数数据首页changeStatus");
        if (UserEntity.isLogin() && UserEntity.isIdentify()) {
            ivChart1Empty.setVisibility(View.GONE);
            ivChart2Empty.setVisibility(View.GONE);
            mPresenter.loadPartnerDetail(productId, productType);
            // Period 0 is passed directly rather than the stored fields, which are then reset so
            // later refreshes agree with it.
            mPresenter.loadMoneyChart(productId, productType, 0);
            mPresenter.loadPersonChart(productId, productType, 0);
            moneyChartPeriod = 0;
            teamChartPeriod = 0;
            // The six-month buttons become transparent with theme-coloured text, and the seven-day
            // buttons take the selected left drawable with white text.
            tvMoneySixMonthBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
            tvMoneySixMonthBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tvMoneySevenDayBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tvMoneySevenDayBtn.setBackgroundResource(R.drawable.chart_selector_left_sel);
            tvTeamSixMonthBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
            tvTeamSixMonthBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tvTeamSevenDayBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tvTeamSevenDayBtn.setBackgroundResource(R.drawable.chart_selector_left_sel);
        } else {
            ivChart1Empty.setVisibility(View.VISIBLE);
            ivChart2Empty.setVisibility(View.VISIBLE);
            resetProductSelection();
        }
    }


    /**
     * Arrival of partner detail is the point that counts as a completed load: it ends the pull
     * spinner and stamps lastDataLoadTime, which gates both onRefresh and onHiddenChanged. Chart
     * results do not update that stamp.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showPartnerDetail(PartnerDetailBean partnerDetailBean, PartnerDetailExpandDataBean partnerDetailExpandDataBean) {
        srlDataFragment.finishRefresh();
        lastDataLoadTime = System.currentTimeMillis();
        // Amount strings are parsed with Double.valueOf before formatting, so a null or
        // non-numeric value from the bean would throw here.
        tvDataHomeMoneyDay.setText(CommonUtil.formatAmount(Double.valueOf(partnerDetailBean.getCurrentDayTotalAmount())));
        tvDataHomeMoneyMonth.setText(CommonUtil.formatAmount(Double.valueOf(partnerDetailBean.getCurrentMonthTeamTotalAmount())));
        tvDataHomeMerchantDay.setText(partnerDetailBean.getCurrentDayNeoMerchantNum() + "");
        tvDataHomeMerchantMonth.setText(partnerDetailBean.getCurrentMonthTeamNeoMerchantNum() + "");
        tvDataHomeStandardsDay.setText(partnerDetailExpandDataBean.getTodayMerchantReachNum() + "");
        tvDataHomeStandardsMonth.setText(partnerDetailExpandDataBean.getMonthMerchantReachNum() + "");
        tvDataHomeIncomeDay.setText(CommonUtil.formatAmount(Double.valueOf(partnerDetailExpandDataBean.getCurrentDayIncome())));
        tvDataHomeIncomeMonth.setText(CommonUtil.formatAmount(Double.valueOf(partnerDetailExpandDataBean.getCurrentMonthIncome())));
        // The machine cell shows two counts joined by "/": enter count, then out count. The month
        // cell below shows self and team counts the same way.
        tvDataHomeMachineDay.setText(partnerDetailExpandDataBean.getEnterCount() + "/" + partnerDetailExpandDataBean.getOutCount());
        tvDataHomeMachineMonth.setText(partnerDetailExpandDataBean.getSelfNoActive() + "/" + partnerDetailExpandDataBean.getTeamNoActive());
        tvDataHomeRegisterSelf.setText(partnerDetailExpandDataBean.getDirectlyTeamPartnerCount() + "");
        tvDataHomeRegisterTeam.setText(partnerDetailExpandDataBean.getAllTeamPartnerCount() + "");
        tvDataHomeTeamMerchant.setText(partnerDetailExpandDataBean.getAllMerchantActiveNum() + "");
        tvDataHomeTeamStandards.setText(partnerDetailExpandDataBean.getAllMerchantReachNum() + "");
    }

    /**
     * Ignored for unidentified users. Otherwise it rebuilds the product titles from the event and
     * reloads the dashboard only when the event asks for a refresh.
     */
    public void showTitleList(ProductListEvent event) {
        if (UserEntity.isIdentify()) {
            LogUtils.debugInfo("测试请求次数showTitleList");
            setupProductTitle(event.getProductList());
            if (event.isRefresh()) {
                refreshDashboard();
            }
        }
    }

    public static DataFragment newInstance() {
        return new DataFragment();
    }

    public void showEmpty() {

    }

    /**
     * Passes null for the person list, so only the money chart is redrawn.
     */
    @Override
    public void showPartnerMoneyChart(List<MoneyChartBean> partnerChartBeans) {
        showChartData(partnerChartBeans, null);
    }

    /**
     * Passes null for the money list, so only the merchant chart is redrawn.
     */
    @Override
    public void showPartnerPersonChart(List<PersonChartBean> partnerChartBeans) {
        showChartData(null, partnerChartBeans);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Pushes the title below the status bar by using its height as the top margin, but only
     * re-applies the layout params above API 21. Legends are turned off, the no-data text is
     * blanked so empty charts stay blank, the tip dialog is built, and the pull listener is
     * attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvDataHomeTitle.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            tvDataHomeTitle.setLayoutParams(params);
        }
        chartTeamMoney.getLegend().setEnabled(false);
        // The helpers need a context, so they are created here instead of at field declaration.
        merchantChartRenderer = new BarChartHelper(getActivity());
        chartTeamMerchant.getLegend().setEnabled(false);
        moneyChartRenderer = new BarChartHelper(getActivity());
        chartTeamMerchant.setNoDataText("");
        chartTeamMoney.setNoDataText("");
        initProtectTipDialog();
        srlDataFragment.setOnRefreshListener(refreshLayout -> this.onRefresh(refreshLayout));
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    // 防抖刷新时间戳
    long lastDataLoadTime = 0;
    /**
     * Separate from lastDataLoadTime: it marks when onHiddenChanged last triggered a reload, and
     * refreshIntervalMillis (20 s) is measured from it.
     */
    long lastHiddenCheckTime = 0;
    long refreshIntervalMillis = 20000;

    /**
     * When the fragment is shown again for an identified user, it reloads if detail has never
     * arrived (lastDataLoadTime still 0) or if over 20000 ms have passed since the last reload
     * from here. For example, a reload at t=5000 followed by a show at t=30000 gives 25000 >
     * 20000, so it reloads.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden && UserEntity.isIdentify()) {
            // productId 为 -2 时不刷新
            if (productId == -2) {
                return;
            }

            LogUtils.debugInfo("测试请求次数数据首页onHiddenChanged");
            // 首次加载或距上次刷新超过间隔时刷新
            if (lastDataLoadTime == 0 ||
                    System.currentTimeMillis() - lastHiddenCheckTime > refreshIntervalMillis) {
                refreshDashboard();
                lastHiddenCheckTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debugInfo("数据首页onResume");
    }

    /**
     * Summary rows open detail screens carrying the current filter. The period buttons reload one
     * chart and restyle its pair.
     */
    @OnClick({R.id.tv_money_six_month_btn, R.id.tv_money_seven_day_btn,
            R.id.tv_team_six_month_btn, R.id.tv_team_seven_day_btn,
            R.id.ll_data_home_money_root, R.id.ll_data_home_standards_root,
            R.id.ll_data_home_merchant_root, R.id.ll_data_home_machine_root,
            R.id.ll_data_home_container, R.id.ll_data_home_income_root})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // choicePage selects the starting page of the statistics screen: 2 for machines here,
            // 1 for money, 3 for standards. The merchant row sends no choicePage at all.
            case R.id.ll_data_home_machine_root:
                bundle = new Bundle();
                bundle.putInt("choicePage", 2);
                bundle.putInt("productType", productType);
                bundle.putInt("productId", productId);
                ActivityNavigator.start(TransactionMerchantStatisticalActivity.class, bundle);
                break;
            case R.id.ll_data_home_merchant_root:
                bundle = new Bundle();
                bundle.putInt("productType", productType);
                bundle.putInt("productId", productId);
                ActivityNavigator.start(TransactionMerchantStatisticalActivity.class, bundle);
                break;
            case R.id.ll_data_home_money_root:
                bundle = new Bundle();
                bundle.putInt("choicePage", 1);
                bundle.putInt("productType", productType);
                bundle.putInt("productId", productId);
                ActivityNavigator.start(TransactionMerchantStatisticalActivity.class, bundle);
                break;
            case R.id.ll_data_home_income_root:
                bundle = new Bundle();
                bundle.putString("productName", productName);
                bundle.putInt("productType", productType);
                bundle.putInt("productId", productId);
                // The income screen is the only target that also gets productName, along with type
                // and id.
                ActivityNavigator.start(DataHomeIncomeDataDetailActivity.class, bundle);
                break;
            case R.id.ll_data_home_standards_root:
                bundle = new Bundle();
                bundle.putInt("choicePage", 3);
                bundle.putInt("productType", productType);
                bundle.putInt("productId", productId);
                ActivityNavigator.start(TransactionMerchantStatisticalActivity.class, bundle);
                break;

            // The button styles switch even for unidentified users, but the load and the stored
            // period change only when the user is identified.
            case R.id.tv_money_seven_day_btn:
                if (UserEntity.isIdentify()) {
                    mPresenter.loadMoneyChart(productId, productType, 0);
                    moneyChartPeriod = 0;
                }
                tvMoneySevenDayBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvMoneySevenDayBtn.setBackgroundResource(R.drawable.chart_selector_left_sel);
                tvMoneySixMonthBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                tvMoneySixMonthBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                break;
            case R.id.tv_money_six_month_btn:
                if (UserEntity.isIdentify()) {
                    mPresenter.loadMoneyChart(productId, productType, 1);
                    moneyChartPeriod = 1;
                }
                tvMoneySevenDayBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                tvMoneySevenDayBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                tvMoneySixMonthBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                // The six-month button uses the right-side selected drawable, mirroring the left
                // drawable on the seven-day button.
                tvMoneySixMonthBtn.setBackgroundResource(R.drawable.chart_selector_right_sel);
                break;
            case R.id.tv_team_seven_day_btn:
                if (UserEntity.isIdentify()) {
                    mPresenter.loadPersonChart(productId, productType, 0);
                    teamChartPeriod = 0;
                }
                tvTeamSevenDayBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvTeamSevenDayBtn.setBackgroundResource(R.drawable.chart_selector_left_sel);
                tvTeamSixMonthBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                tvTeamSixMonthBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                break;
            case R.id.tv_team_six_month_btn:
                if (UserEntity.isIdentify()) {
                    mPresenter.loadPersonChart(productId, productType, 1);
                    teamChartPeriod = 1;
                }
                tvTeamSevenDayBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                tvTeamSevenDayBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                tvTeamSixMonthBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvTeamSixMonthBtn.setBackgroundResource(R.drawable.chart_selector_right_sel);
                break;
            default:
                break;
        }
    }

    /**
     * Only the "refresh_data_product_list" tag is acted on, and its data is cast to
     * ProductListEvent; all other tags are logged and ignored.
     */
    @Override
    public void receiveEvent(BusEvent busEvent) {
        LogUtils.debugInfo("数据首页接收到的消息---->" + busEvent.getTag());
        switch (busEvent.getTag()) {
            case "refresh_data_product_list":
                showTitleList((ProductListEvent) busEvent.getData());
                break;

        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Builds the Dagger component with a DataModule bound to this fragment, then injects this
     * fragment's members.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataComponent.builder()
                .appComponent(appComponent)
                .module(new DataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is attempted.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

}
