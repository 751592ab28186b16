/*
 * Shows the user's orders as six pages, one per order type from -1 (all) to 4, with tabs above the
 * pager and a filter panel holding a three-column grid of the same six types. Tapping a grid item
 * only records a pending choice in selectedStatus. The confirm button commits its type to
 * selectedType and jumps the pager to the page for that type, and the cancel button resets to all.
 * Opening the panel re-syncs the grid highlight to the committed type. The page order and the bean
 * order both follow the type, so page and bean index equal type + 1.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.SlideViewPager;
import com.evmelia.partner.tool.mvp.model.entity.OrderListStatusBean;
import com.evmelia.partner.tool.mvp.presenter.OrderListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MyFragmentAdapter;
import com.evmelia.partner.tool.mvp.ui.fragment.OrderListPageFragment;

import app.mvp.contract.ProfileBaseView;

import app.di.DaggerOrderListComponent;

import com.jess.arms.di.component.AppComponent;

import app.provider.OrderListModule;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends MyBaseActivity<OrderListPresenter> implements ProfileBaseView {

    @BindView(R.id.tab_purchase_order_list)
    TabLayout tabPurchaseOrderList;
    @BindView(R.id.vp_order_list)
    SlideViewPager vpOrderList;
    @BindView(R.id.rv_order_status_list)
    RecyclerView rvOrderStatusList;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.fl_order_status_filter_container)
    FrameLayout flOrderStatusFilterContainer;

    /**
     * The int each page is created with is its order type, the same value the filter beans carry.
     */
    private OrderListPageFragment fragmentAll, fragmentUnpaid, fragmentUnshipped, fragmentUnreceived, fragmentCompleted, fragmentCancelled;
    /**
     * The order of additions to this list fixes page index = type + 1, which the tab labels and
     * the confirm jump both rely on.
     */
    private List<Fragment> pageFragments = new ArrayList<>();
    private MyFragmentAdapter pagerAdapter;
    OrderListStatusAdapter statusAdapter;
    private List<OrderListStatusBean> statusBeans = new ArrayList<>();
    /**
     * Committed filter type, with -1 for all. Only confirm and cancel change it. Tapping a grid
     * item does not.
     */
    private int selectedType = -1;
    /**
     * Bean currently highlighted in the grid. It is only a pending choice until confirm copies its
     * type into selectedType.
     */
    private OrderListStatusBean selectedStatus;


    /**
     * Whether the filter panel is shown. toggleStatusFilter is the only code that changes it.
     */
    boolean filterExpanded = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setLightMode(this);

        setTitle("我的订单");

        initStatusList();

        initPageFragments();
    }

    private void initPageFragments() {
        // The types -1 to 4 are created in ascending order, so a page's index is always its type
        // plus one.
        fragmentAll = OrderListPageFragment.newInstance(-1);
        fragmentUnpaid = OrderListPageFragment.newInstance(0);
        fragmentUnshipped = OrderListPageFragment.newInstance(1);
        fragmentUnreceived = OrderListPageFragment.newInstance(2);
        fragmentCompleted = OrderListPageFragment.newInstance(3);
        fragmentCancelled = OrderListPageFragment.newInstance(4);

        pageFragments.add(fragmentAll);
        pageFragments.add(fragmentUnpaid);
        pageFragments.add(fragmentUnshipped);
        pageFragments.add(fragmentUnreceived);
        pageFragments.add(fragmentCompleted);
        pageFragments.add(fragmentCancelled);

        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), pageFragments);
        vpOrderList.setAdapter(pagerAdapter);
        vpOrderList.setScroll(false);
        // setupWithViewPager creates one tab per adapter page, so the labels have to be set after
        // it. Tab indexes 0 to 5 exist only because six fragments were added above.
        tabPurchaseOrderList.setupWithViewPager(vpOrderList);
        tabPurchaseOrderList.getTabAt(0).setText("全部");
        tabPurchaseOrderList.getTabAt(1).setText("待付款");
        tabPurchaseOrderList.getTabAt(2).setText("待发货");
        tabPurchaseOrderList.getTabAt(3).setText("待收货");
        tabPurchaseOrderList.getTabAt(4).setText("已完成");
        tabPurchaseOrderList.getTabAt(5).setText("已取消");
    }

    private void initStatusList() {

        // Six beans with types -1 to 4 are added in order, so the bean for type t is at index t +
        // 1. For example, type 2 lands at index 3.
        for (int i = -1; i < 5; i++) {
            OrderListStatusBean status = new OrderListStatusBean();
            status.setType(i);
            if (i == -1) {
                status.setName("全部");
            } else if (i == 0) {
                status.setName("待付款");
            } else if (i == 1) {
                status.setName("待发货");
            } else if (i == 2) {
                status.setName("已发货");
            } else if (i == 3) {
                status.setName("已完成");
            } else if (i == 4) {
                status.setName("已取消");
            }
            statusBeans.add(status);
        }

        statusAdapter = new OrderListStatusAdapter(R.layout.item_order_list_status);
        // Three columns lay the six statuses out in two rows.
        rvOrderStatusList.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Ignore inconsistency crashes when the data changes during layout
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvOrderStatusList.setAdapter(statusAdapter);
        statusAdapter.setNewInstance(statusBeans);
        // Item 0 (type -1) starts highlighted and becomes the pending choice, matching
        // selectedType's starting value of -1.
        selectedStatus = statusAdapter.selectItem(0);
        // A tap only moves the highlight and the pending choice. The pages are untouched until
        // confirm.
        statusAdapter.setOnItemClickListener((adapter, view, position) -> onStatusItemClick(adapter, view, position));
    }

    @OnClick({R.id.ll_order_status_container, R.id.tv_order_status_cancel, R.id.tv_order_status_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Tapping the header opens or closes the panel without committing anything.
            case R.id.ll_order_status_container:
                toggleStatusFilter();
                break;
            case R.id.tv_order_status_cancel:
                // Cancel resets to all. selectedType becomes -1 before the toggle, so if the panel
                // was closed it reopens with all highlighted. Item 0 is then forced as the
                // selection whether the panel ended up open or closed.
                selectedType = -1;
                toggleStatusFilter();
                selectedStatus = statusAdapter.selectItem(0);
                tvOrderStatus.setText("筛选");
                tvOrderStatus.setTextColor(Color.parseColor("#333333"));

                // Passing false jumps straight to the first page without animating through the
                // others.
                vpOrderList.setCurrentItem(0, false);
                break;
            case R.id.tv_order_status_confirm:
                // Confirm commits the pending choice. For example, picking type 2 sets
                // selectedType to 2 and shows page 3.
                selectedType = selectedStatus.getType();
                // The header shows the filter placeholder when all is chosen and the chosen name
                // otherwise. Its dark grey or red color marks whether a real filter is active.
                tvOrderStatus.setText(selectedStatus.getName().equals("全部") ? "筛选" : selectedStatus.getName());
                if (selectedStatus.getName().equals("全部")) {
                    tvOrderStatus.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvOrderStatus.setTextColor(Color.parseColor("#C40C24"));
                }
                toggleStatusFilter();
                // Types start at -1 ("all"), pages at 0
                vpOrderList.setCurrentItem(selectedType + 1, false);
                break;
        }
    }

    private void toggleStatusFilter() {
        // Closing leaves both the committed type and the pending choice as they are.
        if (filterExpanded) {
            flOrderStatusFilterContainer.setVisibility(View.GONE);
            filterExpanded = false;
        } else {
            flOrderStatusFilterContainer.setVisibility(View.VISIBLE);
            filterExpanded = true;
            // Opening resets the highlight and the pending choice to the committed type, so a
            // choice left unconfirmed when the panel last closed is discarded. The index
            // selectedType + 1 depends on the bean order built in initStatusList.
            statusAdapter.selectType(selectedType);
            selectedStatus = statusBeans.get(selectedType + 1);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component, passing this activity to the module, and injects into
        // this activity.
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .module(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the pending choice changes here. selectedType stays as it is until confirm.
     */
    private void onStatusItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedStatus = statusAdapter.selectItem(position);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }
}
