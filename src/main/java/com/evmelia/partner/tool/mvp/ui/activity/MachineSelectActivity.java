/*
 * Lets the user pick exactly the required number of machines from a paged server list, then sends
 * their serial numbers to the exchange confirmation screen. initData reads the quantity and ids
 * from the intent, builds the list, dialogs and listeners, and calls loadMachines. loadMachines
 * sends the current keyword, filters, range and page to the presenter, which answers through
 * showMachineList and showMachineCount. Filter-panel taps change only the pending fields, and
 * applyFilter copies them into the active ones. selectedMachines is shared by single selection,
 * select-all, the back handling and submit.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;
import com.evmelia.partner.tool.mvp.model.entity.ScanBean;
import com.evmelia.partner.tool.mvp.presenter.MachineSelectPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.SelectMachineListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.MachineView2;

import app.di.DaggerMachineSelectComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.ActivityNavigator;

import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 换货选择机具
 */
public class MachineSelectActivity extends MyBaseActivity<MachineSelectPresenter> implements MachineView2 {

    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.tv_confirm_exchange_count)
    TextView tvConfirmExchangeCount;
    @BindView(R.id.rv_machine_list)
    RecyclerView rvMachineList;
    @BindView(R.id.tv_machine_count)
    TextView tvMachineCount;
    @BindView(R.id.srl_machine_list)
    SmartRefreshLayout srlMachineList;
    @BindView(R.id.tv_machine_select_all_tip)
    TextView tvMachineSelectAllTip;
    @BindView(R.id.iv_select_image)
    ImageView ivSelectImage;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_filter_container)
    LinearLayout llFilterContainer;
    @BindView(R.id.tv_filter_machine_title)
    TextView tvFilterMachineTitle;
    @BindView(R.id.tv_machine_type_all)
    TextView tvMachineTypeAll;
    @BindView(R.id.tv_machine_type_c)
    TextView tvMachineTypeC;
    @BindView(R.id.tv_machine_type_20q4)
    TextView tvMachineType20Q4;
    @BindView(R.id.tv_machine_type_coupon)
    TextView tvMachineTypeCoupon;
    @BindView(R.id.tv_machine_type_21q1)
    TextView tvMachineType21Q1;
    @BindView(R.id.tv_machine_time_all)
    TextView tvMachineTimeAll;
    @BindView(R.id.tv_machine_time_no_expired)
    TextView tvMachineTimeNoExpired;
    @BindView(R.id.tv_machine_time_expired)
    TextView tvMachineTimeExpired;
    @BindView(R.id.tv_machine_time_60_expired)
    TextView tvMachineTime60Expired;
    @BindView(R.id.et_start_no)
    ClearEditText etStartNo;
    @BindView(R.id.et_end_no)
    ClearEditText etEndNo;


    /**
     * Built over machineList itself, so page data added to machineList shows after a
     * notifyDataSetChanged.
     */
    SelectMachineListAdapter machineListAdapter;

    /**
     * productName is read only by initData, to pick the title.
     */
    private String productName, unusedKeyword = "";
    /**
     * Bounds of the serial-number range sent to the presenter. applyFilter sets them with spaces
     * removed and upper-cased; scan results set them raw.
     */
    private String startNo, endNo;
    /**
     * True while the filter panel is shown. toggleFilterPanel receives it as the current state, so
     * it closes an open panel and opens a closed one.
     */
    private boolean filterVisible;
    /**
     * Rows from every page loaded so far. A first-page response clears it; later pages append to
     * it.
     */
    private List<MachineBean> machineList = new ArrayList<>();
    /**
     * The chosen machines, holding the same objects as the adapter rows they came from. It is
     * matched by id, and its size is compared with requiredQuantity in several places.
     */
    private List<MachineBean> selectedMachines = new ArrayList<>();
    /**
     * Both ids come from the intent extras and are forwarded unchanged to the confirmation screen.
     */
    private int productId, exchangeMachineId;
    /**
     * Active type filter: -1 means all, and 1 to 4 match the four type buttons in
     * updateTypeFilterUi.
     */
    private int typeFilter = -1;
    //时间状态  0全部，1未过期，2已过期，3 30天过期
    private int timeFilter = 0;
    private List<MachineBean> tempMachines = new ArrayList<>();
    /**
     * Receives keywords from the search box. initListeners debounces and filters them, then
     * reloads the list.
     */
    private PublishSubject<String> searchSubject;
    //搜索关键字
    private String searchKeyword;
    /**
     * Cap and target for the selection. initData overwrites this default with the "quantity"
     * extra, which Bundle.getInt returns as 0 when the key is absent.
     */
    private int requiredQuantity = 3;
    /**
     * One-based page index. Every new query resets it to 1, and load-more increments it.
     */
    private int pageNo = 1;
    private int pageSize = 300;
    private String lastQuery = "";
    //临时保存弹框中选择的筛选属性
    private int pendingTypeFilter = -1;
    /**
     * Time choice highlighted in the open panel; it becomes timeFilter only in applyFilter.
     */
    private int pendingTimeFilter = 0;

    /*dialogs*/
    DialogPlus clearChartDialog, expiredDialog, exitDialog, exchangeConfirmDialog, aiSelectDialog;
    /**
     * Message view inside expiredDialog, looked up once in initDialogs so its text can be set
     * later.
     */
    TextView expiredContentText;

    //是否为全选状态
    boolean allSelected;

    private static final ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    /**
     * Returns the layout resource the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_select;
    }

    /**
     * The order matters here. The adapter must exist before loadMachines, because the reply lands
     * in showMachineList. The label and text listeners are set up after the first request has been
     * sent.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        Bundle extras = getIntent().getExtras();
        requiredQuantity = extras.getInt("quantity");
        exchangeMachineId = extras.getInt("machineExchangeId");
        productId = extras.getInt("productId");
        if (!TextUtils.isEmpty(productName)) {
            setTitle("选择兑换机具-" + productName);
        } else {
            setTitle("选择兑换机具");
        }
        // Builds the adapter that showMachineList uses, so this must run before loadMachines.
        initRecyclerView();
        initDialogs();
        loadMachines();

        // Shows the starting count against the target; for a quantity of 3 this reads "(0/3)".
        tvConfirmExchangeCount.setText("确认兑换 (0/" + requiredQuantity + ")");
        // Runs after initRecyclerView. Its IME action listener on etSearch therefore replaces the
        // one set there, because a TextView keeps only one such listener.
        initListeners();
    }

    /**
     * With at least one machine chosen, back opens the exit prompt, whose yes button finishes the
     * activity. The isShowing check keeps repeated presses from reopening the prompt.
     */
    @Override
    public void onBackPressed() {
        if (selectedMachines.size() != 0) {
            if (exitDialog != null && !exitDialog.isShowing()) {
                exitDialog.show();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles the toolbar back arrow, the reset and confirm buttons of the filter panel, the type
     * buttons and the search-box scan button. Type taps change only the highlight and
     * pendingTypeFilter; nothing is reloaded until confirm runs applyFilter.
     */
    @OnClick({R.id.imgv_back, R.id.tv_filter_reset, R.id.tv_filter_confirm, R.id.tv_machine_type_all,
            R.id.tv_machine_type_c, R.id.tv_machine_type_20q4, R.id.tv_machine_type_coupon,
            R.id.tv_machine_type_21q1, R.id.iv_search_scan})
    public void onFilterClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_back:
                if (selectedMachines.size() != 0) {
                    if (exitDialog != null && !exitDialog.isShowing()) {
                        exitDialog.show();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_filter_reset:
                // Restores the panel's default choices and clears the range fields, but keeps the
                // current list until confirm is pressed.
                resetFilter(true);
                break;
            case R.id.tv_filter_confirm:
                applyFilter();
                break;
            case R.id.tv_machine_type_c:
                updateTypeFilterUi(1);
                break;
            case R.id.tv_machine_type_20q4:
                updateTypeFilterUi(2);
                break;
            case R.id.tv_machine_type_all:
                updateTypeFilterUi(-1);
                break;
            case R.id.tv_machine_type_coupon:
                updateTypeFilterUi(3);
                break;
            case R.id.tv_machine_type_21q1:
                updateTypeFilterUi(4);
                break;
            // scanFilterType 0 tells getScanResult to put the scanned code into the search box; 1
            // and 2 target the start and end range fields.
            case R.id.iv_search_scan:
                Intent searchIntent = new Intent(MachineSelectActivity.this, MachineScanCodeActivity.class);
                searchIntent.putExtra("scanFilterType", 0);
                ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, searchIntent);
                break;
            case R.id.iv_start_no_scan:
                Intent startNoIntent = new Intent(MachineSelectActivity.this, MachineScanCodeActivity.class);
                startNoIntent.putExtra("scanFilterType", 1);
                ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, startNoIntent);
                break;
            case R.id.iv_end_no_scan:
                Intent endNoIntent = new Intent(MachineSelectActivity.this, MachineScanCodeActivity.class);
                endNoIntent.putExtra("scanFilterType", 2);
                ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, endNoIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Maps each time button to its code (0 all, 1 not expired, 2 expired, 3 for the remaining
     * button) and stores it only as the pending choice.
     */
    @OnClick({R.id.tv_machine_time_60_expired, R.id.tv_machine_time_all, R.id.tv_machine_time_expired,
            R.id.tv_machine_time_no_expired})
    public void onTimeViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_time_60_expired:
                updateTimeFilterUi(3);
                break;
            case R.id.tv_machine_time_all:
                updateTimeFilterUi(0);
                break;
            case R.id.tv_machine_time_expired:
                updateTimeFilterUi(2);
                break;
            case R.id.tv_machine_time_no_expired:
                updateTimeFilterUi(1);
                break;
            default:
                break;
        }
    }

    /**
     * Select-all, plus the shadow and the filter header, which both toggle the panel. The two
     * range-field scan buttons open the scanner with types 1 and 2.
     */
    @OnClick({R.id.fl_select_all_btn, R.id.view_filter_shadow, R.id.ll_filter, R.id.iv_end_no_scan, R.id.iv_start_no_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_select_all_btn:
                //全选
                toggleSelectAll();
                break;
            case R.id.view_filter_shadow:
            case R.id.ll_filter:
                toggleFilterPanel(filterVisible);
                break;
            case R.id.iv_start_no_scan:
                Intent startNoIntent = new Intent(MachineSelectActivity.this, MachineScanCodeActivity.class);
                startNoIntent.putExtra("scanFilterType", 1);
                ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, startNoIntent);
                break;
            case R.id.iv_end_no_scan:
                Intent endNoIntent = new Intent(MachineSelectActivity.this, MachineScanCodeActivity.class);
                endNoIntent.putExtra("scanFilterType", 2);
                ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, endNoIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Receives scanner results published on the "machine_scan_result" event tag. A type-0 result
     * fills the search box and applies the filters at once. Setting that text also fires the
     * search watcher, so a result of four or more bytes is additionally sent into the debounced
     * search. Types 1 and 2 only fill a range field and wait for confirm.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanResult(ScanBean scanBean) {
        String scanResult = scanBean.getScanResult();
        if (scanBean.getMachineScanFilterType() == 0) {
            etSearch.setText(scanResult);
            applyFilter();
        } else if (scanBean.getMachineScanFilterType() == 1) {
            startNo = scanResult;
            etStartNo.setText(scanResult);
        } else if (scanBean.getMachineScanFilterType() == 2) {
            endNo = scanResult;
            etEndNo.setText(scanResult);
        }
    }

    /**
     * Presenter callback for one page. Both the refresh and load-more indicators are finished,
     * whichever gesture started the request.
     */
    @Override
    public void showMachineList(List<MachineBean> machineBeans) {
        srlMachineList.finishLoadMore();
        srlMachineList.finishRefresh();
        // pageNo still holds the page that was requested, so page 1 replaces the list and higher
        // pages append to it.
        if (pageNo == 1) {
            machineList.clear();
        }
        // An empty first page installs the empty view, whose button opens the shop. It returns
        // without refreshSelectState, leaving the select-all state unchanged.
        if (pageNo == 1 && (machineBeans == null || machineBeans.size() == 0)) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
            machineListAdapter.setEmptyView(emptyView);
            emptyView.findViewById(R.id.tv_buy_machine).setOnClickListener(v -> {
                ActivityNavigator.startActivity(ShopActivity.class);
            });
            machineListAdapter.notifyDataSetChanged();
            return;
        }
        // Appending to machineList also fills the adapter, since both share this list.
        // refreshSelectState then re-marks the chosen rows and redraws.
        machineList.addAll(machineBeans);
        refreshSelectState();
    }

    //清除所有已选择的机具
    private void clearSelectedMachines() {
        // Clears the add flag on every chosen object before emptying the list, so rows still on
        // screen lose their check mark. The clear-selection dialog's yes button calls this.
        for (MachineBean bean : selectedMachines) {
            bean.setAdd(false);
        }
        selectedMachines.clear();
        machineListAdapter.notifyDataSetChanged();
    }

    //设置筛选面板是否展示
    private void toggleFilterPanel(boolean visible) {
        // The argument is the current visibility. Closing just hides the panel. Opening first
        // calls resetFilter(false), so the panel shows the applied filters and discards
        // unconfirmed taps from an earlier opening. The keyboard is hidden in both cases.
        if (visible) {
            llFilterContainer.setVisibility(View.GONE);
            filterVisible = false;
        } else {
            resetFilter(false);
            llFilterContainer.setVisibility(View.VISIBLE);
            filterVisible = true;
        }
        KeyboardUtils.hideSoftInput(this);
    }

    //刷新机具选择状态
    private void refreshSelectState() {
        // Fresh page objects arrive with the add flag unset, so each row whose id matches a chosen
        // machine is flagged again. The cost is rows times selections.
        if (selectedMachines.size() != 0 && machineListAdapter.getData().size() != 0) {
            for (MachineBean adapterMachine : machineListAdapter.getData()) {
                for (MachineBean bean : selectedMachines) {
                    if (adapterMachine.getId() == bean.getId()) {
                        adapterMachine.setAdd(true);
                    }
                }
            }
        }
        //处于全选状态下
        allSelected = selectedMachines.size() == requiredQuantity;
        setSelectAllState(allSelected);
        machineListAdapter.notifyDataSetChanged();
    }

    /*select machine*/
    private void selectMachine(boolean isToast, int position) {
        // Toggles the row at position. With isToast false, only the redraw and the count label
        // run.
        if (isToast) {
            MachineBean adapterMachine = machineListAdapter.getData().get(position);
            if (adapterMachine.isAdd()) {
                /*取消选择*/
                //找到要取消的
                MachineBean resetMachine = null;
                // Deselecting: the row's id is first looked up in machineList. Only when it is
                // found is the matching entry removed from selectedMachines and the adapter's
                // deselectMachine called; the row's own flag is cleared either way.
                for (int i = 0; i < machineList.size(); i++) {
                    if (machineList.get(i).getId() == adapterMachine.getId()) {
                        resetMachine = machineList.get(i);
                        break;
                    }
                }
                adapterMachine.setAdd(false);
                if (resetMachine != null) {
                    //得到已选择的对应的
                    MachineBean addMachine = null;
                    for (MachineBean bean : selectedMachines) {
                        if (bean.getId() == resetMachine.getId()) {
                            addMachine = bean;
                        }
                    }
                    if (addMachine != null) {
                        //重置
                        selectedMachines.remove(addMachine);
                    }
                    //选显示取消
                    machineListAdapter.deselectMachine(adapterMachine);
                }
                // Any deselection leaves fewer than the required count, so the select-all icon is
                // turned off.
                setSelectAllState(false);
            } else {
                //添加  先判断数量
                if (selectedMachines.size() == requiredQuantity) {
                    allSelected = true;
                    showMessage("当前选择已到最大限制");
                    return;
                }
                /*选择  显示选择 添加到selectedMachines*/
                if (adapterMachine.getMoveStatus() == 1) {
                    adapterMachine.setAdd(true);
                    // The product id is stamped on the chosen object, because that object itself
                    // travels in selectedMachines.
                    adapterMachine.setProductId(productId);
                    selectedMachines.add(adapterMachine);
                    // Reaching the target by single taps turns the select-all icon on, matching
                    // refreshSelectState's rule.
                    if (selectedMachines.size() == requiredQuantity) {
                        //此处设置全选状态
                        setSelectAllState(true);
                    }
                }
            }
        }
        machineListAdapter.notifyDataSetChanged();
        // Runs after every toggle so the "(k/N)" label follows selectedMachines.
        updateConfirmCount();
    }

    //设置全选状态
    private void setSelectAllState(boolean isAll) {
        // Keeps allSelected and the select-all icon in step; toggleSelectAll reads the flag to
        // choose between selecting and clearing.
        allSelected = isAll;
        if (isAll) {
            ivSelectImage.setImageResource(R.mipmap.btn_pay_select);
        } else {
            ivSelectImage.setImageResource(R.mipmap.btn_pay_nor);
            allSelected = false;
        }
    }

    /**
     * Connects the list to machineList, routes taps on the row's status icon to selectMachine, and
     * wires pull-to-refresh and load-more to pageNo.
     */
    private void initRecyclerView() {
        machineListAdapter = new SelectMachineListAdapter(R.layout.item_machine_select_list, machineList);
        machineListAdapter.addChildClickViewIds(R.id.iv_select_status);
        rvMachineList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException thrown during layout is caught and printed, so that
                // layout pass does not crash the activity.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        rvMachineList.setAdapter(machineListAdapter);
        machineListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_select_status) {
                selectMachine(true, position);
            }
        });
        // Submits the raw search text on the keyboard's search action. initListeners later
        // replaces this listener with one that also enforces a minimum length.
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this);
                searchKeyword = etSearch.getText().toString();
                pageNo = 1;
                loadMachines();
            }
            return false;
        });


        srlMachineList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page. showMachineList appends it because pageNo is
                // no longer 1.
                pageNo += 1;
                loadMachines();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, so the reply replaces the list.
                pageNo = 1;
                loadMachines();
            }
        });
    }

    /**
     * Builds the five prompts once. Each is centred and non-cancelable, so only its buttons, found
     * by the ids yes and no, dismiss it.
     */
    private void initDialogs() {
        clearChartDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_clear_chart_tip)).setGravity(Gravity.CENTER)
                .setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.yes) {
                        clearSelectedMachines();
                        dialog.dismiss();
                    } else if (view.getId() == R.id.no) {
                        dialog.dismiss();
                    }
                }).create();
        // Yes abandons the current selection by finishing the activity; no just closes the prompt.
        exitDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_machine_exit_tip)).setGravity(Gravity.CENTER)
                .setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.yes) {
                        dialog.dismiss();
                        finish();
                    } else if (view.getId() == R.id.no) {
                        dialog.dismiss();
                    }
                }).create();

        // This prompt only has a yes button, which closes it.
        aiSelectDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_machine_ai_select_tip)).setGravity(Gravity.CENTER)
                .setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.yes) {
                        dialog.dismiss();
                    }
                }).create();

        // Uses the same layout as the exit prompt. Yes builds the serial list the way
        // submitSelectedMachines does and opens the confirmation screen without dismissing this
        // prompt.
        exchangeConfirmDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_machine_exit_tip)).setGravity(Gravity.CENTER)
                .setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.yes) {
                        //确认兑换
                        String sns = "";
                        // Each serial is put in front with a trailing comma, and the last
                        // character is then cut; submitSelectedMachines shows a worked example.
                        for (MachineBean bean : selectedMachines) {
                            sns = bean.getSn() + "," + sns;
                        }
                        LogUtils.debugInfo("分割之前" + sns);
                        sns = sns.substring(0, sns.length() - 1);
                        LogUtils.debugInfo("分割之后" + sns);
                        Bundle bundle = new Bundle();
                        bundle.putString("sns", sns);
                        bundle.putInt("productId", productId);
                        bundle.putInt("exchangeMachineId", exchangeMachineId);
                        ActivityNavigator.startWithBundle(MachineExchangeConfirmActivity.class, bundle);
                    } else if (view.getId() == R.id.no) {
                        dialog.dismiss();
                    }
                }).create();

        // Yes chains into exchangeConfirmDialog, so accepting this prompt still needs a second
        // confirmation before the screen changes.
        expiredDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_expired_machine_tip)).setGravity(Gravity.CENTER)
                .setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.yes) {
                        dialog.dismiss();
                        if (exchangeConfirmDialog != null) {
                            exchangeConfirmDialog.show();
                        }
                    } else if (view.getId() == R.id.no) {
                        dialog.dismiss();
                    }
                }).create();
        expiredContentText = (TextView) expiredDialog.findViewById(R.id.tv_content);
    }

    //应用筛选条件，获取机具列
    private void applyFilter() {
        // Commits the panel. The keyword is trimmed, the page goes back to 1, and the range fields
        // lose all spaces and are upper-cased, so " ab 12 " becomes "AB12".
        searchKeyword = etSearch.getText().toString().trim();
        pageNo = 1;
        startNo = etStartNo.getText().toString().replace(" ", "").toUpperCase();
        endNo = etEndNo.getText().toString().replace(" ", "").toUpperCase();
        typeFilter = pendingTypeFilter;
        timeFilter = pendingTimeFilter;
        // With no type and no time filter, the header shows its default label and colour.
        // Otherwise it shows the active choices.
        if (typeFilter == -1 && timeFilter == 0) {
            //没有筛选
            tvFilterMachineTitle.setText("筛选");
            tvFilterMachineTitle.setTextColor(Color.parseColor("#333333"));
        } else {
            tvFilterMachineTitle.setTextColor(Color.parseColor("#C40C24"));
            String value = "";
            String typeStatus = "";
            if (typeFilter == 1) {
                typeStatus = "C标签 | ";
            } else if (typeFilter == 2) {
                typeStatus = "20Q4 | ";
            } else if (typeFilter == 3) {
                typeStatus = "返券机 | ";
            } else if (typeFilter == 4) {
                typeStatus = "21Q1 | ";
            }
            String timStatus = "";
            if (timeFilter == 1) {
                timStatus = "未过期";
            } else if (timeFilter == 2) {
                timStatus = "已过期";
            } else if (timeFilter == 3) {
                timStatus = "30天过期";
            }

            // The type part always ends with " | ", so a type with no time choice leaves a
            // dangling separator. For example, type 2 with time 0 gives "20Q4 | ", and the replace
            // turns it into "20Q4". Type 1 with time 3 keeps its separator between the two parts.
            String timeFilterText = typeStatus + timStatus;
            if (timeFilterText.endsWith(" | ")) {
                timeFilterText = timeFilterText.replace(" | ", "");
            }
            value = timeFilterText;
            tvFilterMachineTitle.setText(value);
        }
        // Closes the panel and clears the select-all icon before loading; selectedMachines itself
        // is kept.
        toggleFilterPanel(true);
        setSelectAllState(false);
        loadMachines();
    }

    /**
     * The only call to the presenter. It sends the active fields as they are right now
     * (searchKeyword is null until the first search or filter), and the reply comes back through
     * showMachineList and showMachineCount.
     */
    private void loadMachines() {
        mPresenter.selectMachines(productId, searchKeyword, typeFilter, startNo, endNo, pageNo, pageSize, timeFilter);
    }

    //重置筛选条件
    private void resetFilter(boolean isReset) {
        //筛选条件的时候判断类型
        int type = isReset ? -1 : typeFilter;
        // With isReset true, the panel shows the defaults. Otherwise it shows the applied
        // typeFilter again, which also copies it back into pendingTypeFilter. A value outside -1
        // to 4 leaves the buttons unchanged.
        switch (type) {
            case -1:
                updateTypeFilterUi(-1);
                break;
            case 1:
                updateTypeFilterUi(1);
                break;
            case 2:
                updateTypeFilterUi(2);
                break;
            case 3:
                updateTypeFilterUi(3);
                break;
            case 4:
                updateTypeFilterUi(4);
                break;
            default:
                break;
        }
        // -1 here only marks a reset and maps to time code 0, the same "all" value that timeFilter
        // starts with.
        int time = isReset ? -1 : timeFilter;
        switch (time) {
            case -1:
                updateTimeFilterUi(0);
                break;
            default:
                updateTimeFilterUi(time);
                break;
        }

        // Without a reset, the fields are refilled from the last applied or scanned range, so
        // closing and reopening the panel loses unconfirmed edits.
        etStartNo.setText(isReset ? "" : startNo);
        etEndNo.setText(isReset ? "" : endNo);
        if (isReset) {
            //重置的时候让搜索的焦点消失
            etStartNo.clearFocus();
            etEndNo.clearFocus();
        }
    }

    /**
     * Reached from the confirm button. It needs exactly as many machines as required, because
     * selection never goes above requiredQuantity by a tap.
     */
    private void submitSelectedMachines() {
        if (selectedMachines.size() == 0) {
            showMessage("请先选择机具");
        } else if (selectedMachines.size() < requiredQuantity) {
            showMessage("选择的机具数量不足");
        } else {
            // The serials end up in reverse order of selection. For serials A, B, C picked in that
            // order, the text grows "A," then "B,A," then "C,B,A,", and dropping the last
            // character gives "C,B,A".
            String sns = "";
            for (MachineBean bean : selectedMachines) {
                sns = bean.getSn() + "," + sns;
            }
            LogUtils.debugInfo("分割之前" + sns);
            sns = sns.substring(0, sns.length() - 1);
            LogUtils.debugInfo("分割之后" + sns);
            // The confirmation screen receives the joined serials plus the two ids from the
            // intent, under the keys "sns", "productId" and "exchangeMachineId".
            Bundle bundle = new Bundle();
            bundle.putString("sns", sns);
            bundle.putInt("productId", productId);
            bundle.putInt("exchangeMachineId", exchangeMachineId);
            ActivityNavigator.startWithBundle(MachineExchangeConfirmActivity.class, bundle);
        }
    }

    /**
     * Highlights one of the five type buttons, dims the other four and records the choice in
     * pendingTypeFilter. typeFilter changes only in applyFilter. Any code other than -1, 1, 2, 3
     * or 4 changes nothing.
     */
    private void updateTypeFilterUi(int type) {
        switch (type) {
            case -1:
                tvMachineTypeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTypeFilter = -1;
                break;
            case 1:
                tvMachineTypeC.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTypeFilter = 1;
                break;
            case 2:
                tvMachineType20Q4.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTypeFilter = 2;
                break;
            case 3:
                tvMachineTypeCoupon.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTypeFilter = 3;
                break;
            case 4:
                tvMachineType21Q1.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTypeFilter = 4;
            default:
                break;
        }
    }

    /**
     * Same pattern for the four time buttons, codes 0 to 3, writing pendingTimeFilter. An unknown
     * code leaves the buttons and the pending value unchanged.
     */
    private void updateTimeFilterUi(int type) {
        switch (type) {
            case 0:
                tvMachineTimeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);

                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);

                tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);


                tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTimeFilter = 0;
                break;
            case 1:
                tvMachineTimeNoExpired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);

                tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);

                tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);

                tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTimeFilter = 1;
                break;
            case 2:
                tvMachineTimeExpired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);

                tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);

                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                
                
                tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTimeFilter = 2;
                break;
            case 3:
                tvMachineTime60Expired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);

                tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);

                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);

                tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                pendingTimeFilter = 3;
                break;
            default:
                break;
        }
    }

    /**
     * When select-all is off, rows are walked from the top. Each row gets the product id; rows
     * with a non-zero moveStatus and status 0 are flagged and added if not already chosen. The
     * loop stops when the count reaches requiredQuantity. For example, with a target of 3 and the
     * second of five rows ineligible, rows 1, 3 and 4 are chosen. The icon is set on even if fewer
     * eligible rows exist.
     */
    public void toggleSelectAll() {
        if (!allSelected) {
            for (int i = 0; i < machineListAdapter.getData().size(); i++) {
                MachineBean bean = machineListAdapter.getData().get(i);
                bean.setProductId(productId);
                // This eligibility rule differs from selectMachine's, which accepts a tap only
                // when moveStatus is 1.
                if (bean.getMoveStatus() != 0 && bean.getStatus() == 0) {
                    bean.setAdd(true);
                    if (!isMachineSelected(bean)) {
                        selectedMachines.add(bean);
                    }
                }
                if (selectedMachines.size() == requiredQuantity) {
                    break;
                }
            }
            setSelectAllState(true);
        } else {
            // When select-all is on, every row and every chosen machine are cleared together.
            machineListAdapter.clearSelection();
            selectedMachines.clear();
            setSelectAllState(false);
        }
        machineListAdapter.notifyDataSetChanged();
        updateConfirmCount();
    }

    /**
     * Compares by id rather than by reference, so a machine is recognised even on a freshly loaded
     * object.
     */
    private boolean isMachineSelected(MachineBean machine) {
        for (MachineBean selected : selectedMachines) {
            if (machine.getId() == selected.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows chosen against required; for example, 2 of 3 gives "(2/3)".
     */
    private void updateConfirmCount() {
        tvConfirmExchangeCount.setText("确认兑换 (" + selectedMachines.size() + "/" + requiredQuantity + ")");
        selectedMachines.size();
    }

    /**
     * Sets up the search box and both range fields. searchSubject is created here, before the
     * search watcher is attached, so emitSearch always has a subject to feed.
     */
    private void initListeners() {
        etEndNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Removes newlines and spaces typed or scanned into the end field while it has
                // focus. Writing the cleaned text calls this watcher again, and that second pass
                // finds nothing to strip, so it stops.
                if (etEndNo != null && etEndNo.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String str = s.toString().replace("\n", "");
                        str = str.replace(" ", "");
                        etEndNo.setText(str);
                        etEndNo.setSelection(str.length());
                    }
                }
            }
        });


        // Receives each keyword that passes the pipeline. It resets to page 1, turns the "empty"
        // marker back into an empty keyword and reloads, skipping the reload if no presenter is
        // attached.
        DisposableObserver<String> searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (mPresenter != null) {
                    pageNo = 1;
                    searchKeyword = s.equals("empty") ? "" : s;
                    loadMachines();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        searchSubject = PublishSubject.create();
        // debounce lets a keyword through only after 1000 ms without a newer one, so typing "ABCD"
        // then "ABCDE" within a second loads only "ABCDE". Both real keywords and the "empty"
        // marker pass the length filter. switchMap drops an unfinished delayed request when a
        // newer keyword arrives. observeOn returns to the main thread before the observer touches
        // fields and the presenter.
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(text -> {
                    return text.length() > 0;
                })
                .switchMap(query -> createSearchObservable(query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // Replaces the listener from initRecyclerView. A search needs at least four bytes once
        // spaces are removed. Android's default charset is UTF-8, so "abc" is refused while two
        // CJK characters (6 bytes) are accepted. Returning true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                    showMessage("请输入四位字母以上搜索");
                    return true;
                }
                emitSearch(etSearch.getText().toString().trim());
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends the "empty" marker, so the full list is reloaded after
                // the debounce delay.
                if (s.length() == 0) {
                    searchKeyword = "";
                    pageNo = 1;
                    emitSearch("empty");
                } else {
                    // Non-empty text is sent only once it reaches four bytes without spaces, with
                    // the same measure as the search action. Shorter text is ignored.
                    if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                        emitSearch(etSearch.getText().toString());
                    }
                }
            }
        });

        etStartNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same cleaning as the end field: while focused, newlines and spaces are stripped
                // and the cursor moves to the end.
                if (etStartNo != null && etStartNo.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String str = s.toString().replace("\n", "");
                        str = str.replace(" ", "");
                        etStartNo.setText(str);
                        etStartNo.setSelection(str.length());
                    }
                }
            }
        });
    }

    /**
     * Runs the delay stage on the io scheduler, so its sleep never blocks the main thread.
     */
    private Observable<String> createSearchObservable(final String query) {
        return Observable.create((ObservableEmitter<String> emitter) -> {
            simulateSearchRequest(query, emitter);
        }).subscribeOn(Schedulers.io());
    }

    //随机延迟后原样发出关键词
    private static void simulateSearchRequest(String query, ObservableEmitter<String> emitter) throws Exception {
        // Sleeps for 100 ms plus Math.random() times 500, so between 100 and just under 600 ms. It
        // then emits the keyword unchanged and completes. If the sleep is interrupted, the error
        // is passed on only while the emitter is still live.
        Log.d("SearchActivity", "开始请求，关键词为：" + query);
        try {
            Thread.sleep((long) (100 + Math.random() * 500));
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + query);
        emitter.onNext(query);
        emitter.onComplete();
    }

    /**
     * Feeds the debounce pipeline built in initListeners; the list reloads only when a keyword
     * comes out of it.
     */
    private void emitSearch(String text) {
        searchSubject.onNext(text);
    }

    /**
     * Builds the activity's Dagger component from the app component, using this activity as the
     * module, and injects its dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMachineSelectComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Presenter hooks that show and hide the base class's loading dialog around requests.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Every message is shown twice: through ToastUtils and through the base class's
     * showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    /**
     * The count label doubles as the submit button; its text is kept current by
     * updateConfirmCount.
     */
    @OnClick(R.id.tv_confirm_exchange_count)
    public void onConfirmBtnClick() {
        submitSelectedMachines();
    }

    /**
     * Presenter callback with the total machine count; for example, 12 shows as "共计12台".
     */
    @Override
    public void showMachineCount(int machineCount) {
        tvMachineCount.setText("共计" + machineCount + "台");
    }

}
