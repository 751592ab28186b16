/*
 * Runs a camera QR scanner for machine codes and routes each result according to scanFilterType,
 * read from the intent. With no filter (-1), the code goes to the presenter together with
 * productId and merchantId. The SearchView callbacks then handle the outcome: showSearchKeyword
 * shows the error dialog with the given text, and showSearchEmpty is also reached directly for any
 * other filter. showSearchEmpty either opens MachineSearchResultActivity (filter 4) or posts a
 * ScanBean on the EventBus under machine_scan_result, then closes. Scanning starts once camera
 * permission is granted, stops in onStop, and restarts in onRestart and after the error dialog is
 * confirmed.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityNavigator;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.PermissionUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.ScanBean;
import com.evmelia.partner.tool.mvp.presenter.MachineScanCodePresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.MachineScanCodeComponent;

import app.provider.MachineScanCodeModule;

import app.mvp.contract.SearchView;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

public class MachineScanCodeActivity extends MyBaseActivity<MachineScanCodePresenter> implements SearchView, QRCodeView.Delegate {
    @BindView(R.id.zxingview)
    ZXingView zxingview;
    /**
     * Reason text view inside errorDialog, found once when the dialog is built; showSearchKeyword
     * writes into it.
     */
    TextView errorReasonView;
    DialogPlus errorDialog;
    private int productId;
    /**
     * Defaults to 0 when the intent carries no merchantId; sent along with each unfiltered scan.
     */
    private int merchantId = 0;
    // 扫描到的结果
    private String scanResult = "";
    /**
     * -1 means the scan is submitted to the presenter, 4 opens the search result screen, and any
     * other value is posted back through EventBus.
     */
    private int scanFilterType;
    private int machineOptionType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_scan_code;
    }

    private void showErrorDialog () {
        // Builds the dialog once without showing it; it cannot be cancelled, so it stays up until
        // its confirm view is clicked.
        errorDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_machine_scan_error))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    handleErrorDialogClick(dialog, view);
                })
                .create();
        errorReasonView = (TextView) errorDialog.findViewById(R.id.tv_dialog_machine_scan_error_reason);
    }

    private void handleErrorDialogClick (DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.tv_dialog_machine_scan_error_confirm) {
            // Scanning restarts before the dismiss, so recognition resumes as soon as the error is
            // acknowledged; clicks on other views in the dialog are ignored.
            startScanning();
            errorDialog.dismiss();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("扫一扫");
        StatusBarUtil.setLightMode(this);
        // productId defaults to 2 and later doubles as the ScanBean scan type; scanFilterType
        // defaults to -1, which selects the presenter path.
        productId = getIntent().getIntExtra("productId", 2);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        scanFilterType = getIntent().getIntExtra("scanFilterType", -1);
        machineOptionType = getIntent().getIntExtra("machineOptionType", -1);
        PermissionUtils.permission("android.permission.CAMERA")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        // Without camera permission the screen cannot scan, so it shows a message
                        // and closes.
                        MachineScanCodeActivity.this.showMessage("请授予拍照权限");
                        MachineScanCodeActivity.this.finish();
                    }

                    @Override
                    public void onGranted() {
                        // 扫描初始化
                        startScanning();
                    }
                }).request();
        // The error dialog is built regardless of the permission outcome, so showSearchKeyword has
        // a dialog to show.
        showErrorDialog();
    }

    // 扫描初始化
    private void startScanning () {
        // Registers this activity for scan results, opens the camera, draws the scan frame and
        // starts recognition.
        zxingview.setDelegate(this);
        zxingview.startCamera();
        zxingview.showScanRect();
        zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The camera was stopped in onStop; resume scanning unless the error dialog is waiting.
        if (PermissionUtils.isGranted("android.permission.CAMERA")
                && (errorDialog == null || !errorDialog.isShowing())) {
            startScanning();
        }
    }

    @Override
    protected void onStop() {
        // The camera is released when the screen leaves view; onRestart is the matching point that
        // reopens it.
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scanner view release its own resources before the activity is torn down.
        zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MachineScanCodeComponent.builder()
                .component(appComponent)
                .module(new MachineScanCodeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // Kept in a field because showSearchEmpty, which may run later on the presenter path,
        // reads it.
        scanResult = result;
        LogUtils.debugInfo("识别的结果为--->" + result);
        if (scanFilterType == -1) {
            mPresenter.submitScanCode(productId, merchantId, scanResult);
        } else {
            // 直接返回给对应的页面处理
            showSearchEmpty();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean focus) {

    }

    @Override
    public void showSearchKeyword(String keyword) {
        // A result that arrives while the dialog is already showing does not replace the displayed
        // reason.
        if (errorDialog != null && !errorDialog.isShowing()) {
            errorDialog.show();
            errorReasonView.setText(keyword);
        }
    }

    @Override
    public void showSearchEmpty() {
        if (scanFilterType == 4) {
            // Filter 4 hands the serial and the product id to the search result screen instead of
            // broadcasting them.
            Bundle bundle = new Bundle();
            bundle.putString("machineSn", scanResult);
            bundle.putInt("productId", productId);
            ActivityNavigator.startActivityWithBundle(MachineSearchResultActivity.class, bundle);
            finish();
        } else {
            ScanBean scanBean = new ScanBean();
            scanBean.setScanResult(scanResult);
            scanBean.setScanType(productId);
            scanBean.setMachineScanFilterType(scanFilterType);
            scanBean.setMachineOptionType(machineOptionType);
            // Subscribers registered for the machine_scan_result tag receive the bean; scanType
            // carries productId, for example the default 2 when none was passed.
            EventBus.getDefault().post(scanBean, "machine_scan_result");
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
