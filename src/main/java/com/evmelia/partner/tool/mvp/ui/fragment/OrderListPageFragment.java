/*
 * Shows one paged, pull-to-refresh list of orders, filtered by the status passed to newInstance.
 * It loads pages through the presenter and renders what comes back through showOrderList. A tap on
 * a row opens the order details; a tap on the row's button either opens a yes/no dialog or starts
 * a payment screen chosen from the order's pay mode and pay count. Event bus subscribers keep the
 * list in step with actions taken elsewhere, and the load callbacks, adapter and subscribers all
 * share page and orderList.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.mvp.model.entity.OrderListBean;
import com.evmelia.partner.tool.mvp.presenter.OrderListPagePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmRemitMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PaySplitInfoListActivity;
import com.evmelia.partner.tool.mvp.ui.adapter.OrderListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerOrderListPageComponent;

import app.mvp.contract.OrderListView;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.Preconditions;

public class OrderListPageFragment extends MyBaseFragment<OrderListPagePresenter> implements OrderListView {
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.srl_order_list)
    SmartRefreshLayout srlOrderList;

    /**
     * The adapter is given orderList, and every change to that list here is followed by a notify
     * call so the rows redraw.
     */
    private OrderListAdapter adapter;

    /**
     * The filter is read from the arguments in initData. The subscribers compare it against 0, -1
     * and 2 to decide how to react to an event.
     */
    private int status;
    /**
     * position, orderId and goodsName are set when the dialog opens and read by onDialogClick, so
     * they describe the order the dialog was shown for.
     */
    private int position;
    /**
     * A 1-based page number. It is reset to 1 on refresh or after payment and incremented on load
     * more. showOrderList compares it with 1 to decide whether to replace the list or append to
     * it.
     */
    private int page = 1;
    private int pageSize = 10;
    private DialogPlus dialog;
    private List<OrderListBean> orderList = new ArrayList<>();
    private int orderId;
    private String goodsName = "";
    TextView messageView;

    /**
     * The status travels in the fragment arguments, and initData reads it back through
     * getArguments.
     */
    public static OrderListPageFragment newInstance(int status) {
        OrderListPageFragment orderListPageFragment = new OrderListPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        orderListPageFragment.setArguments(bundle);
        return orderListPageFragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list_page, container, false);
    }

    private void initAdapter() {
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderListAdapter(R.layout.item_order_list, orderList);
        // Registering the button id sends taps on it to the child-click listener below instead of
        // the row click listener.
        adapter.addChildClickViewIds(R.id.btn_confirm_receive);
        rvOrderList.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Bundle b = new Bundle();
            b.putInt("orderId", orderList.get(i).getId());
            ActivityNavigator.startActivity(OrderDetailActivity.class, b);
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            int id = view.getId();
            // An order with status 2 gets the yes/no dialog; any other status goes to a payment
            // screen.
            if (id == R.id.btn_confirm_receive) {
                if (orderList.get(i).getStatus() == 2) {
                    orderId = orderList.get(i).getId();
                    position = i;
                    goodsName = orderList.get(position).getGoodsName();
                    messageView.setText("确认已收货?");
                    dialog.show();
                } else {
                    OrderListBean bean = orderList.get(i);

                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", bean.getId());
                    bundle.putInt("payModelId", bean.getPayModelId());

                    // The display name depends on the item count. With zero items it uses the
                    // order's own goods name, and with one item it uses that item's name. With
                    // three items it becomes the first item's name followed by 等3种商品.
                    String goodName = bean.getOrdersItemList().size() == 0 ? bean.getGoodsName() : (bean.getOrdersItemList().size() == 1 ? bean.getOrdersItemList().get(0).getGoodsName() : bean.getOrdersItemList().get(0).getGoodsName() + "等" + bean.getOrdersItemList().size() + "种商品");
                    bundle.putString("goodName", goodName);

                    // 线下汇款订单
                    if (bean.getPayModelId() == 3) {
                        bundle.putString("amount", CommonUtil.formatPlainDecimal(bean.getPayAmount()));
                        bundle.putString("orderSn", bean.getSn());
                        bundle.putString("failedReason", bean.getReason());
                        bundle.putString("offlineImage", bean.getOfflineImg());
                        ActivityNavigator.startActivity(ConfirmRemitMoneyActivity.class, bundle);
                    } else {
                        // A pay count of 0 or 1 opens the single payment screen with that count. A
                        // count of 2 or more opens the split-payment list instead, without passing
                        // payNum.
                        if (orderList.get(i).getPayNum() <= 1) {
                            bundle.putInt("payNum", orderList.get(i).getPayNum());
                            ActivityNavigator.startActivity(PayActivity.class, bundle);
                        } else {
                            ActivityNavigator.startActivity(PaySplitInfoListActivity.class, bundle);
                        }
                    }

                }
            }
        });
    }


    /**
     * Handles both dialog buttons. On yes, nothing happens if ClickThrottle says to throttle the
     * tap; otherwise the saved position and orderId go to the presenter.
     */
    private void onDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            if (ClickThrottle.shouldThrottle(view, getActivity())) return;
            mPresenter.deleteOrder(position, orderId);
            dialog.dismiss();
        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    /**
     * Built once in initData and reused for every order. messageView is fetched here so the
     * child-click handler can set its text before each show.
     */
    void initDialog() {
        dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDialogClick(dialog, view))
                .create();
        messageView = (TextView) dialog.findViewById(R.id.message);
    }

    /**
     * The reaction depends on this page's status. Status 0 removes the matching order, status -1
     * keeps it but sets its status to 4, and any other page ignores the event. The loop breaks
     * right after the match, so indices shifted by remove are never read.
     */
    @Subscriber(tag = "order_list_cancel")
    public void cancel(int orderId) {
        if (status == 0) {
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == orderId) {
                    orderList.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (status == -1) {
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == orderId) {
                    orderList.get(i).setStatus(4);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module argument and injects its
        // dependencies, including mPresenter.
        DaggerOrderListPageComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, as when the fragment is not created through newInstance, getArguments
        // returns null and this line throws. The adapter and dialog are built before the first
        // load, because showOrderList and the click handlers use them.
        status = getArguments().getInt("status");
        initAdapter();
        initDialog();
        mPresenter.loadOrderList(status, page, pageSize);

        srlOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request so that it matches the page showOrderList
                // receives. For example, after the first load, the next load asks for page 2.
                page++;
                mPresenter.loadOrderList(status, page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.loadOrderList(status, page, pageSize);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The cast requires the host activity to be a MyBaseActivity.
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void showOrderList(List<OrderListBean> orderListBeans) {
        // Both spinners are stopped and the no-more-data flag is reset on every response, whatever
        // its size.
        srlOrderList.finishRefresh();
        srlOrderList.finishLoadMore();
        srlOrderList.setNoMoreData(false);
        // On an empty or null result, page 1 clears the list so stale rows vanish. A later page
        // keeps its existing rows and only sets the empty view.
        if (orderListBeans == null || orderListBeans.size() == 0) {
            if (page == 1) {
                orderList.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            if (rvOrderList.getAdapter() == null) {
                rvOrderList.setAdapter(adapter);
            }
            // An empty, non-null list counts as a short page (0 < 10), so load more is turned off;
            // a null result leaves it on.
            if (orderListBeans != null && orderListBeans.size() < pageSize) {
                srlOrderList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A short page, say 7 rows against a pageSize of 10, switches load more off.
            if (orderListBeans.size() < pageSize) {
                srlOrderList.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                orderList.clear();
            }
            orderList.addAll(orderListBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }

    /**
     * 确认 Fragment 还挂在 Activity 上（getActivity() 不为 null）
     */
    private void checkActivityAttached() {
        Preconditions.checkNotNull(getActivity());
    }

    /**
     * Closes the dialog if it is still open, then acts by this page's status. Status 2 removes the
     * matching order, status -1 keeps it and sets its status to 3, and any other page changes
     * nothing.
     */
    @Override
    @Subscriber(tag = "order_list_remove")
    public void removePosition(int orderId) {
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        if (status == 2) {
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == orderId) {
                    orderList.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (status == -1) {
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == orderId) {
                    orderList.get(i).setStatus(3);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscriber(tag = "order_list_pay")
    public void paySuccess(int orderId) {
        // Reloads from page 1 whichever order was paid; orderId is not used.
        page = 1;
        mPresenter.loadOrderList(status, page, pageSize);
    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        showToastMessage(s);
    }

    /**
     * Stops both the refresh and load-more spinners, so a failed request does not leave the list
     * stuck in a loading state.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
        srlOrderList.finishRefresh();
        srlOrderList.finishLoadMore();
    }

    @Subscriber(tag = "net_error")
    public void stopRefresh(boolean stop) {
        srlOrderList.finishLoadMore();
        srlOrderList.finishRefresh();
    }

}
