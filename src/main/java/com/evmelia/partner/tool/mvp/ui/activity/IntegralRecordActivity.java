/*
 * Shows a paged, filterable list of points records with a summary line, loaded through an injected
 * presenter. Three filters feed one request path in requestRecords: a type tab (selectLogType sets
 * logType), a debounced keyword search (text changes pass through searchSubject before reloading),
 * and a date range picked on three wheels inside a panel that opens and closes. Wheel callbacks
 * rewrite only the working start or end date, and only confirming copies it into the saved fields
 * that the request sends. Every filter change resets pageNo to 1 before requesting, and results
 * arriving through showIntegralRecords replace or extend the shared records list behind the
 * adapter.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.IntegralRecordListBean;
import com.evmelia.partner.tool.mvp.model.entity.IntegralRecordListExtBean;
import com.evmelia.partner.tool.mvp.presenter.IntegralRecordPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.IntegralRecordListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerIntegralRecordComponent;

import app.mvp.contract.IntegralRecordView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import com.jess.arms.di.component.AppComponent;

import org.json.JSONException;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 用于查看用户的积分使用记录 兑换记录，积分记录
 */
public class IntegralRecordActivity extends MyBaseActivity<IntegralRecordPresenter> implements IntegralRecordView {

    @BindView(R.id.tv_integral_all_log)
    TextView tvIntegralAllLog;
    @BindView(R.id.iv_integral_all_log)
    ImageView ivIntegralAllLog;
    @BindView(R.id.fl_integral_all_log)
    FrameLayout flIntegralAllLog;
    @BindView(R.id.tv_integral_get_log)
    TextView tvIntegralGetLog;
    @BindView(R.id.iv_integral_get_log)
    ImageView ivIntegralGetLog;
    @BindView(R.id.fl_integral_get_Log)
    FrameLayout flIntegralGetLog;
    @BindView(R.id.tv_integral_use_log)
    TextView tvIntegralUseLog;
    @BindView(R.id.iv_integral_use_log)
    ImageView ivIntegralUseLog;
    @BindView(R.id.fl_integral_use_log)
    FrameLayout flIntegralUseLog;
    @BindView(R.id.tv_integral_log_detail)
    TextView tvIntegralLogDetail;
    @BindView(R.id.rv_integral_log)
    RecyclerView rvIntegralLog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etSearch)
    ClearEditText etSearch;
    @BindView(R.id.tv_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.rl_head_root)
    RelativeLayout rlHeadRoot;
    @BindView(R.id.tv_time_confirm)
    TextView tvTimeConfirm;
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;
    /**
     * The three wheels edit whichever bound isStartSelected points to; each wheel's item index is
     * its value minus the wheel's first value.
     */
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.view_time_filter_shadow)
    View viewTimeFilterShadow;
    @BindView(R.id.srl_integral_log)
    SmartRefreshLayout srlIntegralLog;
    /**
     * Sent unchanged as the tag argument of every loadRecords call; nothing here assigns it after
     * initialisation.
     */
    private String requestTag = "";

    private IntegralRecordListAdapter recordAdapter;
    /**
     * 1-based page index: it is reset to 1 on any filter change or pull-to-refresh and incremented
     * on load-more, and showIntegralRecords uses it to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Page size sent to the presenter; a returned page shorter than this ends load-more.
     */
    int pageSize = 10;//每页数量
    /**
     * This same instance is given to the adapter in initRecordList, so it is only mutated in place
     * with clear and addAll, keeping the adapter and this field on one list.
     */
    private List<IntegralRecordListBean> records = new ArrayList<>(); //积分记录的集合
    /**
     * Working start date (month 1-based) that the wheels edit while the start box is selected; it
     * is shown in tvStartTimeDay but not sent until confirmed.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Working end date, edited the same way while the end box is selected.
     */
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Last confirmed range, or today after a reset; requestRecords formats these into the request
     * and restoreTimeRange copies them back into the working fields when the panel opens.
     */
    private int savedStartYear;
    private int savedStartMonth;
    private int savedStartDay;
    private int savedEndYear;
    private int savedEndMonth;
    private int savedEndDay;
    /**
     * Also makes requestRecords close the panel before loading.
     */
    private boolean isTimeFilterShown;//是否展示了时间筛选条件
    /**
     * First year on the year wheel, so index 0 means 2019 and year = index + minYear.
     */
    private int minYear = 2019;
    /**
     * Evaluated once, when the class is initialised.
     */
    private static final int currentYear = Calendar.getInstance().get(Calendar.YEAR); //当前年份
    private int maxYear = currentYear; //最大年份
    /**
     * Month and day bounds for the wheels; the wheel value is the index plus minMonth or minDay,
     * and maxDay can be lowered in initTimePickers to the current month's length.
     */
    private int minMonth = 1;
    private int maxMonth = 12;
    private int minDay = 1;
    private int maxDay = 31;
    /**
     * Decides which working date the wheel callbacks write and which one syncWheelsToSelection
     * loads into the wheels.
     */
    private boolean isStartSelected = true;//用于判断是否在选择的开始时间
    /**
     * Today's date captured in initTimePickers; defaultMonth stays zero-based as Calendar.MONTH
     * returns it, which resetTimeRange offsets with + 1.
     */
    private int defaultYear;
    private int defaultMonth;
    private int defaultDay;
    /**
     * Year currently on the year wheel; onMonthSelected needs it for the leap-year and bound
     * checks because the month callback only receives a month index.
     */
    private int selectedYear;
    private int reservedIndex = -1;
    private int reservedPosition = -1;
    /**
     * Confirmed range as sent to the presenter: an empty or null startTimeText means no date
     * filter, and otherwise requestRecords regenerates both texts from the saved fields.
     */
    private String startTimeText = "";
    private String endTimeText = "";
    //关于积分日志类型的标志
    private int logType = -1;
    private boolean isEnabledFlag = true;


    /**
     * Keyword sent with each request; "" means no keyword filter.
     */
    private String searchKeyword = "";
    /**
     * Receives raw keywords from submitSearch; it is created in initData before the text listeners
     * are attached, so submitSearch must not run before that.
     */
    private PublishSubject<String> searchSubject;


    /**
     * Builds the generated Dagger component from the app component, with this activity as the view
     * dependency, and injects this instance's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIntegralRecordComponent
                .builder()
                .appComponent(appComponent)
                .dependency(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral_record;
    }

    /**
     * Order matters: the pickers set the working and saved dates first, and the adapter is created
     * before the first request so results have a list to fill.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("积分明细");
        initTimePickers();
        pageNo = 1;
        initRecordList();
        requestRecords();

        //搜索回调
        DisposableObserver<String> disposableObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String key) {
                if (mPresenter != null) {
                    pageNo = 1;
                    searchKeyword = key.equals("empty") ? "" : key;
                    requestRecords();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // A value passes the debounce only after 1000 ms with no newer input; the filter drops
        // empty strings; switchMap discards an earlier pending lookup when a newer keyword
        // arrives; observeOn moves delivery to the main thread for the UI work in onNext.
        searchSubject = PublishSubject.create();
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS) //去抖
                .filter(IntegralRecordActivity::hasKeyword)
                .switchMap(this::createSearchObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);
        CompositeDisposable mDisposable = new CompositeDisposable();
        mDisposable.add(mDisposable);


        //监听搜索文字变化
        etSearch.setFilters(new InputFilter[]{ClearEditText.inputFilter});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends the non-empty sentinel "empty", because hasKeyword would
                // drop "" and the list would then never reload without the keyword.
                if (s.length() == 0) {
                        searchKeyword = "";
                        pageNo = 1;
                        submitSearch("empty");
                } else {
                    // Only text of at least 4 bytes after removing spaces is searched, counted
                    // with the platform default charset; "abcd" is searched while "abc" waits for
                    // more input.
                    if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                        submitSearch(etSearch.getText().toString());
                    }
                }
            }
        });

        // Lets the keyboard's search key submit at once, subject to the same 4-byte minimum.
        etSearch.setOnEditorActionListener(this::onSearchEditorAction);
    }

    /**
     * 设置滚轮的时间
     */
    private void initTimePickers() {

        //默认显示当前日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so month is 0–11 and every stored month adds 1; March
        // gives month 2 and startMonth 3.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);

        // Working, saved and displayed start and end all begin at today, so the first opening of
        // the panel shows a one-day range.
        endDay = day;
        startDay = day;
        savedEndDay = day;
        savedStartDay = day;

        endMonth = month + 1;
        startMonth = month + 1;
        savedEndMonth = month + 1;
        savedStartMonth = month + 1;

        endYear = year;
        startYear = year;
        savedEndYear = year;
        savedStartYear = year;

        tvEndTimeDay.setText(CommonUtil.formatDate(endYear, endMonth, endDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(startYear, startMonth, startDay));

        // Month length is decided by membership in these string lists of 31-day and 30-day months;
        // any other month is February, whose length follows the leap-year rule.
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);
        selectedYear = year;
        defaultYear = year;
        defaultMonth = month;
        defaultDay = day;
        // The year wheel covers minYear..maxYear, so the item index is year - minYear; 2024 sits
        // at index 5.
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        wheelYear.setCurrentItem(year - minYear);
        // The month range depends on whether the year is the only allowed year, the first, the
        // last or one in between; with minMonth at 1 the index is month - 1 in every branch.
        if (minYear == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            wheelMonth.setCurrentItem(month + 1 - minMonth);
        } else if (year == minYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            wheelMonth.setCurrentItem(month + 1 - minMonth);
        } else if (year == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            wheelMonth.setCurrentItem(month);
        } else {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            wheelMonth.setCurrentItem(month);
        }

        // In the first or last allowed month, minDay or maxDay bounds the day wheel, clamped to
        // the month's length; otherwise the wheel spans the whole month. Either way the current
        // item is today's index.
        if (minYear == maxYear && minMonth == maxMonth) {
            if (list_big.contains(String.valueOf(month + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                // Leap rule: divisible by 4 but not by 100, or divisible by 400; 2024 gets 29
                // days, 1900 would get 28 and 2000 gets 29.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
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
            wheelDay.setCurrentItem(day - minDay);
        } else if (year == minYear && month + 1 == minMonth) {
            if (list_big.contains(String.valueOf(month + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                else {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                }
            }
            wheelDay.setCurrentItem(day - minDay);
        } else if (year == maxYear && month + 1 == maxMonth) {
            if (list_big.contains(String.valueOf(month + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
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
            wheelDay.setCurrentItem(day - 1);
        } else {
            if (list_big.contains(String.valueOf(month + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                else {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            wheelDay.setCurrentItem(day - 1);
        }
        // 添加"年-月-日"监听
        OnItemSelectedListener wheelListener_year = index -> onYearSelected(list_big, list_little, index);
        OnItemSelectedListener wheelListener_month = index -> onMonthSelected(list_big, list_little, index);
        OnItemSelectedListener wheelListener_day = index -> onDaySelected(index);


        wheelYear.setOnItemSelectedListener(wheelListener_year);
        wheelMonth.setOnItemSelectedListener(wheelListener_month);
        wheelDay.setOnItemSelectedListener(wheelListener_day);

        wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");

        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.isCenterLabel(false);
    }

    /**
     * Rebuilds the month wheel for the new year's allowed range and pulls the month index back if
     * the new range is shorter. It then rebuilds the day wheel for that month and writes the
     * result into the working start or end date.
     */
    private void onYearSelected(List<String> listBig, List<String> listSmall,
                                int index) {
        int year = index + minYear;
        selectedYear = year;
        int selectedMonth = wheelMonth.getCurrentItem();//当前月
        if (minYear == maxYear) {//如果最大值和最小值年份相等，说明只能选择一年
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            if (selectedMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                selectedMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(selectedMonth);
            }
            // Turns the clamped index back into a month number by adding the wheel's first value.
            selectedMonth = selectedMonth + minMonth;
            if (minMonth == maxMonth) {//如果月份一样，月份列表也不能划动
                updateDayWheel(year, selectedMonth, minDay, maxDay, listBig, listSmall);
            } else if (selectedMonth == minMonth) {
                updateDayWheel(year, selectedMonth, minDay, 31, listBig, listSmall);
            } else if (selectedMonth == maxMonth) {
                updateDayWheel(year, selectedMonth, 1, maxDay, listBig, listSmall);
            } else {
                updateDayWheel(year, selectedMonth, 1, 31, listBig, listSmall);
            }
        } else if (year == minYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            if (selectedMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                selectedMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(selectedMonth);
            }
            selectedMonth = selectedMonth + minMonth;
            if (selectedMonth == minMonth) {
                updateDayWheel(year, selectedMonth, minDay, 31, listBig, listSmall);
            } else {
                updateDayWheel(year, selectedMonth, 1, 31, listBig, listSmall);
            }
        } else if (year == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            if (selectedMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                selectedMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(selectedMonth);
            }
            selectedMonth = selectedMonth + 1;
            if (selectedMonth == maxMonth) {
                updateDayWheel(year, selectedMonth, 1, maxDay, listBig, listSmall);
            } else {
                updateDayWheel(year, selectedMonth, 1, 31, listBig, listSmall);
            }
        } else {
            // In a middle year every month is allowed, so the month index is kept and only the day
            // wheel is rebuilt.
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            updateDayWheel(year, wheelMonth.getCurrentItem() + 1, 1, 31, listBig, listSmall);
        }
        updateSelectedDateText();
    }

    /**
     * Receives the month wheel index. In the single-year and first-year branches the wheel starts
     * at minMonth, so those branches add minMonth - 1 to get the real month; the others use index
     * + 1.
     */
    private void onMonthSelected(List<String> listBig, List<String> listSmall,
                                 int index) {
        int month = index + 1;
        if (minYear == maxYear) {
            month = month + minMonth - 1;
            if (minMonth == maxMonth) {//如果月份一样，月份列表也不能划动
                updateDayWheel(selectedYear, month, minDay, maxDay, listBig, listSmall);
            } else if (minMonth == month) {
                updateDayWheel(selectedYear, month, minDay, 31, listBig, listSmall);
            } else if (maxMonth == month) {
                updateDayWheel(selectedYear, month, 1, maxDay, listBig, listSmall);
            } else {
                updateDayWheel(selectedYear, month, 1, 31, listBig, listSmall);
            }
        } else if (selectedYear == minYear) {
            month = month + minMonth - 1;
            if (month == minMonth) {
                updateDayWheel(selectedYear, month, minDay, 31, listBig, listSmall);
            } else {
                updateDayWheel(selectedYear, month, 1, 31, listBig, listSmall);
            }
        } else if (selectedYear == maxYear) {
            // In the last allowed year the month wheel starts at 1, so getCurrentItem() + 1 equals
            // month here.
            if (month == maxMonth) {
                updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, maxDay, listBig, listSmall);
            } else {
                updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, 31, listBig, listSmall);
            }
        } else {
            updateDayWheel(selectedYear, month, 1, 31, listBig, listSmall);
        }
        updateSelectedDateText();
    }

    /**
     * A day change alters no wheel ranges, only the working date and its text.
     */
    private void onDaySelected(int index) {
        //选择日
        updateSelectedDateText();
    }

    /**
     * Rebuilds the day wheel from minDay up to the smaller of dayMax and the month's length, then
     * pulls the current index back to the last item if it fell outside. Example: day 31 (index
     * 30), then February 2023 gives 28 items, so the index becomes 27, day 28. The parameters
     * shadow the selectedYear and minDay fields.
     */
    private void updateDayWheel(int selectedYear, int month, int minDay, int dayMax, List<String> listBig,
                                List<String> listSmall) {
        //如果用户选择的最小或最大日期大于某个月份的最大日期，把item设为该月的最大值
        int selectedDay = wheelDay.getCurrentItem();
        if (listBig.contains(String.valueOf(month))) {
            if (dayMax > 31) {
                dayMax = 31;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, dayMax));
        } else if (listSmall.contains(String.valueOf(month))) {
            if (dayMax > 30) {
                dayMax = 30;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, dayMax));
        } else {
            if ((selectedYear % 4 == 0 && selectedYear % 100 != 0) || selectedYear % 400 == 0) {
                if (dayMax > 29) {
                    dayMax = 29;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, dayMax));
            } else {
                if (dayMax > 28) {
                    dayMax = 28;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, dayMax));
            }
        }
        if (selectedDay > wheelDay.getAdapter().getItemsCount() - 1) {
            selectedDay = wheelDay.getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(selectedDay);
        }
    }

    /**
     * Derives the working date from the wheel indexes, each plus its wheel's first value: indexes
     * 5, 2 and 9 give 2024, 3 and 10. It writes the date to whichever box is selected, and nothing
     * is requested until confirm.
     */
    private void updateSelectedDateText() {
        //根据滚轮位置更新当前选中的开始或截止时间
        if (isStartSelected) {
            startYear = wheelYear.getCurrentItem() + minYear;
            startMonth = wheelMonth.getCurrentItem() + minMonth;
            startDay = wheelDay.getCurrentItem() + minDay;
            tvStartTimeDay.setText(CommonUtil.formatDate(startYear, startMonth, startDay));
        } else {
            endYear = wheelYear.getCurrentItem() + minYear;
            endMonth = wheelMonth.getCurrentItem() + minMonth;
            endDay = wheelDay.getCurrentItem() + minDay;
            tvEndTimeDay.setText(CommonUtil.formatDate(endYear, endMonth, endDay));
        }
        LogUtils.debugInfo("选择的日期为day----->start:" + startYear + ":" + startMonth + ":" + startDay + "     end:"
                + endYear + ":" + endMonth + ":" + endDay);
    }


    /**
     * Dispatches taps: the three tabs set the type, reset returns to today, the two date boxes
     * choose which bound the wheels edit, the shadow and the filter root open or close the panel,
     * and confirm applies the range.
     */
    @OnClick({R.id.fl_integral_all_log, R.id.fl_integral_get_Log, R.id.fl_integral_use_log, R.id.tv_time_reset,
            R.id.rl_start_time, R.id.rl_end_time, R.id.tv_time_confirm, R.id.view_time_filter_shadow, R.id.ll_wallet_income_filter_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_integral_all_log:
                selectLogType(0);
                break;
            case R.id.fl_integral_get_Log:
                selectLogType(1);
                break;
            case R.id.fl_integral_use_log:
                selectLogType(2);
                break;
            case R.id.tv_time_reset:
                resetTimeRange();
                // After the reset, this resyncs the wheels to the working date, which now equals
                // today for both bounds.
                updateTimeRangeStyle();
                break;

            case R.id.rl_start_time://开始时间
                isStartSelected = true;
                updateTimeRangeStyle();
                break;
            case R.id.rl_end_time://截止时间
                isStartSelected = false;
                updateTimeRangeStyle();
                break;
            case R.id.view_time_filter_shadow:
            case R.id.ll_wallet_income_filter_root:
                toggleTimeFilter();
                break;
            case R.id.tv_time_confirm:
                onTimeFilterConfirm();
                break;

        }
    }

    private void onTimeFilterConfirm() {
        //时间筛选确认
        //如果开始时间大于结束时间，提示，并且不重新加载数据
        if ( tvStartTimeDay.getText().toString().compareTo(tvEndTimeDay.getText().toString()) > 0) {
            showMessage("截止时间必须大于起始时间");
            return;
        }
        //时间没问题
        savedStartYear = startYear;
        savedStartMonth = startMonth;
        savedStartDay = startDay;

        savedEndYear = endYear;
        savedEndMonth = endMonth;
        savedEndDay = endDay;

        // Non-empty texts switch requestRecords into date-filter mode.
        startTimeText = tvStartTimeDay.getText().toString();
        endTimeText = tvEndTimeDay.getText().toString();

        pageNo = 1;
        requestRecords();
    }

    /**
     * 更新开始时间和结束时间消息样式（主要更新颜色）
     */
    private void updateTimeRangeStyle() {
        if (isStartSelected) {//开始时间被选中,改变其UI
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg);
            tvStartTimeTitle.setTextColor(Color.WHITE);
            tvStartTimeSecond.setTextColor(Color.WHITE);
            tvStartTimeDay.setTextColor(Color.WHITE);
            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg);
            tvEndTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
        } else {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg);
            tvStartTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg);
            tvEndTimeTitle.setTextColor(Color.WHITE);
            tvEndTimeSecond.setTextColor(Color.WHITE);
            tvEndTimeDay.setTextColor(Color.WHITE);
        }
        // Moves the wheels to the newly selected bound's date, so switching boxes shows that date
        // rather than the previous one.
        syncWheelsToSelection();
    }

    /**
     * 选择积分记录类型
     */
    private void selectLogType(int index) {
        // Maps tab index 0, 1 and 2 to logType -1, 1 and 2: the value sent to the presenter and
        // the one showIntegralSummary branches on. Any other index only reloads.
        switch (index) {
            case 0://全部积分记录
                logType = -1;
                updateTabStyle(true, tvIntegralAllLog, ivIntegralAllLog);
                updateTabStyle(false, tvIntegralGetLog, ivIntegralGetLog);
                updateTabStyle(false, tvIntegralUseLog, ivIntegralUseLog);
                break;
            case 1://获取积分记录
                logType = 1;
                updateTabStyle(false, tvIntegralAllLog, ivIntegralAllLog);
                updateTabStyle(true, tvIntegralGetLog, ivIntegralGetLog);
                updateTabStyle(false, tvIntegralUseLog, ivIntegralUseLog);
                break;
            case 2://兑换积分记录
                logType = 2;
                updateTabStyle(false, tvIntegralAllLog, ivIntegralAllLog);
                updateTabStyle(false, tvIntegralGetLog, ivIntegralGetLog);
                updateTabStyle(true, tvIntegralUseLog, ivIntegralUseLog);
                break;
        }
        // The type changed, so paging restarts from the first page.
        pageNo = 1;
        requestRecords();
    }

    /**
     * 更新积分记录类型标签的样式
     *
     * @param isSelect     是否被选中(是就展示红色，否就展示灰色)
     * @param tvIntegral   tvIntegral，可能是：tvIntegralAllLog，
     *                     tvIntegralGetLog，tvIntegralUseLog三种之一
     * @param ivIntegralLog    选中时展示的小图标
     */
    private void updateTabStyle(boolean isSelect, TextView tvIntegral, ImageView ivIntegralLog) {
        if (isSelect) {
            tvIntegral.setTextColor(Color.parseColor("#C40C24"));
            ivIntegralLog.setVisibility(View.VISIBLE);
        } else {
            tvIntegral.setTextColor(Color.parseColor("#999999"));
            ivIntegralLog.setVisibility(View.GONE);
        }
    }

    /**
     * Opening always starts on the start bound and drops unconfirmed wheel edits by restoring the
     * saved range; closing only hides the panel and leaves the working fields as they are.
     */
    private void toggleTimeFilter() {
        //展示还是隐藏时间筛选器
        if (!isTimeFilterShown) {
            llTimeFilter.setVisibility(View.VISIBLE);
            isTimeFilterShown = true;
            isStartSelected = true;
            restoreTimeRange();
            updateTimeRangeStyle();
        } else {
            llTimeFilter.setVisibility(View.GONE);
            isTimeFilterShown = false;
        }
    }

    private void submitSearch(String keyword) {
        // Typed and submitted keywords both go through the subject, so each path gets the same
        // debounce and filtering.
        searchSubject.onNext(keyword);
    }


    /**
     * Drops empty strings, which is why a cleared box is sent as "empty".
     */
    private static boolean hasKeyword(String s) throws Exception {
        return s.length() > 0;
    }


    /**
     * Handles only the IME search action and consumes it; other actions return false so default
     * handling runs. Input shorter than 4 bytes shows a hint instead of searching.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
            } else {
                submitSearch(etSearch.getText().toString().trim());
                KeyboardUtils.hideSoftInput(this);
            }
            return true;
        }
        return false;
    }

    /**
     * Wraps each keyword in an observable run on the IO scheduler; switchMap unsubscribes from it
     * when a newer keyword arrives.
     */
    private Observable<String> createSearchObservable(String keyword) {
        return Observable.<String>create(emitter -> performSearchRequest(keyword, emitter))
                .subscribeOn(Schedulers.io());  // 使用 IO 线程池
    }

    /**
     * Sleeps 100 to 599 ms (a random 0–499 plus 100) on the IO thread, then emits the keyword
     * unchanged and completes; that emitted value is what onNext receives.
     */
    private static void performSearchRequest(String keyword, ObservableEmitter emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + keyword);
        try {
            // 模拟网络请求
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
        emitter.onNext(keyword);
        emitter.onComplete();
    }



    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }


    @SuppressLint("SetTextI18n")
    private void requestRecords() {
        // Any load closes an open panel first.
        if (isTimeFilterShown) {
            toggleTimeFilter();
        }

        // An empty start text means no date filter: the title goes back to the plain colour and
        // both bounds are sent as empty strings. Otherwise both bounds are rebuilt from the last
        // confirmed dates.
        if (TextUtils.isEmpty(startTimeText)) {
            tvTimeFilterTitle.setTextColor(Color.parseColor("#FF333333"));
            startTimeText = "";
            endTimeText = "";
        } else {
            tvTimeFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            startTimeText = CommonUtil.formatDate(savedStartYear, savedStartMonth, savedStartDay);
            endTimeText = CommonUtil.formatDate(savedEndYear, savedEndMonth, savedEndDay);
        }
        // Every filter travels in this one call: logType is -1 for the all tab, and the page size
        // is fixed at pageSize.
        mPresenter.loadRecords(logType, requestTag, pageNo, pageSize, searchKeyword, startTimeText, endTimeText);
    }

    /**
     * Copies the saved range into both the displayed texts and the working fields, undoing wheel
     * edits that were never confirmed.
     */
    void restoreTimeRange() {
        tvEndTimeDay.setText(CommonUtil.formatDate(savedEndYear, savedEndMonth, savedEndDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(savedStartYear, savedStartMonth, savedStartDay));

        // 恢复结束和开始时间字段
        startDay = savedStartDay;
        startYear = savedStartYear;
        startMonth = savedStartMonth;

        endDay = savedEndDay;
        endMonth = savedEndMonth;
        endYear = savedEndYear;
    }

    /**
     * Moves the wheels to today, sets the working and saved dates to today and clears the
     * confirmed texts, so the next request has no date filter; it then toggles the panel, closing
     * it when open, and reloads page 1. The month index defaultMonth - minMonth + 1 equals the
     * zero-based defaultMonth when minMonth is 1, so March gives index 2.
     */
    void resetTimeRange() {
        wheelYear.setCurrentItem(defaultYear - minYear);
        wheelMonth.setCurrentItem(defaultMonth - minMonth + 1);
        wheelDay.setCurrentItem(defaultDay - minDay);

        endDay = defaultDay;
        savedEndDay = endDay;
        savedStartDay = savedEndDay;
        startDay = savedStartDay;

        endMonth = defaultMonth + 1;
        startMonth = endMonth;
        savedEndMonth = endMonth;
        savedStartMonth = savedEndMonth;

        endYear = defaultYear;
        startYear = endYear;
        savedEndYear = endYear;
        savedStartYear = savedEndYear;

        tvEndTimeDay.setText(CommonUtil.formatDate(endYear, endMonth, endDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(startYear, startMonth, startDay));
        // null works here because requestRecords tests with TextUtils.isEmpty and then sets both
        // back to "".
        startTimeText = null;
        endTimeText = null;
        pageNo = 1;
        toggleTimeFilter();
        requestRecords();
    }
    /**
     * Sets each wheel index to the value minus the wheel's first value; only the current items
     * change, and the month and day ranges are not rebuilt.
     */
    void syncWheelsToSelection() {
        //根据当前选中的时间同步滚轮位置
        if (isStartSelected) {
            wheelYear.setCurrentItem(startYear - minYear);
            wheelMonth.setCurrentItem(startMonth - minMonth);
            wheelDay.setCurrentItem(startDay - minDay);
        } else {
            wheelYear.setCurrentItem(endYear - minYear);
            wheelMonth.setCurrentItem(endMonth - minMonth);
            wheelDay.setCurrentItem(endDay - minDay);
        }
    }

    @Override
    public void showIntegralSummary(IntegralRecordListExtBean integralRecordListExtBean) {
        //展示积分收支汇总
        SpanUtils spanUtils = new SpanUtils();
        if (logType == -1) {
            tvIntegralLogDetail.setText(spanUtils.append("共：收入").
                    append(CommonUtil.formatAmountWithoutZeros(integralRecordListExtBean.getInPoint())).
                    append("分, 支出").append(CommonUtil.formatAmountWithoutZeros(integralRecordListExtBean.getOutPoint())).append("分")
                    .create());
        } else if (logType == 1) {
            tvIntegralLogDetail.setText(spanUtils.append("共：收入").
                    append(CommonUtil.formatAmountWithoutZeros(integralRecordListExtBean.getInPoint())).append("分")
                    .create());
        } else if (logType == 2) {
            tvIntegralLogDetail.setText(spanUtils.append("共：支出").append(CommonUtil.formatAmountWithoutZeros(integralRecordListExtBean.getOutPoint())).append("分")
                    .create());
        }
    }

    @Override
    public void showIntegralRecords(List<IntegralRecordListBean> integralRecordListBeans) {
        // 展示积分记录列表的内容
        srlIntegralLog.finishRefresh();
        srlIntegralLog.finishLoadMore();
        srlIntegralLog.setNoMoreData(false);
        // A page with fewer than 10 items is taken as the last page.
        if (integralRecordListBeans == null || integralRecordListBeans.size() == 0) {
            if (pageNo == 1) {
                records.clear();
            }
            recordAdapter.notifyDataSetChanged();
            recordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (rvIntegralLog.getAdapter() == null) {
                rvIntegralLog.setAdapter(recordAdapter);
            }
            if(integralRecordListBeans != null && integralRecordListBeans.size() < pageSize){
                srlIntegralLog.finishLoadMoreWithNoMoreData();//加载完毕
            }
            return;
        }else if(integralRecordListBeans.size() < pageSize){
            //有数据，但是已经加载完毕
            srlIntegralLog.finishLoadMoreWithNoMoreData();
        }else{
            //有数据，但是没加载完毕
            srlIntegralLog.setEnableLoadMore(true);
            srlIntegralLog.setNoMoreData(false);
        }

        // A full page of exactly pageSize items keeps load-more enabled: 10 items let the user
        // pull for page 2, while 7 items end the list. The first page replaces the content and
        // later pages append.
        if (pageNo == 1) {
            records.clear();
            records.addAll(integralRecordListBeans);
        } else {
           records.addAll(integralRecordListBeans);
        }
        recordAdapter.notifyDataSetChanged();
        // Scrolls to the top only after a fresh first page, so appended pages keep the scroll
        // position.
        if (records.size() != 0 && pageNo == 1) {
            rvIntegralLog.scrollToPosition(0);
        }
    }

    /**
     * Binds the shared records list to the adapter and wires pull-to-refresh (page 1) and
     * load-more (next page); both reload through requestRecords with the current filters.
     */
    void initRecordList() {
        recordAdapter = new IntegralRecordListAdapter(R.layout.item_integral_record_list, records);
        rvIntegralLog.setLayoutManager(new LinearLayoutManager(this));
        rvIntegralLog.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this::onRecordItemClick);
        srlIntegralLog.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the response is appended as
                // the next page.
                pageNo++;
                requestRecords();
            }
            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                requestRecords();
            }
        });
    }

    /**
     * 点击记录时的回调
     */
    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        //设置点击事件
        IntegralRecordListBean item = records.get(position);
        // Routes by record type: 2 opens the exchange records with pageShowType 2; 1 and 3 open
        // them with pageShowType 1; 0 and 4 open a merchant page using IDs from the record's JSON
        // extra info. Other types do nothing.
        switch (item.getType()) {
            case 2:
                Bundle bundle = new Bundle();
                bundle.putInt("pageShowType", 2);
                ActivityNavigator.startActivity(ExchangeRecordActivity.class, bundle);
                break;
            case 3:
            case 1:
                //跳转到兑换记录
                Bundle bundle1 = new Bundle();
                bundle1.putInt("pageShowType", 1);
                ActivityNavigator.startActivity(ExchangeRecordActivity.class, bundle1);
                break;
            case 4:
            case 0:
                // A missing key becomes -1 and skips navigation; malformed JSON or a non-numeric
                // value raises JSONException, which is caught, so the tap then does nothing.
                try {
                    JSONObject jsonObject = new JSONObject(item.getExpandInfo());
                    int productId = jsonObject.has("productId") ? jsonObject.getInt("productId") : -1;
                    int merchantId = jsonObject.has("merchantId") ? jsonObject.getInt("merchantId") : -1;
                    //productId和merchantId都存在时才跳转到商家页面
                    if (productId != -1 && merchantId != -1) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("productId", productId);
                        bundle2.putInt("id", merchantId);
                        ActivityNavigator.startActivity(MerchantDetailActivity.class, bundle2);
                    }
                } catch (JSONException e) {
                }
                break;
        }
    }


    /**
     * Both loading callbacks delegate to the base activity's loading dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
