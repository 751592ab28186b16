/*
 * Shows the merchant and partner held in a TransferBean passed through the intent, and asks the
 * presenter to transfer that merchant once the user has ticked the agreement box and confirmed in
 * a dialog. initData reads the extras, fills the text views and builds the confirmation dialog.
 * onViewClicked either toggles protocolChecked or, if it is set, shows the dialog. The dialog's
 * yes button calls submitTransferMerchant on mPresenter. The presenter answers through
 * showConfirmSuccess or showConfirmFailure, and both close the dialog.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.DaggerTransferMerchantComponent;
import app.mvp.contract.ConfirmView;
import app.provider.TransferMerchantModule;
import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.TransferBean;
import com.evmelia.partner.tool.mvp.presenter.TransferMerchantPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

public class TransferMerchantActivity extends MyBaseActivity<TransferMerchantPresenter> implements ConfirmView {
    @BindView(R.id.tv_transfer_merchant_name)
    TextView tvTransferMerchantName;
    @BindView(R.id.tv_transfer_merchant_phone)
    TextView tvTransferMerchantPhone;
    @BindView(R.id.tv_transfer_merchant_number)
    TextView tvTransferMerchantNumber;
    @BindView(R.id.tv_transfer_merchant_partner_name)
    TextView tvTransferMerchantPartnerName;
    @BindView(R.id.tv_transfer_merchant_partner_phone)
    TextView tvTransferMerchantPartnerPhone;
    @BindView(R.id.tv_transfer_merchant_partner_number)
    TextView tvTransferMerchantPartnerNumber;
    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;

    /**
     * Read once in initData. It supplies the displayed texts and the merchant and partner ids sent
     * on confirmation.
     */
    private TransferBean transferBean;
    /**
     * Null until initData builds it, which is why the dismiss paths check for null.
     */
    private DialogPlus cancelDialog;

    /**
     * Agreement state. Only the protocol icon click flips it, and the transfer button opens the
     * dialog only while it is true.
     */
    boolean protocolChecked = false;
    /**
     * Comes from the intent, with -1 when the extra is absent. On success it is handed on
     * unchanged to the merchant list screen.
     */
    private int productId;
    private String productName;

    /**
     * Builds the dialog without showing it. Because it is not cancelable, back or an outside tap
     * cannot close it, so only its buttons can.
     */
    private void showCancelDialog() {
        cancelDialog = DialogPlus.newDialog(TransferMerchantActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_transfer_cancel))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onCancelDialogClicked(dialog, view);
                })
                .create();
    }

    /**
     * Yes leaves the dialog open. It stays up until the presenter's success or failure callback
     * dismisses it, while no simply dismisses it.
     */
    private void onCancelDialogClicked(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            mPresenter.submitTransferMerchant(transferBean.getMerchantId(), transferBean.getPartnerId());
            return;
        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    /**
     * On failure only the dialog is closed, so the user stays on this screen and can try again.
     */
    @Override
    public void showConfirmFailure() {
        if (cancelDialog!=null&&cancelDialog.isShowing()){
            cancelDialog.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("同名商户转移");
        // The caller must put a TransferBean under "transferBean", because the lines below
        // dereference it without a check.
        transferBean = (TransferBean) getIntent().getSerializableExtra("transferBean");
        productId = getIntent().getIntExtra("productId", -1);
        productName = getIntent().getStringExtra("productName");
        tvTransferMerchantName.setText("商户名：" + transferBean.getMerchantRealname());
        // Both phone numbers pass through CommonUtil.maskPhone before display, while names and
        // codes are shown as given.
        tvTransferMerchantPhone.setText("手机号：" + CommonUtil.maskPhone(transferBean.getMerchantMobile()));
        tvTransferMerchantNumber.setText("商户编号：" + transferBean.getMerchantSn());
        tvTransferMerchantPartnerName.setText("姓名：" + transferBean.getPartnerRealname());
        tvTransferMerchantPartnerPhone.setText("手机号：" + CommonUtil.maskPhone(transferBean.getPartnerMobile()));
        tvTransferMerchantPartnerNumber.setText("推荐码：" + transferBean.getPartnerReferKey());
        // Creating the dialog here guarantees cancelDialog is non-null when the transfer button
        // calls show().
        showCancelDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (cancelDialog!=null&&cancelDialog.isShowing()){
            cancelDialog.dismiss();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_merchant;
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

    /**
     * Closes the dialog, opens MyMerchantListActivity with the same productId and productName,
     * finishes any open MerchantDetailActivity, then finishes this screen.
     */
    @Override
    public void showConfirmSuccess() {
        if (cancelDialog!=null&&cancelDialog.isShowing()){
            cancelDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startActivity(MyMerchantListActivity.class, bundle);
        // With the detail screen finished as well, going back from the merchant list does not
        // return to it.
        ActivityUtils.finishActivity(MerchantDetailActivity.class);
        finish();
    }

    @OnClick({R.id.iv_protocol_select, R.id.tv_transfer_merchant_transfer})
    public void onViewClicked(View view) {
        // Clicks that ClickThrottle flags for this view id are ignored before any state changes.
        if (ClickThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_protocol_select:
                // Example: with protocolChecked false, a tap shows the selected icon and sets it
                // true, and a second tap restores the unselected icon and sets it false.
                if (protocolChecked) {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_checkall_nor);
                    protocolChecked = false;
                } else {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_checkall_sel);
                    protocolChecked = true;
                }
                break;
            case R.id.tv_transfer_merchant_transfer:
                // If the box is unticked, the user gets a prompt and the dialog stays hidden.
                if (protocolChecked) {
                    cancelDialog.show();
                } else {
                    showMessage("请勾选我已阅读并同意");
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this activity
        // as the view, then injects this activity's dependencies.
        DaggerTransferMerchantComponent
                .builder()
                .appComponent(appComponent)
                .module(new TransferMerchantModule(this))
                .build()
                .inject(this);
    }
}
