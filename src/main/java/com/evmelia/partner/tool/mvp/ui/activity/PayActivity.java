/*
 * Lets the user choose how to pay for one order and then carries out that payment. initData reads
 * the order id, type, name and origin from the intent extras, builds the method list and the
 * password popup, and asks the presenter for the pay list. showPayList then refills the shared
 * lists and picks a default method. The pay button branches on payModelId: balance goes through a
 * six-digit password popup, WeChat and Alipay go through the presenter and its callbacks, and
 * company transfer opens another screen. Results arrive by EventBus, the Alipay handler or
 * showPayStatus, and end in handlePaySuccess or handlePayFailure, which branch on orderFrom.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.PayActivityComponent;
import app.mvp.contract.PayView;
import app.util.ActivityNavigator;
import app.util.AppInstallChecker;
import app.util.CommonUtil;
import app.util.MiniAppManager;

import butterknife.BindView;
import butterknife.OnClick;

import alipay.PayResult;

import com.zyyoona7.popup.EasyPopup;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.PasswordInputView;
import com.evmelia.partner.tool.mvp.model.entity.PayListBean;
import com.evmelia.partner.tool.mvp.model.entity.WxPayInfoBean;
import com.evmelia.partner.tool.mvp.presenter.PayPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.PayListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 *  支付页面
 * orderFrom  0购买订单  1机具变更划拨订单  2零售订单 3H5服务商支付
 */

public class PayActivity extends MyBaseActivity<PayPresenter> implements PayView {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay_type_title)
    TextView tvPayTypeTitle;
    @BindView(R.id.rv_pay_list)
    RecyclerView rvPayList;
    @BindView(R.id.btn_pay)
    Button btnPay;
    private PayListAdapter payListAdapter;
    private DialogPlus payErrorDialog;
    private EasyPopup passwordDialog;
    private PasswordInputView passwordInputView;
    /**
     * The same list instance is handed to PayListAdapter, so showPayList clears and refills it in
     * place and the adapter sees the new items after notifyDataSetChanged.
     */
    private List<PayListBean.PayModelListBean> payModelList = new ArrayList<>();
    /**
     * Keeps this default until showPayList or a tap on a list item changes it.
     */
    private int payModelId =2;  //选择的支付方式 1余额支付 2微信支付 3对公转账 4支付宝支付
    private int orderId; //订单ID
    private int orderType = 0;
    /**
     * Updated by the adapter through setSplitNum and passed to every submitPayment call;
     * getPayResult ignores WeChat results unless it is 1.
     */
    private int splitNum = 1; // 1 为一次性支付
    /**
     * Shared by reference with the adapter, like payModelList.
     */
    private List<PayListBean.SlipListBean> slipList = new ArrayList<>();
    private boolean balanceEnough;  //余额是否足够
    private boolean passwordSet;   //余额支付是否设置密码了
    private ImageView closeImage; //支付关闭按钮
    LinearLayout payPwdButtonLayout;
    LinearLayout knowButtonLayout;
    private PayListBean payListBean;
    private String orderSn;
    private String goodName;
    /**
     * Read from the "orderFrom" extra, defaulting to 0. It decides which success and failure path
     * runs.
     */
    private int orderFrom = 0;



    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        // payListBean stays null until showPayList runs, so taps before the list loads do nothing.
        if (payListBean == null)
            return;
        // Balance payment needs both balanceEnough, set in showPayList, and passwordSet, set by
        // showPayResult or the password-set event.
        if (payModelId == 1) {  //余额支付
            if (balanceEnough){
                if (passwordSet){
                    showPayPasswordPopup();
                }else {
                    showMessage("请先设置支付密码");
                    Bundle bundle1 =new Bundle();
                    bundle1.putInt("type", 2); //设置支付密码
                    ActivityNavigator.startActivity(SetPwdActivity.class,bundle1);
                }
            }else {
                showMessage("余额不足");
            }
        } else if (payModelId == 2) {   //微信支付
            // WeChat sends an empty password; the presenter's reply comes back in showWxPay.
            mPresenter.submitPayment(orderId, "", orderType,payListBean.getAmount(), payModelId,splitNum);
        } else if (payModelId == 3) {   //对公转账
            Bundle bundle =new Bundle();
            bundle.putInt("orderId", orderId);
            // The transfer screen gets the amount as a plain decimal string, and this screen stays
            // open behind it.
            bundle.putString("amount", CommonUtil.formatPlainDecimal(payListBean.getAmount()));
            bundle.putInt("payModelId", 3);
            bundle.putString("goodName",goodName);
            bundle.putString("orderSn",orderSn);

            ActivityNavigator.startActivity(ConfirmRemitMoneyActivity.class,bundle);
        }else if (payModelId==4){
                // The signed order string for Alipay comes back through showPayOrderNo.
                if (!CommonUtil.isAlipayInstalled(this)){
                    showMessage("未安装支付宝");
                }else {
                    mPresenter.submitPayment(orderId, "", orderType,payListBean.getAmount(), payModelId,splitNum);
                }
        }

    }

    //微信支付结果的返回
    @Subscriber(tag = "wx_pay_result")
    public void getPayResult(int result) {
        if (splitNum!=1) {  //不是一次性支付的
            return;
        }
        hideLoading();
        // 0 means success, 1 means error and -2 means cancelled; any other code only hides the
        // loading dialog.
        switch (result) {
            case 0:
                showMessage("支付成功");
                handlePaySuccess();
                break;
            case 1:
                showMessage("支付出错");
                handlePayFailure();
                break;
            case -2:
                showMessage("取消支付");
                handlePayFailure();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the adapter when the user picks a split option.
     */
    private void setSplitNum(int splitType) {
        splitNum = splitType;
    }

    @Override
    public void showPayResult(boolean hasPaymentPassword) {
        // Only records whether a payment password exists; it does not show anything.
        this.passwordSet = hasPaymentPassword;

    }
    //显示支付列表
    @Override
    public void showPayList(PayListBean payList) {
        orderSn= payList.getOrdersSn();
        payModelList.clear();
        payListBean = payList;
        // The balance method (id 1) is disabled when bAmount is 0.
        for (PayListBean.PayModelListBean bean : payList.getPayModelList()) {
            if (bean.getId() == 1 && payList.getbAmount()==0) {
                bean.setbEnable(false);
            }
        }
        payModelList.addAll(payList.getPayModelList());
        payListAdapter.setBalance(payList.getBalance());
        tvAmount.setText("¥" + CommonUtil.formatMoney(payList.getAmount()));
        // Example: if bAmount is nonzero, index 0 is selected whatever its id. If bAmount is 0,
        // the first item has id 1 and a second item exists, index 1 is selected. If balance is the
        // only method, nothing is selected and payModelId keeps its earlier value, 2 by default.
        if (payList.getbAmount()!=0){ //余额可用
            payListAdapter.selectPayModel(0);
            payModelId = payModelList.get(0).getId();
            balanceEnough = true;
        }else {
            // Assumes the server sent at least one method; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            if (payModelList.get(0).getId()==1){
                if (payModelList.size()>1){  //有其他支付方式
                    payListAdapter.selectPayModel(1);
                    payModelId = payModelList.get(1).getId();
                }
            }else {
                payListAdapter.selectPayModel(0);
                payModelId = payModelList.get(0).getId();
            }
            balanceEnough = false;
        }

        slipList.clear();
        slipList.addAll(payList.getSplitList());
        // The first split option starts selected when any exist.
        if (slipList.size() != 0) {
            slipList.get(0).setSelect(true);
        }
        // The listener is set again on every load so split choices update splitNum.
        payListAdapter.setSplitNumListener(this::setSplitNum);

        payListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWxPay(WxPayInfoBean wxPayInfo) {
        // Nothing is sent to WeChat if the app is missing, and this check runs before the null
        // check.
        if (!AppInstallChecker.isWeChatInstalled(this)) {
            showMessage("您还没有安装微信");
            return;
        }
        if (wxPayInfo == null) {
            showMessage("服务器返回数据有误，请稍后重试");
            return;
        }
        // The loading dialog stays up until getPayResult hides it.
        showLoading();
        // The server's prepay fields are copied one for one into the PayReq.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = wxPayInfo.getAppid();
        request.partnerId = wxPayInfo.getPartnerid();
        request.prepayId = wxPayInfo.getPrepayid();
        request.packageValue = wxPayInfo.getPackageX();
        request.nonceStr = wxPayInfo.getNoncestr();
        request.timeStamp = wxPayInfo.getTimestamp();
        request.sign = wxPayInfo.getSign();
        wxApi.sendReq(request);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1 is the only message type; runAlipayPay posts it.
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A resultStatus equal to "9000" counts as success; any other status goes
                        // to the failure path.
                        handlePaySuccess();
                    } else {
                        handlePayFailure();
                    }
                    break;
                }
            }
        }

    };

    /**
     * Runs the success step for the order's origin and then always finishes this screen.
     */
    void handlePaySuccess() {
        if (orderFrom == 0) {
            showMessage("支付成功");
            // Posts the orderId to "order_list_pay" subscribers so they can react to the payment.
            EventBus.getDefault().post(orderId, "order_list_pay");
            //关闭界面
            ActivityUtils.finishActivity(CommitOrderActivity.class);
            ActivityUtils.finishActivity(OrderDetailActivity.class);
            Bundle bundle =new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putInt("orderType", 0);
            bundle.putInt("payMode", payModelId);
            ActivityNavigator.startActivity(OrderDetailActivity.class,bundle);
        } else if (orderFrom == 2) {
            showMessage("支付成功");
        } else if (orderFrom == 1) {
            showMessage("转库变更提交成功");
            EventBus.getDefault().post(true, "machine_deliver_success");
            ActivityUtils.finishActivity(ConfirmMachineSwitchActivity.class);
        } else if (orderFrom == 3) {
            // H5 callers get the status as the string "true" through a mini-app event.
            JSONObject map = new JSONObject();
            try {
                map.put("status", "true");
                MiniAppManager.sendEvent("paymentCallbackEvent", map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    void handlePayFailure() {
        // Only origins 0 and 3 act here; for 1 and 2 the screen stays open and nothing is shown.
        if (orderFrom == 0) {
            //关闭界面
            if (ActivityUtils.isActivityExistsInStack(OrderDetailActivity.class) || ActivityUtils.isActivityExistsInStack(OrderListActivity.class)) {
                finish();
                return;
            }
            ActivityUtils.finishActivity(CommitOrderActivity.class);
            ActivityUtils.finishActivity(OrderDetailActivity.class);
            Bundle bundle =new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putInt("orderType", 0);
            ActivityNavigator.startActivity(OrderDetailActivity.class,bundle);
            finish();
        } else if (orderFrom == 2) {

        } else if (orderFrom == 1) {

        } else if (orderFrom == 3) {
            // Reports "false" but does not finish; the callers that need it finish on their own.
            JSONObject map = new JSONObject();
            try {
                map.put("status", "false");
                MiniAppManager.sendEvent("paymentCallbackEvent", map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showPayOrderNo(String orderInfo) {
        // orderInfo is the signed string handed straight to the Alipay SDK.
        startAlipayPay(orderInfo);
    }

    //跳转到分期页面
    @Override
    public void showPayEmpty() {
        // An empty pay result sends the user to the split-payment list with isCommitOrder set to
        // 1, then closes this screen.
        Bundle bundle =new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putInt("payModelId", payModelId);
        bundle.putInt("isCommitOrder", 1);
        ActivityNavigator.startActivity(PaySplitInfoListActivity.class,bundle);
        finish();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection binds mPresenter to this view; it must happen before initData uses
        // mPresenter.
        PayActivityComponent
                .builder()
                .appComponent(appComponent)
                .payViewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        setTitle("选择支付方式");
        // Assumes extras are present; a missing orderId reads as 0.
        orderId = getIntent().getExtras().getInt("orderId");
        orderType = getIntent().getExtras().getInt("orderType", 0);
        goodName=getIntent().getExtras().getString("goodName");
        orderFrom = getIntent().getExtras().getInt("orderFrom", 0);
        //自定义返回按钮  0购买订单  1机具变更划拨订单  2零售订单
        initPayList();
        initPasswordPopup();
        mPresenter.loadPayList(orderType, orderId);
        // Unlike onBackPressed, the toolbar button runs the failure path for origin 0 and posts
        // status "false" for every other origin, then finishes.
        findViewById(R.id.toolbar_back).setOnClickListener(v -> {
            if (orderFrom == 0) {
                handlePayFailure();
            } else {
                JSONObject map = new JSONObject();
                try {
                    map.put("status", "false");
                    MiniAppManager.sendEvent("paymentCallbackEvent", map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message also closes the password popup and clears the typed digits.
        showToastMessage(message);
        dismissPayPopup();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void startAlipayPay(String payInfo) {
        // payV2 blocks while the Alipay UI runs, so it is called on a new thread rather than the
        // UI thread.
        Runnable payRunnable = () -> runAlipayPay(payInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void runAlipayPay(String payInfo) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(PayActivity.this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(payInfo, true);
        // The raw result map is logged, then posted with what 1 so the handler parses it on the
        // main thread.
        Log.i("msp", result.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    //初始化支付列表
    private void initPayList() {
        // An IndexOutOfBoundsException during layout is printed, and the list keeps running
        // instead of crashing.
        rvPayList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter holds the same list instances that showPayList refills.
        payListAdapter = new PayListAdapter(R.layout.item_pay_list, payModelList, slipList);
        rvPayList.setAdapter(payListAdapter);
        payListAdapter.setOnItemClickListener(this::onPayItemClick);
    }


    private void onPayItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping balance when it is too low shows a message and keeps the previous selection.
        if (payModelList.get(position).getId() == 1 && !balanceEnough) {   //点击的余额支付但是余额不足
            showMessage("余额不足");
            return;
        }
        payModelId = payModelList.get(position).getId();
        payListAdapter.selectPayModel(position);
    }

    //设置支付密码成功后更新状态
    @Subscriber(tag = "tag_change_pay_ps_success")
    public void PayPasswordSetSuccess(boolean success) {
        // Sent after a password is set elsewhere; it also closes the error dialog if it is open.
        passwordSet = success;
        if (payErrorDialog != null && payErrorDialog.isShowing()) {
            payErrorDialog.dismiss();
        }
    }

    //支付密码输入弹框
    @SuppressLint("WrongConstant")
    private void initPasswordPopup() {
        // Full screen width, dimmed to 0.4, and it cannot be dismissed by touching outside.
        passwordDialog = EasyPopup.create()
                .setContentView(this, R.layout.pop_commit_order_confirm_pay_pwd)
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f).apply();
        passwordDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        // This value replaces the one set just above, so the popup window resizes for the
        // keyboard.
        passwordDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        passwordInputView = (PasswordInputView) passwordDialog.findViewById(R.id.commit_order_pay_pwd_edit);
        passwordInputView.setFocusable(true);
        passwordInputView.setFocusableInTouchMode(true);
        passwordInputView.requestFocus();

        closeImage = (ImageView) passwordDialog.findViewById(R.id.iv_pop_close);
        closeImage.setOnClickListener(this::onPopCloseClick);
        passwordInputView.setOnFinishListener(this::onPasswordFinished);
        TextView tvForgetPwd = (TextView) passwordDialog.findViewById(R.id.tv_forget_pwd);
        tvForgetPwd.setOnClickListener(PayActivity::onForgetPwdClick);
        // One error dialog serves both showPayError and showPayPasswordError; they switch which
        // button row is visible.
        payErrorDialog =DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_pwd_error))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onErrorDialogClick)
                .create();
        knowButtonLayout= (LinearLayout) payErrorDialog.findViewById(R.id.ll_know_button);
        payPwdButtonLayout= (LinearLayout) payErrorDialog.findViewById(R.id.ll_pay_pwd_button);
        knowButtonLayout.setOnClickListener(this::onErrorKnowClick);
    }

    private static void onForgetPwdClick(View view) {}

    private void onPasswordFinished() {
        // Submits only when exactly 6 characters are entered, always with method id 1, then closes
        // the popup, which clears the input.
        if (passwordInputView.getText().toString().length() == 6) {
            mPresenter.submitPayment(orderId, passwordInputView.getText().toString(), orderType,payListBean.getAmount(), 1,splitNum);
            dismissPayPopup();
        }
    }

    private void onErrorDialogClick(DialogPlus dialog, View view) {
        int vId = view.getId();
        // "no" reopens password entry to retry; "yes" opens the set-password screen with type 2.
        if (vId == R.id.no) {
            showPayPasswordPopup();
        } else if (vId == R.id.yes) {
            Bundle bundle =new Bundle();
            bundle.putInt("type", 2); //设置支付密码
            ActivityNavigator.startActivity(SetPwdActivity.class,bundle);
        }
    }

    private void onPopCloseClick(View view) {
        dismissPayPopup();
    }

    private void onErrorKnowClick(View view) {
        payErrorDialog.dismiss();
    }

    //密码输入
    private void showPayPasswordPopup() {
        // The error dialog is closed first so that only one overlay is shown.
        if (payErrorDialog.isShowing()){
            payErrorDialog.dismiss();
        }
        passwordDialog.showAtLocation(findViewById(R.id.rl_container), Gravity.BOTTOM, 0, 0);
        // The keyboard is requested 300 ms later, after the popup has been shown.
        new Handler().postDelayed(this::showSoftInput, 300);
    }

    private void showSoftInput() {
        KeyboardUtils.showSoftInput(passwordInputView);
    }

    //关闭支付密码弹框
    private void dismissPayPopup() {
        // Clearing the text means the next opening starts with no digits entered.
        KeyboardUtils.hideSoftInput(passwordInputView);
        passwordInputView.getText().clear();
        passwordDialog.dismiss();
    }

    @Override
    public void showPayError(String message) {
        dismissPayPopup();
        // General errors show only the acknowledge row.
        knowButtonLayout.setVisibility(View.VISIBLE);
        payPwdButtonLayout.setVisibility(View.GONE);
        TextView messageTxt=(TextView) payErrorDialog.findViewById(R.id.message);
        messageTxt.setText(message);
        payErrorDialog.show();
    }

    @Override
    public void showPayPasswordError(String message) {
        dismissPayPopup();
        // Password errors show the retry and set-password row instead.
        payPwdButtonLayout.setVisibility(View.VISIBLE);
        knowButtonLayout.setVisibility(View.GONE);
        ((TextView) payErrorDialog.findViewById(R.id.message)).setText(message);
        payErrorDialog.show();
    }

    @Override
    public void showPayStatus(int payStatus) {
        // payStatus is not read; any call runs the success path.
        dismissPayPopup();
        handlePaySuccess();
    }

    @Override
    public void onBackPressed() {
        // Origin 0 runs the failure path, which finishes for that origin. Origin 3 reports "false"
        // and finishes. The rest just finish.
        if (orderFrom == 0) {
            handlePayFailure();
        } else if (orderFrom == 3) {
            JSONObject map = new JSONObject();
            try {
                map.put("status", "false");
                MiniAppManager.sendEvent("paymentCallbackEvent", map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending Alipay result so the success or failure path cannot run after the
        // screen is destroyed.
        if (handler != null) {
            handler.removeMessages(1);
        }
    }
}
