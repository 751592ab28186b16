/*
 * Runs a camera QR scan once camera permission is granted. initData requests the permission;
 * granting it calls startScan, and denying it shows a prompt and finishes. onStop turns the camera
 * off, and onRestart turns it back on only if a scan had already started. Results reach
 * onScanQRCodeSuccess because startScan registers this activity as the scanner's delegate.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import com.blankj.utilcode.constant.PermissionConstants;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.EventBusHelper;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.PermissionUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.presenter.InviteCodeScanPresenter;

import app.di.InviteCodeScanComponent;

import app.mvp.contract.InviteCodeScanView;

import com.evmelia.partner.tool.app.view.ToastUtils;

import com.jess.arms.di.component.AppComponent;

/**
 * Scans a QR code and posts its referKey value under "tag_scan_referKey", then closes. Any result
 * without "referKey=" shows a prompt and scanning restarts.
 */
public class InviteCodeScanActivity extends MyBaseActivity<InviteCodeScanPresenter> implements QRCodeView.Delegate, InviteCodeScanView {
    @BindView(R.id.zxingview)
    ZXingView zxingview;

    /**
     * Set by startScan and never cleared, so once scanning has begun, every return through
     * onRestart reopens the camera.
     */
    private boolean mScanStarted;

    /**
     * Registers the delegate before opening the camera so decoded results reach
     * onScanQRCodeSuccess; it is also called again after a rejected code to resume detection.
     */
    private void startScan() {
        mScanStarted = true;
        zxingview.setDelegate(this);
        zxingview.startCamera();
        zxingview.showScanRect();
        zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mScanStarted) {
            startScan();
        }
    }

    @Override
    protected void onStop() {
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // 扫描结果需带有 referKey 参数
        if (result.contains("referKey=")) {
            // Only the extracted key is posted, not the full scanned text.
            EventBusHelper.post("tag_scan_referKey", parseReferKey(result));
            finish();
        } else {
            showMessage("无效的二维码，请重新扫描");
            startScan();
        }
    }

    private String parseReferKey(String result) {
        // Takes the text after the first "referKey=" up to the next "&". For
        // "a=1&referKey=ab12&b=2" the first split gives "ab12&b=2" and the second gives "ab12". A
        // key at the very end with nothing after it yields an empty string. The caller's contains
        // check guarantees that index 1 exists.
        return result.split("referKey=", -1)[1].split("&")[0];
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_code_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("扫描推荐码");
        PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                showMessage("请授予拍照权限");
                finish();
            }

            @Override
            public void onGranted() {
                startScan();
            }
        }).request();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        InviteCodeScanComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
     * Used for both the invalid-code prompt and the permission-denied prompt.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

}
