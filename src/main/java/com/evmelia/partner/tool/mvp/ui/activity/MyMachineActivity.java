/*
 * Shows the user's machines page by page and builds a basket of selected machines to pass on to a
 * later step. The mode comes from machineOptionType: 0 transfers, 1 is a stock change, 2
 * replenishes and 3 is a plain list. Each panel filter (status, type, expiry time, coupon amount,
 * attribute, serial range) has a working value that the panel edits and a saved value that
 * loadMachineList sends to MyMachinePresenter; applyFilters copies the first into the second.
 * Results come back through showMachineList, which merges each page into machineList and re-marks
 * rows whose serial is already in selectedMachines. refreshChartSummary regroups that selection by
 * product into chartIdList and chartMap, and deliverSelectedMachines turns those into the Bundle
 * for the confirm screen. Search text goes through a debounced RxJava subject before it triggers a
 * reload.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import util.EventBusHelper;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.BarUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.CommonProductTabLayout;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;
import com.evmelia.partner.tool.mvp.model.entity.MachineChartSplitBean;
import com.evmelia.partner.tool.mvp.model.entity.ProductMineRuleBean;
import com.evmelia.partner.tool.mvp.model.entity.ScanBean;
import com.evmelia.partner.tool.mvp.presenter.MyMachinePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MachineListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerMyMachineComponent;

import app.provider.MyMachineModule;

import event.BusEvent;
import event.ProductListEvent;
import event.ReplenishEvent;

import app.mvp.contract.MachineView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MyMachineActivity extends MyBaseActivity<MyMachinePresenter> implements MachineView {

    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<>();
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.toolbar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.tv_machine_count)
    TextView tvMachineCount;
    @BindView(R.id.rv_machine_list)
    RecyclerView rvMachineList;
    @BindView(R.id.tv_select_text)
    TextView tvSelectText;
    @BindView(R.id.iv_select_image)
    ImageView ivSelectImage;

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.fl_machine_search_exchange_btn)
    FrameLayout flMachineSearchExchangeBtn;
    @BindView(R.id.fl_no_support_exchange_container)
    FrameLayout fllNoSupportExchangeContainer;
    @BindView(R.id.tab_machine_title_view)
    com.evmelia.partner.tool.app.view.product.DCommonProductTitleView tabMachineTitleView;
    @BindView(R.id.sv_filter_container)
    ScrollView svFilterContainer;
    @BindView(R.id.ll_filter_container)
    LinearLayout llFilterContainer;
    @BindView(R.id.tv_machine_status_no_active)
    TextView tvMachineStatusUnbind;
    @BindView(R.id.tv_machine_status_active)
    TextView tvMachineStatusActive;
    @BindView(R.id.tv_machine_status_bind)
    TextView tvMachineStatusBind;
    @BindView(R.id.tv_machine_status_all)
    TextView tvMachineStatusAll;
    @BindView(R.id.tv_machine_status_filter_title)
    TextView tvMachineStatusFilterTitle;
    @BindView(R.id.tv_machine_type_all)
    TextView tvMachineTypeAll;
    @BindView(R.id.tv_machine_type_c)
    TextView tvMachineTypeC;
    @BindView(R.id.tv_machine_type_20q4)
    TextView tvMachineType20Q4;
    @BindView(R.id.tv_machine_type_21q1)
    TextView tvMachineType21Q1;
    @BindView(R.id.tv_machine_type_coupon)
    TextView tvMachineTypeCoupon;
    @BindView(R.id.et_start_no)
    ClearEditText etStartNo;
    @BindView(R.id.et_end_no)
    ClearEditText etEndNo;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_filter_machine_title)
    TextView tvFilterMachineTitle;
    @BindView(R.id.ll_machine_status_filter_container)
    LinearLayout llMachineStatusFilterContainer;
    @BindView(R.id.tv_deliver_btn)
    TextView tvDeliverBtn;
    @BindView(R.id.fl_select_all_btn)
    FrameLayout flSelectAllBtn;
    @BindView(R.id.ll_machine_list_bottom_btn)
    LinearLayout llMachineListBottomBtn;
    @BindView(R.id.tv_confirm_deliver_btn)
    TextView tvConfirmBtn;
    @BindView(R.id.tab_machine_list_product_tab)
    CommonProductTabLayout tabMachineListProductTab;
    @BindView(R.id.rl_chart_container)
    RelativeLayout rlChartContainer;
    @BindView(R.id.tv_chart_count)
    TextView tvChartCount;
    @BindView(R.id.tv_machine_select_all_tip)
    TextView tvMachineSelectAllTip;
    @BindView(R.id.tv_coupon_type_title)
    TextView tvCouponTypeTitle;
    @BindView(R.id.tv_coupon_type_1)
    TextView tvCouponType1;
    @BindView(R.id.tv_coupon_type_2)
    TextView tvCouponType2;
    @BindView(R.id.tv_coupon_type_3)
    TextView tvCouponType3;
    @BindView(R.id.tv_coupon_type_all)
    TextView tvCouponTypeAll;
    @BindView(R.id.ll_coupon_type_container)
    LinearLayout llCouponTypeContainer;
    @BindView(R.id.tv_machine_time_all)
    TextView tvMachineTimeAll;
    @BindView(R.id.tv_machine_time_no_expired)
    TextView tvMachineTimeNoExpired;
    @BindView(R.id.tv_machine_time_expired)
    TextView tvMachineTimeExpired;
    @BindView(R.id.tv_machine_time_60_expired)
    TextView tvMachineTime60Expired;
    @BindView(R.id.view_machine_option_type_1)
    View viewMachineOptionType1;
    @BindView(R.id.tv_machine_option_type_1)
    TextView tvMachineOptionType1;
    @BindView(R.id.view_machine_option_type_2)
    View viewMachineOptionType2;
    @BindView(R.id.tv_machine_option_type_2)
    TextView tvMachineOptionType2;
    @BindView(R.id.tv_machine_attribute_all)
    TextView tvMachineAttributeAll;
    @BindView(R.id.tv_machine_attribute_buy)
    TextView tvMachineAttributeBuy;
    @BindView(R.id.tv_machine_attribute_give)
    TextView tvMachineAttributeGive;
    @BindView(R.id.ll_machine_list_container)
    LinearLayout llMachineListContainer;
    @BindView(R.id.srl_machine_list)
    SmartRefreshLayout srlMachineList;

    /**
     * Read from the launch Intent's "isFromMessage" extra in initData; it stays false when the
     * Intent has no extras.
     */
    boolean isFromMessage;

    /**
     * Holds the rows shown in the list and is the list passed to MachineListAdapter in initData.
     * showMachineList clears it when a page-1 result arrives and appends each later page.
     */
    private List<MachineBean> machineList = new ArrayList<>();
    /**
     * Upper bound on selectedMachines.size(). It is 500 for transfer and 300 for stock change and
     * replenish, and switchOptionType and initData set pageSize to the same number at the same
     * time.
     */
    private int maxSelectCount = 500;
    /**
     * The basket of selected machines, kept across pages and product tabs. In replenish mode
     * initData replaces it with the Intent's "chartList" extra, so that extra must be present.
     */
    private ArrayList<MachineBean> selectedMachines = new ArrayList<>();
    /**
     * Committed status codes sent to the presenter. applyFilters copies them from statusFilter.
     */
    private String savedStatusFilter = "0";
    /**
     * Working status codes edited by updateStatusFilter, as a comma-separated string such as
     * "0,1,". The first entry may have no trailing comma, as in the initial "0".
     */
    private String statusFilter = "0";
    /**
     * Working expiry-time choice from 0 to 3. It is committed to timeFilterSaved by applyFilters.
     */
    private int timeFilter = 0;
    /**
     * Committed machine type sent to the presenter; -1 means no type filter.
     */
    private int machineTypeFilter = -1;
    /**
     * Working machine type chosen in the panel: -1 for all, otherwise 1 to 4.
     */
    private int machineTypeSelected = -1;
    private int timeFilterSaved = 0;
    /**
     * Committed coupon choice from 0 to 3. A nonzero value selects priceOptions.get(value - 1) in
     * loadMachineList.
     */
    private int couponFilterSaved = 0;
    private String searchKeyword = "";
    private int pageNo = 1;
    /**
     * Starts equal to maxSelectCount, so a single page can fill the basket up to the cap.
     */
    private int pageSize = maxSelectCount;
    /**
     * Maps each product id to the selected machines of that product. refreshChartSummary rebuilds
     * it from selectedMachines.
     */
    private HashMap<Integer, List<MachineBean>> chartMap = new HashMap<>();
    /**
     * Distinct product ids found in selectedMachines, kept in the order of
     * UserEntity.getChildProductListBeans().
     */
    private List<Integer> chartIdList = new ArrayList<>();
    private boolean hasOriginalFilter = true;
    /**
     * Price derived from the committed coupon choice in loadMachineList; it is null when no coupon
     * filter is active.
     */
    private Double selectedPrice;
    private Double priceFilter;
    /**
     * Working coupon choice from 0 to 3, set by updateCouponFilterUi.
     */
    private int couponTypeFilter;
    /**
     * Price values indexed by the coupon choice. A nonzero couponFilterSaved needs at least that
     * many entries, or get() throws.
     */
    private List<Double> priceOptions = new ArrayList<>();
    /**
     * The last Bundle built by deliverSelectedMachines. The expired-machine dialog's confirm
     * button sends it on again.
     */
    private Bundle savedBundle;
    /**
     * Top-level product group currently chosen in tabMachineTitleView. resetProductSelection uses
     * it to reselect the group.
     */
    CommonProductBean currentProduct;
    private DialogPlus returnDialog;
    private DialogPlus changeProductDialog;
    private DialogPlus clearChartDialog;
    DialogPlus switchDialog;
    DialogPlus expiredDialog;
    MachineListAdapter machineAdapter;
    /**
     * Serial range bounds. applyFilters strips spaces and uppercases them; scan results can also
     * set them directly.
     */
    private String startNo, endNo;
    /**
     * Feeds keywords into the debounced pipeline built in initListAndInputs. It is null until that
     * method runs.
     */
    private PublishSubject<String> searchSubject;
    /**
     * Tracks the select-all icon. setSelectIcon(false) also resets it, so the icon and the flag
     * stay in step.
     */
    boolean allSelected;
    /**
     * Passed to the confirm screen under the key "bindLimit".
     */
    private int bindLimit;
    /**
     * Second-level product id sent to the presenter; showProductTabs sets it to -1, meaning all
     * second-level products, in transfer mode.
     */
    private int productId;
    /**
     * Product picked in the bottom tabs. resetProductSelection copies it into productId; -1
     * selects all products of the group.
     */
    private int smallProductId;
    /**
     * Passed to the confirm screen under the key "purchaseNum"; refreshChartSummary sets it to 0
     * on every call.
     */
    private int purchaseNum;
    /**
     * Content views of the clear, return, switch and expired dialogs. initData captures them, and
     * switchOptionType and initData rewrite their texts per mode.
     */
    TextView clearTipText, returnTipText, switchTipText, expiredTipText;
    //机具选项分类：0 机具调拨，1 机具转库变更，2 补充下发，3 机具列表
    private int machineOptionType;
    /**
     * Name of the product in productId, looked up by getChildProductName. It is sent to the
     * confirm screen and to the transfer records screen.
     */
    private String productName;
    /**
     * Working attribute choice: 0 for all, 1 and 2 for the two options. It is committed to
     * savedAttributeFilter by applyFilters.
     */
    private int attributeFilter = 0;
    private int savedAttributeFilter = 0;
    /**
     * Expiry time from the launch Intent. It is stored on the machine that is preselected through
     * the "machineSn" extra.
     */
    private String machineTime = "";
    private int productType;//没有过滤前原始的机具类型
    private int productTypeFilter = -1;

    /**
     * Product id whose position refreshChartSummary looks up in chartIdList; it is reset to -1
     * when that id is not in the chart.
     */
    private int lastSelectedProductId = -1;
    /**
     * True while the filter panel is shown. Passing it to toggleFilterPanel flips the panel.
     */
    private boolean filterPanelVisible;

    /**
     * description 选取或者取消单个条目
     */
    private void toggleMachineSelection(boolean isDown, int position) {
        // A false isDown only clears the select-all state; the row itself is left as it is.
        if (isDown) {
            // position indexes the adapter's data, which is the page list shown on screen.
            MachineBean clickMachine = machineAdapter.getData().get(position);
            if (clickMachine.isAdd()) {
                MachineBean machineBean = null;
                // The chart entry must match both serial and product id, so the same serial under
                // another product does not count as this row.
                for (int i = 0; i < selectedMachines.size(); i++) {
                    if (selectedMachines.get(i).getSn().equals(clickMachine.getSn())
                            && selectedMachines.get(i).getProductId() == clickMachine.getProductId()) {
                        machineBean = selectedMachines.get(i);
                        break;
                    }
                }
                // The row's flag is cleared even when no matching chart entry was found, so the
                // row always shows as unselected after the tap.
                clickMachine.setAdd(false);
                if (machineBean != null) {
                    selectedMachines.remove(machineBean);
                    machineAdapter.deselectMachine(clickMachine);
                    allSelected = false;
                    setSelectIcon(false);
                }
            } else {
                // The cap is checked with equality before adding. With maxSelectCount 300 and 300
                // selected, a tap on an unselected row shows the limit message and adds nothing.
                if (selectedMachines.size() == maxSelectCount) {
                    allSelected = true;
                    showMessage("当前选择已到最大限制");
                    return;
                }
                // Only rows with moveStatus 1 can be added. A tap on any other row changes nothing
                // except the redraw below.
                if (clickMachine.getMoveStatus() == 1) {
                    clickMachine.setAdd(true);
                    selectedMachines.add(clickMachine);
                    // Adding can complete the page, so select-all is recomputed instead of being
                    // set to true.
                    updateSelectAllState();
                }
            }
        } else {
            allSelected = false;
            setSelectIcon(false);
        }
        // Runs after every branch except the cap return, so the list and the chart count always
        // show the current basket.
        machineAdapter.notifyDataSetChanged();
        refreshChartSummary();
    }

    /**
     * Rebuilds the chart grouping from selectedMachines. For example, machines of products [7, 3,
     * 7] with the child order [3, 5, 7] give chartIdList [3, 7] and chartMap {3: [m2], 7: [m1,
     * m3]}. A product id missing from the child list drops out of both chartIdList and chartMap,
     * although its machines stay in selectedMachines and in the count.
     */
    private void refreshChartSummary() {
        // purchaseNum restarts at zero on each rebuild.
        purchaseNum = 0;
        tvChartCount.setText("共：" + selectedMachines.size() + "台");
        // 保存chartList分类后的所有产品id
        chartIdList.clear();
        for (MachineBean machine : selectedMachines) {
            if (!chartIdList.contains(machine.getProductId())) {
                chartIdList.add(machine.getProductId());
            }
        }
        //根据保存负责人所有添加的产品列表过滤出原来的顺序
        List<Integer> sortedProductIds = new ArrayList<>();
        for (CommonProductBean.ProductListBean bean : UserEntity.getChildProductListBeans()) {
            if (chartIdList.contains(bean.getId()))
                sortedProductIds.add(bean.getId());
        }
        chartIdList.clear();
        chartIdList.addAll(sortedProductIds);
        // Only ids that survived the ordering pass become keys, so chartMap and chartIdList always
        // hold the same ids.
        chartMap.clear();
        for (int key : chartIdList) {
            List<MachineBean> machineBeans = new ArrayList<>();
            for (MachineBean machine : selectedMachines) {
                if (machine.getProductId() == key) {
                    machineBeans.add(machine);
                }
            }
            chartMap.put(key, machineBeans);
        }

        // index becomes the 1-based position of lastSelectedProductId in chartIdList, or 0 when it
        // is absent. For example, with chartIdList [3, 7] and lastSelectedProductId 7, index is 2.
        int index = 0;
        for (int i = 0; i < chartIdList.size(); i++) {
            if (chartIdList.get(i) == lastSelectedProductId) {
                index = i + 1;
                break;
            }
        }
        if (index == 0) {
            lastSelectedProductId = -1;
        }

        // Only replenish mode relabels the button: an empty basket reads as "confirm", a non-empty
        // one as "pending".
        if (machineOptionType == 2) {
            if (selectedMachines.size() == 0) {
                tvDeliverBtn.setText("确认补充下发");
            } else {
                tvDeliverBtn.setText("待补充下发");
            }
        }
    }

    /**
     * Maps the four coupon buttons to 0 (all) and 1 to 3. Only the working couponTypeFilter and
     * the highlight change; applyFilters commits the choice.
     */
    @OnClick({R.id.tv_coupon_type_1, R.id.tv_coupon_type_2, R.id.tv_coupon_type_3, R.id.tv_coupon_type_all})
    public void onCouponAmountViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_type_all:
                updateCouponFilterUi(0);
                break;
            case R.id.tv_coupon_type_1:
                updateCouponFilterUi(1);
                break;
            case R.id.tv_coupon_type_2:
                updateCouponFilterUi(2);
                break;
            case R.id.tv_coupon_type_3:
                updateCouponFilterUi(3);
                break;
        }
    }

    /**
     * Highlights one of the three attribute buttons and stores the working choice. A type outside
     * 0 to 2 changes neither the buttons nor attributeFilter.
     */
    private void updateAttributeFilterUi(int type) {
        switch (type) {
            case 0:
                tvMachineAttributeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineAttributeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineAttributeBuy.setTextColor(Color.parseColor("#666666"));
                tvMachineAttributeBuy.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineAttributeGive.setTextColor(Color.parseColor("#666666"));
                tvMachineAttributeGive.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                attributeFilter = 0;
                break;
            case 1:
                tvMachineAttributeBuy.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineAttributeBuy.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineAttributeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineAttributeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineAttributeGive.setTextColor(Color.parseColor("#666666"));
                tvMachineAttributeGive.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                attributeFilter = 1;
                break;
            case 2:
                tvMachineAttributeGive.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineAttributeGive.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineAttributeBuy.setTextColor(Color.parseColor("#666666"));
                tvMachineAttributeBuy.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineAttributeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineAttributeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                attributeFilter = 2;
                break;
        }
    }

    /**
     * couponTypeFilter is assigned before the switch, so a value outside 0 to 3 is stored even
     * though no button changes.
     */
    private void updateCouponFilterUi(int type) {
        couponTypeFilter = type;
        switch (type) {
            case 0:
                tvCouponTypeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvCouponTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvCouponType1.setTextColor(Color.parseColor("#666666"));
                tvCouponType1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType2.setTextColor(Color.parseColor("#666666"));
                tvCouponType2.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType3.setTextColor(Color.parseColor("#666666"));
                tvCouponType3.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                break;
            case 1:
                tvCouponType1.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvCouponType1.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvCouponType2.setTextColor(Color.parseColor("#666666"));
                tvCouponType2.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType3.setTextColor(Color.parseColor("#666666"));
                tvCouponType3.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponTypeAll.setTextColor(Color.parseColor("#666666"));
                tvCouponTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                break;
            case 2:
                tvCouponType2.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvCouponType2.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvCouponType1.setTextColor(Color.parseColor("#666666"));
                tvCouponType1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType3.setTextColor(Color.parseColor("#666666"));
                tvCouponType3.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponTypeAll.setTextColor(Color.parseColor("#666666"));
                tvCouponTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                break;
            case 3:
                tvCouponType3.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvCouponType3.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvCouponType1.setTextColor(Color.parseColor("#666666"));
                tvCouponType1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType2.setTextColor(Color.parseColor("#666666"));
                tvCouponType2.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponTypeAll.setTextColor(Color.parseColor("#666666"));
                tvCouponTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                break;
        }
    }

    /**
     * Leaving a mode while the basket holds machines asks for confirmation through switchDialog,
     * whose confirm button calls switchOptionType with the other of modes 0 and 1. From modes 2
     * and 3, and with an empty basket, the switch happens at once.
     */
    @OnClick({R.id.fl_machine_option_type_1, R.id.fl_machine_option_type_2})
    public void onMachineOptionClick(View view) {
        switch (view.getId()) {
            case R.id.fl_machine_option_type_1:
                if (machineOptionType == 1 && selectedMachines.size() != 0) {
                    switchDialog.show();
                } else {
                    switchOptionType(0);
                }
                break;
            case R.id.fl_machine_option_type_2:
                if (machineOptionType == 0 && selectedMachines.size() != 0) {
                    switchDialog.show();
                } else {
                    switchOptionType(1);
                }
                break;
        }
    }

    //分类tab切换，-1 表示在调拨和转库变更之间切换
    private void switchOptionType(int type) {
        // pageNo is reset before the same-mode check, so tapping the current tab still moves the
        // next load back to page 1.
        pageNo = 1;
        if (machineOptionType == type)
            return;
        switch (type) {
            case -1:
                // -1 toggles between 0 and 1; any other value is taken as the new mode.
                machineOptionType = machineOptionType == 0 ? 1 : 0;
                break;
            default:
                machineOptionType = type;
                break;
        }
        // Stock change sets its own texts and highlighted tab and lowers both the selection cap
        // and the page size to 300.
        if (machineOptionType == 1) {
            //切换到转库变更页面
            tvDeliverBtn.setText("确认变更");
            tvMachineSelectAllTip.setText("（单次转库变更最多300台）");
            toolBarRight.setText("转库变更记录");
            returnTipText.setText("返回将会清空现在选择的机具，确认返回么？");
            switchTipText.setText("切换到【机具调拨】将会清空现在选择的机具，确认切换么？");
            clearTipText.setText("确认清空已选转库变更列表？");

            viewMachineOptionType2.setVisibility(View.VISIBLE);
            tvMachineOptionType2.setTextColor(Color.WHITE);

            viewMachineOptionType1.setVisibility(View.GONE);
            tvMachineOptionType1.setTextColor(Color.parseColor("#F87384"));

            maxSelectCount = 300;
            pageSize = 300;
        } else if (machineOptionType == 0) {
            //切换到机具调拨
            tvDeliverBtn.setText("确认调拨");
            tvMachineSelectAllTip.setText("（单次下发 / 回拨最多 500 台）");
            toolBarRight.setText("调拨记录");
            returnTipText.setText("返回将会清空现在选择的机具，确认返回么？");
            switchTipText.setText("切换到【机具转库变更】将会清空现在选择的机具，确认切换么？");
            clearTipText.setText("确认清空已选调拨列表？");

            maxSelectCount = 500;
            pageSize = 500;
            viewMachineOptionType1.setVisibility(View.VISIBLE);
            tvMachineOptionType1.setTextColor(Color.WHITE);
            viewMachineOptionType2.setVisibility(View.GONE);
            tvMachineOptionType2.setTextColor(Color.parseColor("#F87384"));
        }
        // The adapter gets the new mode before the chart is cleared and reloaded, so the redraw
        // uses the new row layout.
        machineAdapter.setListMode(machineOptionType);
        if (machineList.size() != 0) {
            rvMachineList.scrollToPosition(0);
        }
        // The basket is emptied on every real mode change, which is why the switch dialog warns
        // about it.
        clearChartAndRefresh();
        // Stock change lists only products whose move entry is enabled; transfer lists every
        // product. showProductTabs also sets productId and starts a reload.
        if (machineOptionType == 1) {
            showProductTabs(filterProductsWithMoveEnter());
        } else if (machineOptionType == 0) {
            showProductTabs(UserEntity.getProductListBeans());
        }
    }

    /**
     * Maps the panel buttons to codes. The three status buttons pass 1, 3 and 2, which
     * updateStatusFilter turns into the strings "0", "2" and "1". The type buttons pass 1, 2, 4
     * and 3, and "all" passes -1. Reset only redraws the panel to defaults; confirm commits the
     * choices and reloads.
     */
    @OnClick({R.id.tv_machine_status_no_active, R.id.tv_machine_status_active, R.id.tv_machine_status_bind, R.id.tv_machine_status_all, R.id.tv_machine_type_c, R.id.tv_machine_type_20q4, R.id.tv_machine_type_21q1, R.id.tv_machine_type_coupon, R.id.tv_machine_type_all, R.id.tv_machine_attribute_all, R.id.tv_machine_attribute_buy, R.id.tv_machine_attribute_give, R.id.tv_filter_reset, R.id.tv_filter_confirm})
    public void onFilterClick(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_status_no_active:
                updateStatusFilter(1);
                break;
            case R.id.tv_machine_status_active:
                updateStatusFilter(3);
                break;
            case R.id.tv_machine_status_bind:
                updateStatusFilter(2);
                break;
            case R.id.tv_machine_status_all:
                updateStatusFilter(0);
                break;
            case R.id.tv_machine_type_c:
                updateTypeFilter(1);
                break;
            case R.id.tv_machine_type_20q4:
                updateTypeFilter(2);
                break;
            case R.id.tv_machine_type_21q1:
                updateTypeFilter(4);
                break;
            case R.id.tv_machine_type_coupon:
                updateTypeFilter(3);
                break;
            case R.id.tv_machine_type_all:
                updateTypeFilter(-1);
                break;
            case R.id.tv_machine_attribute_all:
                updateAttributeFilterUi(0);
                break;
            case R.id.tv_machine_attribute_buy:
                updateAttributeFilterUi(1);
                break;
            case R.id.tv_machine_attribute_give:
                updateAttributeFilterUi(2);
                break;
            case R.id.tv_filter_reset:
                resetFilterUi(true);
                break;
            case R.id.tv_filter_confirm:
                applyFilters();
                break;
        }
    }

    /**
     * Toggles one status code in the working string. Type 1 maps to "0", 2 to "1" and 3 to "2". At
     * least one code must stay selected. For example, from "0", tapping type 2 appends "1," to
     * give "01,"; tapping type 1 then counts two digits, so it removes "0" and leaves "1,".
     * Tapping type 2 on "1," counts only one digit, so it shows the message and keeps the code.
     */
    private void updateStatusFilter(int type) {
        switch (type) {
            case 1:
                if (statusFilter.contains("0")) {
                    // Commas are stripped before counting, so the length is the number of codes
                    // still selected.
                    if (statusFilter.replace(",", "").length() <= 1) {
                        showMessage("需保留一种机具状态");
                        return;
                    }
                    tvMachineStatusUnbind.setTextColor(Color.parseColor("#666666"));
                    tvMachineStatusUnbind.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                    // Removes the code both with and without its comma, so it works whether or not
                    // the code ends the string.
                    statusFilter = statusFilter.replace("0,", "").replace("0", "");
                } else {
                    tvMachineStatusUnbind.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvMachineStatusUnbind.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                    statusFilter += "0,";
                }
                break;
            case 2:
                if (statusFilter.contains("1")) {
                    if (statusFilter.replace(",", "").length() <= 1) {
                        showMessage("需保留一种机具状态");
                        return;
                    }
                    tvMachineStatusBind.setTextColor(Color.parseColor("#666666"));
                    tvMachineStatusBind.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                    statusFilter = statusFilter.replace("1,", "").replace("1", "");
                } else {
                    tvMachineStatusBind.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvMachineStatusBind.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                    statusFilter += "1,";
                }
                break;
            case 3:
                if (statusFilter.contains("2")) {
                    if (statusFilter.replace(",", "").length() <= 1) {
                        showMessage("需保留一种机具状态");
                        return;
                    }
                    tvMachineStatusActive.setTextColor(Color.parseColor("#666666"));
                    tvMachineStatusActive.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                    statusFilter = statusFilter.replace("2,", "").replace("2", "");
                } else {
                    tvMachineStatusActive.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvMachineStatusActive.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                    statusFilter += "2,";
                }
                break;
        }
        // Removes any "-1" left in the string, unless the whole string is exactly "-1".
        if (!statusFilter.equals("-1")) {
            statusFilter = statusFilter.replace("-1", "");
        }
    }

    /**
     * Sets only the working type and its highlight; applyFilters copies machineTypeSelected into
     * machineTypeFilter. A type outside -1 to 4 leaves both unchanged.
     */
    private void updateTypeFilter(int type) {
        switch (type) {
            case -1:
                tvMachineTypeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#666666"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#666666"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                machineTypeSelected = -1;
                break;
            case 1:
                tvMachineTypeC.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#666666"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#666666"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                machineTypeSelected = 1;
                break;
            case 2:
                tvMachineType20Q4.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#666666"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                machineTypeSelected = 2;
                break;
            case 3:
                tvMachineTypeCoupon.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#666666"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#666666"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                machineTypeSelected = 3;
                break;
            case 4:
                tvMachineType21Q1.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#666666"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#666666"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                machineTypeSelected = 4;
        }
    }

    /**
     * Highlights one of the four expiry buttons and stores the working choice; values outside 0 to
     * 3 are ignored.
     */
    private void updateTimeFilter(int type) {
        switch (type) {
            case 0:
                tvMachineTimeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeExpired.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTime60Expired.setTextColor(Color.parseColor("#666666"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                timeFilter = 0;
                break;
            case 1:
                tvMachineTimeNoExpired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTimeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTime60Expired.setTextColor(Color.parseColor("#666666"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeExpired.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                timeFilter = 1;
                break;
            case 2:
                tvMachineTimeExpired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTimeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTime60Expired.setTextColor(Color.parseColor("#666666"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                timeFilter = 2;
                break;
            case 3:
                tvMachineTime60Expired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTimeAll.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeExpired.setTextColor(Color.parseColor("#666666"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                timeFilter = 3;
                break;
        }
    }

    /**
     * Maps the expiry buttons to 0 (all), 1, 2 and 3. As with the other panel rows, nothing is
     * sent until applyFilters.
     */
    @OnClick({R.id.tv_machine_time_60_expired, R.id.tv_machine_time_all, R.id.tv_machine_time_expired, R.id.tv_machine_time_no_expired})
    public void onTimeViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_time_60_expired:
                updateTimeFilter(3);
                break;
            case R.id.tv_machine_time_all:
                updateTimeFilter(0);
                break;
            case R.id.tv_machine_time_expired:
                updateTimeFilter(2);
                break;
            case R.id.tv_machine_time_no_expired:
                updateTimeFilter(1);
                break;
        }
    }

    //重置产品选择
    private void resetProductSelection() {
        // Runs after a tab change or after the change-product dialog is confirmed. It moves
        // smallProductId into productId and reloads page 1. In stock-change mode it also reselects
        // the tab, and when the group's type differs from the committed one it reselects the group
        // and takes the group's first product. That step needs the bottom adapter to hold at least
        // one product.
        productId = smallProductId;
        if (machineOptionType == 1) {
            tabMachineTitleView.selectProductById(productId);
            if (currentProduct != null && productTypeFilter != productType) {
                tabMachineTitleView.selectType(currentProduct);
                productId = tabMachineTitleView.getBottomAdapter().getData().get(0).getId();
                smallProductId = productId;
            }
        }
        // The group's type becomes the committed type filter sent on the next load.
        productTypeFilter = productType;
        pageNo = 1;
        // A product change drops the coupon filter, both the working and the committed value, so
        // loadMachineList will not index priceOptions.
        couponTypeFilter = 0;
        priceFilter = null;
        couponFilterSaved = 0;
        // applyFilters also commits every other working panel value, hides the panel and triggers
        // the reload.
        applyFilters();
        // In stock-change mode the basket is emptied after a product change.
        if (machineOptionType == 1) {
            clearChartAndRefresh();
        }
    }

    /**
     * Select-all counts as on only when every status-0 row of the page is in the basket. Rows with
     * any other status are ignored, and an empty page counts as all selected.
     */
    private void updateSelectAllState() {
        allSelected = true;
        for (MachineBean machine : machineAdapter.getData()) {
            if (machine.getStatus() == 0 && !machine.isAdd()) {
                allSelected = false;
                break;
            }
        }
        setSelectIcon(allSelected);
    }

    //清除选中的机具
    private void clearChartAndRefresh() {
        // The summary is refreshed after the basket is emptied, so it shows zero and an empty
        // chart. The adapter's flags are cleared next.
        selectedMachines.clear();
        refreshChartSummary();
        machineAdapter.clearAdded();
        // With the flag still set, selectAllMachines takes its deselect branch, which clears the
        // flag and resets the icon.
        if (allSelected)
            selectAllMachines();
    }

    /**
     * description 全选
     */
    public void selectAllMachines() {
        // The select branch adds rows whose moveStatus is nonzero, whose status is 0 and whose
        // serial is not yet in the basket, and stops once the cap is reached. For example, with
        // cap 300, 290 selected and 20 such rows, it adds 10 and stops. allSelected becomes true
        // even when the cap cut the pass short.
        if (!allSelected) {// 全选
            if (selectedMachines.size() == maxSelectCount) {
                showMessage("当前选择已到最大限制");
                return;
            }
            for (int i = 0; i < machineAdapter.getData().size(); i++) {
                MachineBean currentMachine = machineAdapter.getData().get(i);
                if (currentMachine.getMoveStatus() != 0) {
                    if (currentMachine.getStatus() == 0 && !containsMachineSn(currentMachine)) {
                        selectedMachines.add(currentMachine);
                        currentMachine.setAdd(true);
                    }
                }
                if (selectedMachines.size() == maxSelectCount) {
                    break;
                }
            }
            allSelected = true;
            setSelectIcon(true);
        } else {
            // The deselect branch clears every visible row's flag and removes each basket entry
            // whose serial matches a visible row. Entries from other pages or products stay in the
            // basket.
            List<MachineBean> needToRemoved = new ArrayList<>();
            for (MachineBean currentMachine : machineAdapter.getData()) {
                currentMachine.setAdd(false);
                for (MachineBean bean : selectedMachines) {
                    if (currentMachine.getSn().equals(bean.getSn())) {
                        needToRemoved.add(bean);
                    }
                }
            }
            selectedMachines.removeAll(needToRemoved);
            allSelected = false;
            setSelectIcon(false);
        }
        machineAdapter.notifyDataSetChanged();
        refreshChartSummary();
    }

    /**
     * EventBus handler for the "machine_deliver_success" tag. On success it empties the basket and
     * reloads page 1. Every mode except the plain list then finishes this screen, and any open
     * MachineSearchResultActivity is closed as well.
     */
    @Subscriber(tag = "machine_deliver_success")
    public void deliverMachineSuccess(boolean isSuccess) {
        if (isSuccess) {
            clearChartAndRefresh();
            pageNo = 1;
            loadMachineList();
            if (allSelected)
                selectAllMachines();
            if (machineOptionType != 3) {
                finish();
            }
            ActivityUtils.finishActivity(MachineSearchResultActivity.class);
        }
    }

    /**
     * description 点击发货，发货需要做前向判断
     */
    private void deliverSelectedMachines() {
        // Replenish mode may continue with an empty basket; the other modes need at least one
        // machine.
        if (machineOptionType == 2 || selectedMachines.size() != 0) {
            String machineSns = "";
            // Each serial is prepended with a comma, which builds the list in reverse order; the
            // trailing comma is then cut. For example, the basket [A, B] gives "B,A," and then
            // "B,A".
            for (MachineBean machine : selectedMachines)
                machineSns = machine.getSn() + "," + machineSns;
            LogUtils.debugInfo("分割之前" + machineSns);
            if (!TextUtils.isEmpty(machineSns))
                machineSns = machineSns.substring(0, machineSns.length() - 1);
            LogUtils.debugInfo("分割之后" + machineSns);
            Bundle mBundle = new Bundle();
            mBundle.putString("sns", machineSns);
            mBundle.putInt("purchaseNum", purchaseNum);
            mBundle.putInt("bindLimit", bindLimit);
            mBundle.putInt("quantity", selectedMachines.size());
            mBundle.putString("productName", productName);
            mBundle.putInt("productId", productId);
            // Builds one split entry per product in chartIdList order, each with its reversed
            // serial list, its count and its product name.
            List<MachineChartSplitBean> machineChartSplitBeans = new ArrayList<>();
            for (Integer key : chartIdList) {
                MachineChartSplitBean chartSplitBean = new MachineChartSplitBean();
                chartSplitBean.setProductId(key);
                List<MachineBean> sns = chartMap.get(key);
                String snss = "";
                for (int i = 0; i < sns.size(); i++) {
                    snss = sns.get(i).getSn() + "," + snss;
                }
                if (!TextUtils.isEmpty(snss))
                    snss = snss.substring(0, snss.length() - 1);
                chartSplitBean.setMachineSns(snss);
                chartSplitBean.setQuantity(chartMap.get(key).size());
                chartSplitBean.setProductName(getChildProductName(key));
                machineChartSplitBeans.add(chartSplitBean);
            }
            // Joins one line per product with the line separator, and the last line gets none. For
            // two products this gives "X 政策：2 台" and "Y 政策：1 台" on two lines. With one product,
            // the first-line branch runs, so that single line keeps a trailing separator.
            String machineInfoTip = "";
            for (int i = 0; i < machineChartSplitBeans.size(); i++) {
                MachineChartSplitBean bean = machineChartSplitBeans.get(i);
                if (i == 0) {
                    machineInfoTip += getChildProductName(bean.getProductId()) + " 政策：" + chartMap.get(bean.getProductId()).size() + " 台" + System.lineSeparator();
                } else if (i == machineChartSplitBeans.size() - 1) {
                    machineInfoTip += getChildProductName(bean.getProductId()) + " 政策：" + chartMap.get(bean.getProductId()).size() + " 台";
                } else {
                    machineInfoTip += getChildProductName(bean.getProductId()) + " 政策：" + chartMap.get(bean.getProductId()).size() + " 台" + System.lineSeparator();
                }
            }
            // The split entries travel as JSON under "moveInfo", and postReplenishResult reads
            // them back from the Bundle.
            mBundle.putString("moveInfo", JsonUtils.toJson(machineChartSplitBeans));
            mBundle.putString("multiMachineInfo", machineInfoTip);
            mBundle.putInt("productCount", machineChartSplitBeans.size());//涉及机具产品的种类
            // Kept so that the expired dialog's confirm button can resend the same Bundle.
            savedBundle = mBundle;
            // Stock change opens its confirm screen; transfer and replenish go through
            // navigateDeliver. In the plain-list mode the Bundle is built but not sent anywhere.
            if (machineOptionType == 1) {
                //跳转到转库变更确认页面
                ActivityNavigator.navigateWithBundle(ConfirmMachineSwitchActivity.class, mBundle);
            } else if (machineOptionType == 2 || machineOptionType == 0) {
                navigateDeliver(mBundle);
            }
        } else {
            showMessage("请先选择机具");
        }
    }

    /**
     * Runs on the io scheduler, because createSearchObservable subscribes it there. It sleeps 100
     * to 600 ms and then emits the keyword unchanged and completes. After an interrupt it reports
     * an error only while the emitter is live and then carries on; RxJava ignores later onNext and
     * onComplete calls after an error or disposal.
     */
    private static void searchRequest(String text, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + text);
        try {
            Thread.sleep((long) (100 + Math.random() * 500));
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + text);
        emitter.onNext(text);//返回的内容
        emitter.onComplete();//完成
    }

    /**
     * description 过滤条件
     */
    private void applyFilters() {
        // Reads the search box and serial range inputs and commits every working panel value to
        // its saved counterpart, then reloads from page 1.
        searchKeyword = etSearch.getText().toString().trim();
        pageNo = 1;
        startNo = etStartNo.getText().toString().replace(" ", "").toUpperCase();
        endNo = etEndNo.getText().toString().replace(" ", "").toUpperCase();
        savedStatusFilter = statusFilter;
        machineTypeFilter = machineTypeSelected;
        timeFilterSaved = timeFilter;
        couponFilterSaved = couponTypeFilter;
        savedAttributeFilter = attributeFilter;
        //这里要判断机具状态是否为不满足条件,或者这个时候还可以看到未绑定的机具
        if (!(savedStatusFilter.contains("0") || machineOptionType == 2)
                || machineTypeFilter != -1 || timeFilterSaved != 0 || couponFilterSaved != 0 || savedAttributeFilter != 0
                || !TextUtils.isEmpty(startNo) || !TextUtils.isEmpty(endNo)) {
            tvFilterMachineTitle.setTextColor(Color.parseColor("#C40C24"));
        } else {
            tvFilterMachineTitle.setTextColor(Color.parseColor("#333333"));
        }
        // true means "currently visible", so this call hides the panel.
        toggleFilterPanel(true);
        // A new result set starts with select-all off; refreshSelectState recomputes it when the
        // rows arrive.
        setSelectIcon(false);
        loadMachineList();
    }

    //过滤出开启机具转库入口的产品
    private List<CommonProductBean> filterProductsWithMoveEnter() {
        // Builds new groups that hold copies of only the products whose move entry flag is 1. Each
        // copy carries only id, name, title, sign and productType. Groups left empty are dropped,
        // so every returned group has at least one product.
        if (UserEntity.getProductListBeans().isEmpty())
            return new ArrayList<>();
        List<CommonProductBean> allProducts = new ArrayList<>();
        List<CommonProductBean> productBeans = UserEntity.getProductListBeans();
        for (CommonProductBean commonProductBean : productBeans) {
            CommonProductBean commonProduct = new CommonProductBean();
            commonProduct.setProductList(new ArrayList<>());
            for (CommonProductBean.ProductListBean productListBean : commonProductBean.getProductList()) {
                if (productListBean.getMachineMoveProductEnter() == 1) {
                    CommonProductBean.ProductListBean listBean = new CommonProductBean.ProductListBean();
                    listBean.setId(productListBean.getId());
                    listBean.setName(productListBean.getName());
                    listBean.setTitle(productListBean.getTitle());
                    listBean.setSign(productListBean.getSign());
                    listBean.setProductType(productListBean.getProductType());
                    commonProduct.getProductList().add(listBean);
                }
            }
            if (!commonProduct.getProductList().isEmpty()) {
                commonProduct.setProductType(commonProductBean.getProductType());
                commonProduct.setProductTypeName(commonProductBean.getProductTypeName());
                allProducts.add(commonProduct);
            }
        }
        return allProducts;
    }

    /**
     * description 显示产品标签
     */
    private void showProductTabs(List<CommonProductBean> commonProductBeans) {
        // An empty product list makes the presenter load product rules, and no machine list is
        // loaded here. Otherwise this method picks the start product and product type, loads the
        // list, and sets up the tab view with a selection listener.
        if (commonProductBeans.isEmpty()) {
            mPresenter.loadProductRules();
        } else {
            // Transfer starts on all second-level products; the other modes start on the first
            // product of the first group.
            if (machineOptionType == 0) {
                productId = -1; // -1 表示全部二级产品
            } else {
                productId = commonProductBeans.get(0).getProductList().get(0).getId();
            }
            productType = commonProductBeans.get(0).getProductType();
            productTypeFilter = productType;
            currentProduct = commonProductBeans.get(0);
            // The list is requested before the tab view is set up, using the productId and
            // productTypeFilter chosen just above.
            loadMachineList();
            productName = getChildProductName(productId);
            // Only transfer mode lets tab taps through freely; the other modes pass true, so the
            // title view can hold a tap until the listener decides.
            if (machineOptionType == 0) {
                tabMachineTitleView.setInterceptSelect(false);
            } else {
                tabMachineTitleView.setInterceptSelect(true);
            }
            tabMachineTitleView.setupProducts(commonProductBeans, false, commonProductBeans.get(0).getProductType(), productId);
            tabMachineTitleView.setOnProductSelectListener(new com.evmelia.partner.tool.app.view.product.DCommonProductTitleView.OnProductSelectListener() {
                @Override
                public void onTypeSelected(CommonProductBean bean) {
                    currentProduct = bean;
                    productType = bean.getProductType();
                    // In transfer mode a group tap selects the first bottom tab, switches to all
                    // products of that group (smallProductId -1) and reloads.
                    if (machineOptionType == 0) {//在调拨中可以无限切
                        productTypeFilter = bean.getProductType();
                        if (!bean.getProductList().isEmpty()) {
                            tabMachineTitleView.getBottomAdapter().setSelectedPosition(0);
                        }
                        smallProductId = -1;
                        LogUtils.debugInfo("tab product-bigType------->" + productTypeFilter);
                        resetProductSelection();
                    } else if (machineOptionType == 1) {//变更且有选中机具
                        // In stock-change mode with a non-empty basket, the change waits for the
                        // change-product dialog, whose confirm button calls resetProductSelection.
                        if (selectedMachines.size() != 0) {
                            tabMachineListProductTab.setInterceptSelect(true);
                            changeProductDialog.show();
                        } else {
                            resetProductSelection();
                        }
                    } else {
                        resetProductSelection();
                    }
                }

                @Override
                public void onProductSelected(CommonProductBean.ProductListBean productListBean) {
                    // The product id is stored first, so resetProductSelection, called directly or
                    // from the dialog, picks it up.
                    smallProductId = productListBean.getId();
                    productType = productListBean.getProductType();
                    LogUtils.debugInfo("tab product-smallType------->" + productId);
                    if (machineOptionType == 1 && selectedMachines.size() != 0) {
                        tabMachineListProductTab.setInterceptSelect(true);
                        changeProductDialog.show();
                    } else {
                        resetProductSelection();
                    }
                }
            });
        }
    }

    /**
     * The rule list itself is not read; the callback posts the "refresh_data_product_list" bus
     * event.
     */
    @Override
    public void showProductMineRules(List<ProductMineRuleBean> list) {
        ProductListEvent productListEvent = new ProductListEvent();
        EventBusHelper.post(new BusEvent<>("refresh_data_product_list", productListEvent));
    }

    @Override
    public void showMachinePrices(List<Double> result) {
    }

    @Override
    public void showMachineCount(int result) {
        tvMachineCount.setText("共计" + result + "台");
    }

    @Override
    public void showMachineStatus(int result) {
    }

    /**
     * Both refresh indicators are stopped first, so the spinners end on every outcome, including
     * an empty page.
     */
    @Override
    public void showMachineList(List<MachineBean> result) {
        srlMachineList.finishLoadMore();
        srlMachineList.finishRefresh();
        // A page-1 result replaces the rows; later pages append to them.
        if (pageNo == 1) {
            machineList.clear();
        }
        // An empty first page shows an empty view whose button opens the shop, and skips the
        // selection pass and the scroll.
        if (pageNo == 1 && (result == null || result.size() == 0)) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
            machineAdapter.setEmptyView(emptyView);
            emptyView.findViewById(R.id.tv_buy_machine).setOnClickListener(v -> openShop(v));
            machineAdapter.notifyDataSetChanged();
            return;
        }
        // A null result on a later page leaves the list as it is.
        if (result == null)
            return;
        machineList.addAll(result);
        // New row objects may carry serials that are already in the basket; this pass marks them
        // and recomputes select-all before the redraw.
        refreshSelectState();
        if (machineList.size() != 0 && pageNo == 1) {
            rvMachineList.scrollToPosition(0);
        }
    }

    /**
     * EventBus handler for "machine_scan_result". A scan started from another mode is ignored.
     * Filter type 0 puts the code in the search box and searches at once. Types 1 and 2 fill the
     * start or end serial and wait for the panel's confirm button.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanResult(ScanBean scanBean) {
        if (machineOptionType != scanBean.getMachineOptionType())
            return;
        String sn = scanBean.getScanResult();
        if (scanBean.getMachineScanFilterType() == 0) {
            etSearch.setText(sn);
            applyFilters();
        } else if (scanBean.getMachineScanFilterType() == 1) {
            startNo = sn;
            etStartNo.setText(sn);
        } else if (scanBean.getMachineScanFilterType() == 2) {
            endNo = sn;
            etEndNo.setText(sn);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Builds the four dialogs and the list before reading the Intent, because the mode
        // branches below rewrite dialog texts and may refresh the chart. The order of steps
        // matters: the dialog text views and the adapter must exist before refreshChartSummary or
        // showProductTabs run.
        DialogPlus emptyDialog;
        if (getIntent().getExtras() != null) {
            isFromMessage = getIntent().getExtras().getBoolean("isFromMessage", false);
        }
        //初始化dialog
        returnDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_my_machine_exit_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view1) -> {
                    switch (view1.getId()) {
                        case R.id.yes:
                            dialog.dismiss();
                            finish();
                            break;
                        case R.id.no:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        // The return dialog's text view is captured so that switchOptionType and the replenish
        // branch can reword it.
        returnTipText = (TextView) returnDialog.findViewById(R.id.tv_content);

        emptyDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_change_product_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view1) -> {
                    switch (view1.getId()) {
                        case R.id.yes:
                            resetProductSelection();
                            dialog.dismiss();
                            break;
                        case R.id.no:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        // The confirm button of the change-product dialog applies the pending product tab through
        // resetProductSelection.
        changeProductDialog = emptyDialog;

        emptyDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_clear_my_machine_chart))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view1) -> {
                    switch (view1.getId()) {
                        case R.id.yes:
                            clearChartAndRefresh();
                            dialog.dismiss();
                            break;
                        case R.id.no:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        clearTipText = (TextView) emptyDialog.findViewById(R.id.tv_content);
        clearChartDialog = emptyDialog;

        emptyDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_my_machine_switch_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view1) -> {
                    switch (view1.getId()) {
                        case R.id.yes:
                            // The confirm button switches to the other of modes 0 and 1, which
                            // empties the basket.
                            switchOptionType(machineOptionType == 0 ? 1 : 0);
                            dialog.dismiss();
                            break;
                        case R.id.no:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        switchTipText = (TextView) emptyDialog.findViewById(R.id.tv_content);
        switchDialog = emptyDialog;

        emptyDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_expired_machine_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view1) -> {
                    switch (view1.getId()) {
                        case R.id.yes:
                            // The confirm button sends on the Bundle saved by the last
                            // deliverSelectedMachines call.
                            navigateDeliver(savedBundle);
                            dialog.dismiss();
                            break;
                        case R.id.no:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        expiredTipText = (TextView) emptyDialog.findViewById(R.id.tv_content);
        expiredDialog = emptyDialog;

        //初始化RecyclerView
        machineAdapter = new MachineListAdapter(R.layout.item_machine_list, machineList);
        machineAdapter.addChildClickViewIds(R.id.iv_select_status);
        // The layout manager catches IndexOutOfBoundsException from a layout pass and only prints
        // it, so such a pass is skipped instead of crashing the screen.
        rvMachineList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvMachineList.setItemViewCacheSize(20);
        rvMachineList.setDrawingCacheEnabled(true);
        rvMachineList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvMachineList.setAdapter(machineAdapter);
        // Only taps on the row's select icon change the basket.
        machineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_select_status) {
                toggleMachineSelection(true, position);
            }
        });
        // Must run before any keyword is emitted, because emitSearchKeyword calls searchSubject
        // directly.
        initListAndInputs();
        StatusBarUtil.setDarkMode(this);
        adjustToolbarMargin();
        // A missing extra means transfer mode; productId -1 means no product given.
        machineOptionType = getIntent().getIntExtra("machineOptionType", 0);
        productId = getIntent().getIntExtra("productId", -1);
        String sn = getIntent().getStringExtra("machineSn");
        machineTime = getIntent().getStringExtra("machineTime");
        // Replenish mode caps the basket at 300, fixes the status filter to "0" and locks the
        // status buttons. The basket and chart come from the Intent's "chartList" and
        // "chartListMap" extras, and "chartList" must be present because its size is read right
        // away.
        if (machineOptionType == 2) {
            setTitle("选择补充下发机具");
            tvConfirmBtn.setText("确认补充下发");
            tvMachineSelectAllTip.setText("（单次补充下发最多 300 台）");
            maxSelectCount = 300;
            pageSize = 300;
            toolBarRight.setVisibility(View.GONE);
            returnTipText.setText("返回不保留未确认补充下发的机具");
            clearTipText.setText("确认清空已选补充下发列表？");
            llMachineStatusFilterContainer.setVisibility(View.GONE);
            tvMachineStatusFilterTitle.setVisibility(View.GONE);
            statusFilter = "0";
            savedStatusFilter = "0";
            disableStatusFilterForReplenish();
            chartMap = (HashMap<Integer, List<MachineBean>>) getIntent().getSerializableExtra("chartListMap");
            selectedMachines = (ArrayList<MachineBean>) getIntent().getSerializableExtra("chartList");
            if (selectedMachines.size() != 0) {
                refreshChartSummary();
                tvDeliverBtn.setText("待补充下发");
            } else {
                tvDeliverBtn.setText("确认补充下发");
            }
        } else if (machineOptionType == 3) {
            setTitle("机具列表");
            savedStatusFilter = getIntent().getStringExtra("saveMachineStatus");
            machineTypeFilter = getIntent().getIntExtra("saveMachineType", machineTypeFilter);
            timeFilterSaved = getIntent().getIntExtra("saveMachineTimeStatus", timeFilterSaved);
            savedAttributeFilter = getIntent().getIntExtra("saveMachineAttribute", savedAttributeFilter);
            resetFilterUi(false);
            flSelectAllBtn.setVisibility(View.GONE);
            llMachineListBottomBtn.setVisibility(View.VISIBLE);
            // This check looks for the full "0,1,2" status set, not just "0", and marks the title
            // with the theme color.
            if (!(savedStatusFilter.contains("0,1,2") || machineOptionType == 2)
                    || machineTypeFilter != -1 || timeFilterSaved != 0 || couponFilterSaved != 0 || savedAttributeFilter != 0) {
                tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            } else {
                tvFilterMachineTitle.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            tvMachineStatusFilterTitle.setText("机具状态");
            setTitle("机具管理");
            disableStatusFilterForReplenish();
            statusFilter = "0";
            savedStatusFilter = "0";
        }
        // A serial passed in the Intent is preselected as a minimal machine with only serial,
        // product and expiry time, and the chart is rebuilt around it.
        if (!TextUtils.isEmpty(sn)) {
            MachineBean machineBean = new MachineBean();
            machineBean.setSn(sn);
            machineBean.setAdd(true);
            machineBean.setProductId(productId);
            machineBean.setExpireTime(machineTime);
            selectedMachines.add(machineBean);
            refreshChartSummary();
        }
        // Loads the first machine page through the product tabs; this starts every mode with all
        // products.
        showProductTabs(UserEntity.getProductListBeans());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with MyMachineModule bound to this view, and inject fills
        // mPresenter before loadMachineList can use it.
        DaggerMyMachineComponent
                .builder()
                .initialize(appComponent)
                .module(new MyMachineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_machine;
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
     * Drops empty strings from the search stream. The "empty" marker has five characters, so it
     * passes.
     */
    private static boolean isSearchLengthValid(String str) throws Exception {
        return str.length() > 0;
    }

    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Length is counted in bytes of the platform's default charset, with spaces removed.
            // "AB12" has 4 bytes and passes, "ABC" does not. The action is consumed either way so
            // the keyboard does not handle it again.
            if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入四位字母以上搜索");
                return true;
            }
            // The search goes through the debounce, so the reload starts about one second after
            // this call.
            emitSearchKeyword(etSearch.getText().toString().trim());
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }

    /**
     * Focusing the search box hides the filter panel, because true means "currently visible".
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            toggleFilterPanel(true);
        }
    }

    private static void openShop(View view) {
        ActivityNavigator.navigateTo(ShopActivity.class);
    }

    /**
     * With an empty basket outside replenish mode, back leaves at once; otherwise the return
     * dialog asks first, and is not shown twice.
     */
    @Override
    public void onBackPressed() {
        if (selectedMachines.size() == 0 && machineOptionType != 2) {
            super.onBackPressed();
        } else {
            if (returnDialog != null && !returnDialog.isShowing()) {
                returnDialog.show();
            }
        }
    }

    //发货调拨
    @OnClick({R.id.tv_deliver_btn, R.id.fl_select_all_btn})
    public void onDeliverBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver_btn:
                deliverSelectedMachines();
                break;
            case R.id.fl_select_all_btn:
                selectAllMachines();
                break;
        }
    }

    @OnClick({2131363677, R.id.fl_machine_search_exchange_btn})
    public void onDeliverExchangeBtnClick(View view) {
        // Both buttons start a new copy of this screen with the current productId and status "0".
        // The mapped button opens stock-change mode 1, the other case opens transfer mode 0.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.fl_machine_search_exchange_btn:
                bundle.putInt("productId", productId);
                bundle.putInt("machineOptionType", 1);
                bundle.putString("saveMachineStatus", "0");
                ActivityNavigator.startWithBundle(MyMachineActivity.class, bundle);
                break;
            case 2131363677:
                bundle.putInt("productId", productId);
                bundle.putInt("machineOptionType", 0);
                bundle.putString("saveMachineStatus", "0");
                ActivityNavigator.startWithBundle(MyMachineActivity.class, bundle);
                break;
        }
    }

    @OnClick({2131363325, 2131362663, 2131362750, 2131364064, 2131362408, 2131362566, 2131362475, 2131362505})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgv_back:
                // Same rule as onBackPressed: leave at once only with an empty basket outside
                // replenish mode.
                if (selectedMachines.size() == 0 && machineOptionType != 2) {
                    finish();
                } else {
                    if (returnDialog != null && !returnDialog.isShowing()) {
                        returnDialog.show();
                    }
                }
                break;
            case R.id.iv_end_no_scan: {
                // The scan screen gets scanFilterType 2, 0 or 1, the same values getScanResult
                // uses for the end serial, the search box and the start serial, together with the
                // current mode so the result can be matched back.
                Intent intent = new Intent(this, MachineScanCodeActivity.class);
                intent.putExtra("scanFilterType", 2);
                intent.putExtra("machineOptionType", machineOptionType);
                ActivityNavigator.navigateWithIntent(MachineScanCodeActivity.class, intent);
                break;
            }
            case 2131362505: {
                Intent intent = new Intent(this, MachineScanCodeActivity.class);
                intent.putExtra("scanFilterType", 0);
                intent.putExtra("machineOptionType", machineOptionType);
                ActivityNavigator.navigateWithIntent(MachineScanCodeActivity.class, intent);
                break;
            }
            case R.id.iv_start_no_scan: {
                Intent intent = new Intent(this, MachineScanCodeActivity.class);
                intent.putExtra("scanFilterType", 1);
                intent.putExtra("machineOptionType", machineOptionType);
                ActivityNavigator.navigateWithIntent(MachineScanCodeActivity.class, intent);
                break;
            }
            case R.id.view_filter_shadow:
            case R.id.ll_filter:
                // Passing the current visibility flips the panel.
                toggleFilterPanel(filterPanelVisible);
                break;
            case R.id.toolbar_right:
                // The right toolbar button opens the transfer records in mode 0 and the
                // stock-change records in mode 1; other modes do nothing.
                if (machineOptionType == 0) {//跳转到调拨记录
                    Bundle bundle = new Bundle();
                    bundle.putString("productName", productName);
                    ActivityNavigator.navigateWithBundle(MachineDeliverRecycleRecordActivity.class, bundle);
                } else if (machineOptionType == 1) {//跳转到变更记录
                    ActivityNavigator.navigateTo(MachineSwitchRecordActivity.class);
                }
                break;
        }
    }

    /**
     * description 跳转到调拨流程页面
     */
    private void navigateDeliver(Bundle bundle) {
        // Replenish hands the basket back over the event bus; transfer opens the confirm screen.
        // Other modes do nothing.
        if (machineOptionType == 2) {
            postReplenishResult(bundle);
        } else if (machineOptionType == 0) {
            ActivityNavigator.navigateWithBundle(ConfirmDeliverRecycleActivity.class, bundle);
        }
    }

    /**
     * Sends the basket, the chart map, the JSON split info and the count under
     * "tag_machine_replenish", then closes, so the screen that started replenish receives the
     * selection.
     */
    private void postReplenishResult(Bundle bundle) {
        ReplenishEvent replenishEvent = new ReplenishEvent();
        replenishEvent.setMachines(selectedMachines);//当前需要完全下发的机具
        replenishEvent.setChartMap(chartMap);
        replenishEvent.setMoveInfo(bundle.getString("moveInfo"));
        replenishEvent.setQuantity(bundle.getInt("quantity"));
        EventBusHelper.post("tag_machine_replenish", replenishEvent);
        finish();
    }

    private void initListAndInputs() {
        // Each keyword that survives the pipeline resets to page 1 and reloads. The "empty" marker
        // becomes an empty keyword.
        DisposableObserver searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String text) {
                if (mPresenter != null) {
                    pageNo = 1;
                    searchKeyword = text.equals("empty") ? "" : text;
                    loadMachineList();
                }
            }

            @Override
            public void onError(Throwable reason) {
            }

            @Override
            public void onComplete() {
            }
        };
        searchSubject = PublishSubject.create();
        // Keywords wait 1000 ms of quiet, empty strings are dropped, and switchMap drops any
        // earlier keyword still inside searchRequest when a newer one arrives. Results are handled
        // on the main thread. For example, typing "ABCD" and then "ABCDE" within a second emits
        // only "ABCDE".
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS).filter(s -> {
            boolean flag = isSearchLengthValid(s);
            return flag;
        }).switchMap(s -> createSearchObservable(s)).observeOn(AndroidSchedulers.mainThread()).subscribe(searchObserver);
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(searchObserver);
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared box sends the "empty" marker because the pipeline drops real empty
                // strings; this way clearing still reloads the unfiltered list.
                if (s.length() == 0) {
                    searchKeyword = "";
                    pageNo = 1;
                    emitSearchKeyword("empty");
                } else {
                    // Uses the same four-byte minimum as the keyboard search action, so short text
                    // does not reach the pipeline.
                    if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                        emitSearchKeyword(etSearch.getText().toString());
                    }
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        etSearch.setEditFocusChangedListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        etEndNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The serial fields remove newlines and spaces only while focused, so text set
                // from a scan or a reset is left alone. A paste of "AB 12" followed by a newline
                // becomes "AB12". The setText inside re-runs this watcher, which then finds
                // nothing to strip.
                if (etEndNo != null && etEndNo.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etEndNo.setText(text);
                        etEndNo.setSelection(text.length());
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
                if (etStartNo != null && etStartNo.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etStartNo.setText(text);
                        etStartNo.setSelection(text.length());
                    }
                }
            }
        });
        // b 为加载更多，c 为下拉刷新
        srlMachineList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and showMachineList appends it because pageNo
                // is no longer 1.
                pageNo++;
                loadMachineList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadMachineList();
            }
        });
    }

    /**
     * Wraps searchRequest in its own Observable on the io scheduler, so the pause happens off the
     * main thread and switchMap can dispose it.
     */
    private Observable<String> createSearchObservable(String text) {
        return Observable
                .<String>create(emitter -> searchRequest(text, emitter))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Requires initListAndInputs to have created searchSubject.
     */
    private void emitSearchKeyword(String keyword) {
        searchSubject.onNext(keyword);
    }

    /**
     * Sends only the committed filter values, so panel changes that were not confirmed do not
     * affect the request. For example, couponFilterSaved 2 sends priceOptions.get(1) as the price,
     * and 0 sends null.
     */
    private void loadMachineList() {
        if (couponFilterSaved != 0) {
            selectedPrice = priceOptions.get(couponFilterSaved - 1);
        } else selectedPrice = null;
        mPresenter.loadProducts(
                productId,
                savedStatusFilter,
                -1,
                startNo, endNo, searchKeyword, pageNo, pageSize, machineTypeFilter, timeFilterSaved, selectedPrice, savedAttributeFilter, productTypeFilter);
    }

    /**
     * Matches on serial alone, unlike toggleMachineSelection, which also compares product ids.
     */
    private boolean containsMachineSn(MachineBean machineListBean) {
        for (MachineBean machineBean : selectedMachines) {
            if (machineListBean.getSn().equals(machineBean.getSn())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear lookup in the child product list; it returns "" when no product has this id, for
     * example -1.
     */
    private String getChildProductName(int id) {
        List<CommonProductBean.ProductListBean> productListBeans = UserEntity.getChildProductListBeans();
        if (productListBeans.size() != 0) {
            for (CommonProductBean.ProductListBean productListBean : productListBeans) {
                if (productListBean.getId() == id) {
                    return productListBean.getName();
                }
            }
        }
        return "";
    }

    //按已保存的筛选条件（或重置）刷新筛选面板
    private void resetFilterUi(boolean isRest) {
        // Redraws the panel from saved values, or to defaults when isRest is true, without
        // committing anything. Only the plain-list mode rebuilds the status buttons: it starts
        // from "" and toggles each saved code on again. A reset, or a saved "-1", selects all
        // three and ends at "0,1,2".
        if (machineOptionType == 3) {
            if (isRest || savedStatusFilter.equals("-1")) {
                statusFilter = "";
                updateStatusFilter(1);
                updateStatusFilter(2);
                updateStatusFilter(3);
                statusFilter = "0,1,2";
            } else {
                statusFilter = "";
                if (savedStatusFilter.contains("0")) {
                    updateStatusFilter(1);
                }
                if (savedStatusFilter.contains("1")) {
                    updateStatusFilter(2);
                }
                if (savedStatusFilter.contains("2")) {
                    updateStatusFilter(3);
                }
            }
        }
        // With isRest the condition is always true, so a reset selects "all types"; otherwise the
        // committed type is shown.
        if (isRest ? -1 == -1 : machineTypeFilter == -1) {
            updateTypeFilter(-1);
        } else {
            switch (machineTypeFilter) {
                case 1:
                    updateTypeFilter(1);
                    break;
                case 2:
                    updateTypeFilter(2);
                    break;
                case 3:
                    updateTypeFilter(3);
                    break;
                case 4:
                    updateTypeFilter(4);
                    break;
            }
        }
        // isRest turns the tested value into -1, which picks the default 0. Otherwise the saved
        // choice is shown; for example, timeFilterSaved 2 highlights the expired button.
        if ((isRest ? -1 : timeFilterSaved) != -1) {
            updateTimeFilter(timeFilterSaved);
        } else {
            updateTimeFilter(0);
        }
        if ((isRest ? -1 : couponFilterSaved) != -1) {
            updateCouponFilterUi(couponFilterSaved);
        } else {
            updateCouponFilterUi(0);
        }
        if ((isRest ? -1 : savedAttributeFilter) != -1) {
            updateAttributeFilterUi(savedAttributeFilter);
        } else {
            updateAttributeFilterUi(0);
        }
        // A reset empties the serial fields and drops their focus; otherwise the committed bounds
        // are written back.
        etStartNo.setText(isRest ? "" : startNo);
        etEndNo.setText(isRest ? "" : endNo);
        if (isRest) {
            etStartNo.clearFocus();
            etEndNo.clearFocus();
        }
    }

    /**
     * description 请求机具列表之后刷新勾选状态
     */
    private void refreshSelectState() {
        // First marks every row whose serial is already in the basket. Then select-all stays on
        // only if no row with status 0 and moveStatus 1 is left unselected. An empty basket or an
        // empty page turns it off before the scan.
        allSelected = true;
        if (selectedMachines.size() == 0 || machineAdapter.getData().size() == 0) {
            allSelected = false;
        } else {
            for (MachineBean currentMachine : machineAdapter.getData()) {
                for (MachineBean machine : selectedMachines) {
                    if (currentMachine.getSn().equals(machine.getSn())) {
                        currentMachine.setAdd(true);
                    }
                }
            }
        }
        for (MachineBean currentMachine : machineAdapter.getData()) {
            if (currentMachine.getStatus() == 0 && currentMachine.getMoveStatus() == 1 && !currentMachine.isAdd()) {
                allSelected = false;
                break;
            }
        }
        setSelectIcon(allSelected);
        machineAdapter.notifyDataSetChanged();
    }

    /**
     * Locks the three status buttons, with the first shown as selected. This matches the fixed "0"
     * status used by transfer, stock change and replenish.
     */
    private void disableStatusFilterForReplenish() {
        tvMachineStatusBind.setEnabled(false);
        tvMachineStatusUnbind.setEnabled(false);
        tvMachineStatusActive.setEnabled(false);
        tvMachineStatusBind.setTextColor(Color.parseColor("#C5C5C5"));
        tvMachineStatusActive.setTextColor(Color.parseColor("#C5C5C5"));
        tvMachineStatusUnbind.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvMachineStatusUnbind.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
    }

    //设置全选按钮icon
    private void setSelectIcon(boolean status) {
        // Only the false path writes allSelected; true shows the checked icon and leaves the flag
        // to the caller.
        if (status) {
            ivSelectImage.setImageResource(R.mipmap.btn_pay_select);
        } else {
            ivSelectImage.setImageResource(R.mipmap.btn_pay_nor);
            allSelected = false;
        }
    }

    private void adjustToolbarMargin() {
        LogUtils.debugInfo("toolBar ---- >" + (toolBar == null));
        // The toolbar gets a top margin from BarUtils.getStatusBarHeight() only on API levels above 21. Its parent must
        // be a RelativeLayout for the cast to hold.
        if (Build.VERSION.SDK_INT > 21) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolBar.getLayoutParams();
            params.topMargin = BarUtils.getStatusBarHeight();
            toolBar.setLayoutParams(params);
        }
    }

    /**
     * The argument is the panel's current visibility: true hides it, false shows it.
     */
    private void toggleFilterPanel(boolean isCurrentVisible) {
        if (isCurrentVisible) {//隐藏
            llFilterContainer.setVisibility(View.GONE);
            svFilterContainer.setVisibility(View.GONE);
            filterPanelVisible = false;
        } else {//显示
            // Opening throws away unconfirmed status edits by restoring the committed string, then
            // redraws the other rows from their saved values.
            statusFilter = savedStatusFilter;
            resetFilterUi(false);
            llFilterContainer.setVisibility(View.VISIBLE);
            svFilterContainer.setVisibility(View.VISIBLE);
            filterPanelVisible = true;
            // The search box loses focus and the keyboard closes, so the panel is not hidden again
            // by the search box's focus listener.
            etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(etSearch);
        }
    }

}
