/*
 * Lists the installments of one order and pays the first unpaid one through Alipay or WeChat.
 * initData reads the order id, pay mode and commit flag from the intent and requests the list, and
 * showPaySplitList picks the first entry with status 0 as splitInfoId. The pay button requests
 * payment data, which returns through showPaySplitOrderNo (Alipay, run on a worker thread and
 * reported to payHandler) or showPaySplitWxPay (a WeChat request whose outcome arrives on the
 * wx_pay_result event tag). A successful payment on either path reloads the list, and
 * showPaySplitEmpty hands off to the order details screen.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppInstallChecker;
import app.util.ActivityNavigator;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import alipay.AuthResult;
import alipay.PayResult;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.PaySplitInfoListBean;
import com.evmelia.partner.tool.mvp.model.entity.WxPayInfoBean;
import com.evmelia.partner.tool.mvp.presenter.PaySplitInfoListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.PaySplitInfoListAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di.PaySplitInfoListActivityComponent;

import app.mvp.contract.PaySplitView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.evmelia.partner.tool.app.view.ToastUtils;

public class PaySplitInfoListActivity extends MyBaseActivity<PaySplitInfoListPresenter>
        implements PaySplitView {

    @BindView(R.id.rv_pay_split_info_list)
    RecyclerView rvPaySplitInfoList;
    @BindView(R.id.tv_split_pay)
    TextView tvSplitPay;

    /**
     * The adapter holds this same list object, so showPaySplitList refills it in place and then
     * notifies the adapter.
     */
    private List<PaySplitInfoListBean> splitInfoList = new ArrayList<>();
    /**
     * Stays -1 until showPaySplitList finds an unpaid entry, so the first list request from
     * initData sends -1.
     */
    private int splitInfoId = -1;//编号
    //支付方式，4 为支付宝
    private int payModelId;
    PaySplitInfoListAdapter adapter;
    private int orderId;
    /**
     * When 1, leaving through back or the toolbar's right button opens OrderDetailActivity for
     * orderId before this screen closes.
     */
    private int isCommitOrder;


    /**
     * Built without a Looper argument, so it handles messages on the thread that constructs the
     * activity, the main thread; doAliPay posts the Alipay result here from its worker thread so
     * the toast and the list reload run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that doAliPay got from PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                        // Reloads with the same ids so the list and the next unpaid installment
                        // are picked again from fresh data; any status other than "9000" ends here
                        // with no message.
                        mPresenter.loadSplitInfoList(orderId, splitInfoId, payModelId);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The auth result is joined to the localized text by string concatenation,
                        // so its toString form is what the user sees.
                        showMessage(getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showMessage(getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Values of Message.what that tell payHandler whether msg.obj holds a pay result or an auth
     * result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_split_info_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component with this activity as the
        // PaySplitView, then injects into this activity.
        PaySplitInfoListActivityComponent.builder()
                .appComponent(appComponent)
                .paySplitViewmModule(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.ll_service_tel, R.id.tv_split_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_service_tel:
                PhoneUtils.dial(getString(R.string.service_tel));
                break;
            case R.id.tv_split_pay:
                // Only pay mode 4 is checked for an installed Alipay app; every other mode goes
                // straight to the presenter.
                if (payModelId == 4 && !CommonUtil.isAlipayInstalled(this)) {
                    showMessage("未安装支付宝");
                    return;
                }
                // Sends the splitInfoId chosen by the latest showPaySplitList, or -1 if none has
                // been chosen yet.
                mPresenter.loadPayInfo(splitInfoId, payModelId);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("分笔支付");
        // The adapter is created here, before the first list request, because showPaySplitList
        // notifies it.
        setupRecyclerView();
        // Missing extras read as 0; the pay mode read here is replaced later by the first entry's
        // mode in showPaySplitList.
        orderId = getIntent().getIntExtra("orderId", 0);
        payModelId = getIntent().getIntExtra("payModelId", 0);
        isCommitOrder = getIntent().getIntExtra("isCommitOrder", 0);
        mPresenter.loadSplitInfoList(orderId, splitInfoId, payModelId);
        findViewById(R.id.toolbar_right).setOnClickListener(view -> onToolbarRightClick(view));
    }

    /**
     * Same exit as onBackPressed: with isCommitOrder 1 it first opens order details for orderId,
     * and in every case it finishes this screen.
     */
    private void onToolbarRightClick(View view) {
        if (isCommitOrder == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            ActivityNavigator.startActivity(OrderDetailActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (isCommitOrder == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            ActivityNavigator.startActivity(OrderDetailActivity.class, bundle);
        }
        super.onBackPressed();
    }

    private void setupRecyclerView() {
        // Catches IndexOutOfBoundsException during child layout and only prints its stack trace,
        // so such an exception in a layout pass does not propagate.
        rvPaySplitInfoList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new PaySplitInfoListAdapter(R.layout.item_pay_split_info, splitInfoList);
        rvPaySplitInfoList.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message through ToastUtils and again through the base class's
        // showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    private void startAliPay(String orderInfo) {
        final String payInfo = orderInfo;

        // PayTask.payV2 waits until the Alipay flow returns a result, so it runs on a new thread
        // rather than the UI thread; the result comes back through payHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                doAliPay(payInfo);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付业务
     */
    private void doAliPay(String orderInfo) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(PaySplitInfoListActivity.this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // Logs the raw result map under tag "msp" before it is handed to payHandler.
        Log.i("msp", result.toString());

        // Tagged SDK_PAY_FLAG so that payHandler parses msg.obj as a pay result.
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    @Override
    public void showPaySplitList(List<PaySplitInfoListBean> splitInfoListBean) {
        // Replaces the contents of the list the adapter already holds rather than swapping the
        // reference, so the adapter sees the new items.
        splitInfoList.clear();
        splitInfoList.addAll(splitInfoListBean);
        adapter.notifyDataSetChanged();
        // Example: statuses [1, 0, 0] stop at i = 1, so the button reads "支付第2笔" and splitInfoId
        // becomes the second entry's id; if no entry has status 0, the label and splitInfoId both
        // keep their earlier values.
        for (int i = 0; i < splitInfoList.size(); i++) {
            if (splitInfoList.get(i).getStatus() == 0) {
                tvSplitPay.setText("支付第" + (i + 1) + "笔");
                splitInfoId = splitInfoList.get(i).getId();
                break;
            }
        }

        // The pay mode is taken from the first entry and overrides the one from the intent, so the
        // list passed in needs at least one item.
        payModelId = splitInfoListBean.get(0).getPayModelId();
    }

    @Override
    public void showPaySplitEmpty() {
        // Posts orderId under tag "order_list_pay" and closes any open CommitOrderActivity. It
        // opens order details with payMode 2 only when no OrderDetailActivity is already in the
        // stack.
        EventBus.getDefault().post(orderId, "order_list_pay");
        ActivityUtils.finishActivity(CommitOrderActivity.class);
        if (!ActivityUtils.isActivityExistsInStack(OrderDetailActivity.class)) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putInt("payMode", 2);
            ActivityNavigator.startActivity(OrderDetailActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void showPaySplitWxPay(WxPayInfoBean wxPayInfoBean) {

        // WeChat must be installed before a request is built; a null bean from the presenter only
        // shows an error message.
        if (!AppInstallChecker.isWeChatInstalled(this)) {
            showMessage("您还没有安装微信");
        } else {
            if (wxPayInfoBean != null) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                // Copies the seven signed fields from the server bean into the request unchanged.
                // sendReq hands it to WeChat, and the outcome comes back later through
                // getPayResult.
                PayReq payRequest = new PayReq();
                payRequest.appId = wxPayInfoBean.getAppid();
                payRequest.partnerId = wxPayInfoBean.getPartnerid();
                payRequest.prepayId = wxPayInfoBean.getPrepayid();
                payRequest.packageValue = wxPayInfoBean.getPackageX();
                payRequest.nonceStr = wxPayInfoBean.getNoncestr();
                payRequest.timeStamp = wxPayInfoBean.getTimestamp();
                payRequest.sign = wxPayInfoBean.getSign();
                iwxapi.sendReq(payRequest);//发送调起支付的请求
            } else {
                showMessage("服务器返回数据有误，请稍后重试");
            }
        }

    }

    @Subscriber(tag = "wx_pay_result")
    public void getPayResult(int type) {
        switch (type) {
            case 0:
                showMessage("支付成功");
                mPresenter.loadSplitInfoList(orderId, splitInfoId, payModelId);
                break;
            case -2:
                showMessage("取消支付");
                break;
            case 1:
                showMessage("支付出错");
                break;
        }
    }

    @Override
    public void showPaySplitOrderNo(String orderNo) {
        // The string is handed to Alipay as the complete order info for payV2.
        startAliPay(orderNo);
    }
}
