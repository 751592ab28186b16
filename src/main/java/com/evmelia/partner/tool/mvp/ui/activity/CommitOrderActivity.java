/*
 * Runs the order confirmation screen for either a single good (requestType 1) or a set of cart
 * items (any other requestType). initData reads the intent extras and asks the presenter for order
 * info. The presenter's reply lands in showOrderInfo or showCartOrderInfo, and each of these calls
 * refreshOrderInfo; that asks the presenter to recalculate, and the result comes back in
 * showOrderCalculation as calculateBean. Quantity, coupon, address and the wallet and subsidy
 * switches are shared fields that each recalculation and the final commitOrder call read.
 * Submitting when a balance deduction is non-zero goes through a six-digit pay password popup, and
 * a successful commit ends in showDeliveryMode, which leaves for the payment or order detail
 * screen.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.PasswordInputView;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderCartGetInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderGetInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopOrderCalculateBean;
import com.evmelia.partner.tool.mvp.presenter.CommitOrderPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.CommitOrderCartListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.DaggerCommitOrderComponent;

import app.mvp.contract.CommitOrderView;

import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

import com.zyyoona7.popup.EasyPopup;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * 创建订单信息首页
 */
public class CommitOrderActivity extends MyBaseActivity<CommitOrderPresenter> implements CommitOrderView, KeyboardUtils.OnSoftInputChangedListener {
    /**
     * Receiver name plus masked mobile, filled from the loaded order info or from an address
     * picked on the address list screen.
     */
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_good_image)
    ImageView ivGoodImage;
    /**
     * Editable quantity for the single-good layout; its TextWatcher keeps the quantity field in
     * step with the typed text.
     */
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    @BindView(R.id.tv_good_sale_quantity)
    TextView tvGoodSaleQuantity;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_order_coupon_status)
    TextView tvOrderCouponStatus;
    /**
     * Toggles useWalletMoney and triggers a recalculation; showOrderCalculation disables it when
     * the total balance formats to 0.00.
     */
    @BindView(R.id.cb_use_wallet_money)
    CheckBox cbUseWalletMoney;
    @BindView(R.id.tv_user_wallet_info)
    TextView tvUserWalletInfo;
    @BindView(R.id.rl_address_info)
    RelativeLayout rlAddressInfo;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.ll_single_good_info)
    LinearLayout llSingleGoodInfo;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv_cart_list)
    RecyclerView rvCartList;
    @BindView(R.id.tv_no_address)
    TextView tvNoAddress;
    @BindView(R.id.cb_use_subsidy_money)
    CheckBox cbUseSubsidyMoney;
    @BindView(R.id.tv_subsidy_info)
    TextView tvSubsidyInfo;
    /**
     * Holds the subsidy checkbox; shown for cart orders only when the cart info's purchase flag is
     * set.
     */
    @BindView(R.id.fl_use_subsidy_money)
    FrameLayout flUseSubsidyMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.et_commit_order_remark)
    EditText etCommitOrderRemark;

    private PasswordInputView payPwdInputView;
    private ImageView closePopImage;
    private EasyPopup payPwdPopup;
    /**
     * Set only by showCartOrderInfo, so it stays null on the single-good path; showDeliveryMode
     * uses it to build the goods name.
     */
    CommitOrderCartGetInfoBean cartInfoBean;

    LinearLayout knowButtonLayout, payPwdButtonLayout;


    /**
     * addressId is sent with commitOrder and comes from the loaded info or the address picker;
     * minQuantity and addQuantity are the good's minimum and step, used by the +/- buttons and the
     * keyboard-close correction.
     */
    private int goodId, orderId, addressId, minQuantity, addQuantity;
    /**
     * True only after the presenter reports status 1 or the password-changed event says so; it
     * decides whether commit opens the password popup or sends the user to set a password.
     */
    private boolean payPwdSet;
    private int againGoodsNum = -1; //再来一单数量
    /**
     * Latest calculation result; null until the first reply, and commit is ignored while it is
     * null.
     */
    private ShopOrderCalculateBean calculateBean;
    private CommitOrderGetInfoBean.GoodsBean goodsBean;
    private DialogPlus pwdErrorDialog;
    private boolean useWalletMoney = true, useSubsidyMoney = true;
    private String totalBalance = "0";
    /**
     * Sent with every calculation and commit; replaced by the id of a coupon picked on the coupon
     * screen, and set back to 0 when the quantity changes, unless it is -1.
     */
    private int couponId = 0;
    /**
     * Stays empty unless the password popup completes, so commits without a balance deduction send
     * an empty password.
     */
    private String payPassword = "";
    private String totalPurchaseAmount = "0";

    /**
     * Quantity captured when the soft keyboard opens, compared on close to decide whether the
     * coupon choice must be reset.
     */
    private int lastQuantity;
    /**
     * For single goods this starts from the goodQuantity extra; for carts the item quantities are
     * added onto that value.
     */
    private int quantity;
    private CommitOrderCartListAdapter cartListAdapter;
    /**
     * 1 selects the single-good flow; any other value selects the cart flow and is passed as-is to
     * the presenter.
     */
    private int requestType = 1;
    private String cartIds = "";

    // 初始化地址
    private void fillAddress(AddressInfoBean info) {
        // A null result shows the no-address hint but keeps the earlier addressId and texts.
        if (info != null) {
            tvNoAddress.setVisibility(View.GONE);
            tvPersonInfo.setText(info.getName() + " (" + CommonUtil.maskMobile(info.getMobile()) + ")");
            tvAddressInfo.setText(info.getArea() + " " + info.getAddress());
            addressId = info.getId();
        } else {
            tvNoAddress.setVisibility(View.VISIBLE);
        }
    }

    // 更新金额
    private void refreshOrderInfo() {
        // The loading dialog is shown here; the calculation reply is expected to close it via
        // hideLoading.
        showLoading();
        // The switches are sent as 1/0 flags, e.g. wallet on and subsidy off sends 0 for subsidy
        // and 1 for wallet; cartIds is empty on the single-good path.
        mPresenter.calculateOrder(requestType, goodId, couponId, useSubsidyMoney ? 1 : 0, useWalletMoney ? 1 : 0, quantity, cartIds);
    }


    @SuppressLint("WrongConstant")
    private void initPayPasswordDialog() {
        // The popup cannot be closed by touching outside, so it closes only through the close
        // icon, a completed password or an order error.
        payPwdPopup = EasyPopup.create()
                .setContentView(CommitOrderActivity.this, R.layout.pop_commit_order_confirm_pay_pwd)
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();


        payPwdPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        payPwdPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The password view is focused up front so the keyboard can target it when the popup
        // appears.
        payPwdInputView = payPwdPopup.findViewById(R.id.commit_order_pay_pwd_edit);
        payPwdInputView.setFocusable(true);
        payPwdInputView.setFocusableInTouchMode(true);
        payPwdInputView.requestFocus();
        closePopImage = payPwdPopup.findViewById(R.id.iv_pop_close);
        closePopImage.setOnClickListener(this::onPopCloseClick);
        payPwdInputView.setOnFinishListener(this::onPayPasswordFinished);
        TextView forgetPwdTv = payPwdPopup.findViewById(R.id.tv_forget_pwd);
        forgetPwdTv.setOnClickListener(CommitOrderActivity::onForgetPwdClick);

        // Shows commit errors; its no/yes buttons are handled in onPwdErrorDialogClick, and the
        // know button only closes it.
        pwdErrorDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_pwd_error))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onPwdErrorDialogClick)
                .create();

        knowButtonLayout = (LinearLayout) pwdErrorDialog.findViewById(R.id.ll_know_button);
        payPwdButtonLayout = (LinearLayout) pwdErrorDialog.findViewById(R.id.ll_pay_pwd_button);

        knowButtonLayout.setOnClickListener(this::onPwdErrorKnowClick);
    }

    // 点击 可用零钱 查看金额
    private void onWalletCheckChanged(CompoundButton buttonView, boolean isChecked) {

        // Each toggle starts a new server calculation, so the shown amounts always come from the
        // presenter, not from local math.
        useWalletMoney = isChecked;
        refreshOrderInfo();
    }

    private void onSubsidyCheckChanged(CompoundButton buttonView, boolean isChecked) {

        useSubsidyMoney = isChecked;
        refreshOrderInfo();
    }

    private void onPopCloseClick(View button) {
        resetPayPasswordInput();
    }

    private static void onForgetPwdClick(View view) {
    }

    private void onPayPasswordFinished() {
        // Commits only on exactly six characters; shorter input leaves the popup open.
        if (payPwdInputView.getText().toString().length() == 6) {
            payPassword = payPwdInputView.getText().toString();

            // Amounts are taken from the last calculateBean, so they match what the user saw; the
            // remark text is sent as typed.
            mPresenter.commitOrder(requestType, goodId, quantity, addressId, calculateBean.getPayAmount(), couponId,
                    calculateBean.getCouponAmount(), calculateBean.getBalanceAmount(), payPassword, calculateBean.getPurchaseAmount(),
                    cartIds, etCommitOrderRemark.getText().toString());
            // Runs right after the request is sent, so the popup closes and the typed password is
            // cleared before the result arrives.
            resetPayPasswordInput();
        }
    }

    private void resetPayPasswordInput() {
        // Hides the keyboard before dismissing, so it does not stay up over the order screen.
        KeyboardUtils.hideSoftInput(payPwdInputView);
        payPwdInputView.getText().clear();
        payPwdPopup.dismiss();
    }

    private void onPwdErrorDialogClick(DialogPlus dialog, View click) {
        switch (click.getId()) {
            // The no button reopens the password popup so the user can enter the password again.
            case R.id.no:
                showPayPasswordPopup();

                break;
            case R.id.yes:
                // The yes button opens the password setup screen with type 2, the same screen and
                // type that commit uses when no password is set.
                Bundle setPayPwdBundle = new Bundle();
                setPayPwdBundle.putInt("type", 2);
                ActivityNavigator.startActivity(SetPwdActivity.class, setPayPwdBundle);
                break;
            default:
        }
    }

    private void onPwdErrorKnowClick(View view) {
        pwdErrorDialog.dismiss();
    }

    private void showPayPasswordPopup() {
        // The error dialog is closed first so that it and the popup are never on screen together.
        if (pwdErrorDialog.isShowing()) {
            pwdErrorDialog.dismiss();
        }
        payPwdPopup.showAtLocation(findViewById(R.id.ll_container), Gravity.BOTTOM, 0, 0);

        // The 300 ms delay gives the popup time to appear before the keyboard is raised on the
        // password view.
        new Handler().postDelayed(this::hideSoftInput, 300);
    }

    private void hideSoftInput() {
        KeyboardUtils.showSoftInput(payPwdInputView);
    }

    @Override
    public void showOrderCalculation(ShopOrderCalculateBean calculateBean) {
        this.calculateBean = calculateBean;
        totalBalance = calculateBean.getTotalBalance();
        totalPurchaseAmount = calculateBean.getTotalPurchaseAmount();

        // A zero total balance turns the wallet option off; setChecked(false) on a checked box
        // fires onWalletCheckChanged, which starts one more calculation without the wallet.
        if (CommonUtil.formatMoney(totalBalance).equals("0.00")) {
            cbUseWalletMoney.setChecked(false);
            cbUseWalletMoney.setEnabled(false);
            useWalletMoney = false;
        }

        SpanUtils spanUtils = new SpanUtils();
        // Red text shows the amount deducted, grey text shows the total balance, e.g.
        // "抵扣5.00元/可用余额20.00元".
        spanUtils.append("抵扣" + CommonUtil.formatMoney(calculateBean.getBalanceAmount()) + "元").setForegroundColor(Color.parseColor("#C40C24"))
                .append("/可用余额" + CommonUtil.formatMoney(calculateBean.getTotalBalance()) + "元").setForegroundColor(Color.parseColor("#333333"));
        tvUserWalletInfo.setText(spanUtils.create());
        tvAmount.setText("实付款:" + CommonUtil.formatMoney(calculateBean.getPayAmount()) + "元");
        tvAllMoney.setText("¥" + CommonUtil.formatMoney(calculateBean.getTotalAmount()));
    }

    @Override
    public void showDeliveryMode(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putInt("orderType", 0);

        if (goodsBean != null) {
            bundle.putString("goodName", goodsBean.getName());
        } else if (cartInfoBean != null) {
            // For carts the name is the single item's name, or the first item's name plus the item
            // count, e.g. three items give "A等3种商品".
            bundle.putString("goodName", cartInfoBean.getCartList().size() == 1 ? cartInfoBean.getCartList().get(0).getGoodsName() : (cartInfoBean.getCartList().get(0).getGoodsName() + "等" + cartInfoBean.getCartList().size() + "种商品"));

        }

        // 实付为0时直接进入订单详情，否则进入支付页
        if (CommonUtil.formatMoney(calculateBean.getPayAmount()).equals("0.00")) {
            ActivityNavigator.startActivity(OrderDetailActivity.class, bundle);
        } else {
            ActivityNavigator.startActivity(PayActivity.class, bundle);
        }
        // Finishing here means going back from the next screen does not return to this order form.
        finish();
    }

    @Override
    public void showCommitResult(int status) {
        // Only status 1 counts as a set password; any other value clears the flag.
        payPwdSet = status == 1;
    }

    @Override
    public void showOrderError(String message) {
        resetPayPasswordInput();
        // Shows the button row with the retry and set-password choices instead of the single know
        // button.
        payPwdButtonLayout.setVisibility(View.VISIBLE);
        knowButtonLayout.setVisibility(View.GONE);
        TextView messageTex = (TextView) pwdErrorDialog.findViewById(R.id.message);
        messageTex.setText(message);
        pwdErrorDialog.show();
    }

    /**
     * EventBus handler for the tag_change_pay_ps_success event; it updates the flag and closes the
     * error dialog if one is showing.
     */
    @Subscriber(tag = "tag_change_pay_ps_success")
    public void PayPasswordSetSuccess(boolean payPwdSet) {
        this.payPwdSet = payPwdSet;
        if (pwdErrorDialog != null && pwdErrorDialog.isShowing()) {
            pwdErrorDialog.dismiss();
        }
    }

    @Override
    public void showOrderInfo(CommitOrderGetInfoBean infoBean) {
        // Only this single-good path sets goodsBean, and onSoftInputChanged stops early while it
        // is null.
        goodsBean = infoBean.getGoods();
        goodId = goodsBean.getId();
        if (infoBean.getAddr() != null) {
            tvNoAddress.setVisibility(View.GONE);
            tvPersonInfo.setText(infoBean.getAddr().getName() + "  " + CommonUtil.maskMobile(infoBean.getAddr().getMobile()));
            tvAddressInfo.setText(infoBean.getAddr().getArea() + " " + infoBean.getAddr().getAddress());
            addressId = infoBean.getAddr().getId();
        } else {
            // Without an address, commit stays disabled until an address comes back from the
            // picker.
            btnCommit.setEnabled(false);
        }
        tvGoodName.setText(infoBean.getGoods().getName());
        tvGoodTitle.setText(infoBean.getGoods().getTitle());
        tvGoodPrice.setText("¥" + CommonUtil.formatMoney(infoBean.getGoods().getNowPrice()));
        // Images is a comma-separated list; only the first entry is loaded.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(infoBean.getGoods().getImages().split(",")[0])
                .imageView(ivGoodImage)
                .build());
        minQuantity = infoBean.getGoods().getMin();
        addQuantity = infoBean.getGoods().getAddNum();

        // Puts the intent quantity into the field, placing the cursor at its end, before the first
        // calculation.
        etQuantity.setText(quantity + "");
        etQuantity.setSelection(etQuantity.getText().toString().length());
        refreshOrderInfo();
    }

    @Override
    public void showCartOrderInfo(CommitOrderCartGetInfoBean infoBean) {
        cartInfoBean = infoBean;

        if (infoBean.isPurchaseFlag()) {
            flUseSubsidyMoney.setVisibility(View.VISIBLE);
        } else {
            flUseSubsidyMoney.setVisibility(View.GONE);
        }
        if (infoBean.getAddr() != null) {
            tvNoAddress.setVisibility(View.GONE);
            tvPersonInfo.setText(infoBean.getAddr().getName() + "  " + CommonUtil.maskMobile(infoBean.getAddr().getMobile()));
            tvAddressInfo.setText(infoBean.getAddr().getArea() + " " + infoBean.getAddr().getAddress());
            addressId = infoBean.getAddr().getId();
        } else {
            btnCommit.setEnabled(false);
        }
        cartIds = infoBean.getCartIds();
        // Adds each cart line's quantity onto the current value, e.g. lines of 2 and 3 with no
        // goodQuantity extra give 5.
        for (CommitOrderCartGetInfoBean.CartListBean cartListBean : infoBean.getCartList()) {
            quantity += cartListBean.getQuantity();
        }

        refreshOrderInfo();
        cartListAdapter = new CommitOrderCartListAdapter(R.layout.item_commit_order_cart_list, infoBean.getCartList());
        rvCartList.setAdapter(cartListAdapter);
        btnCommit.setText("提交订单(" + quantity + ")");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commit_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        setTitle("确认订单");
        // getExtras() is read without a null check, so the starting intent must carry extras.
        goodId = getIntent().getExtras().getInt("goodId");
        orderId = getIntent().getExtras().getInt("orderId");
        againGoodsNum = getIntent().getExtras().getInt("againGoodsNum", -1);
        requestType = getIntent().getExtras().getInt("requestType", 1);
        // A missing goodQuantity reads as 0, and then the commit button keeps its layout text.
        quantity = getIntent().getExtras().getInt("goodQuantity");

        tvGoodSaleQuantity.setText("X" + quantity);

        if (quantity != 0) {

            btnCommit.setText("提交订单(" + quantity + ")");
        }

        // The single-good request sends the good and quantity; the cart request sends nulls for
        // both.
        if (requestType == 1) {
            mPresenter.loadOrderInfo(requestType, goodId, quantity);
        } else {
            // The cart list replaces the single-good block.
            initCartListLayout();
            llSingleGoodInfo.setVisibility(View.GONE);
            rvCartList.setVisibility(View.VISIBLE);
            mPresenter.loadOrderInfo(requestType, null, null);
        }

        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Strips one leading zero, e.g. "05" becomes "5"; editing s re-runs this watcher
                // with the new text.
                if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                    s.replace(0, 1, "");
                }

                if (s.length() != 0 && Integer.valueOf(s.toString()) >= 0) {
                    quantity = Integer.valueOf(s.toString());
                } else {
                    // An empty field is rewritten to "0", which re-runs the watcher and sets
                    // quantity to 0.
                    etQuantity.setText("0");
                    etQuantity.setSelection(String.valueOf(0).length());
                    quantity = 0;
                }

            }
        });

        cbUseWalletMoney.setOnCheckedChangeListener(this::onWalletCheckChanged);
        cbUseSubsidyMoney.setOnCheckedChangeListener(this::onSubsidyCheckChanged);

        // Built last, after the listeners, so the popup and error dialog exist before any commit
        // or error callback can use them.
        initPayPasswordDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; request code 10 is the address picker and 11 the coupon
        // picker, matching the codes used in onViewClicked.
        if (resultCode == -1) {
            if (requestCode == 10) {
                AddressInfoBean info = data.getParcelableExtra("addressInfo");
                fillAddress(info);
                // Re-enables commit that showOrderInfo or showCartOrderInfo disabled when no
                // address was found.
                btnCommit.setEnabled(true);
            } else if (requestCode == 11) { //优惠券选择返回
                ShopCouponBean shopCouponBean = data.getParcelableExtra("couponInfo");
                couponId = shopCouponBean.getId();
                refreshOrderInfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in both onPause and onDestroy pairs with the registration in onResume, so
        // keyboard callbacks arrive only while the screen is in front.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.registerSoftInputChangedListener(this, this);
    }

    @OnClick({R.id.rl_address_info, R.id.iv_minus, R.id.iv_add, R.id.btn_commit, R.id.fl_shop_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Repeated taps within the throttle window are dropped, so one tap sends one
                // commit.
                if (ClickThrottle.shouldThrottle(view.getId(), this)) return;
                if (calculateBean == null) {
                    return;
                }
                // 使用余额抵扣时需要先输入支付密码
                if (!CommonUtil.formatMoney(calculateBean.getBalanceAmount()).equals("0.00")) {
                    if (payPwdSet) {
                        showPayPasswordPopup();
                    } else {
                        showMessage("请先设置支付密码");
                        Bundle setPayPwdBundle = new Bundle();
                        setPayPwdBundle.putInt("type", 2);
                        ActivityNavigator.startActivity(SetPwdActivity.class, setPayPwdBundle);
                    }
                } else {
                    mPresenter.commitOrder(requestType, goodId, quantity, addressId, calculateBean.getPayAmount(), couponId, calculateBean.getCouponAmount(), calculateBean.getBalanceAmount(), payPassword, calculateBean.getPurchaseAmount(), cartIds, etCommitOrderRemark.getText().toString());
                }
                break;

            case R.id.fl_shop_coupon:
                // The coupon screen gets the current good and quantity; its pick returns through
                // onActivityResult with code 11.
                Intent couponIntent = new Intent(this, ShopCouponOrderActivity.class);
                couponIntent.putExtra("goodId", goodId);
                couponIntent.putExtra("quantity", quantity);
                startActivityForResult(couponIntent, 11);
                break;
            case R.id.iv_minus:
                // Steps down only if the result stays at or above the minimum, e.g. min 2, step 3:
                // 5 becomes 2, while 4 stays 4; a recalculation runs either way.
                if (quantity - addQuantity >= minQuantity) {
                    quantity -= addQuantity;
                    etQuantity.setText(quantity + "");
                    etQuantity.setSelection(etQuantity.getText().toString().length());
                }
                if (couponId != -1) {
                    couponId = 0; //选择数量统一默认不使用优惠券
                }
                refreshOrderInfo();
                break;
            case R.id.iv_add:
                // No upper bound is applied here; the server calculation works on whatever
                // quantity results.
                quantity += addQuantity;
                etQuantity.setText(quantity + "");
                etQuantity.setSelection(etQuantity.getText().toString().length());
                if (couponId != -1) {
                    couponId = 0; //选择数量统一默认不使用优惠券
                }
                refreshOrderInfo();
                break;
            case R.id.rl_address_info:
                Intent intent = new Intent(this, MyAddressListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 10);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.debugInfo("调用键盘---->" + height);
        // A positive height means the keyboard opened, so only the starting quantity is saved; the
        // correction runs when it closes.
        if (height > 0) {
            lastQuantity = quantity;
            return;
        }

        if (goodsBean == null) return;

        //处理购买的数量不符合最近整数倍的规则
        int lastNum;
        if (quantity > minQuantity) {
            lastNum = quantity - minQuantity;
            // Rounds down to the nearest allowed value, e.g. min 2, step 3, typed 7: the extra 5
            // leaves 2, so quantity becomes 5.
            if (lastNum % addQuantity != 0) { //如果超出最小倍数，是不是整数
                quantity = quantity - lastNum % addQuantity;
                showMessage("购买数量不符合规范，已自动为您校正");
                etQuantity.setText(quantity + "");
            }
        } else { //没有最小倍数，自动提最小值
            // Anything at or below the minimum is set to the minimum, e.g. typed 1 with min 2
            // becomes 2.
            quantity = minQuantity;
            etQuantity.setText(quantity + "");
        }
        etQuantity.setSelection(etQuantity.getText().toString().length());
        // The coupon is reset only when the corrected quantity differs from the value saved when
        // the keyboard opened.
        if (couponId != -1 && lastQuantity != quantity) {
            couponId = 0; //选择数量统一默认不使用优惠券
        }
        refreshOrderInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this activity and injects the
        // presenter used as mPresenter.
        DaggerCommitOrderComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * 使用 {@link ToastUtils} 显示文本消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    //显示优惠券
    @Override
    public void showCouponSelected(int couponId) {

    }

    private void initCartListLayout() {
        // This layout manager logs and swallows IndexOutOfBoundsException thrown during layout
        // instead of crashing.
        rvCartList.setLayoutManager(new LinearLayoutManager(this) {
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
                //滑动开关，可以按需开启和关闭。
                return false;
            }
        });

    }

}
