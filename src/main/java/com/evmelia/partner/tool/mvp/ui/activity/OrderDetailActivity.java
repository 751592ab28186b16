/*
 * Shows one order's details and lets the user pay, buy again, confirm receipt, cancel, or copy the
 * tracking number. initData reads orderId and payMode from the intent extras, builds the shared
 * confirm dialog and asks the presenter to load the order; onResume and the order_list_pay event
 * ask for the same load again. showOrderDetail keeps the order in orderDetail, and the pay and
 * copy clicks read it later, so they depend on an order having been shown first. Cancel and
 * confirm-receipt share one dialog, and actionType records which of them opened it until the Yes
 * button sends the matching presenter call.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.OrderDetailBean;
import com.evmelia.partner.tool.mvp.presenter.OrderDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.OrderDetailCartListAdapter;
import com.orhanobut.dialogplus.DialogPlus;

import app.di.DaggerOrderDetailComponent;

import app.mvp.contract.OrderDetailView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.evmelia.partner.tool.app.view.ToastUtils;

import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.ViewHolder;

public class OrderDetailActivity extends MyBaseActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.view_loading_place)
    View viewLoadingPlace;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_express_info)
    TextView tvExpressInfo;
    @BindView(R.id.iv_good_image)
    ImageView ivGoodImage;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_good_quantity)
    TextView tvGoodQuantity;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.btn_purchase_again)
    Button btnPurchaseAgain;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_confirm_receive)
    Button btnConfirmReceive;
    @BindView(R.id.ll_express_container)
    LinearLayout llExpressContainer;
    @BindView(R.id.ll_single_good_info)
    LinearLayout llSingleGoodInfo;
    @BindView(R.id.rv_multi_good_info)
    RecyclerView rvMultiGoodInfo;
    @BindView(R.id.rl_multi_good_info)
    RelativeLayout rlMultiGoodInfo;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_big_pay_btn)
    TextView tvBigPayBtn;
    @BindView(R.id.tv_pay_money_amount)
    TextView tvPayMoneyAmount;
    @BindView(R.id.fl_button_container)
    FrameLayout flButtonContainer;
    @BindView(R.id.fl_pay_type)
    FrameLayout flPayType;
    @BindView(R.id.fl_pay_time)
    FrameLayout flPayTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.fl_remark)
    FrameLayout flRemark;
    @BindView(R.id.fl_wallet_balance)
    FrameLayout flWalletBalance;
    @BindView(R.id.fl_subsidy)
    FrameLayout flSubsidy;
    @BindView(R.id.fl_create_time)
    FrameLayout flCreateTime;
    @BindView(R.id.fl_coupon)
    FrameLayout flCoupon;

    @BindView(R.id.tv_order_all_money)
    TextView tvOrderAllMoney;
    @BindView(R.id.tv_use_wallet_money)
    TextView tvUseWalletMoney;
    @BindView(R.id.tv_use_coupon_money)
    TextView tvUseCouponMoney;
    @BindView(R.id.tv_use_subsidy_money)
    TextView tvUseSubsidyMoney;

    /**
     * Copied from the order's quantity each time an order is shown, and sent as againGoodsNum when
     * buying again; it stays 0 until an order has been shown.
     */
    private int goodsQuantity;
    private String goodsName;

    /**
     * Read once from the extras and used for every presenter call, navigation bundle and event
     * post here; Bundle.getInt gives 0 when the key is absent.
     */
    private int orderId;

    // 0 取消 1完成。
    private int actionType;
    /**
     * The message text view inside the shared dialog. Its text is rewritten before each show, so
     * one dialog serves both the cancel action and the confirm-receipt action.
     */
    private TextView dialogMessage;
    private DialogPlus dialogPlus;

    // 页面传入的 payMode，为 2 或 4 时订单状态统一按 1 处理
    private int payMode;

    /**
     * Null until the first order is shown; the pay and copy branches of onViewClicked dereference
     * it without a check.
     */
    private OrderDetailBean orderDetail;
    private int orderType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        setTitle("订单详情");

        orderId = getIntent().getExtras().getInt("orderId");
        payMode = getIntent().getExtras().getInt("payMode");
        orderType = getIntent().getExtras().getInt("orderType", 0);
        initDialog();

        mPresenter.loadOrderDetail(orderId);

        findViewById(R.id.toolbar_back).setOnClickListener(view -> finish());
    }


    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadOrderDetail(orderId);
    }

    @OnClick({R.id.btn_purchase_again, R.id.btn_pay, R.id.btn_confirm_receive, R.id.btn_cancel, R.id.tv_big_pay_btn, R.id.tv_express_info_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_purchase_again:
                Bundle purchaseAgain = new Bundle();
                purchaseAgain.putInt("orderId", orderId);
                purchaseAgain.putInt("againGoodsNum", goodsQuantity);
                ActivityNavigator.startActivity(CommitOrderActivity.class, purchaseAgain);
                break;
            case R.id.btn_pay:
            case R.id.tv_big_pay_btn:
                Bundle paymentBundle = new Bundle();
                paymentBundle.putInt("orderId", orderId);
                // The name sent to the payment screens follows the item count. With no items it is
                // the order's own goods name. With one item it is that item's name. With three
                // items it is the first item's name followed by 等3种商品.
                paymentBundle.putString("goodName", orderDetail.getOrdersItemList().size() == 0 ? orderDetail.getGoodsName() : (orderDetail.getOrdersItemList().size() == 1 ? orderDetail.getOrdersItemList().get(0).getGoodsName() : (orderDetail.getOrdersItemList().get(0).getGoodsName() + "等" + orderDetail.getOrdersItemList().size() + "种商品")));
                // Pay model 3 goes to the remittance-confirmation screen, along with the amount,
                // order number, failure reason and offline image.
                if (orderDetail.getPayModelId() == 3) {
                    paymentBundle.putString("amount", CommonUtil.formatPlainDecimal(orderDetail.getPayAmount()));
                    paymentBundle.putInt("payModelId", 3);
                    paymentBundle.putString("orderSn", orderDetail.getSn());
                    paymentBundle.putString("failedReason", orderDetail.getReason());
                    paymentBundle.putString("offlineImage", orderDetail.getOfflineImg());
                    ActivityNavigator.startActivity(ConfirmRemitMoneyActivity.class, paymentBundle);
                } else {
                    // When payNum is 0 or 1, the order goes to PayActivity with payNum. A higher
                    // payNum goes to the split-payment list, which gets only orderId and goodName.
                    if (orderDetail.getPayNum() <= 1) {
                        paymentBundle.putInt("payNum", orderDetail.getPayNum());
                        ActivityNavigator.startActivity(PayActivity.class, paymentBundle);
                    } else {
                        ActivityNavigator.startActivity(PaySplitInfoListActivity.class, paymentBundle);
                    }
                }
                break;
            case R.id.btn_confirm_receive:
                // actionType must be set before the dialog is shown, because the Yes handler reads
                // it to choose between finishOrder and cancelOrder.
                actionType = 1;
                dialogMessage.setText("确认已收货?");
                dialogPlus.show();
                break;
            case R.id.btn_cancel:
                dialogMessage.setText("确定要取消该订单吗？");
                actionType = 0;
                dialogPlus.show();
                break;
            case R.id.tv_express_info_copy:
                // Copies the express number from the order that was last shown.
                CommonUtil.copyToClipboard(this, orderDetail.getExpressSn());
                showMessage("复制成功");
                break;

            default:
                break;
        }
    }

    /**
     * Builds a centred dialog from the common layout on a transparent background and sends its
     * clicks to onDialogButtonClicked. It also caches the message view so callers can change the
     * prompt text.
     */
    void initDialog() {
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> OrderDetailActivity.this.onDialogButtonClicked(dialog, view))
                .create();
        View dialogLayout = dialogPlus.findViewById(R.id.message);
        dialogMessage = ((TextView) dialogLayout);
    }

    /**
     * Yes calls cancelOrder when actionType is 0 and finishOrder for any other value, then
     * dismisses the dialog. No only dismisses it. Clicks on other views are ignored.
     */
    private void onDialogButtonClicked(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                if (actionType == 0) {
                    mPresenter.cancelOrder(orderId);
                } else {
                    mPresenter.finishOrder(orderId);
                }
                dialog.dismiss();
                break;
            case R.id.no:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderDetailBean order) {
        viewLoadingPlace.setVisibility(View.GONE);
        this.orderDetail = order;
        // payMode 为 2 或 4 时，订单状态统一按 1 处理
        if (payMode == 2 || payMode == 4) {
            // orderDetail is the same object as order, so the status switch below reads the
            // overridden value. For example, payMode 2 on an order whose status is 0 renders as
            // awaiting shipment.
            orderDetail.setStatus(1);
        }

        goodsName = order.getGoodsName();
        goodsQuantity = order.getQuantity();
        tvPersonInfo.setText(order.getReceiver() + "  " + CommonUtil.maskPhone(order.getMobile()));
        tvAddressInfo.setText(order.getAddress());
        // Every status starts from these defaults and then turns on only the views it needs. A
        // status outside 0 to 4 keeps the defaults unchanged.
        tvRemainingTime.setVisibility(View.GONE);
        btnPurchaseAgain.setVisibility(View.GONE);
        btnPay.setVisibility(View.GONE);
        btnConfirmReceive.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        flButtonContainer.setVisibility(View.VISIBLE);
        flPayType.setVisibility(View.VISIBLE);
        flPayTime.setVisibility(View.GONE);
        tvPayMoneyAmount.setText("实付金额：¥" + CommonUtil.formatMoney(order.getPayAmount()));
        switch (order.getStatus()) {
            case 0://待付款
                flPayType.setVisibility(View.GONE);
                flPayTime.setVisibility(View.GONE);
                tvRemainingTime.setVisibility(View.VISIBLE);
                tvRemainingTime.setText(order.getNoPayTime());

                tvStatus.setText("待付款");
                btnPay.setVisibility(View.VISIBLE);
                // A split payment (payNum above 1) hides the cancel button and shows the pay type
                // row; a single payment shows the cancel button instead.
                if (order.getPayNum() > 1) {
                    btnCancel.setVisibility(View.GONE);
                    flPayType.setVisibility(View.VISIBLE);
                } else {
                    btnCancel.setVisibility(View.VISIBLE);
                }
                //审核
                if (order.getAuditStatus() == 0 && order.getPayModelId() == 3) {
                    flButtonContainer.setVisibility(View.GONE);
                    tvStatus.setText("审核中");
                    tvRemainingTime.setVisibility(View.GONE);
                    flPayType.setVisibility(View.VISIBLE);
                }
                tvPayMoneyAmount.setText("付款金额：¥" + CommonUtil.formatMoney(order.getPayAmount()));
                // This only sets an early state for the pay time row; the pay time check after the
                // switch hides the row again whenever the pay time is empty.
                if (order.getPayTime().equals("")) {
                    flPayTime.setVisibility(View.GONE);
                } else {
                    flPayTime.setVisibility(View.VISIBLE);
                }
                break;
            case 1://待发货
                flButtonContainer.setVisibility(View.GONE);
                flPayTime.setVisibility(View.VISIBLE);

                tvStatus.setText("待发货");
                break;
            case 2://已发货
                btnConfirmReceive.setVisibility(View.VISIBLE);
                tvStatus.setText("已发货");
                flPayTime.setVisibility(View.VISIBLE);
                break;
            case 3://已完成
                flButtonContainer.setVisibility(View.GONE);

                tvStatus.setText("已完成");
                flPayTime.setVisibility(View.VISIBLE);
                break;
            case 4://已取消
                flPayTime.setVisibility(View.GONE);
                flPayType.setVisibility(View.GONE);
                // A cancelled order hides the amount paid and all action buttons.
                tvPayMoneyAmount.setVisibility(View.GONE);
                flButtonContainer.setVisibility(View.GONE);
                tvStatus.setText("已取消");
                if (order.getPayModelId() == 3) {
                    flPayType.setVisibility(View.GONE);
                }
                break;
        }
        // Loads only the first URL from the comma-separated images string. For example,
        // "a.jpg,b.jpg" loads a.jpg, and a string with no comma loads as a single URL.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(order.getGoodsImages().split(",")[0]).imageView(ivGoodImage).build());
        tvGoodName.setText(order.getGoodsName());
        tvGoodTitle.setText(order.getGoodsTitle());
        tvGoodPrice.setText("¥" + CommonUtil.formatMoney(order.getGoodsNowPrice()));
        tvGoodQuantity.setText("X" + order.getQuantity());
        tvAmount.setText("总计：¥" + CommonUtil.formatMoney(order.getAmount()));
        tvSn.setText(order.getSn());
        tvCreateTime.setText(order.getCreateTime());
        // This decides the final visibility of the pay type row, replacing whatever the status
        // switch set: the row shows only when a pay model name exists, and cancelled remittance
        // orders hide it again just below.
        if (!TextUtils.isEmpty(order.getPayModelName())) {
            flPayType.setVisibility(View.VISIBLE);
        } else {
            flPayType.setVisibility(View.GONE);
        }
        if (order.getPayModelId() == 3 && order.getStatus() == 4) {
            flPayType.setVisibility(View.GONE);
        }
        // A split payment appends its count in brackets; for example, payNum 3 adds (3笔) after the
        // model name.
        tvPayType.setText(order.getPayModelName() + (order.getPayNum() <= 1 ? "" : ("(" + order.getPayNum() + "笔)")));
        if (!order.getPayTime().equals("")) {
            tvPayTime.setText(order.getPayTime());
        } else {
            flPayTime.setVisibility(View.GONE);
        }
        // The express row and container appear only when an express name is present, but the
        // tracking-number text is set in either case.
        if (order.getExpressName().equals("")) {
            tvExpressInfo.setVisibility(View.GONE);
            llExpressContainer.setVisibility(View.GONE);
        } else {
            tvExpressInfo.setVisibility(View.VISIBLE);
            llExpressContainer.setVisibility(View.VISIBLE);
        }
        tvExpressInfo.setText("快递单号:" + order.getExpressSn());
        // An empty remark hides its row; nothing in this method shows the row again.
        if (order.getRemark().equals("")) {
            flRemark.setVisibility(View.GONE);
        }
        tvRemark.setText(order.getRemark());
        // The wallet, subsidy and coupon rows are only ever made visible here, for non-zero
        // amounts; their hidden state comes from elsewhere.
        if (order.getBalanceAmount() != 0) {
            flWalletBalance.setVisibility(View.VISIBLE);
        }
        if (order.getPurchaseAmount() != 0) {
            flSubsidy.setVisibility(View.VISIBLE);
        }

        if (order.getCouponAmount() != 0) {
            flCoupon.setVisibility(View.VISIBLE);
        }
        // Deductions are shown with a leading minus sign; a zero amount is still formatted even
        // when its row stays hidden.
        tvOrderAllMoney.setText("总计：¥" + CommonUtil.formatMoney(order.getAmount()));
        tvUseWalletMoney.setText("-¥" + CommonUtil.formatMoney(order.getBalanceAmount()));
        tvUseCouponMoney.setText("-¥" + CommonUtil.formatMoney(order.getCouponAmount()));
        tvUseSubsidyMoney.setText("-¥" + CommonUtil.formatMoney(order.getPurchaseAmount()));
        // 购物车 结算多个商品视图
        if (order.getOrdersItemList().size() != 0) {
            llSingleGoodInfo.setVisibility(View.GONE);
            rlMultiGoodInfo.setVisibility(View.VISIBLE);
            OrderDetailCartListAdapter orderDetailCartListAdapter = new OrderDetailCartListAdapter(R.layout.item_order_detail_multi_good_list, order.getOrdersItemList());
            // Vertical scrolling is turned off, so the list does not scroll on its own inside the
            // page.
            rvMultiGoodInfo.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    // Any exception thrown while laying out the children is caught and dropped, so
                    // a layout failure leaves the list partly drawn instead of crashing the
                    // screen.
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (Exception e) {
                        // 忽略布局异常
                    }
                }
            });
            rvMultiGoodInfo.setAdapter(orderDetailCartListAdapter);
        }
    }


    @Override
    public void showOrderEmpty() {
        EventBus.getDefault().post(orderId, "order_list_remove");
    }

    @Override
    public void showOrderError() {
        EventBus.getDefault().post(orderId, "order_list_cancel");
    }

    //支付成功后返回，刷新数据
    @Subscriber(tag = "order_list_pay")
    public void paySuccess(int id) {
        // Loads the id carried by the event rather than the orderId field, so whichever id is
        // posted is the one shown here.
        mPresenter.loadOrderDetail(id);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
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

}
