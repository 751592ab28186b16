/*
 * Shows a paged, filterable list of records in two modes, recordType 0 and 1, which the two header
 * tabs choose. Tapping a row opens a cancel dialog or another screen, depending on the row's
 * status and the mode. Every filter change (mode, product type or product, debounced search text,
 * or a confirmed date range) resets pageIndex to 1 and goes through requestRecordList, which hands
 * the shared filter fields to the presenter; results come back through showMachineRecords,
 * showMachineCount and showMachineStatus. The date filter drives three linked wheels whose
 * adapters are rebuilt per year and month, and keeps a working start/end range apart from a saved
 * range that only confirm updates. initData must call setupDialogs before setupDetailList, and
 * setupSearch before any keyword is emitted.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.OrderTabLayout;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecycleRecordListBean;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecycleRecordPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.DeliverRecordListDetailMachineListAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.MachineDeliverRecycleRecordAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerMachineDeliverRecycleRecordComponent;

import event.BusEvent;

import app.mvp.contract.MachineRecycleView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

//设备调拨记录
public class MachineDeliverRecycleRecordActivity extends MyBaseActivity<MachineDeliverRecycleRecordPresenter> implements MachineRecycleView {

    /**
     * Index into machineList of the last tapped row. onCancelDialogClick reads it to pick the
     * record to delete and passes it along as the position, so it must still match machineList
     * when the user confirms.
     */
    private int clickedPosition;
    /**
     * One-based page number sent with each request. Filter changes and pull-to-refresh set it to
     * 1, and load-more increments it first. showMachineRecords steps it back when a later page
     * comes back null, so the next load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page; a page with fewer rows than this ends load-more. For example, a
     * page of 7 rows against 10 calls finishLoadMoreWithNoMoreData.
     */
    private int pageSize = 10;
    @BindView(R.id.iv_select_rank_img)
    ImageView ivSelectRankImg;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.tv_total_machine)
    TextView tvTotalMachine;
    @BindView(R.id.tv_machine_deliver_record_receive)
    TextView tvMachineDeliverRecordReceive;
    @BindView(R.id.view_machine_deliver_record_receive)
    View viewMachineDeliverRecordReceive;
    @BindView(R.id.tv_machine_deliver_record_deliver)
    TextView tvMachineDeliverRecordDeliver;
    @BindView(R.id.view_machine_deliver_record_deliver)
    View viewMachineDeliverRecordDeliver;

    @BindView(R.id.tab_machine_deliver_record)
    DCommonProductTitleView tabMachineDeliverRecord;
    @BindView(R.id.rv_record_list)
    RecyclerView rvRecordList;
    @BindView(R.id.srl_record_list)
    SmartRefreshLayout srlRecordList;
    /**
     * Backing list given to recordAdapter. showMachineRecords clears it only when page 1 arrives
     * and appends later pages, and every change is followed by notifyDataSetChanged.
     */
    private List<MachineDeliverRecycleRecordListBean> machineList = new ArrayList<>();
    private MachineDeliverRecycleRecordAdapter recordAdapter;
    DialogPlus cancelDialog;
    DialogPlus detailDialog;
    private DeliverRecordListDetailMachineListAdapter detailMachineAdapter;

    /**
     * Not bound by ButterKnife; setupDialogs looks it up inside the detail dialog's content, so it
     * stays null until that method has run.
     */
    RecyclerView rvDetailMachineList;


    TextView tvUserInfo, tvMachineInfo, tvTotalCount, tvCancelDeliver;
    private TextView tvMachineGradeInfo;

    private OrderTabLayout tabDeliverDetail;
    private List<String> detailMachineNames = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Also pushed to recordAdapter through setRecordType. In onRecordItemClick it decides whether
     * a status-0 row opens the cancel dialog (0) or MachineReceiveActivity (1).
     */
    private int recordType = 0;//0:调出 1:调入
    private String productName;

    /**
     * Posted with a 500 ms delay by onDetailDialogShown, which setupDialogs registers as the
     * detail dialog's dismiss listener, so the adapter's selection is hidden shortly after that
     * dialog closes.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            recordAdapter.hideSelection();
        }
    };


    private PublishSubject<String> searchSubject;

    /**
     * Builds the search pipeline; searchSubject is null until this runs, so emitSearchKeyword must
     * not be called earlier. debounce keeps only the last keyword after one second without a new
     * one, so typing four letters quickly yields one request. switchMap drops the result of an
     * older keyword once a newer one arrives, and observeOn brings the result back to the main
     * thread before it touches the list and the presenter.
     */
    private void setupSearch() {
        searchSubject = PublishSubject.create();
        Disposable disposable = searchSubject
                .debounce(1000, TimeUnit.MILLISECONDS) // 1秒防抖
                .filter(keyword -> {
                    // Empty strings never pass, which is why a cleared field emits the "empty"
                    // marker instead of "".
                    return keyword.length() > 0;
                })
                .switchMap(keyword -> createSearchObservable(keyword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String result) {
                        if (mPresenter != null) {
                            pageIndex = 1;
                            // Maps the "empty" marker emitted by afterTextChanged back to an empty
                            // keyword, so a cleared field requests page 1 with no search term.
                            searchKeyword = result.equals("empty") ? "" : result;
                            requestRecordList();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // 使用CompositeDisposable管理订阅
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    /**
     * Wraps simulateSearchRequest in a cold Observable subscribed on the io scheduler, so its
     * blocking sleep runs off the main thread; switchMap creates a fresh one for each keyword that
     * survives the debounce.
     */
    private Observable<String> createSearchObservable(String keyword) {
        return Observable.<String>create(emitter -> {
                    simulateSearchRequest(keyword, emitter);
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Blocks the calling thread for 100 ms up to just under 600 ms, then emits the keyword
     * unchanged and completes. The pause is Math.random() times 500, cast to long, plus 100: a
     * random value of 0.42 gives 210 + 100 = 310 ms. The emitted string is what onNext then uses
     * as the search term.
     */
    private static void simulateSearchRequest(String keyword, ObservableEmitter emitter) throws Exception {
        // 模拟网络请求 (100-600ms)
        Log.d("SearchActivity", "开始请求，关键词为：" + keyword);
        try {
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
        // 返回模拟数据
        emitter.onNext(keyword);
        emitter.onComplete();
    }

    private void setupRecordList() {
        // Catches an IndexOutOfBoundsException thrown while laying out children and only prints
        // its stack trace, so a layout pass that hits it leaves the activity running.
        rvRecordList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler,
                                         @NonNull RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    // 捕获并处理异常，避免崩溃
                    e.printStackTrace();
                }
            }
        });
        // The adapter is not attached to rvRecordList here; showMachineRecords attaches it when
        // the first response arrives, whether that response has rows or not.
        recordAdapter = new MachineDeliverRecycleRecordAdapter(R.layout.item_machine_deliver_recycle, machineList);
        recordAdapter.setOnItemClickListener(this::onRecordItemClick);

        // 设置加载监听器
        srlRecordList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                requestRecordList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestRecordList();
            }
        });
    }

    private void setupDetailList() {
        // Same layout guard as the record list: an IndexOutOfBoundsException during layout is
        // printed and swallowed.
        rvDetailMachineList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler,
                                         @NonNull RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    // 捕获并处理异常，避免崩溃
                    e.printStackTrace();
                }
            }
        });
        // Relies on setupDialogs having assigned rvDetailMachineList; initData calls the two in
        // that order.
        detailMachineAdapter = new DeliverRecordListDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, detailMachineNames);
        rvDetailMachineList.setAdapter(detailMachineAdapter);
    }

    /**
     * Creates both dialogs once and then looks up their child views, so those fields point at
     * views inside the dialog content. The detail dialog sits at the bottom at full screen width,
     * as tall as the screen minus the status bar and 54 dp: a 2000 px screen with a 60 px status
     * bar at density 3 gives 2000 − 60 − 162 = 1778 px. Its dismiss listener is
     * onDetailDialogShown. The cancel dialog is centred, and its clicks go to onCancelDialogClick.
     */
    private void setupDialogs() {
        // 初始化详情对话框
        detailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_record_deliver_recycle_detail_tip))
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setOnDismissListener(detailDialog -> onDetailDialogShown(detailDialog))
                .setContentHeight(ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(54))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDetailDialogClick(dialog, view))
                .create();

        // 初始化控件
        tvCancelDeliver = (TextView) detailDialog.findViewById(R.id.tv_cancel_deliver);
        tvUserInfo = (TextView) detailDialog.findViewById(R.id.tv_user_info);
        tvTotalCount = (TextView) detailDialog.findViewById(R.id.tv_detail_title);
        tvMachineInfo = (TextView) detailDialog.findViewById(R.id.tv_machine_info);
        rvDetailMachineList = (RecyclerView) detailDialog.findViewById(R.id.rv_detail_machine_list);
        tabDeliverDetail = (OrderTabLayout) detailDialog.findViewById(R.id.tab_deliver_recycle_detail_machine_list);
        tvMachineGradeInfo = (TextView) detailDialog.findViewById(R.id.tv_machine_grade_info);

        // 初始化取消对话框
        cancelDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_cancel_deliver_tip))
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onCancelDialogClick(dialog, view))
                .create();
    }

    /**
     * Rebuilds the product tabs from UserEntity's product list and registers the selection
     * listener again; switchRecordType calls this on each mode change, so the tabs return to their
     * starting state.
     */
    private void loadProductTabs() {
        tabMachineDeliverRecord.setupProducts(UserEntity.getProductListBeans(), true, -1, -1);
        tabMachineDeliverRecord.setOnProductSelectListener(new DCommonProductTitleView.OnProductSelectListener() {
            @Override
            public void onTypeSelected(CommonProductBean typeInfo) {
                // When the chosen type has products, the bottom strip highlights its first one,
                // yet productId is still set to -1 below, so the request filters by type only.
                if (!typeInfo.getProductList().isEmpty()) {
                    tabMachineDeliverRecord.getBottomAdapter().setSelectedPosition(0);
                }
                productId = -1;
                productType = typeInfo.getProductType();
                pageIndex = 1;
                requestRecordList();
            }

            @Override
            public void onProductSelected(CommonProductBean.ProductListBean productInfo) {
                // Choosing a single product sets productId and leaves productType at the last type
                // chosen, so both are sent.
                productId = productInfo.getId();
                pageIndex = 1;
                requestRecordList();
            }
        });
    }

    /**
     * Sets today as the start, end and saved dates, fills the three wheels and wires their
     * listeners. Wheel items are numeric, so an index is the value minus the adapter's first
     * value: with minYear 2019, the year 2024 is index 5.
     */
    private void initTimeWheels() {
        // 获取今日日期作为初始值
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);

        //不可循环滚动
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);
        //设置开始结束日期
        savedEndDay = savedStartDay = endDay = startDay = todayDay;
        // Calendar.MONTH counts from 0, so 1 is added to store months as 1 to 12; March gives 2
        // and is stored as 3.
        savedEndMonth = savedStartMonth = endMonth = startMonth = todayMonth + 1;
        savedEndYear = savedStartYear = endYear = startYear = todayYear;
        tvEndTimeDay.setText(CommonUtil.formatDate(endYear, endMonth, endDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(startYear, startMonth, startDay));
        // Month numbers are matched as strings via String.valueOf; a month in neither list is
        // taken as February and gets 29 or 28 days from the leap-year test.
        String[] monthLong = {"1", "3", "5", "7", "8", "10", "12"};
        String[] monthShort = {"4", "6", "9", "11"};
        List<String> monthLongList = Arrays.asList(monthLong);
        List<String> monthShortList = Arrays.asList(monthShort);


        // selectedYear is what the month listener uses to choose the month and day ranges, so it
        // starts at the year shown on the year wheel.
        selectedYear = todayYear;
        //设置年
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        wheelYear.setCurrentItem(todayYear - minYear);

        //判断情况是否是同年
        if (minYear == maxYear) {
            // 同一年：设置月份范围
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            // minYear is 2019 and maxYear is the current year, so this same-year case holds only
            // when the current year is 2019.
            wheelMonth.setCurrentItem(todayMonth + 1 - minMonth);

        } else {
            //判断情况是否是起始年
            if (todayYear == minYear) {
                //设置月选择范围
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
                wheelMonth.setCurrentItem(todayMonth + 1 - minMonth);
            } else if (todayYear == maxYear) {
                //设置月选择范围
                wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
                // todayYear and maxYear both come from the current calendar year, so this branch
                // is the one normally taken: months 1 to maxMonth, with today's zero-based month
                // as the index.
                wheelMonth.setCurrentItem(todayMonth);
            } else {
                wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
                wheelMonth.setCurrentItem(todayMonth);
            }
        }
        //判断情况是否是同年同月
        if (minYear == maxYear && minMonth == maxMonth) {
            // In the same-year, same-month case the day range runs from minDay to maxDay, capped
            // at the month's length. The cap is written to the maxDay field itself, so later wheel
            // updates see the lowered value.
            if (monthLongList.contains(String.valueOf(todayMonth + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if (monthShortList.contains(String.valueOf(todayMonth + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                // Leap-year rule: divisible by 4 but not by 100, or divisible by 400; 2024 and
                // 2000 are leap years, 1900 is not.
                if ((todayYear % 4 == 0 && todayYear % 100 != 0) || todayYear % 400 == 0) {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                    // 闰年
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                    // 非闰年
                }

            }
            //设置默认位置
            wheelDay.setCurrentItem(todayDay - minDay);
        } else if (todayYear == minYear && (todayMonth + 1) == minMonth) {
            // Today is in the first allowed month, so days start at minDay and run to the full
            // month length.
            if (monthLongList.contains(String.valueOf(todayMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
            } else if (monthShortList.contains(String.valueOf(todayMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
            } else {
                if ((todayYear % 4 == 0 && todayYear % 100 != 0) || todayYear % 400 == 0) {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                    // 闰年
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                    // 非闰年
                }

            }
            //设置默认位置
            wheelDay.setCurrentItem(todayDay - minDay);
        } else if (todayYear == maxYear && (todayMonth + 1) == maxMonth) {
            // Today is in the last allowed month: days run from 1 to maxDay, capped at the month
            // length, again lowering the field.
            if (monthLongList.contains(String.valueOf(todayMonth + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if (monthShortList.contains(String.valueOf(todayMonth + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else {
                if ((todayYear % 4 == 0 && todayYear % 100 != 0) || todayYear % 400 == 0) {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                    // 闰年
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                    // 非闰年
                }

            }
            //设置默认位置
            wheelDay.setCurrentItem(todayDay - 1);
        } else {
            // Any other month gets the full range from 1 to its length, and the selected index is
            // today's day minus 1.
            if (monthLongList.contains(String.valueOf(todayMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (monthShortList.contains(String.valueOf(todayMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                if ((todayYear % 4 == 0 && todayYear % 100 != 0) || todayYear % 400 == 0) {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                    // 闰年
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                    // 非闰年
                }
            }

            //设置默认位置
            wheelDay.setCurrentItem(todayDay - 1);
        }

        // The three listeners capture the month lists built above. The year and month listeners
        // rebuild the dependent wheels, and all three refresh the date text of whichever tab is
        // active.
        OnItemSelectedListener yearSelectedListener = index -> onYearWheelSelected(monthLongList, monthShortList, index);

        OnItemSelectedListener monthSelectedListener = index -> onMonthWheelSelected(monthLongList, monthShortList, index);

        OnItemSelectedListener daySelectedListener = index -> onDayWheelSelected(index);

        // 设置监听器
        this.wheelYear.setOnItemSelectedListener(yearSelectedListener);
        wheelMonth.setOnItemSelectedListener(monthSelectedListener);
        wheelDay.setOnItemSelectedListener(daySelectedListener);


        // 设置年月日标签文字
        this.wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");

        this.wheelYear.isCenterLabel(Boolean.FALSE);
        wheelMonth.isCenterLabel(Boolean.FALSE);
        wheelDay.isCenterLabel(Boolean.FALSE);
    }

    /**
     * Runs the setup steps in an order that matters: the dialogs create rvDetailMachineList before
     * setupDetailList uses it, and the record adapter exists before switchRecordType passes it the
     * mode. The first requests go out before initTimeWheels, while startDateText and endDateText
     * are still empty, so they carry no date range.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        productName = getIntent().getExtras().getString("productName");
        // The mode defaults to 0 when the launching intent has no recordType extra.
        recordType = getIntent().getIntExtra("recordType", 0);
        setTitle("调拨记录");

        setupDialogs();
        setupRecordList();
        setupDetailList();
        switchRecordType(recordType);
        requestRecordList();
        initTimeWheels();
        setupSearch();
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etSearch.setOnEditorActionListener(this::onSearchEditorAction);


        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // Turns text edits into search keywords; a keyword reaches the request only after the
        // one-second debounce in setupSearch.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A cleared field resets paging and emits the "empty" marker, since the pipeline
                // filter drops zero-length strings.
                if (s.length() == 0) {
                    searchKeyword = "";
                    pageIndex = 1;
                    emitSearchKeyword("empty");
                } else {
                    // Spaces are stripped for the length check. If the text holds a newline or
                    // space, the field is rewritten without them and the cursor moved to the end;
                    // setText fires this watcher again with the cleaned text.
                    String dbtStr = etSearch.getText().toString().trim().replaceAll(" ", "");
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        dbtStr = s.toString().replace("\n", "").replace(" ", "");
                        etSearch.setText(dbtStr);
                        etSearch.setSelection(dbtStr.length());
                    }
                    // getBytes uses the platform default charset, which on Android is UTF-8. Each
                    // ASCII letter or digit counts 1 byte and each Chinese character 3, so four
                    // letters or two Chinese characters pass, while "abc" (3 bytes) or a single
                    // Chinese character emits nothing.
                    if(dbtStr.getBytes().length>=4){
                        emitSearchKeyword(etSearch.getText().toString());
                    }
                }

            }
        });

        loadProductTabs();

    }

    /**
     * Wired as the detail dialog's dismiss listener, so it runs on dismissal, not on show; it
     * schedules refreshRunnable on the main-thread handler after 500 ms.
     */
    private void onDetailDialogShown(DialogPlus detailDialog) {
        handler.postDelayed(refreshRunnable, 500);
    }

    /**
     * Handles the keyboard's search key with the same 4-byte rule as the watcher; a short entry
     * shows a prompt and consumes the key. A valid entry goes into the same debounced subject, so
     * it still waits one second. Any other action returns false so the default handling runs.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String dbtStr = etSearch.getText().toString().trim().replace(" ", "");
            if(dbtStr.getBytes().length<4){
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            emitSearchKeyword(etSearch.getText().toString().trim());
            // 隐藏软键盘
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }


    /**
     * Feeds the debounced pipeline; searchSubject is created in setupSearch, so this must only run
     * after it.
     */
    private void emitSearchKeyword(String keyword) {
        searchSubject.onNext(keyword);
    }


    /**
     * Shows the total count the presenter reports, wrapped in the fixed text around the number.
     */
    @Override
    public void showMachineCount(int count) {
        tvTotalMachine.setText("共计" + count + "台");
    }

    /**
     * Marks the row at position as status 1 and redraws; onRecordItemClick ignores rows with
     * status 1, so that row no longer opens anything. The position must index machineList.
     */
    @Override
    public void showMachineStatus(int position) {
        //操作后更新
        machineList.get(position).setStatus(1);
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Merges a page of results into machineList. Both loading indicators stop first and the
     * no-more-data flag is cleared, so a limit reached under an earlier filter does not block
     * load-more for the new one. A null result, an empty result, or a later page while the list is
     * still empty goes to the empty-view branch. Otherwise page 1 replaces the list and later
     * pages are appended.
     */
    @Override
    public void showMachineRecords(List<MachineDeliverRecycleRecordListBean> machineDeliverRecycleRecordListBeans) {
        srlRecordList.finishRefresh();
        srlRecordList.finishLoadMore();
        srlRecordList.setNoMoreData(false);
        if (machineDeliverRecycleRecordListBeans == null || machineDeliverRecycleRecordListBeans.size() == 0 || (machineList.size() == 0 && pageIndex != 1)) {
            // When page 1 is empty, old rows are cleared so the empty view shows. When a later
            // page is null, pageIndex steps back: a null page 3 leaves pageIndex at 2, so the next
            // load-more asks for page 3 again. An empty later page keeps pageIndex.
            if (pageIndex == 1) {
                machineList.clear();
            } else if (machineDeliverRecycleRecordListBeans == null) {
                pageIndex--;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            recordAdapter.setEmptyView(view);
            // The adapter is attached on the first response in either branch, so the empty view
            // can show even when no rows have ever loaded.
            if (rvRecordList.getAdapter() == null) {
                rvRecordList.setAdapter(recordAdapter);
            }
            // Only a non-null short page ends load-more here; a null page leaves it open for a
            // retry.
            if (machineDeliverRecycleRecordListBeans != null && machineDeliverRecycleRecordListBeans.size() < pageSize) {
                srlRecordList.finishLoadMoreWithNoMoreData();
            }
            recordAdapter.notifyDataSetChanged();
            return;
        }
        if (rvRecordList.getAdapter() == null) {
            rvRecordList.setAdapter(recordAdapter);
        }
        // Load-more is turned back on for every non-empty page, and a page shorter than pageSize
        // then switches it to no-more-data: 10 rows keep it open, 6 rows close it.
        srlRecordList.setEnableLoadMore(true);
        if (machineDeliverRecycleRecordListBeans.size() < pageSize) {
            srlRecordList.finishLoadMoreWithNoMoreData();
        }

        //更新界面
        if (pageIndex == 1) {
            // Only the first page replaces existing rows; from page 2 on, the new rows go after
            // the old ones.
            machineList.clear();
        }
        machineList.addAll(machineDeliverRecycleRecordListBeans);
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the message both to ToastUtils and to the base class's showToastMessage.
     */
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


    /**
     * Returns the layout resource the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_deliver_recycle_record;
    }

    /**
     * The deliver tab selects mode 0 and the receive tab mode 1; each click reloads from page 1
     * even if the mode is unchanged.
     */
    @OnClick({R.id.tv_machine_deliver_record_deliver, R.id.tv_machine_deliver_record_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_deliver_record_deliver:
                switchRecordType(0);
                break;
            case R.id.tv_machine_deliver_record_receive:
                switchRecordType(1);
                break;
        }
    }

    /**
     * Highlights the chosen tab and hides the other tab's underline, then clears the product
     * filters and reloads from page 1. Any value other than 0 or 1 changes no tab colours but
     * still reloads.
     */
    private void switchRecordType(int type) {
        recordType = type;
        switch (type) {
            case 0:
                tvMachineDeliverRecordDeliver.setTextColor(Color.parseColor("#FFFFFF"));
                viewMachineDeliverRecordDeliver.setVisibility(View.VISIBLE);
                tvMachineDeliverRecordReceive.setTextColor(Color.parseColor("#F87384"));
                viewMachineDeliverRecordReceive.setVisibility(View.GONE);
                break;
            case 1:
                tvMachineDeliverRecordReceive.setTextColor(Color.parseColor("#FFFFFF"));
                viewMachineDeliverRecordReceive.setVisibility(View.VISIBLE);
                tvMachineDeliverRecordDeliver.setTextColor(Color.parseColor("#F87384"));
                viewMachineDeliverRecordDeliver.setVisibility(View.GONE);
                break;
        }
        pageIndex = 1;
        // The product tabs are rebuilt before productType and productId go back to -1, so the
        // request below carries no product filter.
        loadProductTabs();
        productType = -1;
        productId = -1;
        // The null check covers a call made before setupRecordList has created the adapter.
        if (recordAdapter != null) {
            recordAdapter.setRecordType(recordType);
        }
        requestRecordList();
    }

    /**
     * Sends every current filter with the page request. -1 for the product fields and empty
     * strings for the keyword and dates are the values this class sets when those filters are
     * cleared.
     */
    private void requestRecordList() {
        mPresenter.loadRecords(productId, recordType, pageIndex, pageSize, searchKeyword, startDateText, endDateText, productType);
    }

    /**
     * Remembers the tapped position for a later delete, then branches on the row's status. Status
     * 1 does nothing. Status 0 opens the cancel dialog in mode 0, or MachineReceiveActivity with
     * the record id in mode 1. Any other status opens MachineDeliverRecordDetailActivity with the
     * id plus the sender's details.
     */
    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.clickedPosition = position;
        MachineDeliverRecycleRecordListBean item = machineList.get(position);
        if (item.getStatus() == 1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getId());
        if (item.getStatus() == 0) {
            if (recordType == 0) {
                if (cancelDialog != null) {
                    cancelDialog.show();
                }
            } else {
                ActivityNavigator.startActivity(MachineReceiveActivity.class, bundle);
            }

        } else {
            // personInfo is the sender's name alone when the formatted mobile is empty; otherwise
            // a name N and formatted mobile M give N(M). The unformatted mobile is passed
            // separately as "mobile".
            String phoneStr = CommonUtil.formatMobile(item.getSendMobile());
            bundle.putString("personInfo", TextUtils.isEmpty(phoneStr) ? item.getSendRealname() : item.getSendRealname() + "(" + phoneStr + ")");
            bundle.putInt("quantity", item.getQuantity());
            bundle.putString("time", item.getCreateTime());
            bundle.putString("mobile", item.getSendMobile());
            ActivityNavigator.startActivity(MachineDeliverRecordDetailActivity.class, bundle);
        }
    }

    /**
     * The close icon only dismisses. The cancel button opens the cancel dialog on top, and the
     * detail dialog stays open until onCancelDialogClick closes it.
     */
    private void onDetailDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();

        if (id == R.id.iv_detail_close) {
            dialog.dismiss();
        }
        if (id == R.id.tv_cancel_deliver) {
            if (cancelDialog != null) {
                cancelDialog.show();
            }
        }
    }

    /**
     * Any click dismisses both the cancel dialog and the detail dialog. Only the yes button asks
     * the presenter to delete the record at clickedPosition, passing that position along with the
     * record id.
     */
    private void onCancelDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        dialog.dismiss();
        detailDialog.dismiss();
        if (id == R.id.yes) {
            mPresenter.deleteRecord(machineList.get(clickedPosition).getId(), clickedPosition);
        }
    }

    /**
     * When the bus delivers the receive-success tag, the list reloads from page 1 with the current
     * filters.
     */
    @Override
    protected void receiveEvent(BusEvent event) {
        super.receiveEvent(event);
        if (event.getTag() == "tag_machine_receive_success") {
            pageIndex = 1;
            requestRecordList();
        }
    }

    /**
     * Stops both the refresh and load-more indicators after a network error event so the list can
     * be pulled again; isClear is not used.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isClear) {
        srlRecordList.finishRefresh();
        srlRecordList.finishLoadMore();
    }

    /**
     * Builds the Dagger component for this screen and injects into it, which supplies the
     * mPresenter that requestRecordList calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMachineDeliverRecycleRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Read once when the class loads, so maxYear stays at that year for as long as the process
     * lives.
     */
    private static final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    // 时间数据相关字段
    private int minYear = 2019;
    /**
     * The wheels span 2019 to the current year; updateDateTexts converts wheel indexes back to
     * dates by adding minYear, minMonth and minDay.
     */
    private int maxYear = currentYear;
    private int minMonth = 1;
    private int maxMonth = 12;
    private int minDay = 1;
    /**
     * Upper day bound used in the first and last allowed months; the wheel setup in initTimeWheels
     * lowers it in place to the current month's length.
     */
    private int maxDay = 31;

    // 选中的时间
    private int startYear;

    /**
     * Working start and end dates, with 1-based months, updated from the wheels while the panel is
     * open; only confirmTimeFilter copies them into the saved fields.
     */
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;

    // 时间筛选相关
    @BindView(R.id.fl_filter)
    FrameLayout flFilter;
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.fl_search_container)
    FrameLayout flSearchContainer;

    /**
     * Whether the date panel llTimeFilter is currently shown; toggleTimeFilter flips it.
     */
    private boolean timeFilterVisible;
    private int selectedYear;
    private boolean isStartTimeSelected = true;//是否选择的是开始时间 默认选择开始时间
    /**
     * Date strings sent with each request; empty means no date range, which applyTimeFilter
     * restores when the filter is off.
     */
    private String endDateText = "";
    private String startDateText = "";

    /**
     * Set once the user picks a tab or confirms, and cleared by reset. While it is false,
     * syncWheelsToSelection does nothing and applyTimeFilter clears the dates.
     */
    private boolean timeFilterEnabled;
    /**
     * Last confirmed range. restoreSavedRange copies it back into the working range when the panel
     * is reopened, dropping unconfirmed wheel changes.
     */
    private int savedStartYear;
    private int savedEndYear;
    private int savedStartMonth;
    private int savedEndMonth;
    private int savedStartDay;
    private int savedEndDay;
    /**
     * Current search term; "" means none.
     */
    String searchKeyword = "";
    /**
     * -1 means no product type or product filter.
     */
    private int productType = -1;
    private int productId = -1;
    private int todayYear;
    private int todayMonth;
    private int todayDay;

    /**
     * Routes the filter panel's clicks. The select row and the shadow behind the panel toggle it,
     * and the two time tabs choose which date the wheels edit. Confirm saves and applies; reset
     * returns to today, turns the filter off and reloads without dates.
     */
    @OnClick({R.id.ll_select, R.id.view_time_filter_shadow, R.id.rl_start_time, R.id.rl_end_time,
            R.id.tv_time_confirm, R.id.tv_time_reset})
    public void onFilterViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
            case R.id.view_time_filter_shadow:
                toggleTimeFilter();
                break;
            case R.id.rl_start_time:
                timeFilterEnabled = true;
                isStartTimeSelected = true;//选择的是开始时间
                updateTimeTabColors();
                break;
            case R.id.rl_end_time:
                timeFilterEnabled = true;
                isStartTimeSelected = false;
                updateTimeTabColors();
                break;
            case R.id.tv_time_confirm:
                timeFilterEnabled = true;
                confirmTimeFilter();
                break;
            case R.id.tv_time_reset:
                resetTimeFilter();
                timeFilterEnabled = false;
                updateTimeTabColors();
                applyTimeFilter();
                break;
        }
    }


    /**
     * Opening the panel while the filter is enabled puts the start tab back in focus and reloads
     * the saved range, then updateTimeTabColors moves the wheels to it. Closing just hides the
     * panel.
     */
    private void toggleTimeFilter() {
        if (!timeFilterVisible) {
            llTimeFilter.setVisibility(View.VISIBLE);
            timeFilterVisible = true;
            if (timeFilterEnabled) {
                isStartTimeSelected = true;
                restoreSavedRange();
                updateTimeTabColors();
            }
        } else {
            llTimeFilter.setVisibility(View.GONE);
            timeFilterVisible = false;
        }
    }

    /**
     * Colours the active tab with the theme colour and white text and the other tab with the
     * normal colours, then moves the wheels to the active tab's date.
     */
    private void updateTimeTabColors() {
        if (isStartTimeSelected) {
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
        syncWheelsToSelection();
    }

    /**
     * Positions each wheel at its value minus the adapter's first value: start 2023-05-09 with
     * minimums 2019, 1 and 1 gives indexes 4, 4 and 8. Skipped while the filter has not been
     * enabled, so the wheels keep today's position.
     */
    void syncWheelsToSelection() {
        if (!timeFilterEnabled) {
            return;
        }
        if (isStartTimeSelected) {
            wheelYear.setCurrentItem(startYear - minYear);
            wheelMonth.setCurrentItem(startMonth - minMonth);
            wheelDay.setCurrentItem(startDay - minDay);
        } else {
            wheelYear.setCurrentItem(endYear - minYear);
            wheelMonth.setCurrentItem(endMonth - minMonth);
            wheelDay.setCurrentItem(endDay - minDay);
        }
    }

    /**
     * Puts the wheels, the working range and the saved range back to today and rewrites both date
     * texts, then toggles the panel, which hides it when open. The caller then disables the
     * filter, and applyTimeFilter clears the dates and reloads.
     */
    void resetTimeFilter() {
        wheelYear.setCurrentItem(todayYear - minYear);
        wheelMonth.setCurrentItem(todayMonth + 1 - minMonth);
        wheelDay.setCurrentItem(todayDay - minDay);
        savedEndDay = endDay = todayDay;
        savedStartDay = startDay = todayDay;
        savedEndMonth = endMonth = todayMonth + 1;
        savedStartMonth = startMonth = todayMonth + 1;
        savedEndYear = endYear = todayYear;
        savedStartYear = startYear = todayYear;
        tvEndTimeDay.setText(CommonUtil.formatDate(endYear, endMonth, endDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(startYear, startMonth, startDay));
        toggleTimeFilter();
    }


    //年份滚轮选中
    private void onYearWheelSelected(List<String> monthLongList, List<String> monthShortList, int index) {
        // Turns the index into a year and stores it for the month listener. It then rebuilds the
        // month adapter for that year, clamps the month index if the new adapter has fewer items,
        // and rebuilds the day wheel for the resulting month before refreshing the date text. With
        // minYear 2019, index 5 is 2024.
        int year = index + minYear;
        selectedYear = year;
        // Read before the month adapter is replaced, so the old month index can be kept when it
        // still fits.
        int month = wheelMonth.getCurrentItem();
        //判断情况是否是同年
        if (minYear == maxYear) {
            // 同一年：设置月份范围
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            if (month > wheelMonth.getAdapter().getItemsCount() - 1) {
                month = wheelMonth
                        .getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(month);
            }
            // Converts the month index to a month number; with minMonth 1, index 1 is February.
            int monthRange = month + minMonth;
            //判断情况是否是同月
            if (minMonth == maxMonth) {
                updateDayWheel(year, monthRange, minDay, maxDay, monthLongList, monthShortList);

            } else {
                //判断情况是否是起始月
                if (monthRange == minMonth) {
                    updateDayWheel(year, monthRange, minDay, 31, monthLongList, monthShortList);
                } else if (monthRange == maxMonth) {
                    updateDayWheel(year, monthRange, 1, maxDay, monthLongList, monthShortList);
                } else {
                    updateDayWheel(year, monthRange, 1, 31, monthLongList, monthShortList);
                }
            }
        } else {
            //判断情况是否是起始年
            if (year == minYear) {
                //设置月选择范围
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
                if (month > wheelMonth.getAdapter().getItemsCount() - 1) {
                    month = wheelMonth
                            .getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(month);
                }
                // Same conversion for the first allowed year; only the first month keeps minDay as
                // its first day.
                month = month + minMonth;
                //判断情况是否是起始月
                if (month == minMonth) {
                    updateDayWheel(year, month, minDay, 31, monthLongList, monthShortList);

                } else {
                    updateDayWheel(year, month, 1, 31, monthLongList, monthShortList);
                }
            } else if (year == maxYear) {
                //设置月选择范围
                wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
                if (month > wheelMonth.getAdapter().getItemsCount() - 1) {
                    month = wheelMonth
                            .getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(month);
                }
                // In the last allowed year the month adapter starts at 1, so index plus 1 is the
                // month; only maxMonth is capped at maxDay.
                month = month + 1;
                //判断情况是否是结束月
                if (month == maxMonth) {
                    updateDayWheel(year, month, 1, maxDay, monthLongList, monthShortList);

                } else {
                    updateDayWheel(year, month, 1, 31, monthLongList, monthShortList);
                }

            } else {
                //设置月选择范围
                wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
                // A middle year always has months 1 to 12; the month index is read again after the
                // adapter change.
                int newMonth = wheelMonth.getCurrentItem() + 1;
                updateDayWheel(year, newMonth, 1, 31, monthLongList, monthShortList);
            }

        }
        updateDateTexts();
    }

    /**
     * Rebuilds the day wheel for the chosen month of selectedYear, picking the first and last day
     * by whether that month is the first or last allowed one, then refreshes the active date text.
     * With minMonth 1, monthPosition equals month.
     */
    private void onMonthWheelSelected(List<String> monthLongList, List<String> monthShortList, int index) {
        int month = index + 1; // index 0 对应 1月，实际月份是 index+1

        //判断情况是否是同年
        if (minYear == maxYear) {
            int monthPosition = month + minMonth - 1;
            //判断情况是否是同月
            if (minMonth == maxMonth) {
                updateDayWheel(selectedYear, monthPosition, minDay, maxDay, monthLongList, monthShortList);
            } else {
                //判断情况是否是起始月
                if (minMonth == monthPosition) {
                    updateDayWheel(selectedYear, monthPosition, minDay, 31, monthLongList, monthShortList);
                } else if (maxMonth == monthPosition) {
                    updateDayWheel(selectedYear, monthPosition, 1, maxDay, monthLongList, monthShortList);
                } else {
                    updateDayWheel(selectedYear, monthPosition, 1, 31, monthLongList, monthShortList);
                }
            }
        } else {
            //判断情况是否是起始年
            if (selectedYear == minYear) {
                int monthPosition = month + minMonth - 1;
                //判断情况是否是起始月
                if (monthPosition == minMonth) {
                    updateDayWheel(selectedYear, monthPosition, minDay, 31, monthLongList, monthShortList);
                } else {
                    updateDayWheel(selectedYear, monthPosition, 1, 31, monthLongList, monthShortList);
                }
            } else if (selectedYear == maxYear) {
                //判断情况是否是结束月
                if (month == maxMonth) {
                    // Uses the wheel's current item plus 1, which equals month because the last
                    // year's month adapter starts at 1.
                    updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, maxDay, monthLongList, monthShortList);

                } else {
                    updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, 31, monthLongList, monthShortList);
                }

            } else {
                updateDayWheel(selectedYear, month, 1, 31, monthLongList, monthShortList);
            }

        }
        updateDateTexts();

    }

    /**
     * A day change alters no other wheel, so only the active date text is refreshed.
     */
    private void onDayWheelSelected(int index) {
        updateDateTexts();
    }


    /**
     * Keeps the current day index, replaces the day adapter with a range capped at the month's
     * length, and clamps the index if it no longer fits. Jan 31 is index 30; moving to February
     * 2023 gives 28 items, so the index becomes 27, the 28th. minDay and maxDay here are
     * parameters that hide the fields, so these caps leave the fields unchanged.
     */
    private void updateDayWheel(int year, int month, int minDay, int maxDay, List<String> monthLongList, List<String> monthShortList) {
        int day = wheelDay.getCurrentItem();
        if (monthLongList.contains(String.valueOf(month))) {
            if (maxDay > 31) {
                maxDay = 31;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else if (monthShortList.contains(String.valueOf(month))) {
            if (maxDay > 30) {
                maxDay = 30;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                if (maxDay > 29) {
                    maxDay = 29;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                // 闰年
            } else {
                if (maxDay > 28) {
                    maxDay = 28;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                // 非闰年
            }

        }
        if (day > wheelDay.getAdapter().getItemsCount() - 1) {
            day = wheelDay
                    .getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(day);
        }
    }


    /**
     * Reads the wheels into whichever date the active tab edits, adding minYear, minMonth and
     * minDay to the indexes, and shows the result in that tab; confirmTimeFilter later takes these
     * texts as the request dates.
     */
    private void updateDateTexts() {
        if (isStartTimeSelected) {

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
        LogUtils.debugInfo("选择的日期为day----->start:" + startYear + ":" + startMonth + ":" + startDay
                + "     end:" + endYear + ":" + endMonth + ":" + endDay);
    }

    /**
     * Compares the two displayed date texts as strings. When the start text sorts after the end
     * text, a message is shown and nothing is saved or applied; equal texts pass. Otherwise the
     * working range becomes the saved range and the texts become the request dates.
     */
    private void confirmTimeFilter() {
        if (tvStartTimeDay.getText().toString().compareTo(tvEndTimeDay.getText().toString()) > 0) {
            showMessage("截止时间必须大于起始时间");
            return;
        }
        savedStartYear = startYear;
        savedStartMonth = startMonth;
        savedStartDay = startDay;
        savedEndYear = endYear;
        savedEndMonth = endMonth;
        savedEndDay = endDay;
        startDateText = tvStartTimeDay.getText().toString();
        endDateText = tvEndTimeDay.getText().toString();
        applyTimeFilter();
    }

    /**
     * Closes the panel if it is open. When the filter is on and a start date exists, the filter
     * title shows the range; otherwise the default title returns and both dates are cleared.
     * Either way the list reloads from page 1.
     */
    private void applyTimeFilter() {
        if (timeFilterVisible) {
            toggleTimeFilter();
        }
        if (!TextUtils.isEmpty(startDateText) && timeFilterEnabled) {
            tvFilterTitle.setText(tvStartTimeDay.getText().toString() + "至" + tvEndTimeDay.getText().toString());
            tvFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            startDateText = tvStartTimeDay.getText().toString();
            endDateText = tvEndTimeDay.getText().toString();

        } else {
            tvFilterTitle.setText("筛选");
            tvFilterTitle.setTextColor(Color.parseColor("#FF333333"));
            startDateText = "";
            endDateText = "";
        }
        pageIndex = 1;
        requestRecordList();
    }

    /**
     * Copies the saved range into the working fields and the two date texts, so edits made without
     * confirming are dropped; the wheels follow when updateTimeTabColors runs next.
     */
    void restoreSavedRange() {
        tvEndTimeDay.setText(CommonUtil.formatDate(savedEndYear, savedEndMonth, savedEndDay));
        tvStartTimeDay.setText(CommonUtil.formatDate(savedStartYear, savedStartMonth, savedStartDay));
        startDay = savedStartDay;
        startYear = savedStartYear;
        startMonth = savedStartMonth;
        endDay = savedEndDay;
        endMonth = savedEndMonth;
        endYear = savedEndYear;
    }
}
