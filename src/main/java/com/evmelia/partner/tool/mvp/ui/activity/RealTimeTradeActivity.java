/*
 * Shows a paged, pull-to-refresh list of trades for one record, filtered by a date range set on
 * three wheels and by a trade type chosen from four tabs. initData reads the ids from the intent
 * extras, builds the list and the wheels, and asks the presenter for page 1. The presenter answers
 * through showRealTimeTrades and showRealTimeMessage. Wheel moves write into the picked start or
 * end date of the active tab. The confirm button copies the picked dates into the confirmed
 * fields, and reset sets both to today. A confirm, a reset or a type change reloads through
 * loadTrades, which closes any open panel, chooses the date arguments and starts again from page
 * 1.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.lib.WheelView;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.RealTimeTradeListBean;
import com.evmelia.partner.tool.mvp.presenter.RealTimeTradePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.RealTimeTradeListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.RealTimeTradeComponentImpl;

import app.mvp.contract.RealTimeTradeView;
import app.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import com.jess.arms.di.component.AppComponent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * Acts as the view the presenter reports back to. All list, filter and wheel state lives in the
 * fields below and is shared by the click handlers and the wheel listeners.
 */
public class RealTimeTradeActivity extends MyBaseActivity<RealTimeTradePresenter> implements RealTimeTradeView {

    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.rv_trade_list)
    RecyclerView rvTradeList;
    @BindView(R.id.srl_trade_list)
    SmartRefreshLayout srlTradeList;
    @BindView(R.id.fl_filter)
    FrameLayout flFilter;
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.tv_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.tv_time_confirm)
    TextView tvTimeConfirm;
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;
    @BindView(R.id.tv_type_filter_all)
    TextView tvTypeFilterAll;
    @BindView(R.id.v_type_filter_all_line)
    View vTypeFilterAllLine;
    @BindView(R.id.tv_type_filter_credit)
    TextView tvTypeFilterCredit;
    @BindView(R.id.v_type_filter_credit_line)
    View vTypeFilterCreditLine;
    @BindView(R.id.tv_type_filter_bank)
    TextView tvTypeFilterBank;
    @BindView(R.id.v_type_filter_bank_line)
    View vTypeFilterBankLine;
    @BindView(R.id.tv_type_filter_other)
    TextView tvTypeFilterOther;
    @BindView(R.id.v_type_filter_other_line)
    View vTypeFilterOtherLine;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.ll_time_filter_btn)
    LinearLayout llTimeFilterBtn;
    @BindView(R.id.view_time_filter_shadow)
    View viewTimeFilterShadow;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    /**
     * Read once from the intent extras in initData. productId and recordId go with every presenter
     * request.
     */
    private int productId, recordId, productType;
    private String productName;
    private RealTimeTradeListAdapter tradeAdapter;
    /**
     * Page of the next request, starting at 1. Load-more raises it before asking, while refresh
     * and loadTrades set it back to 1. showRealTimeTrades reads it to decide between replacing the
     * list and appending to it.
     */
    private int pageNumber = 1;
    private int pageSize = 30;
    /**
     * Backing list that the adapter was built with, so it is changed in place and never replaced.
     */
    private List<RealTimeTradeListBean> trades = new ArrayList<>();

    //是否点击了具体区间筛选
    private boolean dateFilterOn = false;
    /**
     * Mirrors whether the date panel is showing. toggleTimeFilter is the only place that flips it
     * and the panel's visibility together.
     */
    private boolean timeFilterVisible = false;
    /**
     * Flag for the type panel, flipped only by toggleTypeFilter.
     */
    private boolean typeFilterVisible = false;

    //筛选起始日期
    private String startDate = "";
    //筛选结束日期
    private String endDate = "";
    //筛选类型
    private int typeFilter = -1;
    private int savedTypeFilter = -1;

    /**
     * Date currently shown for each tab while the panel is open. It follows the wheels but has no
     * effect on requests until confirmDateFilter copies it.
     */
    private int pickedEndDay;
    private int pickedEndMonth;
    private int pickedEndYear;
    private int pickedStartDay;
    private int pickedStartMonth;
    private int pickedStartYear;

    /**
     * True while the start tab is active. It decides which picked fields the wheels write to and
     * which date syncWheelsToPicked loads back into the wheels.
     */
    private boolean pickingStart = true;

    /**
     * Last accepted range. loadTrades builds its request dates from these fields, and
     * toggleTimeFilter restores them when the panel is reopened.
     */
    private int confirmedEndDay;
    private int confirmedEndMonth;
    private int confirmedEndYear;
    private int confirmedStartDay;
    private int confirmedStartMonth;
    private int confirmedStartYear;

    /**
     * Static, so it is read once when the class loads and not again for each screen.
     */
    private static final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * The year wheel spans minYear to maxYear, so a wheel index is the year minus minYear. For
     * example, index 5 is 2024.
     */
    private int minYear = 2019;
    private int maxYear = currentYear;
    /**
     * Year last chosen on the year wheel, starting at today's year. The month listener needs it
     * because the month wheel alone does not know the year.
     */
    private int pickedYear;
    /**
     * Today's date as captured by initDatePickers. initMonth keeps the zero-based Calendar.MONTH
     * value, so March is stored as 2.
     */
    private int initYear;
    private int initMonth;
    private int initDay;




    /**
     * Month and day bounds for the wheels. maxDay is not final: initDatePickers may lower it to
     * the length of the current month.
     */
    private int minMonth = 1;
    private int maxMonth = 12;
    private int minDay = 1;
    private int maxDay = 31;
    /**
     * Months are stored as strings and matched against String.valueOf(month). February is in
     * neither list and falls through to the leap-year rule.
     */
    private final List<String> longMonthList = Arrays.asList("1", "3", "5", "7", "8", "10", "12"); //大月
    private final List<String> shortMonthList = Arrays.asList("4", "6", "9", "11"); //小月


    /**
     * Checks and applies the range on the two tabs. dateFilterOn is set by the caller before this
     * runs.
     */
    private void confirmDateFilter() {
        // Compares the tab texts as strings, so the check holds only while CommonUtil.formatDate
        // produces text whose string order matches date order. On failure it returns before any
        // confirmed field changes, and the panel stays open.
        if (tvStartTimeDay.getText().toString().compareTo(tvEndTimeDay.getText().toString()) > 0) {
            showMessage("截止时间必须大于起始时间");
            return;
        }
        // Copies the picked dates only after validation, so a rejected range leaves the previous
        // confirmed range in place.
        confirmedStartYear = pickedStartYear;
        confirmedStartMonth = pickedStartMonth;
        confirmedStartDay = pickedStartDay;

        confirmedEndYear = pickedEndYear;
        confirmedEndMonth = pickedEndMonth;
        confirmedEndDay = pickedEndDay;

        startDate = tvStartTimeDay.getText().toString();
        endDate = tvEndTimeDay.getText().toString();

        // loadTrades then rebuilds startDate and endDate from the confirmed fields it has just
        // received.
        loadTrades();
    }


    /**
     * 根据年份更新日期
     *
     * @param year
     */
    private void updateDayWheel(int year, int month, int initDay, int lastDay, List<String> longMonths, List<String> shortMonths) {
        // Rebuilds the day wheel for the month being shown. lastDay is capped at the month length:
        // 31 for months in longMonths, 30 for months in shortMonths, and 29 or 28 for February by
        // the Gregorian leap rule. For example, year 2024, month 2 and lastDay 31 give days 1 to
        // 29, because 2024 is divisible by 4 and not by 100. The day index read before the rebuild
        // is kept where it still fits.
        int curDay = wheelDay.getCurrentItem();
        if (longMonths.contains(String.valueOf(month))) {
            if (lastDay > 31) {
                lastDay = 31;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(initDay, lastDay));
        } else if (shortMonths.contains(String.valueOf(month))) {
            if (lastDay > 30) {
                lastDay = 30;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(initDay, lastDay));
        } else {
            if ((year % 4 == 0 && year % 100 != 0)
                    || (year % 400 == 0)) {
                if (lastDay > 29) {
                    lastDay = 29;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(initDay, lastDay));
            } else {
                if (lastDay > 28) {
                    lastDay = 28;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(initDay, lastDay));
            }
        }

        // Pulls the selection back onto the last item when the new month is shorter. For example,
        // index 30 (day 31) in a 29-day February becomes index 28 (day 29).
        if (curDay > wheelDay.getAdapter().getItemsCount() - 1) {
            curDay = wheelDay.getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(curDay);
        }
    }

    /**
     * Opens or closes the date panel. When it opens with a date filter on, the start tab becomes
     * active again and the wheels are set back to the confirmed range, so any picks made without
     * confirming are dropped.
     */
    private void toggleTimeFilter() {
        if (!timeFilterVisible) {
            llTimeFilter.setVisibility(View.VISIBLE);
            timeFilterVisible = true;
            if (dateFilterOn) {
                pickingStart = true;
                restoreConfirmedDates();
                // Restyles the tabs, and through syncWheelsToPicked also moves the wheels, after
                // restoreConfirmedDates has refreshed the picked fields they read.
                updateDateTabStyle();
            }
        } else {
            llTimeFilter.setVisibility(View.GONE);
            timeFilterVisible = false;
        }
    }

    /**
     * Flips the type panel flag. Opening goes through filterByType with the current type. That
     * call toggles the date panel, clears this flag again, restyles the type tabs and reloads.
     */
    private void toggleTypeFilter() {
        if (!typeFilterVisible) {
            typeFilterVisible = true;
            filterByType(typeFilter);
        } else {
            typeFilterVisible = false;
        }
    }



    /**
     * Converts wheel indices back to a date for the active tab by adding each wheel's lower bound.
     * For example, indices 5, 1 and 28 give 2024, 2 and 29. This assumes the month and day wheels
     * start at minMonth and minDay, as they do with the current bounds.
     */
    private void updatePickedDate() {
        if (pickingStart) {
            pickedStartYear = wheelYear.getCurrentItem() + minYear;
            pickedStartMonth = wheelMonth.getCurrentItem() + minMonth;
            pickedStartDay = wheelDay.getCurrentItem() + minDay;
            tvStartTimeDay.setText(CommonUtil.formatDate(pickedStartYear, pickedStartMonth, pickedStartDay));
        } else {
            pickedEndYear = wheelYear.getCurrentItem() + minYear;
            pickedEndMonth = wheelMonth.getCurrentItem() + minMonth;
            pickedEndDay = wheelDay.getCurrentItem() + minDay;
            tvEndTimeDay.setText(CommonUtil.formatDate(pickedEndYear, pickedEndMonth, pickedEndDay));
        }

        LogUtils.debugInfo("选择的日期为day----->start:" + pickedStartYear + ":" + pickedStartMonth + ":" + pickedStartDay + "     end:" + pickedEndYear + ":" + pickedEndMonth + ":" + pickedEndDay);
    }

    /**
     * Highlights the active tab with the theme colour and white text, and greys the other tab. It
     * then moves the wheels to the active tab's picked date, so every tab switch also repositions
     * the wheels.
     */
    private void updateDateTabStyle() {
        if (pickingStart) {
            rlStartTime.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvStartTimeTitle.setTextColor(Color.WHITE);
            tvStartTimeSecond.setTextColor(Color.WHITE);
            tvStartTimeDay.setTextColor(Color.WHITE);

            rlEndTime.setBackgroundColor(ContextCompat.getColor(this, R.color.time_filter_nor_color));
            tvEndTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
        } else {
            rlStartTime.setBackgroundColor(ContextCompat.getColor(this, R.color.time_filter_nor_color));
            tvStartTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));

            rlEndTime.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvEndTimeTitle.setTextColor(Color.WHITE);
            tvEndTimeSecond.setTextColor(Color.WHITE);
            tvEndTimeDay.setTextColor(Color.WHITE);
        }

        syncWheelsToPicked();
    }

    /**
     * Applies a type choice. Tracing the panel state: if the date panel is closed,
     * toggleTimeFilter opens it and loadTrades closes it again; if it is open, toggleTimeFilter
     * closes it and loadTrades leaves it alone. Either way it ends closed.
     */
    private void filterByType(int type) {
        toggleTimeFilter();
        if (typeFilterVisible) {
            toggleTypeFilter();
        }
        // The type is stored before styling and loading, so loadTrades and later page requests
        // send it. The value -1 highlights the All tab.
        typeFilter = type;
        if (typeFilter != -1) {
            // 0 highlights the credit tab, 1 the bank tab and 2 the other tab. The switch has no
            // default, so any other value changes no styling but is still sent.
            switch (typeFilter) {
                case 0:
                    tvTypeFilterAll.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterAllLine.setVisibility(View.GONE);

                    tvTypeFilterCredit.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                    vTypeFilterCreditLine.setVisibility(View.VISIBLE);

                    tvTypeFilterBank.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterBankLine.setVisibility(View.GONE);

                    tvTypeFilterOther.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterOtherLine.setVisibility(View.GONE);
                    break;
                case 1:
                    tvTypeFilterAll.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterAllLine.setVisibility(View.GONE);

                    tvTypeFilterCredit.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterCreditLine.setVisibility(View.GONE);

                    tvTypeFilterBank.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                    vTypeFilterBankLine.setVisibility(View.VISIBLE);

                    tvTypeFilterOther.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterOtherLine.setVisibility(View.GONE);
                    break;
                case 2:
                    tvTypeFilterAll.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterAllLine.setVisibility(View.GONE);

                    tvTypeFilterCredit.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterCreditLine.setVisibility(View.GONE);

                    tvTypeFilterBank.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
                    vTypeFilterBankLine.setVisibility(View.GONE);

                    tvTypeFilterOther.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                    vTypeFilterOtherLine.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            tvTypeFilterAll.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            vTypeFilterAllLine.setVisibility(View.VISIBLE);

            tvTypeFilterCredit.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
            vTypeFilterCreditLine.setVisibility(View.GONE);

            tvTypeFilterBank.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
            vTypeFilterBankLine.setVisibility(View.GONE);

            tvTypeFilterOther.setTextColor(ContextCompat.getColor(this, R.color.common_tip_color));
            vTypeFilterOtherLine.setVisibility(View.GONE);
        }
        loadTrades();
    }

    /**
     * Restarts the list from page 1 with the current filters. Because of the existing check, the
     * date range goes out only while a start date exists and the date filter is on. Otherwise both
     * dates are cleared to empty strings, and the title goes back to its normal colour.
     */
    private void loadTrades() {
        LogUtils.debugInfo("筛选的起始时间：" + startDate + "   筛选的结束时间：" + endDate + "  筛选的类型条件：" + typeFilter + "是否根据时间筛选--" + dateFilterOn);
        // Closes whichever panel is still open, so every reload leaves both panels closed.
        if (timeFilterVisible) {
            toggleTimeFilter();
        }
        if (typeFilterVisible) {
            toggleTypeFilter();
        }
        if (!TextUtils.isEmpty(startDate) && dateFilterOn) {
            tvTimeFilterTitle.setTextColor(Color.parseColor("#C40C24"));
            // Builds the dates from the confirmed range, not from the tab texts, which can hold
            // unconfirmed picks after a tab tap.
            startDate = CommonUtil.formatDate(confirmedStartYear, confirmedStartMonth, confirmedStartDay);
            endDate = CommonUtil.formatDate(confirmedEndYear, confirmedEndMonth, confirmedEndDay);
        } else {
            tvTimeFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.common_text_color));
            startDate = "";
            endDate = "";
        }
        pageNumber = 1;
        // Sends the literal 1 as the page, in line with pageNumber being reset just before. Later
        // load-more requests then continue from 2.
        mPresenter.loadRealTimeTrade(productId, recordId, 1, pageSize, startDate, endDate, typeFilter);
    }


    @Override
    public void showRealTimeTrades(List<RealTimeTradeListBean> list) {
        // Stops both refresh and load-more indicators first, because the same callback answers
        // initial loads, refreshes and load-more pages.
        srlTradeList.finishLoadMore();
        srlTradeList.finishRefresh();
        srlTradeList.setNoMoreData(false);
        // An empty or null page clears the list only when it was page 1. An empty later page keeps
        // the rows already loaded and only sets the empty view.
        if (list == null || list.size() == 0) {
            if (pageNumber == 1) {
                trades.clear();
                tradeAdapter.notifyDataSetChanged();
            }
            tradeAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            // Reattaches the adapter if the list has lost it, so the empty view can be shown.
            if (rvTradeList.getAdapter() == null) {
                rvTradeList.setAdapter(tradeAdapter);
            }
            if (list != null && list.size() < 10) {
                srlTradeList.finishLoadMoreWithNoMoreData();
            }
            return;
        } else {
            // Fewer than 10 rows is taken as the last page, and further load-more is disabled. A
            // full page keeps load-more enabled.
            if (list.size() < 10) {
                srlTradeList.finishLoadMoreWithNoMoreData();
            } else {
                srlTradeList.setEnableLoadMore(true);
                srlTradeList.setNoMoreData(false);
            }
        }
        // Page 1 replaces the rows, while later pages are appended after the existing ones.
        if (pageNumber == 1) {
            if (list.size() != 0) {
                srlTradeList.setEnableLoadMore(true);
            }
            trades.clear();
        }
        trades.addAll(list);
        // Tells the adapter where the last group of equal pay times begins, before redrawing.
        tradeAdapter.setLastPosition(findDateHeaderIndex());
        tradeAdapter.notifyDataSetChanged();
    }

    /**
     * Walks the rows in order and records the index each time getPayDateTime differs from the
     * previous row. The result is the start of the last run of equal values. For example, times A,
     * A, B, B give 2, and an empty list gives 0.
     */
    private int findDateHeaderIndex() {
        int res = 0;
        String time = "";
        for (int i = 0; i < trades.size(); i++) {
            RealTimeTradeListBean bean = trades.get(i);
            if (!bean.getPayDateTime().equals(time)) {
                res = i;
                time = bean.getPayDateTime();
            }
        }
        return res;
    }

    @Override
    public void showRealTimeMessage(String message) {
        // Shows the presenter's total text after a fixed prefix.
        tvTotalMoney.setText("总计交易:" + message);
    }

    /**
     * The adapter is tied to the shared trades list, and showRealTimeTrades changes that list in
     * place before calling notifyDataSetChanged.
     */
    private void setupTradeList() {
        tradeAdapter = new RealTimeTradeListAdapter(R.layout.item_real_time_trade, trades);
        // This layout manager catches and prints any IndexOutOfBoundsException thrown during child
        // layout, so such an exception does not propagate out of layout.
        rvTradeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTradeList.setAdapter(tradeAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        recordId = getIntent().getExtras().getInt("id");
        productId = getIntent().getExtras().getInt("productId", -1);
        productType = getIntent().getExtras().getInt("productType", -1);
        productName = getIntent().getExtras().getString("productName");
        setTitle("交易详情 - " + productName);
        setupTradeList();

        initDatePickers();

        srlTradeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the response, which reads
                // pageNumber, appends rather than replaces.
                pageNumber++;
                mPresenter.loadRealTimeTrade(productId, recordId, pageNumber, pageSize, startDate, endDate, typeFilter);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reuses the current dates and type, unlike loadTrades, which rebuilds the
                // dates from the confirmed range.
                pageNumber = 1;
                mPresenter.loadRealTimeTrade(productId, recordId, pageNumber, pageSize, startDate, endDate, typeFilter);
            }
        });

        // The first request has empty dates and type -1, because no filter is set yet.
        mPresenter.loadRealTimeTrade(productId, recordId, pageNumber, pageSize, startDate, endDate, typeFilter);
    }

    /**
     * Points the wheels at today and seeds all four date sets and both tabs with today's date. It
     * then builds the month and day wheels for the year and month shown, and wires the three
     * listeners that keep the day range valid. The locals initYear, initMonth and initDay shadow
     * the fields until they are copied at the time-settings step.
     */
    private void initDatePickers() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int initYear = calendar.get(Calendar.YEAR);
        //noinspection MagicConstant
        int initMonth = calendar.get(Calendar.MONTH);
        int initDay = calendar.get(Calendar.DAY_OF_MONTH);

        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);


        pickedStartDay = pickedEndDay = confirmedStartDay = confirmedEndDay = initDay;
        // Calendar.MONTH is zero-based, so one is added to store a normal month number. For
        // example, March 2 becomes 3.
        pickedStartMonth = pickedEndMonth = confirmedStartMonth = confirmedEndMonth = initMonth + 1;
        pickedStartYear = pickedEndYear = confirmedStartYear = confirmedEndYear = initYear;
        tvEndTimeDay.setText(CommonUtil.formatDate(pickedEndYear, pickedEndMonth, pickedEndDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(pickedStartYear, pickedStartMonth, pickedStartDay));

        //时间设置
        pickedYear = this.initYear = initYear;
        this.initMonth = initMonth;
        this.initDay = initDay;
        //年
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        // The year index is the year minus minYear. For example, 2024 with minYear 2019 is index
        // 5.
        wheelYear.setCurrentItem(initYear - minYear);
        // Each branch builds the month wheel for today's year. With minMonth 1 the index works out
        // to initMonth, which is the zero-based month and therefore the item for month initMonth +
        // 1 in a wheel starting at 1.
        if (minYear == maxYear) {
            //年月最小、最大相同
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            wheelMonth.setCurrentItem(initMonth - minMonth + 1);
        } else if (initYear == minYear) {//等于开始的年
            //最小年初始化月
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            wheelMonth.setCurrentItem(initMonth - minMonth + 1);
        } else if (initYear == maxYear) {
            //最大年月的初始化值
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            wheelMonth.setCurrentItem(initMonth);
        } else {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            wheelMonth.setCurrentItem(initMonth);
        }

        // Each branch sizes the day wheel to the length of today's month, with February decided by
        // the leap rule. The selection is then set to today's day index, which is the day minus
        // the wheel's first day.
        if (minYear == maxYear && minMonth == maxMonth) {
            //年月
            if (longMonthList.contains(String.valueOf(initMonth + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if (shortMonthList.contains(String.valueOf(initMonth + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                if ((initYear % 4 == 0 && initYear % 100 != 0)
                        || initYear % 400 == 0) {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                }
            }
            // Also uses the month-length rule, in the same way as updateDayWheel.
            wheelDay.setCurrentItem(initDay - minDay);
        } else if (initYear == minYear && initMonth + 1 == minMonth) {
            if (longMonthList.contains(String.valueOf(initMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
            } else if (shortMonthList.contains(String.valueOf(initMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
            } else {
                if ((initYear % 4 == 0 && initYear % 100 != 0)
                        || initYear % 400 == 0) {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                }
            }
            wheelDay.setCurrentItem(initDay - minDay);
        } else if (initYear == maxYear && initMonth + 1 == maxMonth) {
            if (longMonthList.contains(String.valueOf(initMonth + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if (shortMonthList.contains(String.valueOf(initMonth + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else {
                if ((initYear % 4 == 0 && initYear % 100 != 0)
                        || initYear % 400 == 0) {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                }
            }
            // The wheel here starts at 1, so the day index is the day minus 1. For example, the
            // 15th is index 14.
            wheelDay.setCurrentItem(initDay - 1);
        } else {
            if (longMonthList.contains(String.valueOf(initMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (shortMonthList.contains(String.valueOf(initMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                if ((initYear % 4 == 0 && initYear % 100 != 0)
                        || initYear % 400 == 0) {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            wheelDay.setCurrentItem(initDay - 1);
        }

        // Converts the index to a year and remembers it for the month listener. It then rebuilds
        // the month wheel for that year and clamps the month index to the new month count. The day
        // wheel is resized for the resulting month, and finally the active tab's picked date is
        // updated.
        final OnItemSelectedListener wheelListenerYear = index -> {
            int year_num = index + minYear;
            pickedYear = year_num;
            //判断大小月及是否闰年,用来确定"日"的数据
            int maxItem = 1;
            int currentItem = wheelMonth.getCurrentItem();
            if (minYear == maxYear) {
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
                if (currentItem > wheelMonth.getAdapter().getItemsCount() - 1) {
                    currentItem = wheelMonth.getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(currentItem);
                }
                // Converts the clamped month index back to a month number for the day-wheel
                // rebuild.
                maxItem = currentItem + minMonth;
                if (minMonth == maxMonth) {
                    updateDayWheel(year_num, maxItem, minDay, maxDay, longMonthList, shortMonthList);
                } else if (maxItem == minMonth) {
                    updateDayWheel(year_num, maxItem, minDay, 31, longMonthList, shortMonthList);
                } else if (maxItem == maxMonth) {
                    updateDayWheel(year_num, maxItem, 1, maxDay, longMonthList, shortMonthList);
                } else {
                    updateDayWheel(year_num, maxItem, 1, 31, longMonthList, shortMonthList);
                }
            } else if (year_num == minYear) {
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
                if (currentItem > wheelMonth.getAdapter().getItemsCount() - 1) {
                    currentItem = wheelMonth.getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(currentItem);
                }
                maxItem = currentItem + minMonth;
                if (maxItem == minMonth) {
                    updateDayWheel(year_num, maxItem, minDay, 31, longMonthList, shortMonthList);
                } else {
                    updateDayWheel(year_num, maxItem, 1, 31, longMonthList, shortMonthList);
                }
            } else if (year_num == maxYear) {
                wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
                if (currentItem > wheelMonth.getAdapter().getItemsCount() - 1) {
                    currentItem = wheelMonth.getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(currentItem);
                }
                maxItem = currentItem + 1;
                if (maxItem == maxMonth) {
                    updateDayWheel(year_num, maxItem, 1, maxDay, longMonthList, shortMonthList);
                } else {
                    updateDayWheel(year_num, maxItem, 1, 31, longMonthList, shortMonthList);
                }
            } else {
                // For a year strictly inside the range, the month wheel always spans 1 to 12, so
                // the current index plus 1 is the month.
                wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
                updateDayWheel(year_num, wheelMonth.getCurrentItem() + 1, 1, 31, longMonthList, shortMonthList);
            }
            updatePickedDate();
        };

        // Turns the month index into a month number and resizes the day wheel for pickedYear. For
        // example, index 1 gives month 2, which in 2023 limits the days to 28.
        final OnItemSelectedListener wheelListenerMonth = index -> {
            int month_num = index + 1;
            if (minYear == maxYear) {
                month_num = month_num + minMonth - 1;
                if (minMonth == maxMonth) {
                    updateDayWheel(pickedYear, month_num, minDay, maxDay, longMonthList, shortMonthList);
                } else if (minMonth == month_num) {
                    updateDayWheel(pickedYear, month_num, minDay, 31, longMonthList, shortMonthList);
                } else if (maxMonth == month_num) {
                    updateDayWheel(pickedYear, month_num, 1, maxDay, longMonthList, shortMonthList);
                } else {
                    updateDayWheel(pickedYear, month_num, 1, 31, longMonthList, shortMonthList);
                }
            } else if (pickedYear == minYear) {
                month_num = month_num + minMonth - 1;
                if (month_num == minMonth) {
                    updateDayWheel(pickedYear, month_num, minDay, 31, longMonthList, shortMonthList);
                } else {
                    updateDayWheel(pickedYear, month_num, 1, 31, longMonthList, shortMonthList);
                }
            } else if (pickedYear == maxYear) {
                if (month_num == maxMonth) {
                    updateDayWheel(pickedYear, wheelMonth.getCurrentItem() + 1, 1, maxDay, longMonthList, shortMonthList);
                } else {
                    updateDayWheel(pickedYear, wheelMonth.getCurrentItem() + 1, 1, 31, longMonthList, shortMonthList);
                }
            } else {
                updateDayWheel(pickedYear, month_num, 1, 31, longMonthList, shortMonthList);
            }

            updatePickedDate();
        };

        // Day moves only need the picked date refreshed, because the month range is unaffected.
        final OnItemSelectedListener wheelListenerDay = index -> updatePickedDate();
        wheelYear.setOnItemSelectedListener(wheelListenerYear);
        wheelMonth.setOnItemSelectedListener(wheelListenerMonth);
        wheelDay.setOnItemSelectedListener(wheelListenerDay);

        wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");


        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.isCenterLabel(false);
    }

    /**
     * Copies the confirmed range back into the tab texts and the picked fields, undoing picks that
     * were never confirmed. It does not move the wheels; updateDateTabStyle does that afterwards.
     */
    void restoreConfirmedDates() {
        tvEndTimeDay.setText(CommonUtil.formatDate(confirmedEndYear, confirmedEndMonth, confirmedEndDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(confirmedStartYear, confirmedStartMonth, confirmedStartDay));

        pickedStartDay = confirmedStartDay;
        pickedStartYear = confirmedStartYear;
        pickedStartMonth = confirmedStartMonth;

        pickedEndDay = confirmedEndDay;
        pickedEndMonth = confirmedEndMonth;
        pickedEndYear = confirmedEndYear;
    }

    /**
     * Sets the wheels, all picked and confirmed dates and both tab texts back to today. It then
     * toggles the panel, which closes it if it was showing. The wheel indices use the same
     * arithmetic as initDatePickers, so they land on today again.
     */
    void resetDates() {
        wheelYear.setCurrentItem(initYear - minYear);
        wheelMonth.setCurrentItem(initMonth - minMonth + 1);
        wheelDay.setCurrentItem(initDay - minDay);

        pickedStartDay = pickedEndDay = confirmedStartDay = confirmedEndDay = initDay;
        pickedStartMonth = pickedEndMonth = confirmedStartMonth = confirmedEndMonth = initMonth + 1;
        pickedStartYear = pickedEndYear = confirmedStartYear = confirmedEndYear = initYear;
        tvEndTimeDay.setText(CommonUtil.formatDate(pickedEndYear, pickedEndMonth, pickedEndDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(pickedStartYear, pickedStartMonth, pickedStartDay));

        toggleTimeFilter();
    }


    /**
     * Routes every filter tap. Confirm and reset change which dates go out, the type tabs choose
     * the type, the button and the shadow toggle the date panel, and the two time tabs choose
     * which end of the range the wheels edit.
     */
    @OnClick({R.id.ll_time_filter_btn, R.id.view_time_filter_shadow, R.id.tv_type_filter_all, R.id.tv_type_filter_credit, R.id.tv_type_filter_other, R.id.tv_type_filter_bank, R.id.tv_time_reset, R.id.tv_time_confirm,R.id.rl_start_time,R.id.rl_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_confirm:
                // Turned on before validation, so the flag stays on even when the range is
                // rejected.
                dateFilterOn = true;
                confirmDateFilter();
                break;
            case R.id.tv_time_reset:
                // Reset puts the dates back first, and only then turns the filter off.
                // updateDateTabStyle therefore restyles the tabs without moving the wheels, and
                // loadTrades sends empty dates.
                resetDates();
                dateFilterOn = false;
                updateDateTabStyle();
                loadTrades();
                break;
            case R.id.tv_type_filter_all:
                filterByType(-1);
                break;
            case R.id.tv_type_filter_credit:
                filterByType(0);
                break;
            case R.id.tv_type_filter_bank:
                filterByType(1);
                break;
            case R.id.tv_type_filter_other:
                filterByType(2);
                break;
            case R.id.view_time_filter_shadow:
            case R.id.ll_time_filter_btn:
                // Also closes the type panel flag when it was open, so at most one panel counts as
                // open after this tap.
                toggleTimeFilter();
                if (typeFilterVisible) {
                    toggleTypeFilter();
                }
                break;
            case R.id.rl_start_time:
                // Tapping a tab already turns the date filter on. A later reload, for example from
                // a type change, then sends the confirmed range, as long as a start date
                // was confirmed before.
                dateFilterOn = true;
                pickingStart = true;
                updateDateTabStyle();
                break;

            case R.id.rl_end_time:
                // Makes the end tab active without reloading. Wheel moves now write to the end
                // date until the start tab is tapped.
                dateFilterOn = true;
                pickingStart = false;
                updateDateTabStyle();
                break;
        }
    }

    /**
     * Moves the wheels to the active tab's picked date, but only while a date filter is on. The
     * month index is the month minus minMonth. The day wheel is rebuilt for that month before the
     * day is set, so the day index is always in range.
     */
    void syncWheelsToPicked() {
        if(dateFilterOn) {
            if (pickingStart) {
                wheelYear.setCurrentItem(pickedStartYear - minYear);
                wheelMonth.setCurrentItem(pickedStartMonth - minMonth);
                updateDayWheel(pickedStartYear, pickedStartMonth, minDay, 31, longMonthList, shortMonthList);
                wheelDay.setCurrentItem(pickedStartDay - minDay);
            } else {
                wheelYear.setCurrentItem(pickedEndYear - minYear);
                wheelMonth.setCurrentItem(pickedEndMonth - minMonth);
                updateDayWheel(pickedEndYear, pickedEndMonth, minDay, 31, longMonthList, shortMonthList);
                wheelDay.setCurrentItem(pickedEndDay - minDay);
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen.
        return R.layout.activity_real_time_trade;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component with this activity as its module,
        // then injects into this activity.
        RealTimeTradeComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is passed to both toast helpers, in this order.
        ToastUtils.show(message);
        showToastMessage(message);
    }

}
