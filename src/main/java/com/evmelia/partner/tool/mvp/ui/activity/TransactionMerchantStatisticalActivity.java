/*
 * Shows one of four statistics pages (new merchants, trades, machine entry and exit, and
 * qualifying merchants) for a chosen day or month and product filter, picked by the "choicePage"
 * intent extra. initData builds the date picker, then sets today's date, the chart and the visible
 * section, then reads the partner and product filters, and only then issues the first load. Each
 * change of date, day/month mode or product updates the shared fields (selectedDate, calendar,
 * dateMode, productType, productId) and calls h3, which sends the two presenter requests for the
 * current page. The show methods from TmsChartView take the results, fill the summary text and
 * lists, and redraw the single shared bar chart with its tap marker.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BarChartHelper;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.jess.arms.utils.Preconditions;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ChartMarkerView;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.MarkerValueBean;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.MoveEveryDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;
import com.evmelia.partner.tool.mvp.model.entity.StandardsChartBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSMachineBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSStandardsMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSTradeBean;
import com.evmelia.partner.tool.mvp.presenter.TransactionMerchantStatisticalPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.TMSMachineEnterAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.TMSMachineOutAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.TMSMerchantAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.TMSStandardsMerchantAdapter;

import app.di.DaggerTransactionMerchantStatisticalComponent;

import app.mvp.contract.TmsChartView;

import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * Activity that holds the filter state and implements TmsChartView. All four pages share one bar
 * chart, chartTms, and differ only in which root layout is visible and which presenter requests h3
 * sends.
 */
public class TransactionMerchantStatisticalActivity extends MyBaseActivity<TransactionMerchantStatisticalPresenter> implements TmsChartView {

    /**
     * Read from the intent in l3 with a default of -1 and passed unchanged to every presenter
     * request.
     */
    private int subPartnerId;
    private int productType;
    /**
     * Set to -1 when only a product type is chosen, the same value used when the intent has no
     * "productId" extra.
     */
    private int productId;
    /**
     * Set once in initData. 0 is merchants, 1 trades, 2 machine entry and exit, 3 qualifying
     * merchants. Any other value shows no section, and h3 then requests nothing.
     */
    private int choicePage;

    /**
     * Rebuilt from pickerBuilder on each day/month switch, so the picker's columns always match
     * dateMode.
     */
    private TimePickerView timePicker;
    private TimePickerView.Builder pickerBuilder;
    /**
     * Cursor that the previous and next buttons step from. It is replaced by the current time on a
     * mode switch and set to the picked date in the picker callback.
     */
    private Calendar calendar;
    /**
     * Picks both the step unit in onViewClicked (day or month) and the string format of
     * selectedDate (j3 or i3). It is also sent to the presenter.
     */
    private int dateMode = 0; // 0.日 1.月
    private BarChartHelper chartHelper;
    /**
     * The date string sent with every request. Each branch that changes it also writes it to
     * tvTmsTitleTime, so the title and the request stay in step.
     */
    private String selectedDate = "";
    //title
    @BindView(R.id.tv_tms_title_time)
    TextView tvTmsTitleTime;
    @BindView(R.id.tv_tms_title_pre)
    TextView tvTmsTitlePre;
    @BindView(R.id.tv_tms_title_after)
    TextView tvTmsTitleAfter;
    //商户
    @BindView(R.id.ll_tms_merchant_root)
    LinearLayout llTmsMerchantRoot;
    @BindView(R.id.tv_tms_team_merchant)
    TextView tvTmsTeamMerchant;
    @BindView(R.id.rv_tms_team_merchant)
    RecyclerView rvTmsTeamMerchant;
    @BindView(R.id.tv_tms_personal_merchant)
    TextView tvTmsPersonalMerchant;
    @BindView(R.id.rv_tms_personal_merchant)
    RecyclerView rvTmsPersonalMerchant;
    @BindView(R.id.tv_day_btn)
    TextView tvDayBtn;
    @BindView(R.id.v_day_btn_line)
    View vDayBtnLine;
    @BindView(R.id.tv_month_btn)
    TextView tvMonthBtn;
    @BindView(R.id.v_month_btn_line)
    View vMonthBtnLine;
    @BindView(R.id.rv_tms_merchant_chart_txt)
    TextView tvTmsMerchantChartTxt;
    /**
     * Passed to TimePickerView setType. The six positions line up with the six labels set in k3,
     * so day mode shows the year, month and day columns and month mode only year and month.
     */
    private boolean[] dayTypeFlags = new boolean[]{true, true, true, false, false, false};
    private boolean[] monthTypeFlags = new boolean[]{true, true, false, false, false, false};

    //达标商户
    @BindView(R.id.ll_tms_standards_merchant_root)
    LinearLayout llTmsStandardsMerchantRoot;
    @BindView(R.id.tv_tms_standards_team_merchant)
    TextView tvTmsStandardsTeamMerchant;
    @BindView(R.id.rv_tms_standards_team_merchant)
    RecyclerView rvTmsStandardsTeamMerchant;
    @BindView(R.id.tv_tms_standards_personal_merchant)
    TextView tvTmsStandardsPersonalMerchant;
    @BindView(R.id.rv_tms_standards_personal_merchant)
    RecyclerView rvTmsStandardsPersonalMerchant;
    @BindView(R.id.rv_tms_standards_merchant_chart_txt)
    TextView tvTmsStandardsMerchantChartTxt;

    //机具
    @BindView(R.id.ll_tms_machine_root)
    LinearLayout llTmsMachineRoot;
    @BindView(R.id.tv_tms_team_machine)
    TextView tvTmsTeamMachine;
    @BindView(R.id.rv_tms_team_machine)
    RecyclerView rvTmsTeamMachine;
    @BindView(R.id.tv_tms_personal_machine)
    TextView tvTmsPersonalMachine;
    @BindView(R.id.rv_tms_personal_machine)
    RecyclerView rvTmsPersonalMachine;
    @BindView(R.id.rv_tms_machine_chart_txt)
    TextView tvTmsMachineChartTxt;

    //交易
    @BindView(R.id.ll_tms_trade_root)
    LinearLayout llTmsTradeRoot;
    @BindView(R.id.tv_tms_team_trade)
    TextView tvTmsTeamTrade;
    @BindView(R.id.tv_tms_trade_team_t0)
    TextView tvTmsTradeTeamT0;
    @BindView(R.id.tv_tms_trade_team_other)
    TextView tvTmsTradeTeamOther;
    @BindView(R.id.tv_tms_personal_trade)
    TextView tvTmsPersonalTrade;
    @BindView(R.id.tv_tms_trade_personal_t0)
    TextView tvTmsTradePersonalT0;
    @BindView(R.id.tv_tms_trade_personal_other)
    TextView tvTmsTradePersonalOther;
    @BindView(R.id.tv_tms_trade_chart_txt)
    TextView tvTmsTradeChartTxt;
    @BindView(R.id.tv_tms_trade_team_t1)
    TextView tvTmsTradeTeamT1;
    @BindView(R.id.tv_tms_trade_personal_t1)
    TextView tvTmsTradePersonalT1;
    //chart
    @BindView(R.id.chart_tms)
    BarChart chartTms;
    @BindView(R.id.iv_tms_chart_empty)
    ImageView ivTmsChartEmpty;

    @BindView(R.id.data_product_title)
    DCommonProductTitleView dataProductTitle;

    @BindView(R.id.ll_transaction_merchant_container)
    LinearLayout llTransactionMerchantContainer;



    /**
     * Month-mode date string with pattern yyyy-MM. A new formatter is made on each call, using the
     * default locale and time zone.
     */
    private String i3(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * Day-mode date string with pattern yyyy-MM-dd, used in day mode and for the first load.
     */
    private String j3(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transaction_merchant_statistical;
    }

    /**
     * Calls the setup steps in a fixed order. m3 needs the views bound. l3 must run before h3 so
     * the first request carries the intent's product ids rather than the int default of 0. h3
     * comes last because it reads everything set before it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        // A missing extra gives 0, which opens the merchant page.
        choicePage = getIntent().getIntExtra("choicePage", 0);
        k3();
        m3();
        l3();
        h3();
    }

    /**
     * Previous and next move the calendar by one unit of the current mode, reformat selectedDate
     * and reload. The day and month buttons reset to today in the new mode. The time row opens the
     * picker.
     */
    @OnClick({R.id.ll_tms_title_pre, R.id.ll_tms_title_after, R.id.tv_day_btn, R.id.tv_month_btn, R.id.rl_tms_title_time_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tms_title_pre: {
                // Calendar.add carries across boundaries. For example, stepping back one day from
                // the first of a month lands on the last day of the month before, and stepping
                // back one month from January moves into the prior year.
                calendar.add(dateMode == 0 ? Calendar.DAY_OF_MONTH : Calendar.MONTH, -1);
                if (dateMode == 0)
                    selectedDate = j3(calendar.getTime());
                else
                    selectedDate = i3(calendar.getTime());
                tvTmsTitleTime.setText(selectedDate);
                h3();
            }
            break;
            case R.id.ll_tms_title_after: {
                // Mirror of the previous-step branch with +1. No upper limit is applied here.
                calendar.add(dateMode == 0 ? Calendar.DAY_OF_MONTH : Calendar.MONTH, 1);
                if (dateMode == 0)
                    selectedDate = j3(calendar.getTime());
                else
                    selectedDate = i3(calendar.getTime());
                tvTmsTitleTime.setText(selectedDate);
                h3();
            }
            break;
            // Switches to day mode. It sets the chart captions and the tab highlight, rebuilds the
            // picker with day columns and resets the calendar to now, so paging restarts from
            // today and not from the month last shown.
            case R.id.tv_day_btn: {
                tvTmsMerchantChartTxt.setText("新增商户趋势图(近7日)");
                tvTmsStandardsMerchantChartTxt.setText("达标商户趋势图(近7日)");
                tvTmsMachineChartTxt.setText("出库入库趋势图(近7日)");
                tvTmsTradeChartTxt.setText("全部交易趋势图（近7日）");
                tvDayBtn.setTextColor(Color.parseColor("#C40C24"));
                vDayBtnLine.setVisibility(View.VISIBLE);
                tvMonthBtn.setTextColor(Color.parseColor("#999999"));
                vMonthBtnLine.setVisibility(View.GONE);
                // Rebuilding is needed because the existing picker was built with the month flags.
                timePicker = pickerBuilder.setType(dayTypeFlags).build();
                calendar = Calendar.getInstance();
                // The chained assignment sets selectedDate and the local used for the title to the
                // same day string.
                String today = selectedDate = j3(Calendar.getInstance().getTime());
                tvTmsTitleTime.setText(today);

                // Set before h3 so the new requests carry day mode. The formatting above already
                // used j3 directly, so it does not depend on this field.
                dateMode = 0;
                h3();
            }
            break;
            // Month-mode counterpart of the day switch. It uses the "近半年" captions and
            // monthTypeFlags, and formats today with i3.
            case R.id.tv_month_btn: {
                tvTmsMerchantChartTxt.setText("新增商户趋势图(近半年)");
                tvTmsStandardsMerchantChartTxt.setText("达标商户趋势图(近半年)");
                tvTmsMachineChartTxt.setText("出库入库趋势图(近半年)");
                tvTmsTradeChartTxt.setText("全部交易趋势图（近半年）");
                tvDayBtn.setTextColor(Color.parseColor("#999999"));
                vDayBtnLine.setVisibility(View.GONE);
                tvMonthBtn.setTextColor(Color.parseColor("#C40C24"));
                vMonthBtnLine.setVisibility(View.VISIBLE);
                timePicker = pickerBuilder.setType(monthTypeFlags).build();
                calendar = Calendar.getInstance();
                String today = selectedDate = i3(Calendar.getInstance().getTime());
                tvTmsTitleTime.setText(today);
                dateMode = 1;
                h3();
            }
            break;

            // Only shows the picker. The selection is applied in the callback built in k3.
            case R.id.rl_tms_title_time_root: {
                timePicker.show();
            }
            break;
        }
    }

    /**
     * Builds the generated Dagger component from the app-wide component with this activity as the
     * module, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTransactionMerchantStatisticalComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
     * checkNotNull throws on a null message before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * Creates the builder kept in pickerBuilder so the mode switches can rebuild the picker with
     * other column flags. On confirm, the callback formats the picked date by the current
     * dateMode, updates the title and selectedDate, moves the calendar, then reloads. Years are
     * limited to 2021 through the current year.
     */
    private void k3() {
        final int curYear = Calendar.getInstance().get(Calendar.YEAR);
        pickerBuilder = new TimePickerView.Builder(this, (date, v) -> {
                    String selectedTimeTxt = "";
                    if (dateMode == 0)
                        selectedTimeTxt = j3(date);
                    else
                        selectedTimeTxt = i3(date);
                    CommonUtil.bindView(tvTmsTitleTime, selectedTimeTxt);
                    selectedDate = selectedTimeTxt;
                    // Keeping the calendar on the picked date makes later previous and next steps
                    // start from it, not from the date held before.
                    calendar.setTime(date);

                    h3();
                })
                .setType(dayTypeFlags)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(Utils.getApp(), R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)//设置行间距
                .setRange(2021, curYear)//时间范围
                .setDecorView(null)
                .setDate(Calendar.getInstance())//设置选中时间
                .setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(Utils.getApp(), R.color.common_tip_color))
                .setTitleBgColor(-1)
                .setSubCalSize(16)
                .setBackgroundId(0);
        // The first picker uses dayTypeFlags, which matches the initial dateMode of 0.
        timePicker = pickerBuilder.build();
    }

    /**
     * Loads the filter ids from the intent, preselects them in the product title view from the
     * UserEntity product list, and listens for changes. Either kind of selection updates the
     * fields and calls h3.
     */
    private void l3() {
        subPartnerId = getIntent().getIntExtra("subPartnerId", -1);
        productType = getIntent().getIntExtra("productType", -1);
        productId = getIntent().getIntExtra("productId", -1);

        dataProductTitle.setupProducts(UserEntity.getProductListBeans(), true, productType, productId);
        dataProductTitle.setOnProductSelectListener(new DCommonProductTitleView.OnProductSelectListener() {
            @Override
            public void onTypeSelected(CommonProductBean productTypeBean) {
                // On a type change, the first entry of the bottom product list is highlighted when
                // the list is non-empty. productId is still reset to -1, so the request carries
                // only the type.
                if (!productTypeBean.getProductList().isEmpty()) {
                    dataProductTitle.getBottomAdapter().setSelectedPosition(0);
                }
                productId = -1;
                productType = productTypeBean.getProductType();
                h3();
            }

            @Override
            public void onProductSelected(CommonProductBean.ProductListBean productBean) {
                // Both fields come from the picked product, so productType stays consistent with
                // the product even if the type row was not touched.
                productId = productBean.getId();
                productType = productBean.getProductType();
                h3();
            }
        });
    }

    /**
     * Sets the initial state: today as a day string in both the title and selectedDate, a fresh
     * calendar, the chart helper, and the chart's look. It then sets the title and shows the one
     * section that matches choicePage.
     */
    private void m3() {
        String today = j3(Calendar.getInstance().getTime());
        tvTmsTitleTime.setText(today);
        selectedDate = today;
        calendar = Calendar.getInstance();
        chartHelper = new BarChartHelper(this);


        // The empty no-data text leaves the chart area blank. Each chart method hides
        // ivTmsChartEmpty before drawing.
        chartTms.setNoDataText("");
        Legend legend = chartTms.getLegend();
        legend.setEnabled(false); //不显示图例

        // Only the matching root layout is made visible here. An unknown choicePage leaves the
        // default title and shows no section.
        switch (choicePage) {
            case 0: {
                setTitle("商户统计");
                llTmsMerchantRoot.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                setTitle("交易统计");
                llTmsTradeRoot.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                setTitle("出入库详情");
                llTmsMachineRoot.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                setTitle("达标商户统计");
                llTmsStandardsMerchantRoot.setVisibility(View.VISIBLE);
            }
            break;
        }
    }


    /**
     * Team figures fill the upper views and personal figures the lower ones. Each amount goes
     * through Double.valueOf and CommonUtil.formatAmount and gets the 元 suffix. In the SpanUtils
     * builds, setFontSize applies only to the span appended just before it, so only the unit is
     * drawn at size 12.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showTmsTrade(TMSTradeBean tmsTradeBean) {

        tvTmsTeamTrade.setText(new SpanUtils()
                .append(CommonUtil.formatAmount(Double.valueOf(tmsTradeBean.getTeamTotalAmount()))).append("元").setFontSize(12, true)
                .create());
        tvTmsTradeTeamT0.setText(CommonUtil.formatAmount(Double.valueOf(tmsTradeBean.getTeamT0Amount())) + "元");
        tvTmsTradeTeamT1.setText(CommonUtil.formatAmount(Double.valueOf(tmsTradeBean.getTeamT1Amount())) + "元");
        tvTmsTradeTeamOther.setText(CommonUtil.formatAmount(Double.valueOf(tmsTradeBean.getTeamOtherAmount())) + "元");

        tvTmsPersonalTrade.setText(new SpanUtils()
                .append(CommonUtil.formatAmount(Double.valueOf(tmsTradeBean.getTotalAmount()))).append("元").setFontSize(12, true)
                .create());
        tvTmsTradePersonalT0.setText(CommonUtil.formatAmount(Double.valueOf(tmsTradeBean.getT0Amount())) + "元");
        tvTmsTradePersonalT1.setText(CommonUtil.formatAmount(Double.valueOf(tmsTradeBean.getT1Amount())) + "元");
        tvTmsTradePersonalOther.setText(CommonUtil.formatAmount(Double.valueOf(tmsTradeBean.getOtherAmount())) + "元");
    }


    /**
     * Shows team and personal merchant counts with the 户 unit, then fills two lists from the same
     * product list. The two adapters differ only in the boolean flag. Layout managers and adapters
     * are created anew on every call, so each refresh replaces the old ones.
     */
    @Override
    public void showTmsMerchant(TMSMerchantBean tmsMerchantBean) {
        tvTmsTeamMerchant.setText(new SpanUtils()
                .append(tmsMerchantBean.getTeamAllMerchantNum() + "").append("户").setFontSize(12, true)
                .create());
        tvTmsPersonalMerchant.setText(new SpanUtils()
                .append(tmsMerchantBean.getSelfAllMerchantNum() + "").append("户").setFontSize(12, true)
                .create());

        // This layout manager logs and swallows an IndexOutOfBoundsException raised during layout
        // instead of letting it crash, and turns off vertical scrolling for the list.
        rvTmsTeamMerchant.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTmsPersonalMerchant.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Both adapters receive the same list instance from tmsMerchantBean.
        TMSMerchantAdapter teamAdapter = new TMSMerchantAdapter(R.layout.item_tms_merchant, tmsMerchantBean.getProductList(), true);
        TMSMerchantAdapter PersonalAdapter = new TMSMerchantAdapter(R.layout.item_tms_merchant, tmsMerchantBean.getProductList(), false);
        rvTmsTeamMerchant.setAdapter(teamAdapter);
        rvTmsPersonalMerchant.setAdapter(PersonalAdapter);
    }

    /**
     * Same pattern as showTmsMerchant, using the qualifying-merchant totals and
     * TMSStandardsMerchantAdapter. Both lists again share one product list and differ by the
     * boolean flag.
     */
    @Override
    public void showTmsStandardsMerchant(TMSStandardsMerchantBean tmsStandardsMerchantBean) {
        tvTmsStandardsTeamMerchant.setText(new SpanUtils()
                .append(tmsStandardsMerchantBean.getTeamReachMerchantNum() + "").append("户").setFontSize(12, true)
                .create());
        tvTmsStandardsPersonalMerchant.setText(new SpanUtils()
                .append(tmsStandardsMerchantBean.getReachMerchantNum() + "").append("户").setFontSize(12, true)
                .create());

        rvTmsStandardsTeamMerchant.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTmsStandardsPersonalMerchant.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        TMSStandardsMerchantAdapter teamAdapter = new TMSStandardsMerchantAdapter(R.layout.item_tms_merchant, tmsStandardsMerchantBean.getProductList(), true);
        TMSStandardsMerchantAdapter PersonalAdapter = new TMSStandardsMerchantAdapter(R.layout.item_tms_merchant, tmsStandardsMerchantBean.getProductList(), false);
        rvTmsStandardsTeamMerchant.setAdapter(teamAdapter);
        rvTmsStandardsPersonalMerchant.setAdapter(PersonalAdapter);
    }

    /**
     * The team-named views here hold the entry total and entry list, and the personal-named views
     * hold the out total and out list, both in the 台 unit. Layout managers and adapters are
     * recreated on every call, as in the merchant methods.
     */
    @Override
    public void showTmsMachine(TMSMachineBean tmsMachineBean) {
        tvTmsTeamMachine.setText(new SpanUtils()
                .append(tmsMachineBean.getAllEnterCount() + "").append("台").setFontSize(12, true)
                .create());
        tvTmsPersonalMachine.setText(new SpanUtils()
                .append(tmsMachineBean.getAllOutCount() + "").append("台").setFontSize(12, true)
                .create());

        rvTmsTeamMachine.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTmsPersonalMachine.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        TMSMachineEnterAdapter teamAdapter = new TMSMachineEnterAdapter(R.layout.item_tms_merchant, tmsMachineBean.getEnterProductList());
        TMSMachineOutAdapter PersonalAdapter = new TMSMachineOutAdapter(R.layout.item_tms_merchant, tmsMachineBean.getOutProductList());
        rvTmsTeamMachine.setAdapter(teamAdapter);
        rvTmsPersonalMachine.setAdapter(PersonalAdapter);
    }

    /**
     * Redraws the shared chart as single bars of total amount per date. Labels, values and marker
     * texts are built in one loop, so index i of each list refers to the same record. Bar values
     * and marker text both go through the formatWan helpers, and the text gets the 万元 suffix.
     */
    @Override
    public void showMoneyChart(List<MoneyChartBean> moneyChartBeans) {
        ivTmsChartEmpty.setVisibility(View.GONE);
        chartTms.clear();

        List<String> xValues = new ArrayList<>();//x轴数据源
        List<Double> yValues = new ArrayList<>();//y轴数据源
        List<MarkerValueBean> markerValueBeans = new ArrayList<>();

        for (int i = 0; i < moneyChartBeans.size(); i++) {
            xValues.add(moneyChartBeans.get(i).getDate());
            yValues.add(CommonUtil.formatWanAsDouble(Double.valueOf(moneyChartBeans.get(i).getTotalAmount())));
            MarkerValueBean markerValueBean = new MarkerValueBean();
            markerValueBean.setxValue(CommonUtil.formatDate(moneyChartBeans.get(i).getDate(), "MM月dd日"));
            markerValueBean.setyValue(CommonUtil.formatWanAsString(moneyChartBeans.get(i).getTotalAmount()) + "万元");
            markerValueBeans.add(markerValueBean);
        }

        // Labels and values must be handed to the helper before setupSingleChart and
        // updateSingleData, which draw from them. animateX runs for 1000 ms.
        chartHelper.setLabels(xValues);
        chartHelper.setValues2(yValues);
        chartHelper.setupSingleChart(chartTms);
        chartHelper.updateSingleData();
        chartTms.animateX(1000);

        //标记语
        MarkerView markerView = new ChartMarkerView(this, markerValueBeans);
        // 设置图表实例
        markerView.setChartView(chartTms);
        // 设置标记
        chartTms.setMarker(markerView);
    }

    /**
     * Same drawing steps as showMoneyChart, but the bar value is the raw new-merchant count with
     * no scaling, and the marker shows it with the 户 unit.
     */
    @Override
    public void showPersonChart(List<PersonChartBean> personChartBeans) {
        ivTmsChartEmpty.setVisibility(View.GONE);
        chartTms.clear();

        List<String> xValues = new ArrayList<>();//x轴数据源
        List<Double> yValues = new ArrayList<>();//y轴数据源
        List<MarkerValueBean> markerValueBeans = new ArrayList<>();

        for (int i = 0; i < personChartBeans.size(); i++) {
            xValues.add(personChartBeans.get(i).getDate());
            yValues.add(Double.valueOf(personChartBeans.get(i).getNeoMerchantNum()));
            MarkerValueBean markerValueBean = new MarkerValueBean();
            markerValueBean.setxValue(CommonUtil.formatDate(personChartBeans.get(i).getDate(), "MM月dd日"));
            markerValueBean.setyValue(personChartBeans.get(i).getNeoMerchantNum() + "户");
            markerValueBeans.add(markerValueBean);
        }

        chartHelper.setLabels(xValues);
        chartHelper.setValues2(yValues);
        chartHelper.setupSingleChart(chartTms);
        chartHelper.updateSingleData();
        chartTms.animateX(1000);

        //标记语
        MarkerView markerView = new ChartMarkerView(this, markerValueBeans);
        // 设置图表实例
        markerView.setChartView(chartTms);
        // 设置标记
        chartTms.setMarker(markerView);
    }

    /**
     * Identical in shape to showPersonChart, fed by StandardsChartBean's getNeoMerchantNum for
     * each date.
     */
    @Override
    public void showStandardsChart(List<StandardsChartBean> industryChartBeans) {
        ivTmsChartEmpty.setVisibility(View.GONE);
        chartTms.clear();

        List<String> xValues = new ArrayList<>();//x轴数据源
        List<Double> yValues = new ArrayList<>();//y轴数据源
        List<MarkerValueBean> markerValueBeans = new ArrayList<>();

        for (int i = 0; i < industryChartBeans.size(); i++) {
            xValues.add(industryChartBeans.get(i).getDate());
            yValues.add(Double.valueOf(industryChartBeans.get(i).getNeoMerchantNum()));
            MarkerValueBean markerValueBean = new MarkerValueBean();
            markerValueBean.setxValue(CommonUtil.formatDate(industryChartBeans.get(i).getDate(), "MM月dd日"));
            markerValueBean.setyValue(industryChartBeans.get(i).getNeoMerchantNum() + "户");
            markerValueBeans.add(markerValueBean);
        }

        chartHelper.setLabels(xValues);
        chartHelper.setValues2(yValues);
        chartHelper.setupSingleChart(chartTms);
        chartHelper.updateSingleData();
        chartTms.animateX(1000);

        //标记语
        MarkerView markerView = new ChartMarkerView(this, markerValueBeans);
        // 设置图表实例
        markerView.setChartView(chartTms);
        // 设置标记
        chartTms.setMarker(markerView);
    }

    /**
     * Draws grouped bars with two series per date. groupValues holds the out counts first and the
     * entry counts second, and that order sets which bar of each pair is which. Each marker
     * carries both counts, via setyValue and setY2Value, and uses the four-argument
     * ChartMarkerView constructor.
     */
    @Override
    public void showMoveEveryData(List<MoveEveryDataBean> moveEveryDataBeans) {
        ivTmsChartEmpty.setVisibility(View.GONE);
        chartTms.clear();

        List<MarkerValueBean> markerValueBeans = new ArrayList<>();
        List<List<Double>> groupValues = new ArrayList<>();
        List<String> returnDate = new ArrayList<>();
        List<Double> returnAmount = new ArrayList<>();
        List<Double> pullAmount = new ArrayList<>();
        //构建数据
        for (int i = 0; i < moveEveryDataBeans.size(); i++) {
            returnDate.add(moveEveryDataBeans.get(i).getDate());
            returnAmount.add(Double.valueOf(moveEveryDataBeans.get(i).getOutCount()));
            pullAmount.add(Double.valueOf(moveEveryDataBeans.get(i).getEnterCount()));
            MarkerValueBean markerValueBean = new MarkerValueBean();
            markerValueBean.setxValue("时间:" + moveEveryDataBeans.get(i).getDate());
            markerValueBean.setyValue("出库数：" + moveEveryDataBeans.get(i).getOutCount() + "台");
            markerValueBean.setY2Value("入库数：" + moveEveryDataBeans.get(i).getEnterCount() + "台");
            markerValueBeans.add(markerValueBean);
        }
        chartHelper.setLabels(returnDate);
        groupValues.add(returnAmount);
        groupValues.add(pullAmount);
        chartHelper.setGroupValues(groupValues);
        chartHelper.setupGroupChart(chartTms);
        // The same groupValues list is passed to setGroupValues and to updateGroupData.
        chartHelper.updateGroupData(groupValues);
        chartTms.animateX(1000);

        //标记语
        MarkerView markerView = new ChartMarkerView(this, markerValueBeans, "", "展示俩");
        // 设置图表实例
        markerView.setChartView(chartTms);
        // 设置标记
        chartTms.setMarker(markerView);
    }

    /**
     * Sends the summary request and the chart request for the current page, each with the same
     * five filter values. An unknown choicePage sends nothing. Every filter change ends here, so
     * any new page needs its own case both here and in m3.
     */
    private void h3() {
        switch (choicePage) {
            case 0: {
                mPresenter.requestMerchantData(subPartnerId, productId, productType, dateMode, selectedDate);
                mPresenter.requestMerchantChart(subPartnerId, productId, productType, dateMode, selectedDate);
            }
            break;
            case 1: {
                mPresenter.requestTradeData(subPartnerId, productId, productType, dateMode, selectedDate);
                mPresenter.requestTradeChart(subPartnerId, productId, productType, dateMode, selectedDate);
            }
            break;
            case 2: {
                mPresenter.requestMachineData(subPartnerId, productId, productType, dateMode, selectedDate);
                mPresenter.requestMachineChart(subPartnerId, productId, productType, dateMode, selectedDate);
            }
            break;
            case 3: {
                mPresenter.requestStandardsMerchantData(subPartnerId, productId, productType, dateMode, selectedDate);
                mPresenter.requestStandardsMerchantChart(subPartnerId, productId, productType, dateMode, selectedDate);


            }
            break;
        }
    }

}
