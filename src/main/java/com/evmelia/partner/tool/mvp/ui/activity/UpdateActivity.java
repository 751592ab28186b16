/*
 * Shows an update prompt for the UpdateInfoBean passed in the Intent, records the latest and
 * ignored versions in SharedPreferences, and downloads and installs the new APK on request.
 * bindUpdateInfo fills versionName, forceUpdate and downloadUrl, which the close and confirm
 * handlers read later. onConfirmClick asks for storage permission, then downloadApk starts
 * ApkDownloader with this activity as its listener. The DownloadListener callbacks swap the
 * confirm button for a progress bar and install from apkPath when the download finishes.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.Constants;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;
import com.evmelia.partner.tool.mvp.presenter.UpdatePresenter;

import download.ApkDownloader;
import download.DownloadListener;

import app.di.DaggerUpdateComponent;

import app.mvp.contract.StrategyView;

import java.io.File;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;

/**
 * 更新提示界面 类似弹窗
 * 关闭界面时需设置 isUpdateShowing = false
 */
public class UpdateActivity extends MyBaseActivity<UpdatePresenter> implements StrategyView, DownloadListener {

    /**
     * A flag shared by the whole process that closeActivity and the close handler reset to false.
     */
    public static boolean isUpdateShowing;

    @BindView(R.id.tv_update_content)
    TextView tvUpdateContent;
    @BindView(R.id.pb_update_progress)
    ProgressBar pbUpdateProgress;
    @BindView(R.id.tv_update_percent)
    TextView tvUpdatePercent;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.btn_update_confirm)
    Button btnUpdateConfirm;

    UpdateInfoBean updateInfo;
    /**
     * Set in downloadApk and read by onFinishDownload, so the install uses the path the download
     * was written to.
     */
    private String apkPath = "";
    private String versionName;
    private String downloadUrl;
    private boolean forceUpdate;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update;
    }

    /**
     * Left empty so the back key cannot dismiss the prompt; only the close and confirm buttons
     * act.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateInfo = (UpdateInfoBean) getIntent().getExtras().getSerializable("updateInfoBean");
        bindUpdateInfo(updateInfo);
        // Touches outside the window also leave the prompt open.
        setFinishOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.btn_update_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdateComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void closeActivity() {
        isUpdateShowing = false;
        finish();
    }

    @Override
    public void onStartDownload() {
        findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_update_confirm).setVisibility(View.GONE);
    }

    /**
     * i is a percentage: 42 sets the bar to 42 and the label to "42%".
     */
    @Override
    public void onProgress(int i) {
        ((ProgressBar) findViewById(R.id.pb_update_progress)).setProgress(i);
        ((TextView) findViewById(R.id.tv_update_percent)).setText(i + "%");
    }

    @Override
    public void onFinishDownload(File file) {
        AppUtils.installApp(apkPath);
        findViewById(R.id.rl_progress).setVisibility(View.GONE);
        findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable throwable) {
        showMessage("下载出错，请重新下载");
        findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
    }

    public void bindUpdateInfo(UpdateInfoBean updateInfo) {
        // With no newer edition, the ignore time is reset to 0 and the latest version is recorded
        // as the installed one. The fields stay unset and the views keep their layout text.
        if (updateInfo.getLastEdition() == null) {
            SPUtils.getInstance().put("sp_ignore_time", 0L);
            SPUtils.getInstance().put("sp_latest_version_name", AppUtils.getAppVersionName());
            return;
        }

        // 记录服务器上最新的版本
        versionName = updateInfo.getLastEdition().getNumber();
        SPUtils.getInstance().put("sp_latest_version_name", versionName);
        // 是否强制更新
        forceUpdate = updateInfo.getLastEdition().isBCompel();
        // 更新日志
        ((TextView) findViewById(R.id.tv_update_content)).setText(updateInfo.getLastEdition().getDescription());
        // apk下载链接
        downloadUrl = updateInfo.getLastEdition().getDownload();
        // 强制更新时，隐藏关闭按钮
        if (forceUpdate) {
            ((ImageView) findViewById(R.id.iv_close)).setVisibility(View.INVISIBLE);
        }
    }

    public void downloadApk(String latestVersion) {
        ApkDownloader downloader = new ApkDownloader("https://app.example/api/", this);
        // The file name ends in the version, so "2.1.0" gives appupdate_2.1.0.apk under
        // Constants.APP_FILE_PATH.
        apkPath = Constants.APP_FILE_PATH + File.separator + "appupdate_" + latestVersion + ".apk";
        downloader.download(downloadUrl, Constants.APP_FILE_PATH, "appupdate_" + latestVersion + ".apk");
    }

    private void onCloseClick(View view) {

        // A forced update gives no way to keep using the app, so closing exits it. Otherwise the
        // current time and versionName are stored as the ignored update before the screen closes.
        if (forceUpdate) {
            AppUtils.exitApp();
            isUpdateShowing = false;
        } else {
            // 记录忽略当前更新的时间和版本号
            SPUtils.getInstance().put("sp_ignore_time", System.currentTimeMillis());
            SPUtils.getInstance().put("sp_ignore_version_name", versionName);

            closeActivity();
            isUpdateShowing = false;
        }
    }

    private void onConfirmClick(View view) {
        // The download starts only after storage permission is granted; a denial shows a message
        // and leaves the prompt open.
        PermissionUtils.permission(PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        downloadApk(versionName);
                    }

                    @Override
                    public void onDenied() {
                        showMessage("请打开存储权限以便下载最新版本APP");
                    }
                }).request();
    }
}
